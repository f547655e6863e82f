package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import org.hl7.v3.BN;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ED;
import org.hl7.v3.II;
import org.hl7.v3.INT;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040AssignedCustodian;
import org.hl7.v3.POCDMT000040AssignedEntity;
import org.hl7.v3.POCDMT000040Custodian;
import org.hl7.v3.POCDMT000040CustodianOrganization;
import org.hl7.v3.POCDMT000040InfrastructureRootTypeId;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040ParticipantRole;
import org.hl7.v3.POCDMT000040Patient;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.POCDMT000040Person;
import org.hl7.v3.POCDMT000040PlayingEntity;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.POCDMT000040StructuredBody;
import org.hl7.v3.ST;
import org.hl7.v3.StatusCode;
import org.hl7.v3.StrucDocText;
import org.hl7.v3.TS;

/**
 * General functions for document generation
 */
public class ClinicalDocumentGenerator
{
    //The object factory instance
    private final ObjectFactory o;

    //Helper class to generate authors
    private final AuthorGenerator authorGenerator;

    //Helper class to generate the documentationOf element of documents
    private final DocumentationOfGenerator documentationOfGenerator;

    //Helper class to generate timestamps
    private final TimeFormatter timeFormatter;

    /**
     * These helpers all share the one ObjectFactory given to the constructor, so every element in
     * a document comes from the same factory.
     */
    private final IIGenerator IIGenerator;
    private final IVLTGenerator IVLTgenerator;
    private final CodeGenerator codeGenerator;
    private final NumberGenerator numberGenerator;
    private final PQGenerator PQGenerator;
    private final ADGenerator ADGenerator;
    private final TELGenerator TELGenerator;
    private final ONGenerator ONGenerator;
    private final PNGenerator PNGenerator;

    //Default dateformat, used by the timestamp generator
    String dateTimeFormat = "yyyyMMddHHmmssZ";
    /**
     * Only used to seed the field; the constructor always overwrites both formats and the zone
     * with its arguments.
     */
    String dateFormat = "yyyyMMdd";

    //The default timezone that is used by the generator
    ZoneId zoneId = ZoneId.of("Europe/Copenhagen");

    /**
     * The constructor
     * @param o The ObjectFactory instance to use
     * @param dateTimeFormat The DateTime format to use
     * @param dateFormat The date format to use
     * @param zoneId The default timezone to use
     */
    public ClinicalDocumentGenerator(ObjectFactory o, String dateTimeFormat, String dateFormat, ZoneId zoneId)
    {
        this.o = o;
        this.dateTimeFormat = dateTimeFormat;
        this.dateFormat = dateFormat;
        this.zoneId = zoneId;
        this.IIGenerator = new IIGenerator(o);
        // The time formatter has to exist before the IVLT and author helpers, because both are
        // handed this instance and use the same format and zone.
        this.timeFormatter = new TimeFormatter(o, dateTimeFormat, dateFormat, zoneId);
        this.codeGenerator = new CodeGenerator(o);
        this.IVLTgenerator = new IVLTGenerator(o, timeFormatter);
        this.numberGenerator = new NumberGenerator(o);
        this.PQGenerator = new PQGenerator(o);
        this.TELGenerator = new TELGenerator(o);
        this.ONGenerator = new ONGenerator(o);
        this.PNGenerator = new PNGenerator(o);
        this.ADGenerator = new ADGenerator(o);

        // Built last because it takes the already created helpers; building it earlier would pass
        // in null fields.
        this.authorGenerator = new AuthorGenerator(o, IIGenerator, timeFormatter, TELGenerator, ONGenerator, PNGenerator, ADGenerator, codeGenerator);
        this.documentationOfGenerator = new DocumentationOfGenerator(o, codeGenerator, IIGenerator, IVLTgenerator);
    }

