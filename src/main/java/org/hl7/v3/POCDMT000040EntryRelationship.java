/*
 * Links a statement to a nested observation, organizer or procedure, and records the kind of link
 * in the typeCode attribute. Only the observation and typeCode can be set here; the organizer and
 * procedure can just be read after unmarshalling.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The act fields are schema choices; typeCode is a required attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.EntryRelationship", propOrder = {"observation", "organizer", "procedure"})

public class POCDMT000040EntryRelationship
        implements Serializable
{

    protected POCDMT000040Observation observation;
    protected POCDMT000040Organizer organizer;
    protected POCDMT000040Procedure procedure;
    // Stored as the enum value given. A null value leaves the attribute out of the output,
    // whatever the required flag says.
    @XmlAttribute(name = "typeCode", required = true)
    protected XActRelationshipEntryRelationship typeCode;

    public POCDMT000040Observation getObservation() {
        return observation;
    }

    public void setObservation(POCDMT000040Observation value) {
        this.observation = value;
    }

    public POCDMT000040Organizer getOrganizer() {
        return organizer;
    }

    public POCDMT000040Procedure getProcedure() {
        return procedure;
    }

    public void setTypeCode(XActRelationshipEntryRelationship value) {
        this.typeCode = value;
    }

}
