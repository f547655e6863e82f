/*
 * Binds an XML element with required ids, an optional name, a single telecom and a single address,
 * after the realm codes, type id and template ids. JAXB reads and writes the fields directly in
 * propOrder order. The two single-valued attributes get fixed defaults in their getters while
 * unset. The list getters create their lists on demand and return them live for callers to fill.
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
@XmlType(name = "POCD_MT000040.CustodianOrganization", propOrder = {"realmCodes", "typeId", "templateIds", "ids", "name", "telecom", "addr"})

public class POCDMT000040CustodianOrganization
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // required = true applies to the id elements as a group; the list itself is still created
    // lazily and may be empty.
    @XmlElement(name = "id", required = true)
    protected List<II> ids;
    protected ON name;
    // Only one telecom and one address are held, unlike the repeatable ids.
    protected TEL telecom;
    protected AD addr;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    @XmlAttribute(name = "classCode")
    protected String classCode;
    @XmlAttribute(name = "determinerCode")
    protected String determinerCode;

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

    // Returns the live list, creating an empty one first if unmarshalling found no id elements.
    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public ON getName() {
        return name;
    }

    public void setName(ON value) {
        this.name = value;
    }

    public TEL getTelecom() {
        return telecom;
    }

    public void setTelecom(TEL value) {
        this.telecom = value;
    }

    public AD getAddr() {
        return addr;
    }

    public void setAddr(AD value) {
        this.addr = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Reports "ORG" when unset but leaves the field null, so marshalling still omits the
    // attribute; after setClassCode("X") it returns "X", and after setClassCode(null) "ORG" again.
    public String getClassCode() {
        if (classCode == null) {
            return "ORG";
        } else {
            return classCode;
        }
    }

    public void setClassCode(String value) {
        this.classCode = value;
    }

    // Same pattern as getClassCode with the default "INSTANCE"; the stored field is untouched by
    // the fallback.
    public String getDeterminerCode() {
        if (determinerCode == null) {
            return "INSTANCE";
        } else {
            return determinerCode;
        }
    }

    public void setDeterminerCode(String value) {
        this.determinerCode = value;
    }

}
