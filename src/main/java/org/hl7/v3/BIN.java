package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the text types (ED, ST, name and address parts): the text is kept as mixed content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BIN", propOrder = {"content"})
@XmlSeeAlso({
    // Makes ED known to a JAXB context built from BIN. BIN is abstract, so an instance is always a
    // subclass.
    ED.class
})
public abstract class BIN
    extends ANY
    implements Serializable
{

    // Plain text arrives as String items, in document order.
    @XmlMixed
    protected List<Serializable> content;

    // Never returns null. Adding to the returned list changes the text that is written.
    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return content;
    }

}
