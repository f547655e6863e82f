/*
 * JAXB binding of the character string type with no members of its own; @XmlSeeAlso pulls ENXP, SC
 * and ADXP into any context that knows ST.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Character string; the text is read through getContent().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ST")
@XmlSeeAlso({
    ENXP.class,
    SC.class,
    ADXP.class
})
public class ST
    extends ED
    implements Serializable
{


}
