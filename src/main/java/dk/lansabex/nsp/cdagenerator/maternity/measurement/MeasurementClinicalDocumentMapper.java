/*
 * Builds a HL7 CDA ClinicalDocument that reports a list of maternity measurements for one patient,
 * using the shared ObjectFactory and the ClinicalDocumentGenerator helper. createMeasurementCda
 * fills the header: id, title, code, template ids, documentationOf entries, author, custodian and
 * record target. It then calls createBodyComponent, which always appends three sections in a fixed
 * order: vital signs, results and medical equipment. The vital-signs and results builders select
 * measurements by translation code and turn each into an entry through createPHMREntry, which
 * combines createOrganizer with createMeasurementObservation and chooses the value type. One
 * LocalDateTime, derived from the caller's instant, is passed through every call, and the three
 * static helpers are shared by all instances.
 */
package dk.lansabex.nsp.cdagenerator.maternity.measurement;

import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASectionCode;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.cdadefinitions.MethodCode;
import dk.lansabex.nsp.maternity.measurement.FetusPresentation;
import dk.lansabex.nsp.maternity.measurement.Measurement;
import dk.lansabex.nsp.maternity.measurement.UltraSoundFlow;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.hl7.v3.ANY;
import org.hl7.v3.CD;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040Component2;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component4;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.POCDMT000040Organizer;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.POCDMT000040StructuredBody;
import org.hl7.v3.XActClassDocumentEntryOrganizer;
import org.hl7.v3.XActMoodDocumentObservation;

/**
 * Keeps no per-instance fields; every call works only on its arguments and the static helpers
 * below.
 */
public class MeasurementClinicalDocumentMapper {

    /**
     * Both patterns go only to the ClinicalDocumentGenerator constructor, which owns all timestamp
     * and date formatting for the document.
     */
    private static final String DATE_TIME_FORMAT = "yyyyMMddHHmmssZ";
    private static final String DATE_FORMAT = "yyyyMMdd";
    /**
     * The same zone converts the incoming instant here and is handed to the generator, so the
     * wall-clock time and its formatting agree.
     */
    private static final ZoneId ZONE_ID = ZoneId.of("Europe/Copenhagen");

    /**
     * Created once when the class loads and shared by every mapper instance; the generator and
     * DocumentationOf below are built on this same factory.
     */
    private final static ObjectFactory objectFactory = new ObjectFactory();
    private final static ClinicalDocumentGenerator common = new ClinicalDocumentGenerator(objectFactory, DATE_TIME_FORMAT, DATE_FORMAT, ZONE_ID);
    /**
     * Produces the measurement-specific documentationOf entries that are appended after the three
     * fixed ones in createMeasurementCda.
     */
    private final static DocumentationOf documentationOf = new DocumentationOf(objectFactory, common);

