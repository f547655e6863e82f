/*
 * Holds one clinical statement of a section: an act, an observation, an organizer or a procedure.
 * The act can only be read, while the other three have setters. A reader finds the statement by
 * testing each getter for null.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Section entry; the fields are schema choices, so at most one is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Entry", propOrder = {"act", "observation", "organizer", "procedure"})

public class POCDMT000040Entry
        implements Serializable
{

    // Any of these that are non-null are written, in the order act, observation, organizer,
    // procedure. Setting one leaves the others as they were.
    protected POCDMT000040Act act;
    protected POCDMT000040Observation observation;
    protected POCDMT000040Organizer organizer;
    protected POCDMT000040Procedure procedure;

    public POCDMT000040Act getAct() {
        return act;
    }

    public POCDMT000040Observation getObservation() {
        return observation;
    }

    public void setObservation(POCDMT000040Observation value) {
        this.observation = value;
    }

    public POCDMT000040Organizer getOrganizer() {
        return organizer;
    }

    public void setOrganizer(POCDMT000040Organizer value) {
        this.organizer = value;
    }

    public POCDMT000040Procedure getProcedure() {
        return procedure;
    }

    public void setProcedure(POCDMT000040Procedure value) {
        this.procedure = value;
    }

}
