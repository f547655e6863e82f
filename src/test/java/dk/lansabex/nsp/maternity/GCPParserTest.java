/*
 * Loads a care-plan CDA document from the test classpath, unmarshals it with JAXB and passes it to
 * GCPParser, then checks the fields the parser fills: header identifiers, version, author,
 * creation time, title, description, goals and two activities. The first activity carries every
 * optional part, including performer, location and author, while the second has no goals and no
 * location, so the test also pins down that absent parts stay null.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.InputStream;
import java.time.Instant;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;

/**
 * Job 5: a care plan held as CDA XML text reads into GCPData.
 */
class GCPParserTest {

    @Test
    void readsCarePlan() throws Exception {
        ClinicalDocument doc;
        // A missing resource gives a null stream, which the JAXB unmarshaller rejects with an
        // exception before the parser is reached.
        try (InputStream in = getClass().getResourceAsStream("/careplan.xml")) {
            // The cast depends on the root element unmarshalling straight to ClinicalDocument; the
            // round-trip test instead asks for a declared type and unwraps the JAXBElement.
            doc = (ClinicalDocument) JAXBContext.newInstance(ClinicalDocument.class).createUnmarshaller().unmarshal(in);
        }
        GCPData plan = new GCPParser().parseMaternityDataCarePlan(doc);

        assertEquals("2512489996", plan.getRecordTarget());
        assertEquals("forloeb-7", plan.getEpisodeOfCareLabel());
        assertEquals("plan-1", plan.getDocumentId());
        assertEquals(3, plan.getVersionNumber());
        assertEquals("325421000016001", plan.getAuthorSor());
        // Creation time comes back as an Instant, so the comparison is on the UTC moment and not
        // on any offset written in the XML.
        assertEquals(Instant.parse("2024-03-15T09:15:00Z"), plan.getCreated());
        assertEquals("Graviditetsplan", plan.getTitle());
        assertEquals("Plan for graviditeten", plan.getDescription());
        assertEquals("grav-42", plan.getPregnancyCourseId());
        // Goals compare through List.equals, so order matters: the coded goal keeps its code, code
        // system and display text, and the one-argument Code holds a text-only goal.
        assertEquals(List.of(new GCPData.Code("169826009", "2.16.840.1.113883.6.96", "Normal fødsel"), new GCPData.Code("Amme")),
                plan.getGoals());

        assertEquals(2, plan.getActivities().size());
        GCPData.Activity first = plan.getActivities().get(0);
        assertEquals("Jordemoderkonsultation", first.getTitle());
        assertEquals("Første besøg", first.getDescription());
        assertEquals(GCPData.Kind.Appointment, first.getKind());
        assertEquals("ref-1", first.getReference());
        assertEquals("Uge 12", first.getScheduledString());
        assertEquals(List.of(new GCPData.Code("Tryghed")), first.getGoals());
        assertEquals("enc-1", first.getId());
        assertEquals(new GCPData.Code("11429006", "2.16.840.1.113883.6.96", "Konsultation"), first.getCode());
        assertEquals(GCPData.RequestStatus.Active, first.getStatus());
        assertEquals(new GCPData.Period(Instant.parse("2024-04-01T07:00:00Z"), Instant.parse("2024-04-01T08:00:00Z")),
                first.getScheduledPeriod());
        assertEquals("Jette", first.getPerformer().getName().getGivenName());
        assertEquals("Jordemoder", first.getPerformer().getName().getFamilyName());
        assertEquals("111111", first.getPerformer().getSorCode());
        assertEquals("Jordemodercenter", first.getPerformer().getOrgName());
        GMData.Location location = first.getLocation();
        assertEquals("333333", location.getId());
        assertEquals("Klinik Nord", location.getName());
        assertEquals(List.of("Hospitalsvej 1"), location.getAddress().getAddressLines());
        assertEquals("Aarhus", location.getAddress().getCity());
        // Telecoms are read as a value plus a use code, with the tel: prefix kept in the value.
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:87654321", "WP")), location.getTelecoms());
        assertEquals(Instant.parse("2024-03-16T11:00:00Z"), first.getCreated());
        assertEquals("222222", first.getAuthorSor());
        assertEquals("Fødeafdelingen", first.getAuthorName());

        GCPData.Activity second = plan.getActivities().get(1);
        assertEquals("Nakkefoldscanning", second.getTitle());
        assertEquals(GCPData.Kind.DeviceRequest, second.getKind());
        assertEquals("enc-2", second.getId());
        assertEquals(GCPData.RequestStatus.Completed, second.getStatus());
        // Absent goals and location stay null rather than becoming empty lists or empty objects,
        // so callers must check for null.
        assertNull(second.getGoals());
        assertNull(second.getLocation());
    }
}
