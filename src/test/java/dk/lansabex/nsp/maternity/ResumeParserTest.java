/*
 * Loads a pregnancy resume CDA document from the test classpath, unmarshals it with JAXB and
 * checks what ResumeParser extracts: header identifiers and text, the patient's id, name and
 * address, and the authoring performer.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;

/**
 * Job 7: a pregnancy resume held as CDA XML text reads into ResumeData.
 */
class ResumeParserTest {

    @Test
    void readsResume() throws Exception {
        ClinicalDocument doc;
        try (InputStream in = getClass().getResourceAsStream("/resume.xml")) {
            // As in the care-plan test, the cast needs the root element to unmarshal directly to
            // ClinicalDocument.
            doc = (ClinicalDocument) JAXBContext.newInstance(ClinicalDocument.class).createUnmarshaller().unmarshal(in);
        }
        ResumeData resume = new ResumeParser(doc).parseResume();

        assertEquals("resume-1", resume.getDocumentId());
        assertEquals(2, resume.getVersion());
        // The creation time is kept as an OffsetDateTime, whose equals compares both local time
        // and offset, so the parser must keep the +02:00 offset from the XML, not just the
        // instant.
        assertEquals(OffsetDateTime.of(2024, 9, 20, 14, 30, 0, 0, ZoneOffset.ofHours(2)), resume.getCreatedDate());
        assertEquals("forloeb-7", resume.getEpisodeOfCareIdentifier());
        assertEquals("Graviditetsresumé", resume.getTitle());
        assertEquals("Ukompliceret forløb", resume.getDescription());
        assertEquals("2512489996", resume.getPatientId());
        // The patient name holds a list of given names, while the performer name below holds a
        // single given name.
        assertEquals(List.of("Nancy"), resume.getName().getGivenNames());
        assertEquals("Berggren", resume.getName().getFamilyName());
        assertEquals(List.of("Solvej 2"), resume.getAddress().getAddressLines());
        assertEquals("Aarhus C", resume.getAddress().getCity());
        GMData.Performer author = resume.getPerformer();
        assertEquals("Karen", author.getName().getGivenName());
        assertEquals("Jensen", author.getName().getFamilyName());
        assertEquals("444444", author.getSorCode());
        assertEquals("Fødeafdelingen", author.getOrgName());
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:87000000", "WP")), author.getTelecoms());
    }
}
