/*
 * Binds an observation: its identifying codes, status and timing, typed result values,
 * interpretation and method codes, the people involved, nested relationships and preconditions. It
 * also carries the nullFlavor, classCode and moodCode attributes. Repeating parts are lists
 * created on the first getter call and changed in place. code, statusCode and effectiveTime have
 * getter and setter pairs, while moodCode can be set but not read back here.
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
 * Child order follows propOrder; value holds any data type subclass, written with xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Observation", propOrder = {"templateIds", "ids", "code", "statusCode", "effectiveTime", "values", "interpretationCodes", "methodCodes", "performers", "authors", "entryRelationships", "preconditions"})

public class POCDMT000040Observation
        implements Serializable
{

    // templateIds and ids share the II type; only the element name separates them on output.
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    // setCode does no null check, and with null the code element is left out.
    @XmlElement(required = true)
    protected CD code;
    protected StatusCode statusCode;
    protected IVLTS effectiveTime;
    // Typed as ANY; on output each value carries xsi:type naming its data type.
    @XmlElement(name = "value")
    protected List<ANY> values;
    // Interpretation and method codes are both CE lists, written as separate runs of
    // interpretationCode and methodCode elements after the values.
    @XmlElement(name = "interpretationCode")
    protected List<CE> interpretationCodes;
    @XmlElement(name = "methodCode")
    protected List<CE> methodCodes;
    @XmlElement(name = "performer")
    protected List<POCDMT000040Performer2> performers;
    @XmlElement(name = "author")
    protected List<POCDMT000040Author> authors;
    @XmlElement(name = "entryRelationship")
    protected List<POCDMT000040EntryRelationship> entryRelationships;
    @XmlElement(name = "precondition")
    protected List<POCDMT000040Precondition> preconditions;
    // A list bound to an attribute is written as one space-separated value, so entries A and B
    // become nullFlavor="A B".
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    // Uses the same list form as nullFlavors. Until getClassCodes() is called the field is null,
    // and no classCode attribute is written.
    @XmlAttribute(name = "classCode", required = true)
    protected List<String> classCodes;
    // Only a setter exists, so the mood code cannot be read back through this class.
    @XmlAttribute(name = "moodCode", required = true)
    protected XActMoodDocumentObservation moodCode;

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

    public void setCode(CD value) {
        this.code = value;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public IVLTS getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(IVLTS value) {
        this.effectiveTime = value;
    }

    // Values keep insertion order: adding two different ANY subclasses writes two value elements
    // in that sequence, after effectiveTime and before any interpretationCode.
    public List<ANY> getValues() {
        if (values == null) {
            values = new ArrayList<ANY>();
        }
        return values;
    }

    public List<CE> getInterpretationCodes() {
        if (interpretationCodes == null) {
            interpretationCodes = new ArrayList<CE>();
        }
        return interpretationCodes;
    }

    public List<CE> getMethodCodes() {
        if (methodCodes == null) {
            methodCodes = new ArrayList<CE>();
        }
        return methodCodes;
    }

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

    // Each entry relationship can nest another observation, organizer or procedure, so an
    // observation can carry a tree of statements.
    public List<POCDMT000040EntryRelationship> getEntryRelationships() {
        if (entryRelationships == null) {
            entryRelationships = new ArrayList<POCDMT000040EntryRelationship>();
        }
        return entryRelationships;
    }

    // Preconditions are written last among the elements, after the entry relationships.
    public List<POCDMT000040Precondition> getPreconditions() {
        if (preconditions == null) {
            preconditions = new ArrayList<POCDMT000040Precondition>();
        }
        return preconditions;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

    public void setMoodCode(XActMoodDocumentObservation value) {
        this.moodCode = value;
    }

}
