package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Section narrative. Text is kept as String items; narrative markup elements are kept as DOM
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrucDoc.Text", propOrder = {"content"})
public class StrucDocText
    implements Serializable
{

    // With both annotations, text and child elements share one list in document order; getContent
    // returns it live, created on first call.
    @XmlMixed
    @XmlAnyElement
    protected List<Serializable> content;

    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return content;
    }

}
