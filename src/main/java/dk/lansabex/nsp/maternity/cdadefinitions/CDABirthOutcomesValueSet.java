package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Outcome of a previous birth (SNOMED CT).
 */
public enum CDABirthOutcomesValueSet {
    Stillborn("237364002"),
    LiveBorn("281050002");

    private final String code;

    CDABirthOutcomesValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDABirthOutcomesValueSet byCode(String code) {
        // The stored code's equals is called, so a null argument gives null and never throws.
        return Arrays.stream(CDABirthOutcomesValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
