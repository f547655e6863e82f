/*
 * JAXB binding for a document section. Child elements are written in propOrder: template ids,
 * code, title and narrative text, then repeated authors, informants, entries and nested
 * components, with classCode and moodCode as token-list attributes. Every list is created on the
 * first getter call and returned live, so callers build a section by adding to those lists and by
 * calling the setters for code, title and text. Field access lets JAXB fill and write the fields
 * directly.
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
 * Child order follows propOrder: code, title and text come before authors, entries and sub-sections.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Section", propOrder = {"templateIds", "code", "title", "text", "authors", "informants", "entries", "components"})

public class POCDMT000040Section
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    protected CE code;
    protected ST title;
    // There is a setter but no getter; JAXB still writes and reads the value through the field.
    protected StrucDocText text;
    // Authors and informants are output before entries, whatever order they were added in.
    @XmlElement(name = "author")
    protected List<POCDMT000040Author> authors;
    @XmlElement(name = "informant")
    protected List<POCDMT000040Informant12> informants;
    // Each item becomes one entry element, in list order.
    @XmlElement(name = "entry")
    protected List<POCDMT000040Entry> entries;
    // Each item is written as a component element after all entry elements.
    @XmlElement(name = "component")
    protected List<POCDMT000040Component5> components;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "moodCode")
    protected List<String> moodCodes;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public CE getCode() {
        return code;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public ST getTitle() {
        return title;
    }

    public void setTitle(ST value) {
        this.title = value;
    }

    // The narrative block; its mixed content is held by StrucDocText.
    public void setText(StrucDocText value) {
        this.text = value;
    }

    public List<POCDMT000040Author> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<POCDMT000040Author>();
        }
        return authors;
    }

    public List<POCDMT000040Informant12> getInformants() {
        if (informants == null) {
            informants = new ArrayList<POCDMT000040Informant12>();
        }
        return informants;
    }

    public List<POCDMT000040Entry> getEntries() {
        if (entries == null) {
            entries = new ArrayList<POCDMT000040Entry>();
        }
        return entries;
    }

    public List<POCDMT000040Component5> getComponents() {
        if (components == null) {
            components = new ArrayList<POCDMT000040Component5>();
        }
        return components;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

    public List<String> getMoodCodes() {
        if (moodCodes == null) {
            moodCodes = new ArrayList<String>();
        }
        return moodCodes;
    }

}
