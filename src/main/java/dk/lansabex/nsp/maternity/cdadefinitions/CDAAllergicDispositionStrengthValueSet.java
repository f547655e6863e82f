package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Strength of the child's allergic disposition, read from the qualifier (SNOMED CT).
 */
public enum CDAAllergicDispositionStrengthValueSet {
    None("260413007"),
    Single("50607009"),
    Double("1305003");

    private final String code;

    CDAAllergicDispositionStrengthValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAAllergicDispositionStrengthValueSet byCode(String code) {
        // None is a real value of the set, distinct from the null returned for an unmatched code.
        return Arrays.stream(CDAAllergicDispositionStrengthValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
