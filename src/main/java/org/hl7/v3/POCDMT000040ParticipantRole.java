/*
 * Binds a participant role: ids, a coded role, addresses, telecoms and a playing entity, plus a
 * classCode attribute. Lists are created by their getters on first call and edited in place. The
 * code has only a setter, so it can be written but not read through this class, while the playing
 * entity has both.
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
 * Child order follows propOrder: ids, code, addresses, telecoms, then the playing entity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.ParticipantRole", propOrder = {"ids", "code", "addrs", "telecoms", "playingEntity"})

public class POCDMT000040ParticipantRole
        implements Serializable
{

    @XmlElement(name = "id")
    protected List<II> ids;
    // Stays null until setCode is called. While it is null, no code element appears between the
    // ids and the addresses.
    protected CE code;
    @XmlElement(name = "addr")
    protected List<AD> addrs;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    protected POCDMT000040PlayingEntity playingEntity;
    // With no required flag, a null list simply leaves out classCode. Entries that are added are
    // joined with spaces into one attribute value.
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<AD>();
        }
        return addrs;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<TEL>();
        }
        return telecoms;
    }

    public POCDMT000040PlayingEntity getPlayingEntity() {
        return playingEntity;
    }

    public void setPlayingEntity(POCDMT000040PlayingEntity value) {
        this.playingEntity = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

}
