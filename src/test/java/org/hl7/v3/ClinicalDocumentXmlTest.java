package org.hl7.v3;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class ClinicalDocumentXmlTest {

    private static final String XML = "<ClinicalDocument xmlns=\"urn:hl7-org:v3\" xmlns:sdtc=\"urn:hl7-org:sdtc\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<id root=\"1.2.208.184\" extension=\"doc-1\"/><versionNumber value=\"2\"/>"
            + "<recordTarget><patientRole><id extension=\"0101901234\"/><patient>"
            + "<name><given>Anna</given><given>Marie</given><family>Hansen</family></name></patient></patientRole></recordTarget>"
            + "<author><time value=\"20240315101500+0100\"/><assignedAuthor><id nullFlavor=\"NA\"/>"
            + "<representedOrganization><id root=\"1.2.208.176.1.1\" extension=\"123456\"/></representedOrganization>"
            + "</assignedAuthor></author>"
            + "<component><structuredBody><component><section><entry><observation classCode=\"OBS\" moodCode=\"EVN\">"
            + "<code code=\"x\" sdtc:valueSet=\"1.2.3\"/>"
            + "<value xsi:type=\"PQ\" value=\"72.5\" unit=\"kg\"/>"
            + "<value xsi:type=\"CD\" code=\"57195005\" codeSystem=\"2.16.840.1.113883.6.96\"/>"
            + "</observation></entry></section></component></structuredBody></component></ClinicalDocument>";

    @Test
    void readsWritesAndReadsAgain() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ClinicalDocument.class);
        ClinicalDocument first = (ClinicalDocument) context.createUnmarshaller().unmarshal(new StringReader(XML));
        check(first);
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(first, out);
        check((ClinicalDocument) context.createUnmarshaller().unmarshal(new StringReader(out.toString())));
    }

    private static void check(ClinicalDocument doc) {
        assertEquals("doc-1", doc.getId().getExtension());
        assertEquals(2, doc.getVersionNumber().getValue().intValue());
        assertEquals("123456", doc.getAuthors().get(0).getAssignedAuthor().getRepresentedOrganization().getIds().get(0).getExtension());
        PN name = doc.getRecordTargets().get(0).getPatientRole().getPatient().getNames().get(0);
        List<String> parts = name.getContent().stream().filter(JAXBElement.class::isInstance)
                .map(p -> ((JAXBElement<?>) p).getName().getLocalPart() + "=" + ((ST) ((JAXBElement<?>) p).getValue()).getContent().get(0))
                .collect(Collectors.toList());
        assertEquals(List.of("given=Anna", "given=Marie", "family=Hansen"), parts);
        POCDMT000040Observation observation = doc.getComponent().getStructuredBody().getComponents().get(0)
                .getSection().getEntries().get(0).getObservation();
        assertEquals("1.2.3", observation.getCode().getValueSet());
        PQ pq = assertInstanceOf(PQ.class, observation.getValues().get(0));
        assertEquals("72.5", pq.getValue());
        assertEquals("kg", pq.getUnit());
        CD cd = assertInstanceOf(CD.class, observation.getValues().get(1));
        assertEquals("57195005", cd.getCode());
    }
}
