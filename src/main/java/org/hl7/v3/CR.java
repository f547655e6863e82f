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
@XmlType(name = "CR", propOrder = {"name", "value"})
public class CR
    extends ANY
    implements Serializable
{

    protected CV name;
    protected CD value;
    @XmlAttribute(name = "inverted")
    protected Boolean inverted;

    public CV getName() {
        return name;
    }

    public void setName(CV value) {
        this.name = value;
    }

    public CD getValue() {
        return value;
    }

    public void setValue(CD value) {
        this.value = value;
    }

    // Returns false while unset, the schema default.
    public boolean isInverted() {
        if (inverted == null) {
            return false;
        } else {
            return inverted;
        }
    }

    public void setInverted(Boolean value) {
        this.inverted = value;
    }

}
