/*
 * Binds an XML element wrapping one required service event, together with the realm codes, type id
 * and template ids, through JAXB field access. JAXB populates the fields directly and emits
 * elements in propOrder order. The nullFlavor and typeCode attributes are token lists. Their
 * getters, like the other list getters, create an empty list on first call and return it live.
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
@XmlType(name = "POCD_MT000040.DocumentationOf", propOrder = {"realmCodes", "typeId", "templateIds", "serviceEvent"})

public class POCDMT000040DocumentationOf
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // Required in the binding; the setter stores null as readily as a value.
    @XmlElement(required = true)
    protected POCDMT000040ServiceEvent serviceEvent;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // No default type code is provided; an absent attribute leaves this null until getTypeCodes
    // creates an empty list.
    @XmlAttribute(name = "typeCode")
    protected List<String> typeCodes;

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

    public POCDMT000040ServiceEvent getServiceEvent() {
        return serviceEvent;
    }

    public void setServiceEvent(POCDMT000040ServiceEvent value) {
        this.serviceEvent = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Same lazy pattern: the first call stores a new ArrayList and later calls return that same
    // instance.
    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

}
