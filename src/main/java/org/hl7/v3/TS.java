/*
 * JAXB binding of a timestamp as one value attribute that holds the text unparsed. The getter and
 * setter pass it through without checks, and @XmlSeeAlso brings in SXCMTS so its instances can
 * appear where TS is expected.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Point in time, kept as the HL7 timestamp text (e.g. 20240131120000+0100).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TS")
@XmlSeeAlso({
    SXCMTS.class
})
public class TS
    extends QTY
    implements Serializable
{

    @XmlAttribute(name = "value")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
