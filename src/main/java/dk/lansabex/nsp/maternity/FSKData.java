/*
 * Plain mutable holder for the patient values that FSKParser reads out of a stamkort
 * ClinicalDocument. It holds identity, name, a primary address, a temporary address with its
 * validity window, and telecoms. It also holds the provider organization's identifier, name,
 * address and telecoms, the relatives, a numeric insurance group and the raw record target they
 * came from. FSKParser.parseStamkort creates one instance and fills it step by step. Nothing is
 * set in a constructor, so any value the document lacks stays null, or 0 for the group. Most
 * setters return this for chaining; setPatientID and setAddress return void.
 */
package dk.lansabex.nsp.maternity;

import java.time.OffsetDateTime;
import java.util.List;

import org.hl7.v3.POCDMT000040RecordTarget;

/**
 * Coded representation of the FSK data elements from the stamkort.
 */
public class FSKData {

    /**
     * Extension of the first id on the patient role, as the parser reads it; its root is not
     * checked.
     */
    private String                patientID;
    private CDAUtils.CDAName      name;
    private CDAUtils.CDAAddress   address;
    /**
     * Set only together with the two validity bounds below, and only when the document has both an
     * address value and an effective time for it.
     */
    private CDAUtils.CDAAddress   temporaryAddress;
    private List<CDAUtils.CDATelecom> telecoms;
    /**
     * Each bound is null when the document gives no value for that end, even when the temporary
     * address itself is set.
     */
    private OffsetDateTime temporaryAddresValidFrom;
    private OffsetDateTime temporaryAddresValidTo;
    /**
     * Extension of the provider organization id whose root matches the fixed root in FSKParser;
     * null when no id matches.
     */
    private String                generalPractitionerIdentifier;
    private String                generalPractitionerName;
    private CDAUtils.CDAAddress   generalPractitionerAddress;
    /**
     * When a provider organization exists, the parser always stores a fresh list here with null
     * entries dropped, so it is empty rather than null if the organization has no telecoms.
     */
    private List<CDAUtils.CDATelecom> generalPractitionerTelecom;
    /**
     * One entry per relatives component; left null, not empty, when the document has none.
     */
    private List<Relative>        relatives;
    /**
     * Primitive, so it reads 0 when the document carries no group, which looks the same as a
     * parsed 0.
     */
    private int                   healthInsuranceGroup;
    /**
     * The same JAXB object the patient id, name, address and provider fields were read from; the
     * parser stores it before reading any of them.
     */
    private POCDMT000040RecordTarget recordTarget;

    /**
     * Returns void, unlike most setters here, so it cannot take part in a chain.
     */
    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getPatientID() {
        return patientID;
    }

    public CDAUtils.CDAName getName() {
        return name;
    }

    /**
     * Returns this so calls on one instance can be chained.
     */
    public FSKData setName(CDAUtils.CDAName name) {
        this.name = name;
        return this;
    }

    public List<CDAUtils.CDATelecom> getTelecoms() {
        return telecoms;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTelecoms.
     */
    public FSKData setTelecoms(List<CDAUtils.CDATelecom> telecoms) { 
        this.telecoms = telecoms;
        return this;
    }

    public void setAddress(CDAUtils.CDAAddress address) {
        this.address = address;
    }

    public CDAUtils.CDAAddress getAddress() {
        return address;
    }

    public CDAUtils.CDAAddress getTemporaryAddress() {
        return temporaryAddress;
    }

    public FSKData setTemporaryAddress(CDAUtils.CDAAddress temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
        return this;
    }

    public OffsetDateTime getTemporaryAddresValidFrom() {
        return temporaryAddresValidFrom;
    }

    public FSKData setTemporaryAddresValidFrom(OffsetDateTime temporaryAddresValidFrom) {
        this.temporaryAddresValidFrom = temporaryAddresValidFrom;
        return this;
    }

    public OffsetDateTime getTemporaryAddresValidTo() {
        return temporaryAddresValidTo;
    }

    public FSKData setTemporaryAddresValidTo(OffsetDateTime temporaryAddresValidTo) {
        this.temporaryAddresValidTo = temporaryAddresValidTo;
        return this;
    }

    public String getGeneralPractitionerIdentifier() {
        return generalPractitionerIdentifier;
    }

    public FSKData setGeneralPractitionerIdentifier(String id) {
        generalPractitionerIdentifier = id;
        return this;
    }

    public CDAUtils.CDAAddress getGeneralPractitionerAddress() {
        return generalPractitionerAddress;
    }

    public FSKData setGeneralPractitionerAddress(CDAUtils.CDAAddress generalPractitionerAddress) {
        this.generalPractitionerAddress = generalPractitionerAddress;
        return this;
    }

    public String getGeneralPractitionerName() {
        return generalPractitionerName;
    }

    public FSKData setGeneralPractitionerName(String name) {
        this.generalPractitionerName = name;
        return this;
    }

    public List<CDAUtils.CDATelecom> getGeneralPractitionerTelecom() {
        return generalPractitionerTelecom;
    }

    public FSKData setGeneralPractitionerTelecom(List<CDAUtils.CDATelecom> generalPractitionerTelecom) {
        this.generalPractitionerTelecom = generalPractitionerTelecom;
        return this;
    }

    public List<Relative> getRelatives() {
        return relatives;
    }

    public FSKData setRelatives(List<Relative> relatives) {
        this.relatives = relatives;
        return this;
    }

    public int getHealthInsuranceGroup() {
        return healthInsuranceGroup;
    }

    public FSKData setHealthInsuranceGroup(int healthInsuranceGroup) {
        this.healthInsuranceGroup = healthInsuranceGroup;
        return this;
    }

    public FSKData setRecordTarget(POCDMT000040RecordTarget recordTarget) {
        this.recordTarget = recordTarget;
        return this;
    }

    public POCDMT000040RecordTarget getRecordTarget() {
        return recordTarget;
    }

    /**
     * One related person read from a relatives component. Every field may be null when the
     * component lacks the matching value, and each setter returns this so the parser can build it
     * in one chained expression.
     */
    public static class Relative {

        private CDAUtils.CDAName      name;
        private List<CDAUtils.CDATelecom> telecoms;
        /**
         * Text of the first content item of the component's ST value.
         */
        private String                note;
        /**
         * The code string of the component's CD value, not any display text.
         */
        private String                relation;

        public CDAUtils.CDAName getName() {
            return name;
        }

        public Relative setName(CDAUtils.CDAName name) {
            this.name = name;
            return this;
        }

        public List<CDAUtils.CDATelecom> getTelecoms() {
            return telecoms;
        }

        public Relative setTelecoms(List<CDAUtils.CDATelecom> telecoms) {
            this.telecoms = telecoms;
            return this;
        }

        public String getNote() {
            return note;
        }

        public Relative setNote(String note) {
            this.note = note;
            return this;
        }

        public String getRelation() {
            return relation;
        }

        public Relative setRelation(String relation) {
            this.relation = relation;
            return this;
        }

    }

}
