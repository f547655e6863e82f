package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * Fertility treatment (SNOMED CT).
 */
public enum CDAFertilityTreatmentValueSet {
    Spontaneous("5054005"),
    OvulationInductionWithoutIVF("61285001"),
    IVF("52637005"),
    ICSI("425901007"),
    HormonalStimulation("264094001"),
    Insemination("58533008"),
    /**
     * This code is kept as a string; it is larger than an int can hold.
     */
    EggDonation("90221000119106"),
    Unknown("69466000");

    private final String code;

    CDAFertilityTreatmentValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAFertilityTreatmentValueSet byCode(String code) {
        // Unknown is a coded value; a code outside the set gives null, not Unknown.
        return Arrays.stream(CDAFertilityTreatmentValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
