/*
 * Binds a participant as a role element plus a typeCode attribute. The role is held by reference
 * through a getter and setter, while the type codes come from a lazily created list that callers
 * add to.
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
 * participantRole is the required element; typeCode has no default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Participant2", propOrder = {"participantRole"})

public class POCDMT000040Participant2
        implements Serializable
{

    @XmlElement(required = true)
    protected POCDMT000040ParticipantRole participantRole;
    // All entries go into one typeCode attribute, separated by spaces. A list that was never
    // created gives no attribute at all.
    @XmlAttribute(name = "typeCode", required = true)
    protected List<String> typeCodes;

    public POCDMT000040ParticipantRole getParticipantRole() {
        return participantRole;
    }

    public void setParticipantRole(POCDMT000040ParticipantRole value) {
        this.participantRole = value;
    }

    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<String>();
        }
        return typeCodes;
    }

}
