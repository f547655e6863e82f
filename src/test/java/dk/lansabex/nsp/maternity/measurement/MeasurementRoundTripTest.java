/*
 * Checks that a care measurement report survives a full round trip. buildXml fills a
 * ClinicalDocument through MeasurementClinicalDocumentMapper with fixed header, performer and
 * patient data plus the given measurements, and marshals it with JAXB to a string. parse
 * unmarshals that string and hands the document to MeasurementParser. Each test compares the
 * resulting MeasurementData with the values fed in, and the second test also edits the XML text
 * before parsing to see how an unrecognised translation code is treated.
 */
package dk.lansabex.nsp.maternity.measurement;

import static dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.Use;
import dk.lansabex.nsp.cdagenerator.maternity.measurement.MeasurementClinicalDocumentMapper;
import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.GMData;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ObjectFactory;
import org.junit.jupiter.api.Test;

/**
 * Jobs 3 and 4: a care measurement report built by MeasurementClinicalDocumentMapper, written as
 * XML text, read back and parsed by MeasurementParser.
 */
class MeasurementRoundTripTest {

    /**
     * Shared by buildXml and the assertion. It has whole seconds only, so writing it with the
     * seconds-precision pattern and reading it back gives an equal Instant, whatever zone offset
     * is written.
     */
    private static final Instant CREATED = Instant.parse("2024-03-15T09:15:00Z");

    @Test
    void buildsWritesReadsAndParsesAReport() throws Exception {
        // The boolean argument marks an ultrasound result and the trailing letter is a fetus id.
        // Fetus A appears twice, so the parser must keep both A entries and tell the two weights
        // apart by fetus id.
        String xml = buildXml(Arrays.asList(
                Measurement.systolicBP("120"),
                Measurement.diastolicBP("80"),
                Measurement.pulse("72"),
                Measurement.motherWeight("71.5"),
                Measurement.urinAlbumin("+1"),
                Measurement.gestationAge("140", true),
                Measurement.fetusPresentation(dk.lansabex.nsp.maternity.measurement.FetusPresentation.UK, true, "A"),
                Measurement.fetusWeight("1500", true, "A"),
                Measurement.fetusWeight("1450", false, "B"),
                Measurement.flow(UltraSoundFlow.Deviated),
                Measurement.cervix("35")));

        MeasurementData data = parse(xml);

        assertEquals("doc-4711", data.getDocumentId());
        assertEquals(3, data.getVersion());
        assertEquals("EOC-42", data.getEpisodeOfCareIdentifier());
        // The expected title ends with the patient identifier that buildXml passes to
        // createRecordTarget.
        assertEquals("Målinger/observationer for 0101901234", data.getTitle());
        assertEquals(CREATED, data.getAuthorTime().toInstant());

        GMData.Performer performer = data.getPerformer();
        assertEquals("Hansen", performer.getName().getFamilyName());
        assertEquals("Jens", performer.getName().getGivenName());
        assertEquals("123456789012345", performer.getSorCode());
        assertEquals("Jordemodercenter Nord", performer.getOrgName());
        assertEquals("8000", performer.getAddress().getPostalCode());
        // The phone number comes back with a "tel:" prefix, the e-mail with "mailto:", and
        // WORK_PLACE as "WP". The null telecom slot given to Performer yields no entry, so only
        // two are expected.
        assertEquals(Arrays.asList(new CDAUtils.CDATelecom("tel:87654321", "WP"),
                new CDAUtils.CDATelecom("mailto:jm@example.dk", "WP")), performer.getTelecoms());

        assertEquals("0101901234", data.getPatientIdentifier());
        assertEquals(Arrays.asList("Anne", "Marie"), data.getPatientName().getGivenNames());
        assertEquals("Jensen", data.getPatientName().getFamilyName());
        assertEquals(Arrays.asList("Søndergade 1", "2. th"), data.getPatientAddress().getAddressLines());
        assertEquals("8000", data.getPatientAddress().getPostalCode());
        assertEquals("Aarhus C", data.getPatientAddress().getCity());
        assertEquals("DK", data.getPatientAddress().getCountry());

        // One parsed result for each of the eleven measurements built above, the two fetus weights
        // included.
        assertEquals(11, data.getMeasurements().size());
        check(data.getFirstResultByType(ClinicalVitalSignSystolicBloodPressure), "120", "[mm/Hg]", false, null);
        check(data.getFirstResultByType(ClinicalVitalSignDiastolicBloodPressure), "80", "[mm/Hg]", false, null);
        check(data.getFirstResultByType(ClinicalVitalSignPulse), "72", "[1/min]", false, null);
        check(data.getFirstResultByType(ClinicalResultMotherWeight), "71.5", "kg", false, null);
        // Urine albumin carries no unit, so null is expected rather than an empty string.
        check(data.getFirstResultByType(ClinicalResultUrinAlbumin), "+1", null, false, null);
        check(data.getFirstResultByType(GestationAge), "140", null, true, null);
        check(data.getFirstResultByType(CDATranslationCode.FetusPresentation), "UK", null, true, "A");
        // FetusWeight occurs twice, so the lookup takes the fetus id. getFirstResultByType would
        // give back only one of the two.
        check(data.getResultByType(FetusWeight, "A"), "1500", "g", true, "A");
        check(data.getResultByType(FetusWeight, "B"), "1450", "g", false, "B");
        // UltraSoundFlow.Deviated is read back as the text "Afvigende", not as the enum constant's
        // name.
        check(data.getFirstResultByType(UltraSoundResultFlow), "Afvigende", null, true, null);
        check(data.getFirstResultByType(UltraSoundResulCervix), "35", "mm", true, null);
        // Each fetus id is listed once, although A is on two measurements.
        assertEquals(Arrays.asList("A", "B"), data.getFetusIds());
    }

