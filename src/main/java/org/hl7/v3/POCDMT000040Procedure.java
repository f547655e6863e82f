/*
 * JAXB binding for a procedure entry. Template ids, code, status code, effective time and entry
 * relationships are child elements in that order, and classCode and moodCode are attributes. The
 * list members are created on the first getter call and returned live, so callers add to them,
 * while the single-valued members go through plain setters. Because access is by field, JAXB fills
 * and reads the fields directly during unmarshal and marshal.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * classCode is a list of strings, moodCode is typed by enum; both are required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Procedure", propOrder = {"templateIds", "code", "statusCode", "effectiveTime", "entryRelationships"})

public class POCDMT000040Procedure
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    protected CD code;
    protected StatusCode statusCode;
    protected IVLTS effectiveTime;
    @XmlElement(name = "entryRelationship")
    protected List<POCDMT000040EntryRelationship> entryRelationships;
    // Marked required, yet nothing in this class fills it; callers add the tokens through
    // getClassCodes.
    @XmlAttribute(name = "classCode", required = true)
    protected List<String> classCodes;
    // An enum-typed attribute: JAXB writes the constant's XML text and, on reading, maps the
    // attribute text back to a constant of XDocumentProcedureMood.
    @XmlAttribute(name = "moodCode", required = true)
    protected XDocumentProcedureMood moodCode;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public CD getCode() {
        return code;
    }

    public void setCode(CD value) {
        this.code = value;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public IVLTS getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(IVLTS value) {
        this.effectiveTime = value;
    }

    public List<POCDMT000040EntryRelationship> getEntryRelationships() {
        if (entryRelationships == null) {
            entryRelationships = new ArrayList<POCDMT000040EntryRelationship>();
        }
        return entryRelationships;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

    public void setMoodCode(XDocumentProcedureMood value) {
        this.moodCode = value;
    }

}
