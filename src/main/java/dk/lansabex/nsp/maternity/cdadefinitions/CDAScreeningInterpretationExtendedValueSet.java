package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Result of an antenatal screening: interpretation code, or the value when deselected.
 */
public enum CDAScreeningInterpretationExtendedValueSet {
    Positive("10828004"),
    Negative("260385009"),
    /**
     * byCode can return any of three constants, so a switch on the result needs a case for
     * Deselected as well as the two interpretations, plus null.
     */
    Deselected("31021000119100");

    private final String code;

    CDAScreeningInterpretationExtendedValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAScreeningInterpretationExtendedValueSet byCode(String code) {
        return Arrays.stream(CDAScreeningInterpretationExtendedValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