    /**
     * This function creates a new ClinicalDocument
     * @param documentId The document id, can be null.
     * @param title The title to display for the document
     * @param creationTime The datetime the document was created
     * @param statusCode The status of the document, e.g. active or deleted
     * @param latestRevisionVersion If this is not null, a version number will be set for the document
     * @return The ClinicalDocument
     */
    public ClinicalDocument createDocument(String documentId, String title, LocalDateTime creationTime,  RequestStatus statusCode, Integer latestRevisionVersion)
    {
        // Builds the document header in a fixed order: realm, typeId, id, title, effective time,
        // confidentiality, language, then the optional status and version.
        ClinicalDocument doc = o.createClinicalDocument();
        // The realm code is a StatusCode carrying "DK", added to the realm code list.
        StatusCode realmCode = o.createStatusCode();
        realmCode.setCode("DK");
        //This code indicates it is a danish document. Same as the UV Specs
        doc.getRealmCodes().add(realmCode);

        //Add the type id
        doc.setTypeId(createTypeId("2.16.840.1.113883.1.3", "POCD_HD000040"));

        //Set the id
        doc.setId(IIGenerator.createId("1.2.208.184", documentId, "MedCom"));

        //Set the title
        doc.setTitle(createText(title));

        //Add the  created time
        doc.setEffectiveTime(createTimestamp(creationTime != null ? creationTime : LocalDateTime.now()));

        //Add the Confidentiality Code
        doc.setConfidentialityCode(createCode("N", "2.16.840.1.113883.5.25"));

        //Add language code
        doc.setLanguageCode(createCode("da-DK"));

        //Optional status code of the document
        if (statusCode != null)
        {
            // A null statusCode means the document gets no statusCode element at all, not one with
            // a null flavor.
            StatusCode status = o.createStatusCode();
            status.setCode(statusCode.getCode());
            doc.setStatusCode(status);
        }

        //Optional version of the document, also sets the set id
        if (latestRevisionVersion != null)
        {
            // The version and the setId are set together. With a null documentId the setId is a
            // bare II that only carries the NO_INFORMATION null flavor.
            INT version = o.createINT();
            version.setValue(BigInteger.valueOf(latestRevisionVersion));
            doc.setVersionNumber(version);
            doc.setSetId(IIGenerator.createId(documentId));
        }

        return doc;
    }

    /**
     * Gives callers the shared documentationOf helper, built with this generator's code, II and
     * interval helpers.
     */
    public DocumentationOfGenerator documentationOf()
    {
        return documentationOfGenerator;
    }

    /**
     * Functions for generating various impl of ID's
     * @return A IIGenerator helper class
     */
    public IIGenerator II()
    {
        return IIGenerator;
    }

    /**
     * Functions for generating various impl of physical quantities
     * @return A PQGenerator helper class
     */
    public PQGenerator PQ()
    {
        return PQGenerator;
    }

    /**
     * Functions for generating various impl of Timestamps
     * @return A Timestamp helper class
     */
    public IVLTGenerator IVLTS()
    {
        return IVLTgenerator;
    }

    /**
     * Functions for generating various impl of Integer numbers
     * @return A Number helper class
     */
    public NumberGenerator INT()
    {
        return numberGenerator;
    }

    /**
     * Functions for generating various impl of codes
     * @return A Code helper class
     */
    public CodeGenerator code()
    {
        return codeGenerator;
    }

    /**
     * Functions for generating authors
     * @return A Author helper class
     */
    public AuthorGenerator author()
    {
        return authorGenerator;
    }

    /**
     * Functions for generating PN tags across impl
     * @return A PN helper class
     */
    public PNGenerator PN()
    {
        return PNGenerator;
    }

    /**
     * Functions for generating AD tags across impl
     * @return A AD helper class
     */
    public ADGenerator AD()
    {
        return ADGenerator;
    }

    /**
     * Functions for generating TEL tags across impl
     * @return A TEL helper class
     */
    public TELGenerator TEL()
    {
        return TELGenerator;
    }

