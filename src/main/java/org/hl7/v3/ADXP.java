/*
 * Common JAXB base of the four address part types, which add nothing of their own; their text
 * lives in the mixed content inherited through ST.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Address part; the text is read through getContent().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADXP")
@XmlSeeAlso({
    // @XmlSeeAlso pulls these subclasses into any JAXB context that includes ADXP, so each part
    // binds as its own type.
    AdxpCity.class,
    AdxpCountry.class,
    AdxpPostalCode.class,
    AdxpStreetAddressLine.class
})
public class ADXP
    extends ST
    implements Serializable
{


}
