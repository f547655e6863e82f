/*
 * Root JAXB model of a CDA document: header fields such as id, code, effective time and
 * confidentiality, then record targets, authors, custodian, documentation-of entries and the
 * single component that carries the body. Scalar fields use plain getters and setters that check
 * nothing, while repeated elements are lists that their getters create on first use and callers
 * fill by adding to the returned list. JAXB writes the children in propOrder, not field or call
 * order, so the setters may be called in any order.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a CDA document. Field order in propOrder is the schema child order; statusCode is the
 * SDTC extension element and so sits in the sdtc namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.ClinicalDocument", propOrder = {"realmCodes", "typeId", "templateIds", "id", "code", "title", "statusCode", "effectiveTime", "confidentialityCode", "languageCode", "setId", "versionNumber", "recordTargets", "authors", "custodian", "documentationOves", "component"})
@XmlRootElement(name = "ClinicalDocument")

public class ClinicalDocument
        implements Serializable
{

    // Each list entry is written as its own realmCode element; an empty or unset list writes none.
    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    // required only marks the element as mandatory for a generated schema; no setter here enforces
    // it, so an unset typeId stays null.
    @XmlElement(required = true)
    protected POCDMT000040InfrastructureRootTypeId typeId;
    // One templateId element per II, in list order.
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(required = true)
    protected II id;
    @XmlElement(required = true)
    protected CE code;
    protected ST title;
    @XmlElement(name = "statusCode", namespace = "urn:hl7-org:sdtc")
    protected StatusCode statusCode;
    @XmlElement(required = true)
    protected TS effectiveTime;
    @XmlElement(required = true)
    protected CE confidentialityCode;
    protected StatusCode languageCode;
    protected II setId;
    // A null versionNumber leaves the element out of the output.
    protected INT versionNumber;
    @XmlElement(name = "recordTarget", required = true)
    protected List<POCDMT000040RecordTarget> recordTargets;
    @XmlElement(name = "author", required = true)
    protected List<POCDMT000040Author> authors;
    @XmlElement(required = true)
    protected POCDMT000040Custodian custodian;
    // The XML name comes from the annotation, not the field name, but the field name must still
    // match its entry in propOrder or JAXB rejects the class when the context is built.
    @XmlElement(name = "documentationOf")
    protected List<POCDMT000040DocumentationOf> documentationOves;
    // The single body component; unlike the lists, it stays null until setComponent is called, and
    // getComponent does not create it.
    @XmlElement(required = true)
    protected POCDMT000040Component2 component;

    // The first call stores a new ArrayList in the field and later calls return that same list,
    // not a copy; the other list getters follow the same pattern.
    public List<StatusCode> getRealmCodes() {
        if (realmCodes == null) {
            realmCodes = new ArrayList<StatusCode>();
        }
        return realmCodes;
    }

    public void setTypeId(POCDMT000040InfrastructureRootTypeId value) {
        this.typeId = value;
    }

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public II getId() {
        return id;
    }

    public void setId(II value) {
        this.id = value;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public ST getTitle() {
        return title;
    }

    public void setTitle(ST value) {
        this.title = value;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public TS getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(TS value) {
        this.effectiveTime = value;
    }

    public void setConfidentialityCode(CE value) {
        this.confidentialityCode = value;
    }

    public void setLanguageCode(StatusCode value) {
        this.languageCode = value;
    }

    public void setSetId(II value) {
        this.setId = value;
    }

    public INT getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(INT value) {
        this.versionNumber = value;
    }

    public List<POCDMT000040RecordTarget> getRecordTargets() {
        if (recordTargets == null) {
            recordTargets = new ArrayList<POCDMT000040RecordTarget>();
        }
        return recordTargets;
    }

    public List<POCDMT000040Author> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<POCDMT000040Author>();
        }
        return authors;
    }

    public void setCustodian(POCDMT000040Custodian value) {
        this.custodian = value;
    }

    public List<POCDMT000040DocumentationOf> getDocumentationOves() {
        if (documentationOves == null) {
            documentationOves = new ArrayList<POCDMT000040DocumentationOf>();
        }
        return documentationOves;
    }

    public POCDMT000040Component2 getComponent() {
        return component;
    }

    public void setComponent(POCDMT000040Component2 value) {
        this.component = value;
    }

}
