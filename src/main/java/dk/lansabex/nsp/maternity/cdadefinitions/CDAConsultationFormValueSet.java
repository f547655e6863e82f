package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Form of the midwife consultations (SNOMED CT).
 */
public enum CDAConsultationFormValueSet {
    Group("389109008"),
    Individual("385435006");

    private final String code;

    CDAConsultationFormValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAConsultationFormValueSet byCode(String code) {
        // A code outside the two forms gives null rather than a default form.
        return Arrays.stream(CDAConsultationFormValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
