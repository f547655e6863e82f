/*
 * Runs a round trip in one main method: it builds a ClinicalDocument through the mapper, adds four
 * more section components to its structured body, marshals it to formatted XML with JAXB,
 * unmarshals that XML and hands the result to GSRParser, whose fields it prints. The same Instant
 * and ServiceActor go to every builder call, so all parts carry one time and one organisation id.
 * Only the unmarshalled copy is parsed, so the printed values show what survives the trip through
 * XML.
 */
import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;
import dk.lansabex.nsp.cdagenerator.maternity.gsr.GSRClinicalDocumentMapper;
import dk.lansabex.nsp.cdagenerator.maternity.gsr.HousingStatusType;
import dk.lansabex.nsp.cdagenerator.maternity.gsr.MaritalStatusType;
import dk.lansabex.nsp.maternity.GSRData;
import dk.lansabex.nsp.maternity.GSRParser;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.hl7.v3.ClinicalDocument;

/**
 * Builds a maternity data card for a made-up patient, writes it as XML, reads the XML back and
 * prints what the parser found.
 */
public class MaternityCardExample {

    public static void main(String[] args) throws Exception {
        var mapper = new GSRClinicalDocumentMapper();
        var now = Instant.now();
        var midwife = new ServiceActor("123456789012345");

        ClinicalDocument card = mapper.createDocumentWithMandatoryParts("card-1", now, 1, "course-1", midwife,
                "0101901234", new Name("Anna", null, "Hansen"), new Address("Havnegade 1", null, "1058", "København K", "Danmark"));
        // The sections must be added here, before marshalling, or the written XML would not hold
        // them.
        var sections = card.getComponent().getStructuredBody().getComponents();
        sections.add(mapper.createLanguageComponent(now, midwife, false, "dansk", "dansk", null));
        sections.add(mapper.createPhysicalDataComponent(now, midwife, 22.5, 65, 170));
        sections.add(mapper.createSocialConditionsComponent(now, midwife, MaritalStatusType.MARRIED, HousingStatusType.COHABITAT));
        sections.add(mapper.createMultiplePregnancyComponent(now, midwife, 1));

        // One JAXBContext bound to ClinicalDocument serves both the marshaller and the
        // unmarshaller below.
        var context = JAXBContext.newInstance(ClinicalDocument.class);
        var marshaller = context.createMarshaller();
        // Formatted output only adds line breaks and indentation, so the printed XML is readable.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        var xml = new StringWriter();
        marshaller.marshal(card, xml);
        System.out.println(xml);

        // The cast is needed because unmarshal returns Object.
        var read = (ClinicalDocument) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        GSRData data = new GSRParser(read).parseMaternityDataCard();
        // Each getter chain below throws NullPointerException if the parser returns null for that
        // part, such as a missing language or body measures section.
        System.out.println("Document " + data.getDocumentId() + ", version " + data.getVersionNumber() + ", author SOR " + data.getAuthorSor());
        System.out.println("Pregnancy course: " + data.getPregnancyCourseId());
        System.out.println("Nationality: " + data.getLanguage().getNationality() + ", translator needed: " + data.getLanguage().getTranslator());
        System.out.println("BMI: " + data.getBodyMeasures().getBodyMassIndex().getValue()
                + ", height: " + data.getBodyMeasures().getBodyHeight().getValue() + " " + data.getBodyMeasures().getBodyHeight().getUnit());
        System.out.println("Marital status: " + data.getSocialConditions().getMaritalStatus()
                + ", living status: " + data.getSocialConditions().getLivingStatus());
        System.out.println("Fetuses: " + data.getMultiplePregnancy().getNoOfFoetuses());
    }
}
