package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Postal address. The parts are JAXBElements in the mixed content (see the AD scoped
 * declarations in ObjectFactory); text between them is kept as String items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AD", propOrder = {"content"})
public class AD
    extends ANY
    implements Serializable
{

    // Parts must be added as JAXBElements from ObjectFactory.createADCity and its siblings. The
    // element name comes from the wrapper, not from the part class.
    @XmlElementRefs({
        @XmlElementRef(name = "country", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "city", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "postalCode", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "streetAddressLine", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;
    // use is a list attribute, written as space-separated tokens.
    @XmlAttribute(name = "use")
    protected List<String> uses;

    // Returns the live list, created empty on first call. Items added here are what gets written,
    // in list order.
    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return content;
    }

    // Live list. An entry containing a space would read back as two tokens.
    public List<String> getUses() {
        if (uses == null) {
            uses = new ArrayList<String>();
        }
        return uses;
    }

}
