/*
 * Abstract JAXB base for quantity types; @XmlSeeAlso makes a context built from it also know INT,
 * PQ and TS, so their xsi:type forms can be read.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the quantity types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QTY")
@XmlSeeAlso({
    INT.class,
    PQ.class,
    TS.class
})
public abstract class QTY
    extends ANY
    implements Serializable
{


}
