/*
 * Binds an assigned entity with the same shape as the assigned author: id and telecom lists plus
 * an optional person and organisation. The lists come from lazy getters that hand out the stored
 * list itself. The person and organisation are replaced wholesale by their setters, and setting
 * either to null removes that element from the output.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child order follows propOrder: ids, telecoms, person, then organisation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.AssignedEntity", propOrder = {"ids", "telecoms", "assignedPerson", "representedOrganization"})

public class POCDMT000040AssignedEntity
        implements Serializable
{

    // Nothing enforces at least one id, so callers add one to getIds() if the output must carry an
    // id element.
    @XmlElement(name = "id", required = true)
    protected List<II> ids;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    protected POCDMT000040Person assignedPerson;
    protected POCDMT000040Organization representedOrganization;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<TEL>();
        }
        return telecoms;
    }

    public POCDMT000040Person getAssignedPerson() {
        return assignedPerson;
    }

    public void setAssignedPerson(POCDMT000040Person value) {
        this.assignedPerson = value;
    }

    public POCDMT000040Organization getRepresentedOrganization() {
        return representedOrganization;
    }

    public void setRepresentedOrganization(POCDMT000040Organization value) {
        this.representedOrganization = value;
    }

}
