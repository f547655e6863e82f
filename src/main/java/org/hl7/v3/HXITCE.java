package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * CE with history item; no members used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HXIT_CE")
public class HXITCE
    extends CE
    implements Serializable
{


}