    public ClinicalDocument createMeasurementCda(
            String documentId,
            int version,
            Instant instant,
            String episodeOfCareLabel,
            Performer author,
            POCDMT000040RecordTarget recordTarget,
            List<Measurement> measurements) {

        // The instant is turned into Copenhagen wall-clock time once. That same value becomes the
        // document time, the profile start and end time, the author time and every organizer's
        // effective time.
        LocalDateTime created = LocalDateTime.ofInstant(instant, ZONE_ID);

        // recordTarget must be non-null because it is dereferenced immediately, but its patient
        // role may be absent.
        POCDMT000040PatientRole patientRole = recordTarget.getPatientRole();
        // Takes the extension of the first patient id whose root equals the fixed root value. When
        // no id matches, or the patient role is missing, the identifier is null, and string
        // concatenation then writes the word null into the title.
        String patientIdentifier = patientRole != null ? patientRole.getIds().stream()
                .filter(ii -> ii.getRoot().equals("1.2.208.176.1.2"))
                .map(II::getExtension)
                .findFirst()
                .orElse(null) : null;

        String title = "Målinger/observationer for " + patientIdentifier;

        // The document id, title, creation time and version are passed through unchanged, and the
        // fourth argument is always null here.
        ClinicalDocument doc = common.createDocument(
                documentId,
                title,
                created,
                null,
                version);

        // The document type code comes from the CMR document-type enum and is paired with the
        // MedCom code system and display name.
        doc.setCode(common.code().createCECode(
                CDADocumentParser.CDADocumentType.CMR.getCode(),
                "1.2.208.184.100.1",
                "Care Measurement Report",
                "Medcom"));

        // Two document-level template ids are added, the PHMR one and then the CMR one.
        doc.getTemplateIds().addAll(common.II().createIIs(
                OID.DK_PHMR,
                OID.DK_CMR));

        // The documentationOf list keeps this order: profile version, a period whose start and end
        // are both the creation time, the episode-of-care label, and then the entries built from
        // the measurements.
        doc.getDocumentationOves().add(common.documentationOf().createDocumentationOfProfileVersion("cmr-v1.0"));
        doc.getDocumentationOves().add(common.documentationOf().createDocumentationOfProfileStartAndEndTime(created));
        doc.getDocumentationOves().add(common.documentationOf().createDocumentationOfEpisodeOfCareLabel(episodeOfCareLabel, "1.2.208.176.2.4"));
        doc.getDocumentationOves().addAll(documentationOf.createDocumentationOfs(measurements));

        // The author carries the same creation time as the document, together with the
        // organization taken from the performer.
        doc.getAuthors().add(common.author().createAuthorWithRepresentedOrgFromPerfomer(created, author));

        doc.setCustodian(common.createCustodian());

        // The caller's record target is attached as given, the same object the patient identifier
        // was read from above.
        doc.getRecordTargets().add(recordTarget);

        // The body is built last from the same measurement list and creation time that the header
        // uses.
        doc.setComponent(createBodyComponent(measurements, created));

        return doc;
    }

    /**
     * Wraps the three sections in a structured body, and that body in the component the document
     * expects. The section order is fixed and does not depend on the input.
     */
    private POCDMT000040Component2 createBodyComponent(
            List<Measurement> measurements,
            LocalDateTime created) {

        List<POCDMT000040Component3> innerComponents = new ArrayList<>();
        // All three sections are always present. A section with nothing to report still appears,
        // with placeholder text, so the body always has exactly three components.
        innerComponents.add(createVitalSignsComponent(measurements, created));
        innerComponents.add(createResultsComponent(measurements, created));
        innerComponents.add(createMedicalEquipmentComponent(created));

        POCDMT000040StructuredBody structuredBody = common.createStructuredBody();
        innerComponents.forEach(innerComponent -> structuredBody.getComponents().add(innerComponent));

        // The structured body must sit inside a Component2, because the document's component slot
        // takes that type rather than the body itself.
        POCDMT000040Component2 outerComponent = objectFactory.createPOCDMT000040Component2();
        outerComponent.setStructuredBody(structuredBody);

        return outerComponent;
    }

    /**
     * Builds the vital-signs section. It emits at most one entry each for systolic pressure,
     * diastolic pressure and pulse, always in that order.
     */
    private POCDMT000040Component3 createVitalSignsComponent(
            List<Measurement> measurements,
            LocalDateTime created) {

        POCDMT000040Component3 vitalSignsComponent = objectFactory.createPOCDMT000040Component3();
        POCDMT000040Section section = common.createSection();
        // The section code is set before the emptiness check, so even the placeholder section
        // carries it.
        section.setCode(common.code().createLoincCode(CDASectionCode.PHMRVitalSigns.getCode()));

        // With no vital measurement, the section gets only its code and "No Vital Signs" text. It
        // has no title, template ids or entries.
        if (!containsVitalSigns(measurements)) {
            section.setText(common.createStrucDocText("No Vital Signs"));
            vitalSignsComponent.setSection(section);
            return vitalSignsComponent;
        }

        section.setTitle(common.createText("Vital Signs"));
        section.setText(common.createStrucDocText("Vital Signs"));
        section.getTemplateIds().addAll(common.createIIs(
                OID.VITAL_SIGNS_SECTION,
                "2.16.840.1.113883.10.20.9.2",
                OID.DK_PHMR));

        List<POCDMT000040Entry> entries = section.getEntries();

        // findAny keeps a single measurement per code. If the list holds two systolic readings,
        // only one becomes an entry.
        Optional<Measurement> vitalSignSystolic = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalVitalSignSystolicBloodPressure)
                .findAny();
        // None of the three vital entries carries the 2.16.840.1.113883.10.20.9.7 template, so
        // createPHMREntry gives each of them the SNOMED "NI" observation code.
        if (vitalSignSystolic.isPresent()) {
            POCDMT000040Entry systolicEntry = createPHMREntry(created,
                    vitalSignSystolic.get(),
                    CDATranslationCode.ClinicalVitalSignSystolicBloodPressure,
                    CodeDisplayName.DNK05472,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(systolicEntry);
        }

        Optional<Measurement> vitalSignDiastolic = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure)
                .findAny();
        if (vitalSignDiastolic.isPresent()) {
            POCDMT000040Entry diastolicEntry = createPHMREntry(created,
                    vitalSignDiastolic.get(),
                    CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure,
                    CodeDisplayName.DNK05473,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(diastolicEntry);
        }

        Optional<Measurement> vitalSignPulse = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalVitalSignPulse)
                .findAny();
        if (vitalSignPulse.isPresent()) {
            // Unlike the two pressure entries, the pulse observation gets only the
            // result-observation template and not the numeric-observation one.
            POCDMT000040Entry pulseEntry = createPHMREntry(created,
                    vitalSignPulse.get(),
                    CDATranslationCode.ClinicalVitalSignPulse,
                    CodeDisplayName.NPU21692,
                    OID.RESULT_OBSERVATION);

            entries.add(pulseEntry);
        }

