/*
 * Binds an XML element with an optional time and a required assigned entity, after the realm
 * codes, type id and template ids, using JAXB field access. Elements are written in propOrder
 * order. The nullFlavor and typeCode attributes are token lists created lazily by their getters.
 * contextControlCode is a single string whose getter falls back to a fixed default while unset.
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
@XmlType(name = "POCD_MT000040.DataEnterer", propOrder = {"realmCodes", "typeId", "templateIds", "time", "assignedEntity"})

public class POCDMT000040DataEnterer
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // Optional; stays null when no time element is present.
    protected TS time;
    // Required in the binding, though the setter accepts null unchecked.
    @XmlElement(required = true)
    protected POCDMT000040AssignedEntity assignedEntity;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // Stored as a list with no default code, unlike contextControlCode below.
    @XmlAttribute(name = "typeCode")
    protected List<String> typeCodes;
    @XmlAttribute(name = "contextControlCode")
    protected String contextControlCode;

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

    public TS getTime() {
        return time;
    }

    public void setTime(TS value) {
        this.time = value;
    }

    public POCDMT000040AssignedEntity getAssignedEntity() {
        return assignedEntity;
    }

    public void setAssignedEntity(POCDMT000040AssignedEntity value) {
        this.assignedEntity = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Returns the live list, creating an empty one on first call, so callers add codes directly.
    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

    // Returns "OP" while the field is null without storing it, so the attribute is still left out
    // on output; setContextControlCode(null) restores the default.
    public String getContextControlCode() {
        if (contextControlCode == null) {
            return "OP";
        } else {
            return contextControlCode;
        }
    }

    public void setContextControlCode(String value) {
        this.contextControlCode = value;
    }

}
