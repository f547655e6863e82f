package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A family name part.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "en.family")
public class EnFamily
    extends ENXP
    implements Serializable
{


}
