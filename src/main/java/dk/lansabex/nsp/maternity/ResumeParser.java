/*
 * Reads a resume ClinicalDocument into a ResumeData. The constructor keeps the document and reads
 * its id and version at once, so a document without them fails at construction. parseResume then
 * reads the creation date, the first record target's patient id, name and address, the first
 * author, and the PRVS section's title and observation. It assembles them in one fluent chain. It
 * only reads final fields, so repeated calls on one instance give the same result.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.time.OffsetDateTime;
import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040RecordTarget;

public class ResumeParser extends CmrAndResumeBaseParser {

    private final String documentId;
    private final int documentVersion;
    private final CDADocument documentReader;
    private final ClinicalDocument resume;

    public ResumeParser(ClinicalDocument resume) {
        this.resume = resume;
        this.documentId = resume.getId().getExtension();
        this.documentVersion = resume.getVersionNumber().getValue().intValue();
        // The reader is built once here and reused by every parseResume call.
        this.documentReader = new CDADocument(resume);
    }

    public ResumeData parseResume() {

        // Parsed with CDAUtils.readDate into an OffsetDateTime, unlike the Instant that GCPParser
        // produces.
        OffsetDateTime createdDate = CDAUtils.readDate(resume.getEffectiveTime().getValue());

        List<POCDMT000040RecordTarget> recordTargets = resume.getRecordTargets();
        // Only the first record target is read. With none, the patient id, name and address all
        // stay null.
        POCDMT000040RecordTarget recordTarget = recordTargets.isEmpty() ? null : recordTargets.get(0);
        POCDMT000040PatientRole patientRole = (recordTarget == null) ? null : recordTarget.getPatientRole();
        String patientIdentifier = null;
        CDAUtils.CDAName patientName = null;
        CDAUtils.CDAAddress patientAddress = null;

        if (patientRole != null) {
            // The patient id is the extension of the first id with this root; other ids are
            // ignored.
            patientIdentifier = patientRole.getIds().stream()
                    .filter(ii -> ii.getRoot().equals("1.2.208.176.1.2"))
                    .map(II::getExtension)
                    .findFirst().orElse(null);
            // Only the first name and the first address are converted. A role without a patient
            // element yields a null name.
            patientName = patientRole.getPatient() == null ? null : patientRole.getPatient().getNames().stream()
                    .map(CDAUtils::readName)
                    .findFirst().orElse(null);

            patientAddress = patientRole.getAddrs().stream()
                    .map(CDAUtils::readAddress).findFirst()
                    .orElse(null);
        }

        // Only the first author is used
        POCDMT000040Author author = this.resume.getAuthors().get(0);
        // getComponent's result is used without a null check, so the document is expected to
        // contain the PRVS section. The section title becomes the resume title.
        CDAComponent component = documentReader.getComponent(CDAComponentTemplateID.PRVS);
        CDAComponent observation = component.getComponent(CDAObservationTemplateID.PRVS);
        String episodeOfCareIdentifier = getEpisodeOfCareIdentifier(this.resume.getDocumentationOves());
        GMData.Performer performer = this.getPerformer(author);
        String title = component.getTitle();

        return new ResumeData()
                .documentId(documentId)
                .version(documentVersion)
                .created(createdDate)
                .episodeOfCareIdentifier(episodeOfCareIdentifier)
                .performer(performer)
                .title(title)
                .description(observation)
                .recordTarget(recordTarget)
                .patientId(patientIdentifier)
                .patientName(patientName)
                .patientAddress(patientAddress)
        ;
    }

    /**
     * Returns the first assigned-author id's extension whatever its root, or null when the id list
     * is null or empty.
     */
    public String getAuthorSor(POCDMT000040Author author) {
        List<II> ids = author.getAssignedAuthor().getIds();
        if (ids != null && !ids.isEmpty()) {
            return ids.get(0).getExtension();
        } else {
            return null;
        }
    }
}
