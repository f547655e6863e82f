/*
 * Binds an XML element that wraps one required assigned custodian, together with the realm codes,
 * type id, template ids and two token-list attributes, through JAXB field access. JAXB fills the
 * fields directly during unmarshalling and writes elements in propOrder order. List getters create
 * their list on the first call and return the same live list on every later call.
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
@XmlType(name = "POCD_MT000040.Custodian", propOrder = {"realmCodes", "typeId", "templateIds", "assignedCustodian"})

public class POCDMT000040Custodian
        implements Serializable
{

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // Required in the binding; setAssignedCustodian performs no check, so null can be stored and
    // read back.
    @XmlElement(required = true)
    protected POCDMT000040AssignedCustodian assignedCustodian;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // Held as a token list with no default; the getter never returns null.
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

    // An empty list is created and kept on first access, so repeated calls return the same
    // instance.
    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public POCDMT000040AssignedCustodian getAssignedCustodian() {
        return assignedCustodian;
    }

    public void setAssignedCustodian(POCDMT000040AssignedCustodian value) {
        this.assignedCustodian = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

}
