package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Telecom address; the value (tel:, fax:, mailto:) is inherited from URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEL")
public class TEL
    extends URL
    implements Serializable
{

    // use is a list attribute, written as space-separated tokens (e.g. "WP").
    @XmlAttribute(name = "use")
    protected List<String> uses;

    /**
     * Live list, created on first call; while it is null no use attribute is written.
     */
    public List<String> getUses() {
        if (uses == null) {
            uses = new ArrayList<String>();
        }
        return uses;
    }

}
