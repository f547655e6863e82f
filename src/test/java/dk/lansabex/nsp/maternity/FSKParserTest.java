/*
 * JUnit tests that unmarshal a CDA document from a classpath resource into ClinicalDocument and
 * check what FSKParser.parseStamkort extracts. Helpers load the resource as UTF-8 text, unmarshal
 * that text with a fresh JAXB context, and build expected addresses. One test checks every
 * extracted field; the other doubles the record target in the XML text and expects a
 * RuntimeException with an exact message.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;

/**
 * Job 6: a stamkort held as CDA XML text reads into FSKData.
 */
class FSKParserTest {

    private static String xml() throws Exception {
        // A missing resource makes getResourceAsStream return null, so readAllBytes fails with a
        // NullPointerException; try-with-resources closes the stream either way.
        try (InputStream in = FSKParserTest.class.getResourceAsStream("/stamkort.xml")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static ClinicalDocument read(String xml) throws Exception {
        // The result is cast, so the root must unmarshal as a ClinicalDocument or a
        // ClassCastException ends the test.
        return (ClinicalDocument) JAXBContext.newInstance(ClinicalDocument.class).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    /**
     * Builds an expected address with one line; assertEquals compares it with the parsed address
     * through equals, and a null country expects an address without one.
     */
    private static CDAUtils.CDAAddress address(String line, String postalCode, String city, String country) {
        CDAUtils.CDAAddress address = new CDAUtils.CDAAddress();
        address.addAddressLine(line);
        address.setPostalCode(postalCode);
        address.setCity(city);
        address.setCountry(country);
        return address;
    }

    @Test
    void readsStamkort() throws Exception {
        FSKData card = FSKParser.parseStamkort(read(xml()));

        assertEquals("2512489996", card.getPatientID());
        assertEquals(List.of("Nancy", "Ann"), card.getName().getGivenNames());
        assertEquals("Berggren", card.getName().getFamilyName());
        assertEquals(address("Solvej 2", "8000", "Aarhus C", "Danmark"), card.getAddress());
        assertEquals("012345", card.getGeneralPractitionerIdentifier());
        assertEquals("Lægerne Torvet", card.getGeneralPractitionerName());
        assertEquals(address("Torvet 1", "8000", "Aarhus C", null), card.getGeneralPractitionerAddress());
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:86000000", "WP")), card.getGeneralPractitionerTelecom());
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:12345678", "H"), new CDAUtils.CDATelecom("mailto:nancy@example.dk", null)),
                card.getTelecoms());
        assertEquals(address("Sommerhusvej 9", "8400", "Ebeltoft", "Danmark"), card.getTemporaryAddress());
        assertEquals(OffsetDateTime.of(2024, 6, 1, 0, 0, 0, 0, ZoneOffset.ofHours(2)), card.getTemporaryAddresValidFrom());
        assertEquals(OffsetDateTime.of(2024, 8, 31, 0, 0, 0, 0, ZoneOffset.ofHours(2)), card.getTemporaryAddresValidTo());
        assertEquals(1, card.getHealthInsuranceGroup());

        // Relatives are checked by position, so the parser must keep them in document order.
        assertEquals(2, card.getRelatives().size());
        FSKData.Relative father = card.getRelatives().get(0);
        assertEquals(List.of("Peter"), father.getName().getGivenNames());
        assertEquals("Berggren", father.getName().getFamilyName());
        assertEquals("FTH", father.getRelation());
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:22334455", null)), father.getTelecoms());
        assertEquals("Barnets far", father.getNote());
        FSKData.Relative mother = card.getRelatives().get(1);
        assertEquals(List.of("Inger"), mother.getName().getGivenNames());
        assertEquals("Hansen", mother.getName().getFamilyName());
        assertEquals("MTH", mother.getRelation());
        assertNull(mother.getNote());
    }

    @Test
    void refusesTwoRecordTargets() throws Exception {
        String xml = xml();
        // Cuts from the first start tag to the end of the first closing tag, adding the 15
        // characters of the closing tag so it is included. This works only if the start tag is
        // written exactly as <recordTarget>.
        String recordTarget = xml.substring(xml.indexOf("<recordTarget>"), xml.indexOf("</recordTarget>") + "</recordTarget>".length());
        // replace puts two copies of that text back to back, giving the document two recordTarget
        // elements for the parser to refuse.
        ClinicalDocument doc = read(xml.replace(recordTarget, recordTarget + recordTarget));
        RuntimeException e = assertThrows(RuntimeException.class, () -> FSKParser.parseStamkort(doc));
        assertEquals("Found multiple 'recordTarget' elements in 'POCD_MT000040.ClinicalDocument'. Expected precisely 1.", e.getMessage());
    }
}
