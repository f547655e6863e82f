package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Encapsulated data; the text is held in the mixed content of BIN.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ED")
@XmlSeeAlso({
    // Makes ST known to any JAXB context that includes ED, so ST values read back as ST.
    ST.class
})
public class ED
    extends BIN
    implements Serializable
{


}
