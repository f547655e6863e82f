package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Subjective experience of a previous birth (SNOMED CT).
 */
public enum CDABirthSubjectiveExperiencesValueSet {
    Good("20572008"),
    Bad("556001"),
    Normal("17621005");

    private final String code;

    CDABirthSubjectiveExperiencesValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDABirthSubjectiveExperiencesValueSet byCode(String code) {
        // Normal is a value of its own; an unmatched code gives null, not Normal.
        return Arrays.stream(CDABirthSubjectiveExperiencesValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
