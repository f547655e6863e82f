/*
 * Binds an XML element with an optional code and two optional name fields, after the realm codes,
 * type id and template ids, using JAXB field access. Elements are written in propOrder order. The
 * class and determiner attribute getters each substitute a fixed default while their field is
 * null. The list getters create their lists on demand and return them live.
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
@XmlType(name = "POCD_MT000040.Device", propOrder = {"realmCodes", "typeId", "templateIds", "code", "manufacturerModelName", "softwareName"})

public class POCDMT000040Device
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // code, manufacturerModelName and softwareName are optional and read back as null when absent.
    protected CE code;
    protected SC manufacturerModelName;
    protected SC softwareName;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // Typed as EntityClassDevice, so only that type's constants can be set, not free strings.
    @XmlAttribute(name = "classCode")
    protected EntityClassDevice classCode;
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

    public CE getCode() {
        return code;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public SC getManufacturerModelName() {
        return manufacturerModelName;
    }

    public void setManufacturerModelName(SC value) {
        this.manufacturerModelName = value;
    }

    public SC getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(SC value) {
        this.softwareName = value;
    }

    // Lazily created; the returned list is the one JAXB will marshal, so changes to it show up in
    // the output.
    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Falls back to EntityClassDevice.DEV when unset without writing it into the field; e.g. a
    // fresh instance reports DEV but marshals no classCode attribute.
    public EntityClassDevice getClassCode() {
        if (classCode == null) {
            return EntityClassDevice.DEV;
        } else {
            return classCode;
        }
    }

    public void setClassCode(EntityClassDevice value) {
        this.classCode = value;
    }

    // Defaults to "INSTANCE" in the same way, and setDeterminerCode(null) restores that default.
    public String getDeterminerCode() {
        if (determinerCode == null) {
            return "INSTANCE";
        } else {
            return determinerCode;
        }
    }

    // Stores any string as given; no check against known determiner codes happens here.
    public void setDeterminerCode(String value) {
        this.determinerCode = value;
    }

}
