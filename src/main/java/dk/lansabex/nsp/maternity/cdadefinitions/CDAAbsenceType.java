package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Antenatal absence from work (SNOMED CT).
 */
public enum CDAAbsenceType {
    SickLeave("255619001"),
    PartialSickLeave("255609007");

    private final String code;

    CDAAbsenceType(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAAbsenceType byCode(String code) {
        // Any absence code other than these two gives null.
        return Arrays.stream(CDAAbsenceType.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
