/*
 * JAXB binding for the patient role. Ids, addresses, the patient and the provider organization are
 * written in that order, with classCode as a token-list attribute. Lists are created on first
 * access and returned live, so callers fill ids and addrs through the getters, while the patient
 * is attached with setPatient.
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
 * At least one id is required by the schema; the list is only filled by callers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.PatientRole", propOrder = {"ids", "addrs", "patient", "providerOrganization"})

public class POCDMT000040PatientRole
        implements Serializable
{

    // Marked required, but nothing here checks that the list holds an id; a list never touched or
    // left empty produces no id elements.
    @XmlElement(name = "id", required = true)
    protected List<II> ids;
    @XmlElement(name = "addr")
    protected List<AD> addrs;
    protected POCDMT000040Patient patient;
    protected POCDMT000040Organization providerOrganization;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<AD>();
        }
        return addrs;
    }

    public POCDMT000040Patient getPatient() {
        return patient;
    }

    public void setPatient(POCDMT000040Patient value) {
        this.patient = value;
    }

    public POCDMT000040Organization getProviderOrganization() {
        return providerOrganization;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

}
