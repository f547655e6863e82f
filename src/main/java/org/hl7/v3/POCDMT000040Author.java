/*
 * Pairs the time of authorship with the assigned author, each held as a plain reference behind a
 * getter and setter. Neither setter checks for null despite the required flags, so a caller sets
 * both before marshalling to get both elements.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * time and assignedAuthor are both required elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Author", propOrder = {"time", "assignedAuthor"})

public class POCDMT000040Author
        implements Serializable
{

    @XmlElement(required = true)
    protected TS time;
    @XmlElement(required = true)
    protected POCDMT000040AssignedAuthor assignedAuthor;

    public TS getTime() {
        return time;
    }

    public void setTime(TS value) {
        this.time = value;
    }

    public POCDMT000040AssignedAuthor getAssignedAuthor() {
        return assignedAuthor;
    }

    public void setAssignedAuthor(POCDMT000040AssignedAuthor value) {
        this.assignedAuthor = value;
    }

}
