/*
 * JAXB registry for this model: one no-argument create method per class, each just calling the
 * constructor, plus seven scoped element declarations that wrap address and name parts in
 * JAXBElements with a fixed QName. AD and EN mixed content places a part under an element name
 * only through such a wrapper. To build an address, create the part, fill its text content, wrap
 * it with the matching create method and add the result to the parent's content list. The QName
 * constants are static final and shared by every factory instance.
 */
package org.hl7.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the model objects the builders use, and declares the address and name part elements
 * that AD and EN hold in their mixed content.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Element names for the four AD part declarations, all in the HL7 v3 namespace; a part reaches
     * the XML under one of these names only when wrapped by its create method.
     */
    private final static QName _ADCountry_QNAME = new QName("urn:hl7-org:v3", "country");
    private final static QName _ADCity_QNAME = new QName("urn:hl7-org:v3", "city");
    private final static QName _ADPostalCode_QNAME = new QName("urn:hl7-org:v3", "postalCode");
    private final static QName _ADStreetAddressLine_QNAME = new QName("urn:hl7-org:v3", "streetAddressLine");
    /**
     * Name part element names; PN and ON inherit EN's content field, so these parts are read
     * inside them as well.
     */
    private final static QName _ENFamily_QNAME = new QName("urn:hl7-org:v3", "family");
    private final static QName _ENGiven_QNAME = new QName("urn:hl7-org:v3", "given");
    private final static QName _ENPrefix_QNAME = new QName("urn:hl7-org:v3", "prefix");

    /**
     * The factory holds no instance fields, so one instance can serve any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * Each plain create method returns a new instance with every field unset; nothing is cached,
     * so two calls never share an object.
     */
    public AD createAD() {
        return new AD();
    }

    public AdxpCity createAdxpCity() {
        return new AdxpCity();
    }

    public AdxpCountry createAdxpCountry() {
        return new AdxpCountry();
    }

    public AdxpPostalCode createAdxpPostalCode() {
        return new AdxpPostalCode();
    }

    public AdxpStreetAddressLine createAdxpStreetAddressLine() {
        return new AdxpStreetAddressLine();
    }

    public BN createBN() {
        return new BN();
    }

    public CD createCD() {
        return new CD();
    }

    public CE createCE() {
        return new CE();
    }

    public CR createCR() {
        return new CR();
    }

    /**
     * A new document starts with every field null and every list unset; callers must fill the
     * required parts themselves.
     */
    public ClinicalDocument createClinicalDocument() {
        return new ClinicalDocument();
    }

    public ED createED() {
        return new ED();
    }

    public EnFamily createEnFamily() {
        return new EnFamily();
    }

    public EnGiven createEnGiven() {
        return new EnGiven();
    }

    public EnPrefix createEnPrefix() {
        return new EnPrefix();
    }

    public II createII() {
        return new II();
    }

    public INT createINT() {
        return new INT();
    }

    /**
     * Both bounds start null; set low and high, or the inherited point value, on the returned
     * object.
     */
    public IVLTS createIVLTS() {
        return new IVLTS();
    }

    public ON createON() {
        return new ON();
    }

    public PN createPN() {
        return new PN();
    }

    public POCDMT000040AssignedAuthor createPOCDMT000040AssignedAuthor() {
        return new POCDMT000040AssignedAuthor();
    }

    public POCDMT000040AssignedCustodian createPOCDMT000040AssignedCustodian() {
        return new POCDMT000040AssignedCustodian();
    }

    public POCDMT000040AssignedEntity createPOCDMT000040AssignedEntity() {
        return new POCDMT000040AssignedEntity();
    }

    public POCDMT000040Author createPOCDMT000040Author() {
        return new POCDMT000040Author();
    }

    public POCDMT000040Component2 createPOCDMT000040Component2() {
        return new POCDMT000040Component2();
    }

    public POCDMT000040Component3 createPOCDMT000040Component3() {
        return new POCDMT000040Component3();
    }

    public POCDMT000040Component4 createPOCDMT000040Component4() {
        return new POCDMT000040Component4();
    }

    public POCDMT000040Component5 createPOCDMT000040Component5() {
        return new POCDMT000040Component5();
    }

    public POCDMT000040Criterion createPOCDMT000040Criterion() {
        return new POCDMT000040Criterion();
    }

    public POCDMT000040Custodian createPOCDMT000040Custodian() {
        return new POCDMT000040Custodian();
    }

    public POCDMT000040CustodianOrganization createPOCDMT000040CustodianOrganization() {
        return new POCDMT000040CustodianOrganization();
    }

    public POCDMT000040DocumentationOf createPOCDMT000040DocumentationOf() {
        return new POCDMT000040DocumentationOf();
    }

    public POCDMT000040Entry createPOCDMT000040Entry() {
        return new POCDMT000040Entry();
    }

    public POCDMT000040EntryRelationship createPOCDMT000040EntryRelationship() {
        return new POCDMT000040EntryRelationship();
    }

    public POCDMT000040Informant12 createPOCDMT000040Informant12() {
        return new POCDMT000040Informant12();
    }

    public POCDMT000040Observation createPOCDMT000040Observation() {
        return new POCDMT000040Observation();
    }

    public POCDMT000040Organization createPOCDMT000040Organization() {
        return new POCDMT000040Organization();
    }

    public POCDMT000040Organizer createPOCDMT000040Organizer() {
        return new POCDMT000040Organizer();
    }

    public POCDMT000040Participant2 createPOCDMT000040Participant2() {
        return new POCDMT000040Participant2();
    }

    public POCDMT000040Patient createPOCDMT000040Patient() {
        return new POCDMT000040Patient();
    }

    public POCDMT000040PatientRole createPOCDMT000040PatientRole() {
        return new POCDMT000040PatientRole();
    }

    public POCDMT000040Performer2 createPOCDMT000040Performer2() {
        return new POCDMT000040Performer2();
    }

    public POCDMT000040Person createPOCDMT000040Person() {
        return new POCDMT000040Person();
    }

    public POCDMT000040PlayingEntity createPOCDMT000040PlayingEntity() {
        return new POCDMT000040PlayingEntity();
    }

    public POCDMT000040Precondition createPOCDMT000040Precondition() {
        return new POCDMT000040Precondition();
    }

    public POCDMT000040Procedure createPOCDMT000040Procedure() {
        return new POCDMT000040Procedure();
    }

    public POCDMT000040RecordTarget createPOCDMT000040RecordTarget() {
        return new POCDMT000040RecordTarget();
    }

    public POCDMT000040Section createPOCDMT000040Section() {
        return new POCDMT000040Section();
    }

    public POCDMT000040ServiceEvent createPOCDMT000040ServiceEvent() {
        return new POCDMT000040ServiceEvent();
    }

    public PQ createPQ() {
        return new PQ();
    }

    public ST createST() {
        return new ST();
    }

    /**
     * StatusCode also serves as the type of realmCode and languageCode in ClinicalDocument.
     */
    public StatusCode createStatusCode() {
        return new StatusCode();
    }

    public StrucDocText createStrucDocText() {
        return new StrucDocText();
    }

    public TEL createTEL() {
        return new TEL();
    }

    public TS createTS() {
        return new TS();
    }

    /**
     * Scope AD.class ties this country declaration to AD content only. createADCountry(c) gives an
     * element named country in urn:hl7-org:v3 with declared type AdxpCountry, which the AD writes
     * at its position in getContent().
     */
    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "country", scope = AD.class)
    public JAXBElement<AdxpCountry> createADCountry(AdxpCountry value) {
        return new JAXBElement<AdxpCountry>(_ADCountry_QNAME, AdxpCountry.class, AD.class, value);
    }

    /**
     * Mixed content is written in list order: an AD whose content holds
     * createADStreetAddressLine(s) followed by createADCity(c) marshals a streetAddressLine
     * element and then a city element.
     */
    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "city", scope = AD.class)
    public JAXBElement<AdxpCity> createADCity(AdxpCity value) {
        return new JAXBElement<AdxpCity>(_ADCity_QNAME, AdxpCity.class, AD.class, value);
    }

    /**
     * The postal code is text in the part's mixed content, not a number, so leading zeros are
     * kept.
     */
    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "postalCode", scope = AD.class)
    public JAXBElement<AdxpPostalCode> createADPostalCode(AdxpPostalCode value) {
        return new JAXBElement<AdxpPostalCode>(_ADPostalCode_QNAME, AdxpPostalCode.class, AD.class, value);
    }

    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "streetAddressLine", scope = AD.class)
    public JAXBElement<AdxpStreetAddressLine> createADStreetAddressLine(AdxpStreetAddressLine value) {
        return new JAXBElement<AdxpStreetAddressLine>(_ADStreetAddressLine_QNAME, AdxpStreetAddressLine.class, AD.class, value);
    }

    /**
     * Name parts work the same way: a PN whose content holds createENGiven(g) and then
     * createENFamily(f) writes given before family.
     */
    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "family", scope = EN.class)
    public JAXBElement<EnFamily> createENFamily(EnFamily value) {
        return new JAXBElement<EnFamily>(_ENFamily_QNAME, EnFamily.class, EN.class, value);
    }

    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "given", scope = EN.class)
    public JAXBElement<EnGiven> createENGiven(EnGiven value) {
        return new JAXBElement<EnGiven>(_ENGiven_QNAME, EnGiven.class, EN.class, value);
    }

    /**
     * Only family, given and prefix are declared for EN here, matching the three element refs on
     * EN's content field.
     */
    @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "prefix", scope = EN.class)
    public JAXBElement<EnPrefix> createENPrefix(EnPrefix value) {
        return new JAXBElement<EnPrefix>(_ENPrefix_QNAME, EnPrefix.class, EN.class, value);
    }

}
