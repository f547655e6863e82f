/*
 * A TS subtype that adds no members; @XmlSeeAlso brings IVLTS into the JAXB context, so interval
 * timestamps bind wherever this type is known.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Timestamp set component; no members used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SXCM_TS")
@XmlSeeAlso({
    IVLTS.class
})
public class SXCMTS
    extends TS
    implements Serializable
{


}
