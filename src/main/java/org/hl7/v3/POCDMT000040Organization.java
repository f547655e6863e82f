/*
 * Binds an organisation as repeating template id, id, name, telecom and address elements, written
 * in that order. With no setters, callers build it by adding to the lists the getters return. A
 * list left untouched stays null, and its elements are omitted.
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
 * All bound elements are lists, returned live and created on first call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Organization", propOrder = {"templateIds", "ids", "names", "telecoms", "addrs"})

public class POCDMT000040Organization
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    // Names use ON and addresses use AD. A name added through getNames() is written after the last
    // id and before any telecom.
    @XmlElement(name = "name")
    protected List<ON> names;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    @XmlElement(name = "addr")
    protected List<AD> addrs;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<II>();
        }
        return ids;
    }

    public List<ON> getNames() {
        if (names == null) {
            names = new ArrayList<ON>();
        }
        return names;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<TEL>();
        }
        return telecoms;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<AD>();
        }
        return addrs;
    }

}
