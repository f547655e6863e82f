/*
 * Concept role model: one coded value element plus an optional inverted attribute, both set
 * through plain setters with no checks.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Concept role: a qualifier of a CD, a name/value pair of codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CR", propOrder = {"value"})
public class CR
    extends ANY
    implements Serializable
{

    // The only child element in propOrder; a null value leaves the element out.
    protected CD value;
    // A Boolean wrapper, so null means the attribute is absent rather than false.
    @XmlAttribute(name = "inverted")
    protected Boolean inverted;

    public CD getValue() {
        return value;
    }

    public void setValue(CD value) {
        this.value = value;
    }

    public void setInverted(Boolean value) {
        this.inverted = value;
    }

}
