package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Living status (SNOMED CT).
 */
public enum CDALivingStatusValueSet {
    Cohabiting("430618002"),
    Single("125681006");

    private final String code;

    CDALivingStatusValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDALivingStatusValueSet byCode(String code) {
        // Single shares its code with CDAMaritalStatusValueSet.Unmarried. Each enum looks codes up
        // only among its own constants.
        return Arrays.stream(CDALivingStatusValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
