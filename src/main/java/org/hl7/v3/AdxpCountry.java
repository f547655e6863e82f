package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The country part of an address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adxp.country")
public class AdxpCountry
    extends ADXP
    implements Serializable
{


}
