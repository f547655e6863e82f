package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * ANY that may not carry a nullFlavor; no members of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ANYNonNull")
@XmlSeeAlso({
    // Makes BN known to any JAXB context that includes this class.
    BN.class
})
public class ANYNonNull
    extends ANY
    implements Serializable
{


}
