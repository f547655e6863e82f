/*
 * Turns a list of measurements into documentationOf elements, one per known translation code that
 * appears in the list. createDocumentationOfs checks each code in a fixed order with contains. For
 * every hit it calls createDocumentationOfMeasurement, which builds the element through the shared
 * ObjectFactory and the ClinicalDocumentGenerator. The code system comes from CodeHelper, and the
 * display name comes from a CodeDisplayName constant.
 */
package dk.lansabex.nsp.cdagenerator.maternity.measurement;

import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.measurement.Measurement;

import java.util.ArrayList;
import java.util.List;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040ServiceEvent;

/**
 * Class for generating <documentationOf> xml elements for a Vital Signs
 */
public class DocumentationOf {

    /**
     * This is the JAXB factory for every HL7 element this class creates.
     */
    private final ObjectFactory o;
    /**
     * Used only for createCode, which builds the coded value for each service event.
     */
    private final ClinicalDocumentGenerator common;

    public DocumentationOf(ObjectFactory o, ClinicalDocumentGenerator common) {
        this.o = o;
        this.common = common;
    }

    /**
     * Reports whether any measurement carries the given translation code, comparing with equals. A
     * null list counts as not containing anything, so callers may pass null safely.
     */
    private boolean contains(List<Measurement> measurements, CDATranslationCode code) {

        if (measurements == null) {
            return false;
        }

        // anyMatch stops at the first hit, so duplicate measurements with the same code still
        // count as one match.
        return measurements.stream()
                .map(measurement -> measurement.getTranslationCode())
                .anyMatch(code::equals);
    }

    /**
     * Builds the list by testing every supported code in turn. Each code gives at most one
     * element, however many matching measurements there are. The output order is fixed by the
     * order of the checks below, not by the order of the input. For example, a pulse measurement
     * followed by a gestation-age one gives two elements with gestation age first. A null or empty
     * input, or one with only unsupported codes, returns an empty list. Each check scans the whole
     * input again.
     */
    public List<POCDMT000040DocumentationOf> createDocumentationOfs(List<Measurement> measurements) {
        // A new list is made on each call, so the caller owns the result.
        List<POCDMT000040DocumentationOf> documentationOfs = new ArrayList<>();
        // Each branch pairs a translation code with the display constant of the same code. Adding
        // a code means adding another branch with its own CodeDisplayName constant.
        if (contains(measurements, CDATranslationCode.GestationAge)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.GestationAge, CodeDisplayName.NPU09355));
        }

        // Urin stix test results
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinAlbumin)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinAlbumin, CodeDisplayName.NPU17997));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinGlucose)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinGlucose, CodeDisplayName.NPU04207));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinLeukocytes)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinLeukocytes, CodeDisplayName.NPU03987));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinNitrit)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinNitrit, CodeDisplayName.NPU21578));
        }

        // MFR Basic measurements
        if (contains(measurements, CDATranslationCode.ClinicalResultEdema)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultEdema, CodeDisplayName.DNK35316));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultSymphesisFundus)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultSymphesisFundus, CodeDisplayName.DNK35317));
        }
        if (contains(measurements, CDATranslationCode.FetusWeight)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.FetusWeight, CodeDisplayName.DNK35318));
        }
        if (contains(measurements, CDATranslationCode.FetusPresentation)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.FetusPresentation, CodeDisplayName.SNOMED271692001));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultFetusActivityLife)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultFetusActivityLife, CodeDisplayName.SNOMED106113004));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultFetusActivityPulse)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultFetusActivityPulse, CodeDisplayName.DNK35319));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultMotherWeight)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultMotherWeight, CodeDisplayName.NPU03804));
        }
        if (contains(measurements, CDATranslationCode.ClinicalVitalSignSystolicBloodPressure)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure, CodeDisplayName.DNK05472));
        }
        if (contains(measurements, CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure, CodeDisplayName.DNK05473));
        }
        if (contains(measurements, CDATranslationCode.ClinicalVitalSignPulse)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignPulse, CodeDisplayName.NPU21692));
        }

        // MFR Extended results
        if (contains(measurements, CDATranslationCode.UltraSoundResultAmnioticFluidAFI)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultAmnioticFluidAFI, CodeDisplayName.DNK35321));
        }

        // MFR Extended w. Social Anamnesis results
        if (contains(measurements, CDATranslationCode.UltraSoundResultWeightDeviation)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultWeightDeviation, CodeDisplayName.DNK35320));
        }
        if (contains(measurements, CDATranslationCode.UltraSoundResultFlow)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultFlow, CodeDisplayName.SNOMED418090003));
        }
        if (contains(measurements, CDATranslationCode.UltraSoundResulCervix)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResulCervix, CodeDisplayName.DNK35322));
        }
        if (contains(measurements, CDATranslationCode.UltraSoundResultAmnioticFluidDVP)) {
            documentationOfs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultAmnioticFluidDVP, CodeDisplayName.DNK35323));
        }

        // The list may be empty, but it is never null.
        return documentationOfs;
    }

    /**
     * Builds a single documentationOf element with type code DOC. It wraps a service event whose
     * code is built from the translation code, the code system and the given display name. The
     * event has class code MPROT and mood code EVN.
     */
    private POCDMT000040DocumentationOf createDocumentationOfMeasurement(CDATranslationCode code,
                                                                         String displayname) {
        POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        // typeCode is held as a list in this binding, so the value is added rather than set.
        documentationOf.getTypeCodes().add("DOC");

        POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
        // CodeHelper chooses the code system from the code's text. For example, a code containing
        // "NPU" or "DNK" gets "1.2.208.176.2.1", and a code starting with five or more digits gets
        // "2.16.840.1.113883.6.96". The display name is passed through unchanged.
        serviceEvent.setCode(common.createCode(code.getCode(), CodeHelper.getCodeSystem(code), displayname));
        serviceEvent.getClassCodes().add("MPROT");
        serviceEvent.getMoodCodes().add("EVN");
        // The event is attached only after its code and class and mood codes are set, so the
        // element returned is complete.
        documentationOf.setServiceEvent(serviceEvent);

        return documentationOf;
    }
}
