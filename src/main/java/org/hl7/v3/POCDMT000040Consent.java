/*
 * Binds an XML element with realm codes, a type id, template ids, repeatable ids, an optional code
 * and a required status code, plus three list-valued attributes. JAXB fills and reads the fields
 * directly, writing elements in propOrder order. Every list getter creates its list on the first
 * call and hands back the live instance. That is the only way callers add values, since the lists
 * have no setters. None of the attribute getters supplies a default.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Consent", propOrder = {"realmCodes", "typeId", "templateIds", "ids", "code", "statusCode"})

public class POCDMT000040Consent
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // Each id element becomes one entry, kept in document order.
    @XmlElement(name = "id")
    protected List<II> ids;
    protected CE code;
    // required = true marks the element as mandatory in the binding, while setStatusCode itself
    // accepts any value, null included.
    @XmlElement(required = true)
    protected StatusCode statusCode;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // classCode and moodCode are kept as token lists; an absent attribute leaves them null, and
    // their getters then return empty lists, not a default code.
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "moodCode")
    protected List<String> moodCodes;

    public List<StatusCode> getRealmCodes() {
        if (realmCodes == null) {
            realmCodes = new ArrayList<StatusCode>();
        }
        return realmCodes;
    }

    public POCDMT000040InfrastructureRootTypeId getTypeId() {
        return typeId;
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

    // Never returns null: an empty ArrayList is stored on the first call, so a later
    // getIds().add(x) stays on this object and is marshalled.
    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public CE getCode() {
        return code;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Same lazy creation as the other list getters; an empty list marshals no classCode content.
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
