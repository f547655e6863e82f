/*
 * Integer quantity whose only member is the value attribute; BigInteger lets integers of any size
 * round-trip without overflow, and null leaves the attribute out.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Integer number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INT")
public class INT
    extends QTY
    implements Serializable
{

    @XmlAttribute(name = "value")
    protected BigInteger value;

    public BigInteger getValue() {
        return value;
    }

    public void setValue(BigInteger value) {
        this.value = value;
    }

}
