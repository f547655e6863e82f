package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Sex of a previously born child (SNOMED CT).
 */
public enum CDASexOfBabyValueSet {
    Girl("169839008"),
    Boy("169838000");

    /**
     * Never null, so the comparison in byCode cannot throw even when the argument is null.
     */
    private final String code;

    CDASexOfBabyValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDASexOfBabyValueSet byCode(String code) {
        return Arrays.stream(CDASexOfBabyValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
