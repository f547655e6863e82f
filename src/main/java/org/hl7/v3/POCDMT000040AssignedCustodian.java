/*
 * Wraps the custodian organisation element for writing. There is a setter but no getter, so code
 * outside JAXB can set the organisation but cannot read it back through this class.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the required custodian organisation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.AssignedCustodian", propOrder = {"representedCustodianOrganization"})

public class POCDMT000040AssignedCustodian
        implements Serializable
{

    // The required flag only marks the schema; the setter accepts null without complaint.
    @XmlElement(required = true)
    protected POCDMT000040CustodianOrganization representedCustodianOrganization;

    public void setRepresentedCustodianOrganization(POCDMT000040CustodianOrganization value) {
        this.representedCustodianOrganization = value;
    }

}
