/*
 * JAXB binding for a service event. Template ids, ids, code and effective time are child elements
 * in that order, and classCode and moodCode are token-list attributes. Ids and template ids are
 * added through live lists created on first access, while code and time are set directly, and
 * field access lets JAXB write them without getters.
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
 * Class and mood codes are lists of strings with no default applied.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.ServiceEvent", propOrder = {"templateIds", "ids", "code", "effectiveTime"})

public class POCDMT000040ServiceEvent
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    protected CE code;
    protected IVLTS effectiveTime;
    // No default is filled in: a list never touched stays null, and JAXB writes nothing for a null
    // field.
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "moodCode")
    protected List<String> moodCodes;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public void setEffectiveTime(IVLTS value) {
        this.effectiveTime = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

    public List<String> getMoodCodes() {
        if (moodCodes == null) {
            moodCodes = new ArrayList<String>();
        }
        return moodCodes;
    }

}
