/*
 * Binds an organizer that groups components, each holding an encounter, an observation, a nested
 * organizer or a procedure. statusCode and effectiveTime have getter and setter pairs. Template
 * ids, components and mood codes are lists filled in place through their getters. classCode can be
 * set but not read back here.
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
 * statusCode is required; classCode is typed by enum, moodCode is a list of strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Organizer", propOrder = {"templateIds", "statusCode", "effectiveTime", "components"})

public class POCDMT000040Organizer
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // setStatusCode does not reject null, and with null no statusCode element is written.
    @XmlElement(required = true)
    protected StatusCode statusCode;
    protected IVLTS effectiveTime;
    // Components are written in list order. A component may itself hold an organizer, so
    // organizers can nest inside one another.
    @XmlElement(name = "component")
    protected List<POCDMT000040Component4> components;
    @XmlAttribute(name = "classCode", required = true)
    protected XActClassDocumentEntryOrganizer classCode;
    // Bound to an attribute, the list is written as one space-separated moodCode value: entries X
    // and Y give moodCode="X Y". A null list writes no attribute.
    @XmlAttribute(name = "moodCode", required = true)
    protected List<String> moodCodes;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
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

    public List<POCDMT000040Component4> getComponents() {
        if (components == null) {
            components = new ArrayList<POCDMT000040Component4>();
        }
        return components;
    }

    public void setClassCode(XActClassDocumentEntryOrganizer value) {
        this.classCode = value;
    }

    public List<String> getMoodCodes() {
        if (moodCodes == null) {
            moodCodes = new ArrayList<String>();
        }
        return moodCodes;
    }

}
