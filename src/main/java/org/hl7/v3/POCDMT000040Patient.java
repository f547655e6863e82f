/*
 * JAXB binding for the patient element. Names, gender code and birth time are child elements
 * written in propOrder, and classCode and determinerCode are attributes. Field access lets JAXB
 * read and fill the fields directly, so the setters alone put values into the output.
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
 * Names come before the gender code and birth time in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Patient", propOrder = {"names", "administrativeGenderCode", "birthTime"})

public class POCDMT000040Patient
        implements Serializable
{

    @XmlElement(name = "name")
    protected List<PN> names;
    protected CE administrativeGenderCode;
    protected TS birthTime;
    // Each item becomes one space-separated token of a single classCode attribute.
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "determinerCode")
    protected String determinerCode;

    // Creates the list on the first call and returns the live list, so callers add names to it.
    public List<PN> getNames() {
        if (names == null) {
            names = new ArrayList<PN>();
        }
        return names;
    }

    public void setAdministrativeGenderCode(CE value) {
        this.administrativeGenderCode = value;
    }

    public void setBirthTime(TS value) {
        this.birthTime = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<String>();
        }
        return classCodes;
    }

    public void setDeterminerCode(String value) {
        this.determinerCode = value;
    }

}