        vitalSignsComponent.setSection(section);

        return vitalSignsComponent;
    }

    /**
     * A null or empty list counts as having no vital signs, so a null list is safe here. Otherwise
     * the method returns true as soon as any measurement's translation code reports itself as
     * vital.
     */
    private boolean containsVitalSigns(List<Measurement> measurements) {
        if (measurements == null || measurements.isEmpty()) {
            return false;
        }
        return measurements.stream().map(Measurement::getTranslationCode).anyMatch(CDATranslationCode::isVital);
    }

    /**
     * Produces the nesting entry, then organizer, then one component, then one observation for a
     * single measurement. cdaTranslationCode and translationDisplayName become the observation
     * code's NPU translation, and the varargs become the observation's template ids.
     */
    private POCDMT000040Entry createPHMREntry(
            LocalDateTime created, Measurement measurement,
            CDATranslationCode cdaTranslationCode,
            String translationDisplayName,
            String... observationTemplateIds) {

        POCDMT000040Entry entry = objectFactory.createPOCDMT000040Entry();
        // The organizer's status, mood, template and effective time come from createOrganizer. Its
        // class code is set afterwards to CLUSTER.
        POCDMT000040Organizer organizer = createOrganizer(created);
        organizer.setClassCode(XActClassDocumentEntryOrganizer.CLUSTER);

        POCDMT000040Component4 innerComponent = objectFactory.createPOCDMT000040Component4();

        POCDMT000040Observation observation = createMeasurementObservation(measurement,
                observationTemplateIds);

        ANY cdaValue = null;
        String value = measurement.getValue();

       // The value type depends on the translation code, and the text check runs first. For
       // example, GestationAge gives a text value, FetusPresentation gives a SNOMED code looked up
       // from the raw value, and ClinicalResultMotherWeight falls through to a physical quantity.
       if (hasStringValue(measurement)) {
            cdaValue = common.createText(value);
       }
       else if (hasCodeValue(measurement)) {
            // Only the two codes accepted by hasCodeValue reach this switch, and each case looks
            // its SNOMED code up from the measurement's value through its own enum.
            switch (measurement.getTranslationCode()) {
                case FetusPresentation:
                    cdaValue = common.createSnomedCode(FetusPresentation.getSnomedCode(value),
                            value);
                    break;
                case UltraSoundResultFlow:
                    cdaValue = common.createSnomedCode(UltraSoundFlow.getSnowmedCode(value),
                            value);
                    break;
                default:
                    break;
            }
        } else {
            // The physical quantity pairs the measurement's unit with its value string exactly as
            // received.
            cdaValue = common.PQ().createPQ(measurement.getUnit(), value);
        }

        observation.getValues().add(cdaValue);

        // Observations carrying the 2.16.840.1.113883.10.20.9.7 template get an MDC code, others a SNOMED "NI" code
        CD observationCodeCD;
        // With templates (RESULT_OBSERVATION, NUMERIC_OBSERVATION, 2.16.840.1.113883.10.20.9.7),
        // as for mother weight, the code is the dynamic MDC code. With only the first two, as for
        // AFI, the code is SNOMED "NI".
        if (Arrays.asList(observationTemplateIds)
                .contains("2.16.840.1.113883.10.20.9.7")) {
            observationCodeCD = common.code().createMDCDynamicCode();
        }else {
            observationCodeCD = common.code().createSnomedCode("NI", "SNOMED CT");
        }
        // Whichever base code is chosen, the NPU translation is appended to it, so every
        // observation carries the translation code and its display name.
        observationCodeCD.getTranslations().add(common.code().createNpuCode(cdaTranslationCode.getCode(),
                translationDisplayName));

        observation.setCode(observationCodeCD);

        // A null or empty interpretation code adds nothing. Otherwise one interpretation code is
        // added under the pregnancy code system, and its display name is the code prefixed with
        // "Foster ".
        if (measurement.getInterpretationCode() != null && !measurement.getInterpretationCode().isEmpty()) {
            observation.getInterpretationCodes().add(common.createCode(
                    measurement.getInterpretationCode(),
                    OID.PREGNANCY_CODE,
                    "Foster " + measurement.getInterpretationCode(),
                    "Pregnancy Codes"));
        }

        innerComponent.setObservation(observation);
        organizer.getComponents().add(innerComponent);
        entry.setOrganizer(organizer);
        return entry;
    }

    /**
     * Only FetusPresentation and UltraSoundResultFlow are coded values. Because the text check in
     * createPHMREntry runs first, a code would have to be absent from hasStringValue to reach the
     * switch.
     */
    private boolean hasCodeValue(Measurement measurement) {
        return measurement.getTranslationCode().equals(CDATranslationCode.FetusPresentation)
                || measurement.getTranslationCode().equals(CDATranslationCode.UltraSoundResultFlow);
    }

    /**
     * Eight translation codes have their value carried as plain text instead of a physical
     * quantity. ClinicalResultFetusActivityPulse is among them, even though it looks numeric.
     */
    private boolean hasStringValue(Measurement measurement) {
        return measurement.getTranslationCode().equals(CDATranslationCode.GestationAge)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultEdema)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultFetusActivityLife)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultUrinAlbumin)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultUrinLeukocytes)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultUrinNitrit)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultUrinGlucose)
        || measurement.getTranslationCode().equals(CDATranslationCode.ClinicalResultFetusActivityPulse);
    }

    /**
     * Builds the observation shell without a value or code; createPHMREntry adds both afterwards.
     */
    private POCDMT000040Observation createMeasurementObservation(
            Measurement measurement,
            String... templateIds) {
        POCDMT000040Observation observation = objectFactory
                .createPOCDMT000040Observation();

        observation.getClassCodes().add("OBS");
        observation.getTemplateIds().addAll(common.createIIs(templateIds));
        observation.setMoodCode(XActMoodDocumentObservation.EVN);
        // Each call generates a fresh random UUID as the id extension, so building the same
        // document twice gives different observation ids.
        observation.getIds().add(common.II().createId("1.2.208.184",
                UUID.randomUUID().toString(), "MedCom"));

        // Every observation gets the PNT method code first, followed by exactly one more method
        // code.
        observation.getMethodCodes().add(common.createCode(
                MethodCode.PNT().getCode(),
                "1.2.208.184.100.1",
                MethodCode.PNT().getDisplayName(),
                "MedCom Message Codes"));

        // An ultrasound measurement adds AUT, and any other measurement adds THP. So an ultrasound
        // reading ends up with the method codes PNT then AUT.
        if (measurement.getUltrasound()) {
            observation.getMethodCodes().add(common.createCode(
                    MethodCode.AUT().getCode(),
                    "1.2.208.184.100.1",
                    MethodCode.AUT().getDisplayName(),
                    "MedCom Message Codes"));
        }
        else {
            observation.getMethodCodes().add(common.createCode(
                    MethodCode.THP().getCode(),
                    "1.2.208.184.100.1",
                    MethodCode.THP().getDisplayName(),
                    "MedCom Message Codes"));
        }

        return observation;
    }

    /**
     * Each call returns a new organizer with status "Completed", mood EVN, a single template id
     * and an effective time.
     */
    private POCDMT000040Organizer createOrganizer(LocalDateTime created) {
        POCDMT000040Organizer organizer = objectFactory.createPOCDMT000040Organizer();
        organizer.setStatusCode(common.createStatusCode("Completed"));
        organizer.getMoodCodes().add("EVN");

        organizer.getTemplateIds().addAll(common.createIIs("2.16.840.1.113883.10.20.1.35"));

        // The effective time is built from the creation time, with null as the second argument.
        organizer.setEffectiveTime(common.IVLTS().createIVLTS(created, null));
        return organizer;
    }

    /**
     * Builds the results section. Twelve codes contribute at most one entry each, and five
     * fetus-related codes contribute one entry per matching measurement. Entries follow the order
     * of the code blocks below, not the order of the input list.
     */
    private POCDMT000040Component3 createResultsComponent(List<Measurement> measurements,
            LocalDateTime created) {
        POCDMT000040Component3 component = objectFactory.createPOCDMT000040Component3();
        POCDMT000040Section section = common.createSection();
        section.setCode(common.code().createLoincCode(CDASectionCode.PHMRResults.getCode()));
        // The title is set before the emptiness check, so unlike the vital-signs placeholder, an
        // empty results section still carries its title.
        section.setTitle(common.createText("Results"));

        // The placeholder path keeps the code and title, sets "No Results" as text, and adds no
        // template ids.
        if (!containsMeasurementForResultSection(measurements)) {
            section.setText(common.createStrucDocText("No Results"));
            component.setSection(section);
            return component;
        }
        section.setText(common.createStrucDocText("Results"));
        section.getTemplateIds().addAll(common.createIIs(
                OID.RESULTS_SECTION,
                "2.16.840.1.113883.10.20.9.14",
                OID.DK_PHMR));

        List<POCDMT000040Entry> entries = section.getEntries();

        // For the single-entry codes from mother weight through DVP, findAny means duplicate
        // measurements of one code produce only one entry.
        Optional<Measurement> motherWeight = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultMotherWeight)
                .findAny();
        if (motherWeight.isPresent()) {
            // Mother weight, gestation age, the four urine codes, edema, symphysis-fundus and
            // fetus weight pass the extra 2.16.840.1.113883.10.20.9.7 template, so they get the
            // MDC code. Every other results entry gets SNOMED "NI".
            POCDMT000040Entry weightEntry = createPHMREntry(created,
                    motherWeight.get(),
                    CDATranslationCode.ClinicalResultMotherWeight,
                    CodeDisplayName.NPU03804,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(weightEntry);
        }

        Optional<Measurement> gestationAge = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.GestationAge)
                .findAny();
        if (gestationAge.isPresent()) {
            POCDMT000040Entry gestationAgeEntry = createPHMREntry(created,
                    gestationAge.get(),
                    CDATranslationCode.GestationAge,
                    CodeDisplayName.NPU09355,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(gestationAgeEntry);
        }

        Optional<Measurement> urinAlbumin = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultUrinAlbumin)
                .findAny();

        if (urinAlbumin.isPresent()) {
            POCDMT000040Entry urinAlbuminEntry = createPHMREntry(created,
                    urinAlbumin.get(),
                    CDATranslationCode.ClinicalResultUrinAlbumin,
                    CodeDisplayName.NPU17997,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(urinAlbuminEntry);
        }

        Optional<Measurement> urinGlucose = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultUrinGlucose)
                .findAny();

        if (urinGlucose.isPresent()) {
            POCDMT000040Entry urinGlucoseEntry = createPHMREntry(created,
                    urinGlucose.get(),
                    CDATranslationCode.ClinicalResultUrinGlucose,
                    CodeDisplayName.NPU04207,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(urinGlucoseEntry);
        }

        Optional<Measurement> urinNitrit = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultUrinNitrit)
                .findAny();

        if (urinNitrit.isPresent()) {
            POCDMT000040Entry urinNitritEntry = createPHMREntry(created,
                    urinNitrit.get(),
                    CDATranslationCode.ClinicalResultUrinNitrit,
                    CodeDisplayName.NPU21578,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(urinNitritEntry);
        }

        Optional<Measurement> urinLeuko = measurements.stream()
                .filter(m -> m
                    .getTranslationCode() == CDATranslationCode.ClinicalResultUrinLeukocytes)
                .findAny();

        if (urinLeuko.isPresent()) {
            POCDMT000040Entry urinLeukocytesEntry = createPHMREntry(created,
                    urinLeuko.get(),
                    CDATranslationCode.ClinicalResultUrinLeukocytes,
                    CodeDisplayName.NPU03987,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(urinLeukocytesEntry);
        }

        Optional<Measurement> edema = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultEdema)
                .findAny();
        if (edema.isPresent()) {
            POCDMT000040Entry edemaEntry = createPHMREntry(created,
                    edema.get(),
                    CDATranslationCode.ClinicalResultEdema,
                    CodeDisplayName.DNK35316,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(edemaEntry);
        }

        Optional<Measurement> symphesisFundus = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultSymphesisFundus)
                .findAny();
        if (symphesisFundus.isPresent()) {
            POCDMT000040Entry symphesisFundusEntry = createPHMREntry(created,
                    symphesisFundus.get(),
                    CDATranslationCode.ClinicalResultSymphesisFundus,
                    CodeDisplayName.DNK35317,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION,
                    "2.16.840.1.113883.10.20.9.7");

            entries.add(symphesisFundusEntry);
        }

        // The four ultrasound single-entry codes, AFI, flow, cervix and DVP, pass no extra
        // template and so get the SNOMED "NI" observation code.
        Optional<Measurement> afi = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.UltraSoundResultAmnioticFluidAFI)
                .findAny();
        if (afi.isPresent()) {
            POCDMT000040Entry afiEntry = createPHMREntry(created,
                    afi.get(),
                    CDATranslationCode.UltraSoundResultAmnioticFluidAFI,
                    CodeDisplayName.DNK35321,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(afiEntry);
        }

        Optional<Measurement> flow = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.UltraSoundResultFlow)
                .findAny();
        if (flow.isPresent()) {
            POCDMT000040Entry flowEntry = createPHMREntry(created,
                    flow.get(),
                    CDATranslationCode.UltraSoundResultFlow,
                    CodeDisplayName.SNOMED418090003,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(flowEntry);
        }

        Optional<Measurement> cervix = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.UltraSoundResulCervix).findAny();
        if (cervix.isPresent()) {
            POCDMT000040Entry cervixEntry = createPHMREntry(created,
                    cervix.get(),
                    CDATranslationCode.UltraSoundResulCervix,
                    CodeDisplayName.DNK35322,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(cervixEntry);
        }

        Optional<Measurement> dvp = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.UltraSoundResultAmnioticFluidDVP)
                .findAny();
        if (dvp.isPresent()) {
            POCDMT000040Entry dvpEntry = createPHMREntry(created,
                    dvp.get(),
                    CDATranslationCode.UltraSoundResultAmnioticFluidDVP,
                    CodeDisplayName.DNK35323,
                    OID.RESULT_OBSERVATION,
                    OID.NUMERIC_OBSERVATION);

            entries.add(dvpEntry);
        }

        // From here on, every matching measurement is collected rather than just one. For example,
        // two FetusPresentation measurements give two separate entries, each with its own
        // organizer and observation id.
        List<Measurement> fetusPresentation = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.FetusPresentation)
                .collect(Collectors.toList());

        // forEach on an empty list would also add nothing, so this check changes no output.
        if (!fetusPresentation.isEmpty()) {
            fetusPresentation.forEach(
                    measurement -> {
                        POCDMT000040Entry fetusPresentationEntry = createPHMREntry(created,
                                measurement,
                                CDATranslationCode.FetusPresentation,
                                CodeDisplayName.SNOMED271692001,
                                OID.RESULT_OBSERVATION,
                                OID.NUMERIC_OBSERVATION);

                        entries.add(fetusPresentationEntry);
                    });
        }

        List<Measurement> fetusWeight = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.FetusWeight)
                .collect(Collectors.toList());

        if (!fetusWeight.isEmpty()) {
            fetusWeight.forEach(
                    measurement -> {
                        POCDMT000040Entry fetusWeightEntry = createPHMREntry(created,
                                measurement,
                                CDATranslationCode.FetusWeight,
                                CodeDisplayName.DNK35318,
                                OID.RESULT_OBSERVATION,
                                OID.NUMERIC_OBSERVATION,
                                "2.16.840.1.113883.10.20.9.7");

                        entries.add(fetusWeightEntry);
                    });
        }

        List<Measurement> fetusActivity = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultFetusActivityLife)
                .collect(Collectors.toList());

        if (!fetusActivity.isEmpty()) {
            fetusActivity.forEach(
                    measurement -> {
                        POCDMT000040Entry fetusActivityEntry = createPHMREntry(created,
                                measurement,
                                CDATranslationCode.ClinicalResultFetusActivityLife,
                                CodeDisplayName.SNOMED106113004,
                                OID.RESULT_OBSERVATION,
                                OID.NUMERIC_OBSERVATION);

                        entries.add(fetusActivityEntry);
                    });
        }

        List<Measurement> fetusPulse = measurements.stream()
                .filter(m -> m.getTranslationCode() == CDATranslationCode.ClinicalResultFetusActivityPulse)
                .collect(Collectors.toList());

        if (!fetusPulse.isEmpty()) {
            fetusPulse.forEach(
                    measurement -> {
                        POCDMT000040Entry fetusPulseEntry = createPHMREntry(created,
                                measurement,
                                CDATranslationCode.ClinicalResultFetusActivityPulse,
                                CodeDisplayName.DNK35319,
                                OID.RESULT_OBSERVATION,
                                OID.NUMERIC_OBSERVATION);

                        entries.add(fetusPulseEntry);
                    });
        }

        // Weight-deviation entries are the last ones appended. Together with the blocks above,
        // this makes the results entry order independent of the input.
        List<Measurement> weightDeviation = measurements.stream()
                .filter(m -> m
                        .getTranslationCode() == CDATranslationCode.UltraSoundResultWeightDeviation)
                .collect(Collectors.toList());

        if (!weightDeviation.isEmpty()) {
            weightDeviation.forEach(
                    measurement -> {
                        POCDMT000040Entry weightDevEntry = createPHMREntry(created,
                                measurement,
                                CDATranslationCode.UltraSoundResultWeightDeviation,
                                CodeDisplayName.DNK35320,
                                OID.RESULT_OBSERVATION,
                                OID.NUMERIC_OBSERVATION);

                        entries.add(weightDevEntry);
                    });
        }

        // The section is attached only after all entries are added to the live list returned by
        // section.getEntries().
        component.setSection(section);

        return component;
    }

    /**
     * A null or empty list means no results section content. Otherwise any non-vital translation
     * code is enough, even one that no block above turns into an entry.
     */
    private boolean containsMeasurementForResultSection(List<Measurement> measurements) {
        if (measurements == null || measurements.isEmpty()) {
            return false;
        }
        return measurements.stream().map(Measurement::getTranslationCode)
                .anyMatch(code -> !code.isVital());
    }

    /**
     * Always emits the same medical-equipment section, with template ids, code, title and "No
     * Medical Equipment" text, whatever the measurements are.
     */
    private POCDMT000040Component3 createMedicalEquipmentComponent(LocalDateTime created) {
        POCDMT000040Component3 component = objectFactory.createPOCDMT000040Component3();
        POCDMT000040Section section = common.createSection();
        section.getTemplateIds().addAll(common.createIIs(
                OID.MEDICAL_EQUIPMENT_SECTION,
                OID.MEDICAL_EQUIPMENT_SECTION_DEEP,
                OID.DK_PHMR));
        section.setCode(common.code().createLoincCode(CDASectionCode.PHMRMedicalEquipment.getCode()));
        section.setTitle(common.createText("Medical Equipment"));
        section.setText(common.createStrucDocText("No Medical Equipment"));
        component.setSection(section);
        return component;
    }

}
