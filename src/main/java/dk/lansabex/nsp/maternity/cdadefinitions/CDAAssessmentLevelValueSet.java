package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Level of antenatal care. The extended levels are the qualifier codes that refine Basic.
 */
public enum CDAAssessmentLevelValueSet {
    Basic("57195005"),
    ExtendedBasic("288467006"),
    ExtendedBasicWithCollaboration("286727000"),
    CollaborationWithSpecializedInstitutions("386322007");

    private final String code;

    CDAAssessmentLevelValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAAssessmentLevelValueSet byCode(String code) {
        // One lookup covers Basic and the qualifier codes, so either kind of code can be passed.
        return Arrays.stream(CDAAssessmentLevelValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