    /**
     * Create a list of II elements
     * @param iis A list of II root id's
     * @return The list of IIs
     */
    public List<II> createIIs(String... iis)
    {
        return IIGenerator.createIIs(iis);
    }

    /**
     * Creates a typeId
     * @param root The root id
     * @param extension The extension
     * @return The POCDMT000040InfrastructureRootTypeId
     */
    public POCDMT000040InfrastructureRootTypeId createTypeId(String root, String extension)
    {
        // Built with new rather than through the factory. Neither argument is checked, so null
        // values are set as they are.
        POCDMT000040InfrastructureRootTypeId typeId = new POCDMT000040InfrastructureRootTypeId();
        typeId.setRoot(root);
        typeId.setExtension(extension);
        return typeId;
    }

    /**
     * Creates a version number
     * @param version The version
     * @return The INT
     */
    public INT createVersionNumber(int version)
    {
        INT versionNumber = o.createINT();
        versionNumber.setValue(BigInteger.valueOf(version));
        return versionNumber;
    }

    /**
     * Creates a ST (NULL Flavor enabled) format.
     * If the text is not null, the string is added as content to ST.
     * If the text is null, the NO_INFORMATION null flavor is added.
     *
     * @param text The string to insert. Can be null.
     * @return The created ST
     */
    public ST createText(String text)
    {
        // Exactly one of content or null flavor is set, never both. An empty string counts as
        // text, not as missing.
        ST st = o.createST();
        if (text != null)
        {
            st.getContent().add(text);
        }
        else
        {
            st.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return st;
    }

    /**
     * Creates a StatusCode with the specified code
     * @param code The code value to set
     * @return the created StatusCode.
     */
    public StatusCode createStatusCode(String code)
    {
        // Unlike createCode(String), this builds the StatusCode with new and does not go through
        // the ObjectFactory.
        StatusCode statusCode = new StatusCode();
        statusCode.setCode(code);
        return statusCode;
    }

    /**
     * Creates a BN (Boolean) format.
     * If the value is not null, the Value is set to the boolean value.
     * If the value is null, the NO_INFORMATION null flavor is added.
     *
     * @param value The Boolean to insert. Can be null.
     * @return The created BN
     */
    public BN createBoolean(Boolean value)
    {
        // A null value gives a BN with no value and only the NO_INFORMATION null flavor; false is
        // kept as a real value.
        BN b = o.createBN();
        if (value != null)
        {
            b.setValue(value);
        }
        else
        {
            b.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return b;
    }

    /**
     * Creates a ED format.
     * If the text is not null, the string is added as content to ED
     * If the text is null, the NO_INFORMATION null flavor is added.
     *
     * @param text The string to insert. Can be null.
     * @return The created ED
     */
    public ED createED(String text)
    {
        // Same null rule as createText: null text gives NO_INFORMATION, and an empty string is
        // stored as content.
        ED ed = o.createED();
        if (text != null)
        {
            ed.getContent().add(text);
        }
        else
        {
            ed.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ed;
    }

    /**
     * Creates a section
     * @return The created POCDMT000040Section
     */
    public POCDMT000040Section createSection()
    {
        POCDMT000040Section section = o.createPOCDMT000040Section();
        section.getClassCodes().add("DOCSECT");
        section.getMoodCodes().add("EVN");

        // Every new section starts with this placeholder narrative, so callers must replace the
        // text before the section is final.
        section.setText(createStrucDocText("TODO: Add narrative text"));
        return section;
    }

    /**
     * Creates a StrucDocText
     * @param text The narrative text to add
     * @return The created StrucDocText
     */
    public StrucDocText createStrucDocText(String text)
    {
        StrucDocText strucDocText = o.createStrucDocText();
        strucDocText.getContent().add(text);
        return strucDocText;
    }

    /**
     * Creates a custodian
     * @return The created POCDMT000040Custodian
     */
    public POCDMT000040Custodian createCustodian()
    {
        //Path /POCD_MT000040UV01/custodian <-- POCD_MT000040Custodian
        final POCDMT000040Custodian custodian = o.createPOCDMT000040Custodian();

        //Path /POCD_MT000040UV01/custodian/assignedCustodian <-- POCD_MT000040AssignedCustodian
        final POCDMT000040AssignedCustodian assignedCustodian = o.createPOCDMT000040AssignedCustodian();

        //Path /POCD_MT000040UV01/custodian/assignedCustodian/representedCustodianOrganization <-- POCD_MT000040CustodianOrganization
        final POCDMT000040CustodianOrganization custodianOrganisation = o.createPOCDMT000040CustodianOrganization();
        {
            //Path /POCD_MT000040UV01/custodian/assignedCustodian/representedCustodianOrganization/id <-- II
            final II sor = IIGenerator.createSorII("634491000016008");
            // The SOR id, name, address and phone are fixed values, so every custodian built here
            // is the same.
            custodianOrganisation.getIds().add(sor);

            //Path /POCD_MT000040UV01/custodian/assignedCustodian/representedCustodianOrganization/name <-- ON
            custodianOrganisation.setName(ONGenerator.createOrganisationName("Eksempel Organisation"));

            //Path /POCD_MT000040UV01/custodian/assignedCustodian/representedCustodianOrganization/addr <-- AD
            custodianOrganisation.setAddr(ADGenerator.createAddress(Collections.singletonList("Eksempelvej 1"), "0000", "Eksempelby", "Danmark"));

            //Path /POCD_MT000040UV01/custodian/assignedCustodian/representedCustodianOrganization/teleCom <-- TEL
            custodianOrganisation.setTelecom(TELGenerator.telephone("00000000", Use.WORK_PLACE));

            //Add it
            assignedCustodian.setRepresentedCustodianOrganization(custodianOrganisation);
        }
        // The organisation is attached inside the block above, so the custodian is complete when
        // it is returned.
        custodian.setAssignedCustodian(assignedCustodian);
        return custodian;
    }

    /**
     * Creates a SOR Organisation element
     */
    public POCDMT000040Organization createOrganization(String id, String idSource, String name, List<String> addressLines, String postalCode, String city, String country)
    {
        // Both template ids are always added. The id and name are only added when they are
        // non-empty, but an address element is always added, even when every address argument is
        // null.
        POCDMT000040Organization organization = o.createPOCDMT000040Organization();

        organization.getTemplateIds().addAll(createIIs("1.2.208.184.2.10.17", "1.2.208.184.2.10.20"));

        //Handle id
        if (id != null && !id.isEmpty())
        {
            // The SOR root is fixed here, so idSource only sets the assigning authority name and a
            // null idSource leaves it out.
            organization.getIds().add(IIGenerator.createId("1.2.208.176.1.1", id, idSource));
        }
        //Handle name
        if (name != null && !name.isEmpty())
        {
            organization.getNames().add(ONGenerator.createOrganisationName(name));
        }

        //Handle address
        organization.getAddrs().add(ADGenerator.createAddress(addressLines, postalCode, city, country));

        return organization;
    }

    /**
     * Create a location participant
     * @param location The location
     * @return The created POCDMT000040Participant2
     */
    public POCDMT000040Participant2 createLocation(Location location)
    {
        // The location argument must not be null; its getters are called with no check.
        POCDMT000040Participant2 participant = o.createPOCDMT000040Participant2();
        participant.getTypeCodes().add("LOC");
        POCDMT000040ParticipantRole role = new POCDMT000040ParticipantRole();
        role.getClassCodes().add("SDLOC");
        participant.setParticipantRole(role);
        // The role is attached before it is filled and attached again at the end. Since it is the
        // same object, the second call does not change anything.
        role.setCode(createCode("1160-1", "2.16.840.1.113883.6.259", "Location"));

        if (location.getOrgName() != null)
        {
            // The organisation name is stored as a PN on the playing entity. A null name leaves
            // out the whole playing entity.
            POCDMT000040PlayingEntity entity = o.createPOCDMT000040PlayingEntity();
            PN pn = o.createPN();
            pn.getContent().add(location.getOrgName());
            entity.getNames().add(pn);
            role.setPlayingEntity(entity);
        }

        if (location.getAddress() != null)
        {
            Address a = location.getAddress();
            role.getAddrs().add(ADGenerator.createAddress(a.getAddressLines(), a.getPostalCode(), a.getCity(), a.getCountry()));
        }

        //Add contact info
        if (location.getTelephoneNumber() != null)
        {
            // Location contacts are always given a null use, while performer contacts keep their
            // own use.
            role.getTelecoms().add(TELGenerator.telephone(location.getTelephoneNumber().getValue(), null));
        }
        if (location.getFaxNumber() != null)
        {
            role.getTelecoms().add(TELGenerator.fax(location.getFaxNumber().getValue(), null));
        }
        if (location.getEmailAddress() != null)
        {
            role.getTelecoms().add(TELGenerator.email(location.getEmailAddress().getValue(), null));
        }

        participant.setParticipantRole(role);
        return participant;
    }

    /**
     * Returns a Performer element from a specific performer
     * @param p The performer
     * @return POCDMT000040Performer2
     */
    public POCDMT000040Performer2 createPerformer(Performer p)
    {
        // A null performer gives a Performer2 element with only the NO_INFORMATION null flavor.
        POCDMT000040Performer2 performer = o.createPOCDMT000040Performer2();
        if (p != null)
        {
            POCDMT000040AssignedEntity assignedEntity = o.createPOCDMT000040AssignedEntity();
            II id = o.createII();
            // The assigned entity id always has the NA null flavor; the performer identifier goes
            // on the organisation instead.
            id.getNullFlavors().add(NullFlavor.NOT_APPLICABLE.getCode());
            assignedEntity.getIds().add(id);
            Name n = p.getName();
            if (n != null)
            {
                POCDMT000040Person person = o.createPOCDMT000040Person();
                person.getNames().add(PNGenerator.createPersonName(n));
                assignedEntity.setAssignedPerson(person);
            }
            Address a = p.getAddress();
            // When there is no address, all address parts are passed as null, and
            // createOrganization still adds an empty address. "SOR" is only set as the source when
            // an identifier is present.
            POCDMT000040Organization organization = createOrganization(p.getIdentifier(), p.getIdentifier() != null ? "SOR" : null, p.getOrgName(), a != null ? a.getAddressLines() : null, a != null ? a.getPostalCode() : null, a != null ? a.getCity() : null, a != null ? a.getCountry() : null);

            if (p.getTelephoneNumber() != null)
            {
                assignedEntity.getTelecoms().add(TELGenerator.telephone(p.getTelephoneNumber().getValue(), p.getTelephoneNumber().getUse()));
            }
            if (p.getFaxNumber() != null)
            {
                assignedEntity.getTelecoms().add(TELGenerator.fax(p.getFaxNumber().getValue(), p.getFaxNumber().getUse()));
            }
            if (p.getEmailAddress() != null)
            {
                assignedEntity.getTelecoms().add(TELGenerator.email(p.getEmailAddress().getValue(), p.getEmailAddress().getUse()));
            }

            // The organisation is attached whether or not an id or name was set for it, so it can
            // hold only template ids and the address.
            assignedEntity.setRepresentedOrganization(organization);
            performer.setAssignedEntity(assignedEntity);
        }
        else
        {
            performer.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return performer;
    }

    /**
     * Creates a POCDMT000040RecordTarget element
     *
     * @param personIdentifier A personal identification number. Can be null. Typically a CPR
     * @param patientName      The name of the patient. Can be null
     * @param patientAddress   The address of the patient. Can be null
     * @return The PCDMT000040RecordTarget
     */
    public POCDMT000040RecordTarget createRecordTarget(String personIdentifier, Name patientName, Address patientAddress)
    {
        // A null personIdentifier still adds a CPR id, which then has the NO_INFORMATION null
        // flavor instead of an extension.
        POCDMT000040RecordTarget recordTarget = o.createPOCDMT000040RecordTarget();
        recordTarget.getTypeCodes().add("RCT");
        recordTarget.setContextControlCode("OP");

        POCDMT000040PatientRole patientRole = o.createPOCDMT000040PatientRole();
        patientRole.getClassCodes().add("PAT");
        patientRole.getIds().add(IIGenerator.createId("1.2.208.176.1.2", personIdentifier, "CPR"));
        if (patientName != null)
        {
            PN personName = PNGenerator.createPersonName(patientName);
            final POCDMT000040Patient patient = o.createPOCDMT000040Patient();
            patient.getClassCodes().add("PSN");
            patient.setDeterminerCode("INSTANCE");
            patient.getNames().add(personName);
            // The birth time and gender are only set when a name is given, because both live on
            // the patient element.
            patient.setBirthTime(timeFormatter.createBirthTimeFromIdentifier(personIdentifier));

            //gender from the CPR number
            if (personIdentifier != null && personIdentifier.length() == 10)
            {
                // The gender comes from the last digit of a 10-character identifier: odd means M,
                // anything else means F. For example, "0101901235" ends in 5, which gives M, and
                // "0101901234" gives F.
                boolean male = "13579".contains(personIdentifier.substring(9));
                patient.setAdministrativeGenderCode(createCode(male ? "M" : "F", "2.16.840.1.113883.5.1"));
            }

            patientRole.setPatient(patient);
        }
        if (patientAddress != null)
        {
            // The patient address is tagged with use "H", unlike organisation and location
            // addresses.
            patientRole.getAddrs().add(ADGenerator.createAddress(patientAddress.getAddressLines(), patientAddress.getPostalCode(), patientAddress.getCity(), patientAddress.getCountry(), "H"));

        }
        recordTarget.setPatientRole(patientRole);

        return recordTarget;
    }

    /**
     * Create a timestamp for the LocalDateTime instance
     * @param timestamp The local datetime to create a timestamp for
     * @return The created timestamp in the correct format based on the dateTimeFormat, dateFormat and zoneId
     */
    public TS createTimestamp(LocalDateTime timestamp)
    {
        return timeFormatter.createTimestamp(timestamp);
    }

    /**
     * Create a code with display name
     * @param code The code to insert. Can be null
     * @param codeSystem The code system. Can be null
     * @param displayName The display name. Can be null
     * @return The Code element
     */
    public CE createCode(String code, String codeSystem,String displayName)
    {
        return codeGenerator.createCECode(code, codeSystem, displayName);
    }

    public CE createCode(String code, String codeSystem, String displayName, String codeSystemName)
    {
        return codeGenerator.createCECode(code, codeSystem, displayName, codeSystemName);
    }

    /**
     * Gives a CE with no display name and no code system name.
     */
    public CE createCode(String code, String codeSystem)
    {
        return codeGenerator.createCECode(code, codeSystem, null);
    }

    /**
     * Despite the name, this returns a StatusCode, not a CE.
     */
    public StatusCode createCode(String code)
    {
        return codeGenerator.createStatusCode(code);
    }

    public CD createSnomedCode(String code, String displayName)
    {
        return codeGenerator.createSnomedCode(code, displayName);
    }

    public CD createSnomedCode(NullFlavor nullFlavor)
    {
        return codeGenerator.createSnomedCode(nullFlavor);
    }

    public POCDMT000040StructuredBody createStructuredBody()
    {
        //The document body <-- POCDMT000040StructuredBody
        final POCDMT000040StructuredBody structuredBody = new POCDMT000040StructuredBody();
        {
            // Class and mood codes are fixed to DOCBODY/EVN; the body is built with new, not
            // through the factory.
            structuredBody.getClassCodes().add("DOCBODY");
            structuredBody.getMoodCodes().add("EVN");
        }
        return structuredBody;
    }
}
