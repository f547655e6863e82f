/*
 * JAXB binding for a person that carries only name elements; getNames creates the list on its
 * first call and returns the live list, so the names callers add are what the marshaller writes.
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
 * Only the person names are bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Person", propOrder = {"names"})

public class POCDMT000040Person
        implements Serializable
{

    @XmlElement(name = "name")
    protected List<PN> names;

    public List<PN> getNames() {
        if (names == null) {
            names = new ArrayList<PN>();
        }
        return names;
    }

}
