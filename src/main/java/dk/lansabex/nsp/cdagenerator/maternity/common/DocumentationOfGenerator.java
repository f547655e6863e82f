package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.time.LocalDateTime;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040ServiceEvent;

/**
 * Builds the three documentationOf variants. Each one has typeCode DOC and a service event with
 * class MPROT and mood EVN, and they differ only in template id and content.
 */
public class DocumentationOfGenerator
{
    private final ObjectFactory o;
    private final CodeGenerator codeGenerator;
    private final IVLTGenerator IVLTGenerator;
    private final IIGenerator IIGenerator;

    /**
     * The constructor
     * @param o The ObjectFactory instance to use
     * @param codeGenerator The code helper class
     * @param IIGenerator The II helper class
     * @param IVLTGenerator The timestamp interval helper class
     */
    public DocumentationOfGenerator(ObjectFactory o, CodeGenerator codeGenerator, IIGenerator IIGenerator, IVLTGenerator IVLTGenerator)
    {
        this.o = o;
        this.codeGenerator = codeGenerator;
        this.IIGenerator = IIGenerator;
        this.IVLTGenerator = IVLTGenerator;
    }

    /**
     * Creates a documentation of element for episode of care labels
     * @param episodeOfCareLabel The episode of care label.
     * @param ALAL51CodeSystem The code system of the ALAL51 code
     * @return The created POCDMT000040DocumentationOf element
     */
    public POCDMT000040DocumentationOf createDocumentationOfEpisodeOfCareLabel(String episodeOfCareLabel, String ALAL51CodeSystem)
    {
        //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf <-- POCD_MT000040DocumentationOf
        final POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        {
            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#typeCode <-- “DOC”
            documentationOf.getTypeCodes().add("DOC");

            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent <-- POCD_MT000040ServiceEvent
            final POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
            {
                //Template id
                serviceEvent.getTemplateIds().add(IIGenerator.createId("1.2.208.184.10.1.12", "1.5"));

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#classCode <-- MPROT - “2.16.840.1.113883.5.6”.
                serviceEvent.getClassCodes().add("MPROT");

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#moodCode <-- Evn
                serviceEvent.getMoodCodes().add("EVN");

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#code <-- CE
                serviceEvent.setCode(codeGenerator.createCECode("ALAL51", ALAL51CodeSystem, "Graviditet, fødsel og barsel"));

                // A null or empty label adds no id at all, unlike the profile version, which
                // always adds an id.
                if (episodeOfCareLabel != null && !episodeOfCareLabel.isEmpty())
                {
                    serviceEvent.getIds().add(IIGenerator.createId("1.2.208.176.7.1.10.83", episodeOfCareLabel, "Sundhedsvæsenets Klassifikations System"));
                }
                //Add it to the documentation
                documentationOf.setServiceEvent(serviceEvent);
            }
        }
        return documentationOf;
    }

    /**
     * Creates a documentation of element for the profile start time
     * @param timestamp The timestamp to use
     * @return The created POCDMT000040DocumentationOf element
     */
    public POCDMT000040DocumentationOf createDocumentationOfProfileStartAndEndTime(LocalDateTime timestamp)
    {
        //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf <-- POCD_MT000040DocumentationOf
        final POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        {
            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#typeCode <-- “DOC”
            documentationOf.getTypeCodes().add("DOC");

            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent <-- POCD_MT000040ServiceEvent
            final POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
            {
                //Template id
                serviceEvent.getTemplateIds().addAll(IIGenerator.createIIs("1.2.208.184.10.1.11"));

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#classCode <-- MPROT - “2.16.840.1.113883.5.6”.
                serviceEvent.getClassCodes().add("MPROT");

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#moodCode <-- Evn
                serviceEvent.getMoodCodes().add("EVN");

                // Only the start of the interval is given; the end is passed as null.
                serviceEvent.setEffectiveTime(IVLTGenerator.createIVLTS(timestamp, null));

                //Add it to the documentation
                documentationOf.setServiceEvent(serviceEvent);
            }
        }
        return documentationOf;
    }

    /**
     * Creates a documentation of element for profile version
     * @param profileVersion The profile version. Can be null
     * @return The created POCDMT000040DocumentationOf element
     */
    public POCDMT000040DocumentationOf createDocumentationOfProfileVersion(String profileVersion)
    {
        //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf <-- POCD_MT000040DocumentationOf
        final POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        {
            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#typeCode <-- “DOC”
            documentationOf.getTypeCodes().add("DOC");

            //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent <-- POCD_MT000040ServiceEvent
            final POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
            {
                //Template id
                serviceEvent.getTemplateIds().add(IIGenerator.createId("1.2.208.184.10.1.10", "1.5"));

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#classCode <-- MPROT - “2.16.840.1.113883.5.6”.
                serviceEvent.getClassCodes().add("MPROT");

                //Path /POCD_MT000040StructuredBody#POCD_MT000040DocumentationOf#POCD_MT000040ServiceEvent#moodCode <-- Evn
                serviceEvent.getMoodCodes().add("EVN");

                // A null profileVersion still adds this id, which then has the NO_INFORMATION null
                // flavor instead of an extension.
                serviceEvent.getIds().add(IIGenerator.createId("1.2.208.184.100.10", profileVersion, "MedCom"));

                //Add it to the documentation
                documentationOf.setServiceEvent(serviceEvent);
            }
        }
        return documentationOf;
    }
}
