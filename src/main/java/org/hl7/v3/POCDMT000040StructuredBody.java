/*
 * JAXB binding for the structured body: a run of component elements plus classCode and moodCode
 * token-list attributes. All three lists are created on the first getter call and returned live,
 * so callers build the body by adding components in the order they should appear.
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
 * At least one component is required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.StructuredBody", propOrder = {"components"})

public class POCDMT000040StructuredBody
        implements Serializable
{

    // Required by the schema, but an empty list is accepted here and yields no component elements.
    @XmlElement(name = "component", required = true)
    protected List<POCDMT000040Component3> components;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "moodCode")
    protected List<String> moodCodes;

    public List<POCDMT000040Component3> getComponents() {
        if (components == null) {
            components = new ArrayList<POCDMT000040Component3>();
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
