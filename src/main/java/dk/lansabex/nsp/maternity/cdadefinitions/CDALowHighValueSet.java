package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Low or high probability, as in the Downs screening status (SNOMED CT).
 */
public enum CDALowHighValueSet {
    High("75540009"),
    Low("62482003");

    private final String code;

    CDALowHighValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDALowHighValueSet byCode(String code) {
        // An unmatched code gives null, which is neither High nor Low.
        return Arrays.stream(CDALowHighValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
