package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Marital status (SNOMED CT).
 */
public enum CDAMaritalStatusValueSet {
    Married("87915002"),
    Separated("13184001"),
    Divorced("20295000"),
    Widow("33553000"),
    Unmarried("125681006");

    private final String code;

    CDAMaritalStatusValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAMaritalStatusValueSet byCode(String code) {
        // Unmarried has the same code as CDALivingStatusValueSet.Single, so the enum used decides
        // the reading.
        return Arrays.stream(CDAMaritalStatusValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
