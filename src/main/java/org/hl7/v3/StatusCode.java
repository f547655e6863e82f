package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The CS (coded simple) type; code is inherited from CD.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CS")
public class StatusCode
    extends CV
    implements Serializable
{


}
