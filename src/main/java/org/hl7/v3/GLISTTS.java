package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Generated sequence of TS; no members used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GLIST_TS")
public class GLISTTS
    extends ANY
    implements Serializable
{


}
