package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;
import org.junit.jupiter.api.Test;

/**
 * The timestamp and name forms that CDAUtils reads.
 */
class CDAUtilsTest {

    @Test
    void readsTimestamps() {
        // With an offset, as the builders write it.
        assertEquals(OffsetDateTime.of(2024, 3, 15, 10, 15, 0, 0, ZoneOffset.ofHours(1)),
                CDAUtils.readDate("20240315101500+0100"));
        // A plain date is the start of that day in Copenhagen (summer time here).
        assertEquals(OffsetDateTime.of(2024, 7, 1, 0, 0, 0, 0, ZoneOffset.ofHours(2)),
                CDAUtils.readDate("20240701"));
        assertEquals(OffsetDateTime.of(2024, 3, 15, 10, 15, 0, 0, ZoneOffset.ofHours(1)),
                CDAUtils.readDate("202403151015"));
        assertEquals(2019, CDAUtils.readDate("2019").getYear());
        assertEquals(OffsetDateTime.of(2024, 3, 15, 9, 15, 0, 0, ZoneOffset.UTC).toInstant(),
                CDAUtils.toInstant("20240315101500+0100"));
        assertNull(CDAUtils.readDate(null));
        assertNull(CDAUtils.readDate(""));
        assertNull(CDAUtils.toInstant(null));
    }

    @Test
    void readsNames() throws JAXBException {
        PN structured = unmarshalName("<name xmlns=\"urn:hl7-org:v3\"><prefix>Dr.</prefix>"
                + "<given>Anna</given> <given>Marie</given> <family>Hansen</family></name>");
        CDAUtils.CDAName name = CDAUtils.readName(structured);
        assertEquals(List.of("Anna", "Marie"), name.getGivenNames());
        assertEquals("Hansen", name.getFamilyName());
        assertEquals("Dr.", name.getPrefixName());
        assertEquals("Anna Marie Hansen", CDAUtils.readNameAsString(structured));

        // A name written as plain text has no parts, and reads back as its text.
        PN plain = unmarshalName("<name xmlns=\"urn:hl7-org:v3\">Jette Jensen</name>");
        assertTrue(CDAUtils.readName(plain).getGivenNames().isEmpty());
        assertNull(CDAUtils.readName(plain).getFamilyName());
        assertEquals("Jette Jensen", CDAUtils.readNameAsString(plain));

        PN nullFlavored = unmarshalName("<name xmlns=\"urn:hl7-org:v3\" nullFlavor=\"NI\"/>");
        assertNull(CDAUtils.readNameAsString(nullFlavored));
        assertNull(CDAUtils.readName(null));
    }

    private static PN unmarshalName(String xml) throws JAXBException {
        return JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), PN.class).getValue();
    }
}
