/*
 * Mutable result of parsing a resume document. It is filled through fluent setters that each
 * return this, so ResumeParser can build it in one chain. Plain getters read the values back;
 * getName and getAddress return the patient's name and address.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.observationreader.CDAComponent;

import java.time.OffsetDateTime;

import org.hl7.v3.POCDMT000040RecordTarget;

public class ResumeData {

    private String documentId;
    /**
     * Primitive int, so an unset version reads as 0.
     */
    private int version;
    private OffsetDateTime createdDate;
    private String episodeOfCareIdentifier;
    private GMData.Performer performer;
    private String title;
    private String description;

    private String patientId;
    private CDAUtils.CDAName patientName;
    private CDAUtils.CDAAddress patientAddress;

    /**
     * Keeps the raw CDA record target alongside the patient fields extracted from it.
     */
    private POCDMT000040RecordTarget recordTarget;

    public ResumeData() {}

    public ResumeData documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    public GMData.Performer getPerformer() {
        return performer;
    }

    public ResumeData performer(GMData.Performer performer) {
        this.performer = performer;
        return this;
    }

    public ResumeData version(int version) {
        this.version = version;
        return this;
    }
    public ResumeData created(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public ResumeData episodeOfCareIdentifier(String episodeOfCareIdentifier) {
        this.episodeOfCareIdentifier = episodeOfCareIdentifier;
        return this;
    }

    public ResumeData title(String title) {
        this.title = title;
        return this;
    }
    /**
     * Stores the observation's string value untrimmed. A null observation leaves any earlier
     * description unchanged.
     */
    public ResumeData description(CDAComponent observation) {
        if (observation != null) {
            description = observation.getStringValue();
        }
        return this;
    }
    public ResumeData patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }
    public ResumeData patientName(CDAUtils.CDAName patientName) {
        this.patientName = patientName;
        return this;
    }
    public ResumeData patientAddress(CDAUtils.CDAAddress patientAddress) {
        this.patientAddress = patientAddress;
        return this;
    }


    public String getDocumentId() {
        return documentId;
    }
    public String getEpisodeOfCareIdentifier() {
        return episodeOfCareIdentifier;
    }
    public int getVersion() {
        return version;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }
    public String getPatientId() {
        return patientId;
    }
    public CDAUtils.CDAName getName() {
        return patientName;
    }
    public CDAUtils.CDAAddress getAddress() {
        return patientAddress;
    }


    public ResumeData recordTarget(POCDMT000040RecordTarget recordTarget) {
        this.recordTarget = recordTarget;
        return this;
    }
    public POCDMT000040RecordTarget getRecordTarget() {
        return recordTarget;
    }
}
