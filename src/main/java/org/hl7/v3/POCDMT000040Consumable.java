/*
 * Binds an XML element that wraps one required manufactured product, along with the realm codes,
 * type id and template ids, through JAXB field access. Elements come out in propOrder order, and
 * the nullFlavor and typeCode attributes are held as token lists. Each list getter creates its
 * list on first use and returns it live. Callers change the lists through those returned lists,
 * since there are no list setters.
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
@XmlType(name = "POCD_MT000040.Consumable", propOrder = {"realmCodes", "typeId", "templateIds", "manufacturedProduct"})

public class POCDMT000040Consumable
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // Marked required in the binding, but the setter below stores whatever it is given, null
    // included.
    @XmlElement(required = true)
    protected POCDMT000040ManufacturedProduct manufacturedProduct;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // Kept as a list with no default code; a missing attribute leaves it null until getTypeCodes
    // is called.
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

    public POCDMT000040ManufacturedProduct getManufacturedProduct() {
        return manufacturedProduct;
    }

    public void setManufacturedProduct(POCDMT000040ManufacturedProduct value) {
        this.manufacturedProduct = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    // Returns an empty list rather than null when the attribute was absent; additions go straight
    // into this object.
    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

}
