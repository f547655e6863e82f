/*
 * Turns one clinical document into MeasurementData. The constructor reads the document id and
 * version and hands the structured body's components to a MeasurementReader; parseMeasurements
 * then pulls entries from the results section and then the vital signs section, converts each
 * observation, and adds header, author and patient details. Observations that cannot be mapped to
 * a known translation code are dropped rather than failing the parse.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.CmrAndResumeBaseParser;
import dk.lansabex.nsp.maternity.GMData;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASectionCode;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.cdadefinitions.MethodCode;
import dk.lansabex.nsp.maternity.observationreader.CDAObservation;
import dk.lansabex.nsp.maternity.observationreader.MeasurementReader;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040RecordTarget;

public class MeasurementParser extends CmrAndResumeBaseParser {

    private final ClinicalDocument phmr;
    private final String documentId;
    private final int version;
    private final MeasurementReader observationReader;

    public MeasurementParser(ClinicalDocument phmr) {
        this.phmr = phmr;
        this.documentId = phmr.getId().getExtension();
        // A document with no version element is treated as version 1.
        this.version = phmr.getVersionNumber() == null ? 1 : phmr.getVersionNumber().getValue().intValue();
        List<POCDMT000040Component3> components = phmr.getComponent().getStructuredBody().getComponents();
        this.observationReader = new MeasurementReader(components);
    }

    public MeasurementData parseMeasurements() {

        // Results are added before vital signs, so first-match queries on the returned data prefer
        // a results-section entry.
        ArrayList<Measurement> measurements = new ArrayList<>();
        // Results
        observationReader.getEntriesByCode(CDASectionCode.PHMRResults).stream()
                .map(this::convertObservationToMeasurement)
                .filter(Objects::nonNull)
                .forEach(measurements::add);

        // Vital signs
        observationReader.getEntriesByCode(CDASectionCode.PHMRVitalSigns).stream()
                .map(this::convertObservationToMeasurement)
                .filter(Objects::nonNull)
                .forEach(measurements::add);

        List<Serializable> titles = phmr.getTitle().getContent();
        // The first title content item must be text, since it is cast to String; a title with no
        // content becomes an empty string.
        String title = titles.isEmpty() ? "" : (String) titles.get(0);
        String episodeOfCareIdentifier = getEpisodeOfCareIdentifier(phmr.getDocumentationOves());

        // Author
        POCDMT000040Author author = phmr.getAuthors().get(0);
        // Uses only the first author, so the document must have at least one; its time becomes the
        // data's author time.
        GMData.Performer performer = getPerformer(author);
        OffsetDateTime authorTime = CDAUtils.readDate(author.getTime().getValue());

        // Patient
        List<POCDMT000040RecordTarget> recordTargets = phmr.getRecordTargets();
        // Each patient field stays null when the document has no record target or patient role.
        POCDMT000040RecordTarget recordTarget = recordTargets.isEmpty() ? null : recordTargets.get(0);
        POCDMT000040PatientRole patientRole = recordTarget == null ? null : recordTarget.getPatientRole();
        String patientIdentifier = null;
        CDAUtils.CDAName patientName = null;
        CDAUtils.CDAAddress patientAddress = null;
        if (patientRole != null) {
            // The identifier is the extension of the first id whose root equals the fixed OID; a
            // patient without such an id gets null.
            patientIdentifier = patientRole.getIds().stream().filter(ii -> ii.getRoot().equals("1.2.208.176.1.2")).map(II::getExtension).findFirst().orElse(null);
            patientName = patientRole.getPatient() == null ? null :patientRole.getPatient().getNames().stream().map(CDAUtils::readName).findFirst().orElse(null);
            patientAddress = patientRole.getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null);
        }

        return new MeasurementData(
                title,
                documentId,
                version,
                episodeOfCareIdentifier,
                performer,
                authorTime,
                patientIdentifier,
                patientName,
                patientAddress,
                measurements,
                recordTarget
        );
    }

    /**
     * Returns null for observations without a coded translation or whose first translation code
     * maps to no CDATranslationCode; the caller filters these out.
     */
    private Measurement convertObservationToMeasurement(CDAObservation observation) {
        if (observation.getCode() == null || observation.getCode().getTranslations() == null || observation.getCode().getTranslations().isEmpty()) {
            return null;
        }
        // Only the first translation is consulted; later translations are ignored even if they
        // would match.
        String cdaTranslation = observation.getCode().getTranslations().stream().map(CD::getCode).findFirst().orElse("");
        CDATranslationCode cdaTranslationCode = CDATranslationCode.fromCode(cdaTranslation);

        if (cdaTranslationCode == null) {
            return null;
        }

        List<CE> methodCodes = observation.getCEs();
        // The ultrasound flag is set when any method code equals the AUT method code; no method
        // codes means false.
        boolean ultrasound = methodCodes != null && !methodCodes.isEmpty() && methodCodes.stream().map(CD::getCode).anyMatch((methodCode) -> MethodCode.AUT().getCode().equals(methodCode));
        Measurement measurement = new Measurement().code(cdaTranslationCode).ultrasound(ultrasound).interpretationCode(observation.getInterpretationCode());
        // Presentation and flow values arrive as SNOMED codes and are stored as display text, so
        // the Deviated flow code becomes "Afvigende"; all other types keep the raw string value
        // plus the observation's unit.
        switch (cdaTranslationCode) {
            case FetusPresentation:
                measurement.value(FetusPresentation.fromCode(observation.getStringValue()).getDisplayName());
                return measurement;
            case UltraSoundResultFlow:
                measurement.value(UltraSoundFlow.fromCode(observation.getStringValue()).getDisplayName());
                return measurement;
            default:
                measurement.value(observation.getStringValue()).unit(observation.getUnit());
                return measurement;
        }
    }
}
