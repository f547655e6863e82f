/*
 * Carries one child of an organizer, which may be an encounter, an observation, a nested organizer
 * or a procedure. Readers test each getter for non-null to find which child is present. The
 * encounter has only a getter, so it can arrive by unmarshalling but cannot be set through this
 * class.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Organizer component; the fields are schema choices, so at most one is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Component4", propOrder = {"encounter", "observation", "organizer", "procedure"})

public class POCDMT000040Component4
        implements Serializable
{

    // If two of these fields are non-null, both are written, in the order encounter, observation,
    // organizer, procedure.
    protected POCDMT000040Encounter encounter;
    protected POCDMT000040Observation observation;
    protected POCDMT000040Organizer organizer;
    protected POCDMT000040Procedure procedure;

    // Setting one choice does not clear the others.
    public POCDMT000040Encounter getEncounter() {
        return encounter;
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
