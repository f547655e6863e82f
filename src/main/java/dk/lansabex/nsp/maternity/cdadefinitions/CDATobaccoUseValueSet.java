package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Tobacco use before pregnancy (SNOMED CT).
 */
public enum CDATobaccoUseValueSet {
    /**
     * Yes and No share their codes with CDAYesNoValueSet, so the same code string maps to
     * different constants depending on which enum is asked.
     */
    Yes("373066001"),
    StoppedBecauseOfPregnancy("160617001"),
    StoppedBeforePregnancy("449369001"),
    No("373067005");

    private final String code;

    CDATobaccoUseValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDATobaccoUseValueSet byCode(String code) {
        return Arrays.stream(CDATobaccoUseValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
