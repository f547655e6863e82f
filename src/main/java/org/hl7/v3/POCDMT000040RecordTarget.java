/*
 * JAXB binding for a record target that wraps one patient role element, with typeCode as a
 * token-list attribute and contextControlCode as a single string attribute. The patient role goes
 * in and out through its setter and getter, and type codes are added through the live list created
 * on first access.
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
 * patientRole is the required element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.RecordTarget", propOrder = {"patientRole"})

public class POCDMT000040RecordTarget
        implements Serializable
{

    // A single field, so each recordTarget element maps to exactly one patient role.
    @XmlElement(required = true)
    protected POCDMT000040PatientRole patientRole;
    @XmlAttribute(name = "typeCode")
    protected List<String> typeCodes;
    @XmlAttribute(name = "contextControlCode")
    protected String contextControlCode;

    public POCDMT000040PatientRole getPatientRole() {
        return patientRole;
    }

    public void setPatientRole(POCDMT000040PatientRole value) {
        this.patientRole = value;
    }

    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

    public void setContextControlCode(String value) {
        this.contextControlCode = value;
    }

}
