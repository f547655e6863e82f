package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Boolean that, by the schema, takes no nullFlavor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BN")
public class BN
    extends ANYNonNull
    implements Serializable
{

    // null when the value attribute is absent.
    @XmlAttribute(name = "value")
    protected Boolean value;

    /**
     * Unboxing the result in a condition throws NullPointerException when the attribute was
     * absent.
     */
    public Boolean isValue() {
        return value;
    }

    /**
     * Passing null drops the value attribute on output.
     */
    public void setValue(Boolean value) {
        this.value = value;
    }

}
