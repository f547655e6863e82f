/*
 * Holds a single section under a structured body. The setter stores the section reference as
 * given, and the getter returns it unchanged.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps one top-level section of the structured body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Component3", propOrder = {"section"})

public class POCDMT000040Component3
        implements Serializable
{

    // A null section is not rejected here, so set it before the component is written.
    @XmlElement(required = true)
    protected POCDMT000040Section section;

    public POCDMT000040Section getSection() {
        return section;
    }

    public void setSection(POCDMT000040Section value) {
        this.section = value;
    }

}
