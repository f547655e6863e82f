package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Yes or no (SNOMED CT).
 */
public enum CDAYesNoValueSet {
    /**
     * These two codes also appear in CDATobaccoUseValueSet and CDAVaccinationValueSet, so a code
     * alone does not tell which set it came from.
     */
    Yes("373066001"),
    No("373067005");

    private final String code;

    CDAYesNoValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAYesNoValueSet byCode(String code) {
        return Arrays.stream(CDAYesNoValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
