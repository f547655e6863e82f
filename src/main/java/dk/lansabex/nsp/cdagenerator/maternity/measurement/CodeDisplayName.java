/*
 * Holds display-name strings as constants, each named after the code it describes. DocumentationOf
 * passes the matching constant together with its translation code when it builds a service-event
 * code. For example, GestationAge is paired with NPU09355. A constant name does not by itself tie
 * it to a code, so the pairing lives only in those calls.
 */
package dk.lansabex.nsp.cdagenerator.maternity.measurement;

public class CodeDisplayName {

    /**
     * Several display names join two parts with a semicolon, while others join them with a dash.
     * Each string is passed through exactly as written, so changing the text changes the generated
     * output.
     */
    public static final String NPU09355 = "Gestationsperiode varighed;Pt";

    public static final String NPU17997 = "Albumin (semikvant);U";
    public static final String NPU04207 = "Glukose(semikvant);U";
    public static final String NPU03987 = "Leukocytter(semikvant);U";
    public static final String NPU21578 = "Nitrit (semikvant);U";

    public static final String DNK35316 = "Ødem;Pt";
    public static final String DNK35317 = "Symfyse-fundus;Pt";
    public static final String DNK35318 = "Legeme;Foster";

    public static final String DNK35319 = "Puls;Foster";

    public static final String SNOMED271692001 = "Fosterpræsentation";

    public static final String SNOMED106113004 = "(Fosteraktivitet) Liv";

    public static final String NPU03804 = "Legeme vægt;Pt";

    public static final String DNK05472 = "Blodtryk systolisk;Arm";
    public static final String DNK05473 = "Blodtryk diastolisk;Arm";
    public static final String NPU21692 = "Puls;Hjerte";

    /**
     * The numbers continue from DNK35319, but DocumentationOf is where each name is tied to its
     * measurement. Here it is tied to UltraSoundResultWeightDeviation.
     */
    public static final String DNK35320 = "Foster—Legeme(aktuel-norm)";

    public static final String DNK35321 = "Livmoder—Amnionvæske volumen";

    public static final String SNOMED418090003 = "obstetrisk Doppler-ultralydsscanning";

    public static final String DNK35322 = "Pt—Cervix uteri";

    public static final String DNK35323 = "Livmoder—Amnionvæske lomme";
}
