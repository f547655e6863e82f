/*
 * Wraps an assigned entity as an informant. The getter and setter just hold the reference, and a
 * null entity means no assignedEntity element is written.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the assignedEntity choice is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Informant12", propOrder = {"assignedEntity"})

public class POCDMT000040Informant12
        implements Serializable
{

    protected POCDMT000040AssignedEntity assignedEntity;

    public POCDMT000040AssignedEntity getAssignedEntity() {
        return assignedEntity;
    }

    public void setAssignedEntity(POCDMT000040AssignedEntity value) {
        this.assignedEntity = value;
    }

}
