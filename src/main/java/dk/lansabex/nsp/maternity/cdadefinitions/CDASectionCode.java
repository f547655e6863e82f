/*
 * Fixed LOINC code per report section; getCode returns it unchanged, and there is no reverse
 * lookup by code.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * LOINC codes of the measurement report sections.
 */
public enum CDASectionCode {
    PHMRVitalSigns("8716-3"),
    PHMRResults("30954-2"),
    PHMRMedicalEquipment("46264-8");

    private final String code;

    CDASectionCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