    @Test
    void dropsUnknownTranslationCodesAndParsesAReportWithoutVitalSigns() throws Exception {
        // No vital signs: that section has only its code and text, and the results still parse.
        String xml = buildXml(Arrays.asList(Measurement.motherWeight("70"), Measurement.cervix("30")));
        MeasurementData data = parse(xml);
        assertEquals(2, data.getMeasurements().size());
        check(data.getFirstResultByType(ClinicalResultMotherWeight), "70", "kg", false, null);

        // An observation whose translation code is unknown is left out.
        data = parse(xml.replace("\"DNK35322\"", "\"DNK99999\""));
        assertEquals(1, data.getMeasurements().size());
        // A type with no parsed result gives null rather than an exception.
        assertNull(data.getFirstResultByType(UltraSoundResulCervix));
    }

    // m was found by its translation code, so its code is already checked.
    private static void check(Measurement m, String value, String unit, boolean ultrasound, String interpretation) {
        assertEquals(value, m.getValue());
        assertEquals(unit, m.getUnit());
        // The measurement's code is the failure message, so a failed ultrasound flag shows which
        // measurement it came from.
        assertEquals(ultrasound, m.getUltrasound(), m.getCode());
        assertEquals(interpretation, m.getInterpretationCode());
    }

    private static String buildXml(List<Measurement> measurements) throws JAXBException {
        // The generator is used here only to build the record target. Its date-time pattern
        // includes the zone offset.
        ClinicalDocumentGenerator generator = new ClinicalDocumentGenerator(new ObjectFactory(),
                "yyyyMMddHHmmssZ", "yyyyMMdd", java.time.ZoneId.of("Europe/Copenhagen"));
        Address home = new Address("Søndergade 1", "2. th", "8000", "Aarhus C", "DK");
        // Arguments are name (no middle name), SOR code, organisation name, address, phone, an
        // unused null telecom, and e-mail.
        Performer performer = new Performer(new Name("Jens", null, "Hansen"), "123456789012345",
                "Jordemodercenter Nord", new Address("Nørregade 5", null, "8000", "Aarhus C", "DK"),
                new TelecomAddress("87654321", Use.WORK_PLACE), null,
                new TelecomAddress("jm@example.dk", Use.WORK_PLACE));
        // The document id, version, creation time and episode id given here are the values the
        // first test expects back.
        ClinicalDocument doc = new MeasurementClinicalDocumentMapper().createMeasurementCda("doc-4711", 3,
                CREATED, "EOC-42", performer,
                generator.createRecordTarget("0101901234", new Name("Anne", "Marie", "Jensen"), home),
                measurements);
        Marshaller marshaller = JAXBContext.newInstance(ClinicalDocument.class).createMarshaller();
        StringWriter out = new StringWriter();
        // The report becomes plain XML text, which the second test can alter with string
        // replacement before parsing.
        marshaller.marshal(doc, out);
        return out.toString();
    }

    private static MeasurementData parse(String xml) throws JAXBException {
        // Passing ClinicalDocument.class as the declared type returns a JAXBElement, and getValue
        // unwraps it.
        ClinicalDocument doc = JAXBContext.newInstance(ClinicalDocument.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), ClinicalDocument.class).getValue();
        return new MeasurementParser(doc).parseMeasurements();
    }
}
