/*
 * Abstract JAXB base that holds an address text in the value attribute. Its getter and setter pass
 * the string through unchecked, and @XmlSeeAlso registers TEL as the subtype to bind.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Address given as a URL, e.g. tel:12345678 or mailto:a@b.dk.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "URL")
@XmlSeeAlso({
    TEL.class
})
public abstract class URL
    extends ANY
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
