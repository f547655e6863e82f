/*
 * Holds dotted OID strings as named constants, so code can refer to each identifier by name rather
 * than repeating the literal. Each value is plain text, and nothing checks its format.
 */
package dk.lansabex.nsp.cdagenerator.maternity.measurement;

public class OID {
    public static final String DK_CMR = "1.2.208.184.11.1.2";
    public static final String DK_PHMR = "1.2.208.184.11.1";
    public static final String VITAL_SIGNS_SECTION = "2.16.840.1.113883.10.20.1.16";

    public static final String OPERATIVE_NOTE = "2.16.840.1.113883.10.20.9.7";
    public static final String HANDP = "2.16.840.1.113883.10.20.9.2";
    public static final String NUMERIC_OBSERVATION = "2.16.840.1.113883.10.20.9.8";
    public static final String MEDICAL_EQUIPMENT_SECTION = "2.16.840.1.113883.10.20.1.7";

    /**
     * This is a second identifier under a related name, separate from MEDICAL_EQUIPMENT_SECTION
     * above.
     */
    public static final String MEDICAL_EQUIPMENT_SECTION_DEEP = "2.16.840.1.113883.10.20.9.1";

    public static final String RESULTS_SECTION = "2.16.840.1.113883.10.20.1.14";
    /**
     * Unlike the other constants, this name uses mixed case. It must be referenced exactly as
     * spelled.
     */
    public static final String QRDACatIIITemplateRoot = "2.16.840.1.113883.10.20.9.14";

    public static final String PREGNANCY_CODE = "1.2.208.184.100.4";

    public static final String RESULT_OBSERVATION = "2.16.840.1.113883.10.20.1.31";
}
