/*
 * Carries the result of parsing one measurement document: header fields, patient details, the
 * author and the flat list of measurements, all fixed at construction. Query methods scan the list
 * in order, matching type by comparing translation code strings and telling fetuses apart by
 * interpretation code. Because the list is kept as passed in and returned directly, changes made
 * through getMeasurements show up in later queries.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.GMData;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.v3.POCDMT000040RecordTarget;

public class MeasurementData {

    private final String title;
    private final String documentId;
    private final int version;
    private final String episodeOfCareIdentifier;
    private final GMData.Performer performer;
    private final OffsetDateTime time;
    private final String patientIdentifier;
    private final CDAUtils.CDAName patientName;
    private final CDAUtils.CDAAddress patientAddress;
    /**
     * Order matters: the first-match queries below return the earliest matching entry.
     */
    private final ArrayList<Measurement> measurements;
    private final POCDMT000040RecordTarget recordTarget;

    public MeasurementData(String title, String documentId, int version, String episodeOfCareIdentifier, GMData.Performer performer, OffsetDateTime time, String patientIdentifier, CDAUtils.CDAName patientName, CDAUtils.CDAAddress patientAddress, ArrayList<Measurement> measurements, POCDMT000040RecordTarget recordTarget) {
        this.title = title;
        this.documentId = documentId;
        this.version = version;
        this.episodeOfCareIdentifier = episodeOfCareIdentifier;
        this.performer = performer;
        this.time = time;
        this.patientIdentifier = patientIdentifier;
        this.patientName = patientName;
        this.patientAddress = patientAddress;
        this.measurements = measurements;
        this.recordTarget = recordTarget;
    }

    public String getTitle() {
        return title;
    }

    public String getDocumentId() {
        return documentId;
    }

    public int getVersion() {
        return version;
    }

    public String getEpisodeOfCareIdentifier() {
        return episodeOfCareIdentifier;
    }

    public OffsetDateTime getAuthorTime() {
        return time;
    }

    public String getPatientIdentifier() {
        return patientIdentifier;
    }

    public CDAUtils.CDAName getPatientName() {
        return patientName;
    }

    public CDAUtils.CDAAddress getPatientAddress() {
        return patientAddress;
    }

    public ArrayList<Measurement> getMeasurements() {
        return measurements;
    }

    /**
     * Counts distinct non-null interpretation codes, so measurements tagged A, B, A plus one
     * untagged give 2; with no tagged measurements the count is 0.
     */
    public long numberOfFetuses(){
        return measurements.stream()
                .map(Measurement::getInterpretationCode)
                .filter(Objects::nonNull)
                .sequential()
                .distinct()
                .count();
    }

    /**
     * Same distinct set as numberOfFetuses, sorted in natural String order, so "10" comes before
     * "2".
     */
    public List<String> getFetusIds(){
        List<String> collect = measurements.stream()
                .map(Measurement::getInterpretationCode)
                .filter(Objects::nonNull)
                .sequential()
                .distinct()
                .collect(Collectors.toList());
        collect.sort(String::compareTo);
        return collect;
    }

    public Measurement getFirstResultByType(CDATranslationCode type) {
        return measurements
                .stream()
                .filter((measurement) -> {
                    // Compares code strings rather than constants, so any two constants sharing a
                    // code match; a null type or a measurement without a translation code never
                    // matches, giving null.
                    if (measurement.getTranslationCode() != null && type != null) {
                        return measurement.getTranslationCode().getCode().equals(type.getCode());
                    }
                    return false;
                })
                .findFirst()
                .orElse(null);
    }


    /**
     * Like getFirstResultByType but also requires the fetus id to match ignoring case;
     * interpretationCode must be non-null, and measurements without one are skipped.
     */
    public Measurement getResultByType(CDATranslationCode type, String interpretationCode) {
        return measurements
                .stream()
                .filter((measurement) -> {
                    if (measurement.getTranslationCode() != null && type != null) {
                        return measurement.getTranslationCode().getCode().equals(type.getCode());
                    }
                    return false;
                })
                .filter((measurement -> interpretationCode.equalsIgnoreCase(measurement.getInterpretationCode())))
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns every match in list order, or an empty list when none match or type is null.
     */
    public List<Measurement> getResultsByType(CDATranslationCode type) {
        return measurements
                .stream()
                .filter((measurement) -> {
                    if (measurement.getTranslationCode() != null && type != null) {
                        return measurement.getTranslationCode().getCode().equals(type.getCode());
                    }
                    return false;
                })
                .collect(Collectors.toList());
    }

    public GMData.Performer getPerformer() {
        return performer;
    }

    /**
     * Returns the first record target of the source document, or null when it had none.
     */
    public POCDMT000040RecordTarget getRecordTargets() {
        return recordTarget;
    }

}
