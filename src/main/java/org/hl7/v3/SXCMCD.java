package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Concept set component; no members used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SXCM_CD")
public class SXCMCD
    extends CD
    implements Serializable
{


}
