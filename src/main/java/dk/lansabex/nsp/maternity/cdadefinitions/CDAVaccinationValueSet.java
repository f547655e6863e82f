package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

/**
 * MMR vaccination status (SNOMED CT).
 */
public enum CDAVaccinationValueSet {
    /**
     * Vaccinated and NotVaccinated reuse the codes of CDAYesNoValueSet Yes and No. The enum
     * queried decides which constant comes back.
     */
    Vaccinated("373066001"),
    NotVaccinated("373067005"),
    Unknown("261665006");

    private final String code;

    CDAVaccinationValueSet(String code) {
        this.code = code;
    }

    /**
     * Exact match on the code; an unknown or null code returns null.
     */
    public static CDAVaccinationValueSet byCode(String code) {
        return Arrays.stream(CDAVaccinationValueSet.values()).filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }
}
