/*
 * Instance identifier with three string attributes: root, extension and assigningAuthorityName,
 * each read and written through plain accessors. A null value leaves its attribute out of the XML,
 * and no check is made on the format of any of them.
 */
package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Instance identifier: root (an OID) and an optional extension.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "II")
@XmlSeeAlso({
    // Registers the typeId subclass with JAXB whenever II is bound.
    POCDMT000040InfrastructureRootTypeId.class
})
public class II
    extends ANY
    implements Serializable
{

    @XmlAttribute(name = "root")
    protected String root;
    @XmlAttribute(name = "extension")
    protected String extension;
    @XmlAttribute(name = "assigningAuthorityName")
    protected String assigningAuthorityName;

    public String getRoot() {
        return root;
    }

    public void setRoot(String value) {
        this.root = value;
    }

    // Returns null when the extension attribute was absent or never set.
    public String getExtension() {
        return extension;
    }

    public void setExtension(String value) {
        this.extension = value;
    }

    public String getAssigningAuthorityName() {
        return assigningAuthorityName;
    }

    public void setAssigningAuthorityName(String value) {
        this.assigningAuthorityName = value;
    }

}
