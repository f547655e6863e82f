package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Measurement types, keyed by the translation code of the observation code. NPU and DNK codes keep
 * their prefix; SNOMED CT codes are digits only.
 */
public enum CDATranslationCode {
    /**
     * Codes must stay unique. fromCode returns the first constant in declaration order whose code
     * matches, so a duplicate would hide the later one.
     */
    GestationAge("NPU09355", false),

    ClinicalResultUrinAlbumin("NPU17997", false),
    ClinicalResultUrinGlucose("NPU04207", false),
    ClinicalResultUrinLeukocytes("NPU03987", false),
    ClinicalResultUrinNitrit("NPU21578", false),

    ClinicalResultEdema("DNK35316", false),
    ClinicalResultSymphesisFundus("DNK35317", false),
    FetusWeight("DNK35318", false),
    /**
     * Digit-only codes like this one sit beside prefixed ones. fromCode compares whole strings, so
     * the two kinds never collide.
     */
    FetusPresentation("271692001", false),
    ClinicalResultFetusActivityLife("106113004", false),
    ClinicalResultFetusActivityPulse("DNK35319", false),
    ClinicalResultMotherWeight("NPU03804", false),

    // Only these three go in the vital signs section
    ClinicalVitalSignSystolicBloodPressure("DNK05472", true),
    ClinicalVitalSignDiastolicBloodPressure("DNK05473", true),
    ClinicalVitalSignPulse("NPU21692", true),

    UltraSoundResultAmnioticFluidAFI("DNK35321", false),
    UltraSoundResultWeightDeviation("DNK35320", false),
    UltraSoundResultFlow("418090003", false),
    UltraSoundResulCervix("DNK35322", false),
    UltraSoundResultAmnioticFluidDVP("DNK35323", false);

    private final String code;
    private final boolean vital;

    /**
     * Both fields are set once per constant; code is never null, so the equals call in fromCode
     * cannot throw.
     */
    CDATranslationCode(String code, boolean vital) {
        this.code = code;
        this.vital = vital;
    }

    public String getCode() {
        return code;
    }

    /**
     * True for the vital signs, false for the results.
     */
    public boolean isVital() {
        return vital;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDATranslationCode fromCode(String code) {
        // Matching is case-sensitive and includes the prefix: NPU09355 matches GestationAge, while
        // npu09355 or 09355 match nothing.
        return Arrays.stream(CDATranslationCode.values()).filter(c -> c.code.equals(code)).findFirst().orElse(null);
    }
}
