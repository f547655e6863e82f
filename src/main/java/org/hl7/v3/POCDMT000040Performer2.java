/*
 * JAXB binding for a performer that wraps one assigned entity, with nullFlavor as a list attribute
 * of tokens. The entity passes through its setter and getter unchanged, and the flavor list is
 * created on first access and returned live.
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
 * assignedEntity is required, unless the performer is given a null flavor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Performer2", propOrder = {"assignedEntity"})

public class POCDMT000040Performer2
        implements Serializable
{

    // Nothing in this class ties this field to nullFlavors, so either can be set without the
    // other.
    @XmlElement(required = true)
    protected POCDMT000040AssignedEntity assignedEntity;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;

    public POCDMT000040AssignedEntity getAssignedEntity() {
        return assignedEntity;
    }

    public void setAssignedEntity(POCDMT000040AssignedEntity value) {
        this.assignedEntity = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

}
