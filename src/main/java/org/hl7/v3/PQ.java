package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Physical quantity: a value with a UCUM unit, both kept as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PQ")
public class PQ
    extends QTY
    implements Serializable
{

    /**
     * value is text, so a decimal such as "2.50" keeps its written precision.
     */
    @XmlAttribute(name = "value")
    protected String value;
    /**
     * Marshalling reads the field, so an unset unit is not written even though getUnit returns
     * "1".
     */
    @XmlAttribute(name = "unit")
    protected String unit;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns "1" (dimensionless, the schema default) while unset.
    public String getUnit() {
        if (unit == null) {
            return "1";
        } else {
            return unit;
        }
    }

    public void setUnit(String value) {
        this.unit = value;
    }

}
