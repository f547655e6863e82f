/*
 * Exposes an encounter read from XML: its identifiers and codes, its timing, and the performers,
 * authors and participants involved. The list getters create an empty list on first use, so
 * callers can iterate without a null check even when the element was absent. The single-valued
 * parts carry no such default.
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
 * Read-only use: all bound elements have getters only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Encounter", propOrder = {"templateIds", "ids", "code", "statusCode", "effectiveTime", "performers", "authors", "participants"})

public class POCDMT000040Encounter
        implements Serializable
{

    // Template ids and ids share the II type and are told apart only by element name.
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    // code, statusCode and effectiveTime stay null when their elements are absent, so readers must
    // check them before use.
    protected CD code;
    protected StatusCode statusCode;
    protected IVLTS effectiveTime;
    @XmlElement(name = "performer")
    protected List<POCDMT000040Performer2> performers;
    @XmlElement(name = "author")
    protected List<POCDMT000040Author> authors;
    @XmlElement(name = "participant")
    protected List<POCDMT000040Participant2> participants;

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

    public CD getCode() {
        return code;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public IVLTS getEffectiveTime() {
        return effectiveTime;
    }

    // On an encounter with no performer element, this returns an empty list. That list is kept, so
    // later calls see the same instance.
    public List<POCDMT000040Performer2> getPerformers() {
        if (performers == null) {
            performers = new ArrayList<POCDMT000040Performer2>();
        }
        return performers;
    }

    public List<POCDMT000040Author> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<POCDMT000040Author>();
        }
        return authors;
    }

    public List<POCDMT000040Participant2> getParticipants() {
        if (participants == null) {
            participants = new ArrayList<POCDMT000040Participant2>();
        }
        return participants;
    }

}
