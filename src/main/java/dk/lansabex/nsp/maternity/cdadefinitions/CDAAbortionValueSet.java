package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Kind of a previous abortion (SNOMED CT).
 */
public enum CDAAbortionValueSet {
    Provoked("57797005"),
    Spontaneous("17369002");

    private final String code;

    CDAAbortionValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAAbortionValueSet byCode(String code) {
        // Codes are compared as written, so a code with surrounding spaces gives null.
        return Arrays.stream(CDAAbortionValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
