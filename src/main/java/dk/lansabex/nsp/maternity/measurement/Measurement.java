/*
 * Holds one clinical observation value with its unit, code, ultrasound flag and an interpretation
 * code that tells fetuses apart, built by chaining setters that each return the same instance.
 * Static factories fix the translation code and, for most kinds, the unit and ultrasound flag, so
 * callers supply only the reading. Fetus factories that call checkInterpretationCode reject a
 * missing interpretation code before building.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

public class Measurement {

    private String value;
    private String unit;
    private String code;
    private CDATranslationCode translationCode;
    private boolean isUltrasound;
    /**
     * Stays null unless set; MeasurementData counts distinct non-null values of this field as
     * fetuses.
     */
    private String interpretationCode = null;

    public Measurement value(String value) {
        this.value = value;
        return this;
    }

    public Measurement unit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Keeps the raw code and the translation constant in step by looking the constant up from the
     * string; if that lookup yields null, the type queries in MeasurementData skip this
     * measurement.
     */
    public Measurement code(String code) {
        this.code = code;
        this.translationCode = CDATranslationCode.fromCode(code);
        return this;
    }

    public Measurement ultrasound(boolean ultrasound) {
        this.isUltrasound = ultrasound;
        return this;
    }

    /**
     * Accepts null, leaving both code fields null; otherwise the string code comes from the
     * constant.
     */
    public Measurement code(CDATranslationCode code) {
        this.code = code != null ? code.getCode() : null;
        this.translationCode = code;
        return this;
    }

    public CDATranslationCode getTranslationCode() {
        return translationCode;
    }

    public String getValue() {
        return this.value;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getCode() {
        return this.code;
    }

    public boolean getUltrasound() {
        return this.isUltrasound;
    }

    /**
     * Unit is fixed at kg; the value string is stored as given, with no parsing.
     */
    public static Measurement motherWeight(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalResultMotherWeight).unit("kg").value(value);
    }

    public static Measurement urinAlbumin(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalResultUrinAlbumin).value(value);
    }

    /**
     * The glucose, leukocyte and nitrite factories take no argument and store a fixed marker
     * value, with no unit.
     */
    public static Measurement urinGlucose() {
        return new Measurement().code(CDATranslationCode.ClinicalResultUrinGlucose).value("S");
    }

    public static Measurement urinLeukocytes() {
        return new Measurement().code(CDATranslationCode.ClinicalResultUrinLeukocytes).value("Leu");
    }

    public static Measurement urinNitrit() {
        return new Measurement().code(CDATranslationCode.ClinicalResultUrinNitrit).value("Nit");
    }

    public static Measurement edema(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalResultEdema).value(value);
    }

    public static Measurement symphesisFundus(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalResultSymphesisFundus).value(value).unit("mm");
    }

    /**
     * The value is always the fixed marker "+liv"; only the fetus identity varies, and a null or
     * empty interpretation code throws IllegalArgumentException.
     */
    public static Measurement fetusActivityLife(String interpretationCode) {
        checkInterpretationCode(interpretationCode);
        return new Measurement().code(CDATranslationCode.ClinicalResultFetusActivityLife).value("+liv").interpretationCode(interpretationCode);
    }

    public static Measurement fetusActivityPulse(String value, String interpretationCode) {
        checkInterpretationCode(interpretationCode);
        return new Measurement().code(CDATranslationCode.ClinicalResultFetusActivityPulse).value(value).interpretationCode(interpretationCode);
    }

    public static Measurement systolicBP(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure).value(value).unit("[mm/Hg]");
    }

    public static Measurement diastolicBP(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure).value(value).unit("[mm/Hg]");
    }

    public static Measurement pulse(String value) {
        return new Measurement().code(CDATranslationCode.ClinicalVitalSignPulse).value(value).unit("[1/min]");
    }

    /**
     * The ultrasound flag is the caller's choice here, unlike the flow, cervix and amniotic fluid
     * factories, which always set it true.
     */
    public static Measurement gestationAge(String value, boolean isUltrasound) {
        return new Measurement().code(CDATranslationCode.GestationAge).value(value).ultrasound(isUltrasound);
    }

    /**
     * Stores the enum constant's name, which equals what MeasurementParser stores via
     * getDisplayName, so built and parsed values compare equal. A null fetusPresentation throws
     * NullPointerException.
     */
    public static Measurement fetusPresentation(FetusPresentation fetusPresentation, boolean isUltrasound, String interpretationCode) {
        return new Measurement().code(CDATranslationCode.FetusPresentation).value(fetusPresentation.name()).ultrasound(isUltrasound).interpretationCode(interpretationCode);
    }

    public static Measurement fetusWeight(String value, boolean isUltrasound, String interpretationCode) {
        checkInterpretationCode(interpretationCode);
        return new Measurement().code(CDATranslationCode.FetusWeight).value(value).unit("g").ultrasound(isUltrasound).interpretationCode(interpretationCode);
    }

    /**
     * Always ultrasound with unit %, so value "12" records 12 % for the fetus named by
     * interpretationCode.
     */
    public static Measurement fetusWeightDeviation(String value, String interpretationCode) {
        checkInterpretationCode(interpretationCode);
        return new Measurement().code(CDATranslationCode.UltraSoundResultWeightDeviation).value(value).unit("%").ultrasound(true).interpretationCode(interpretationCode);
    }

    /**
     * Every caller is a fetus factory; empty counts as missing, so "" throws just like null.
     */
    private static void checkInterpretationCode(String interpretationCode) {
        if (interpretationCode == null || interpretationCode.isEmpty()) {
            throw new IllegalArgumentException("Fetus related measurement must have an interpretationCode to identitify the fetus");
        }
    }

    /**
     * Stores the flow's display text rather than its SNOMED code, so Deviated becomes "Afvigende";
     * a null value throws NullPointerException.
     */
    public static Measurement flow(UltraSoundFlow value) {
        return new Measurement().code(CDATranslationCode.UltraSoundResultFlow).value(value.getDisplayName()).ultrasound(true);
    }

    public static Measurement cervix(String value) {
        return new Measurement().code(CDATranslationCode.UltraSoundResulCervix).value(value).unit("mm").ultrasound(true);
    }

    public static Measurement amnioticFluidAfi(String value) {
        return new Measurement().code(CDATranslationCode.UltraSoundResultAmnioticFluidAFI).value(value).unit("mm").ultrasound(true);
    }

    public static Measurement amnioticFluidDVP(String value) {
        return new Measurement().code(CDATranslationCode.UltraSoundResultAmnioticFluidDVP).value(value).unit("mm").ultrasound(true);
    }

    public String getInterpretationCode() {
        return interpretationCode;
    }

    /**
     * Identifies which fetus the measurement belongs to; factories pass it through unchanged.
     */
    public Measurement interpretationCode(String interpretationCode) {
        this.interpretationCode = interpretationCode;
        return this;
    }
}
