package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Confidence of the expected date of delivery (SNOMED CT).
 */
public enum CDAExpectedDeliveryDateConfidenceValueSet {
    Certain("255545003"),
    Uncertain("64957009");

    private final String code;

    CDAExpectedDeliveryDateConfidenceValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAExpectedDeliveryDateConfidenceValueSet byCode(String code) {
        // An unmatched code gives null, which is neither Certain nor Uncertain.
        return Arrays.stream(CDAExpectedDeliveryDateConfidenceValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
