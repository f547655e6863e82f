package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Rhesus D type (SNOMED CT).
 */
public enum CDARhesusDValueSet {
    Positive("165747007"),
    Negative("165746003");

    /**
     * Set once per constant and never null, so byCode can call equals on it whatever the argument
     * is.
     */
    private final String code;

    CDARhesusDValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDARhesusDValueSet byCode(String code) {
        return Arrays.stream(CDARhesusDValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
