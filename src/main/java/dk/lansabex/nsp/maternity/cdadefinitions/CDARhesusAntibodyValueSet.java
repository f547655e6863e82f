package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Rhesus antibody screening result (SNOMED CT).
 */
public enum CDARhesusAntibodyValueSet {
    Positive("165769000"),
    Negative("165768008");

    private final String code;

    CDARhesusAntibodyValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDARhesusAntibodyValueSet byCode(String code) {
        // An unmatched code gives null, which is neither Positive nor Negative.
        return Arrays.stream(CDARhesusAntibodyValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
