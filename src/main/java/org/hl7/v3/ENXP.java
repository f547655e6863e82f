package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the central enhancement to support structured names in CDA. On the one hand, part types allow separating
 * major components of a name such as given names, family name, prefixes, etc. It is worth noting that this list of parts
 * relies on imprecision to be internationally acceptable. Component parts of Model-based
 * datatypes for use in HL7-v3 interactions could not be achieved internationally. To allow enhanced naming needs,
 * additional part types are introduced for detailed structured names in CDA and CCD.
 * With the ENXP data type, part types introduce a mechanism to add tags in order to conduct searches inside the
 * data.
 * Qualifiers are describing the meaning of name parts. They allow for instance to describe how the part has been
 * formed, whether it's an adopted name or, from a cultural perspective, whether it is a shared family component name.
 * Whenever possible, the present standard suggests some basic type of qualifiers, but it does not exclude the possibility
 * for a country of using locally qualifiers relevant for a given community.
 * Java class for ENXP complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ENXP">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:hl7-org:v3>ST">
 *       &lt;attribute name="partType" type="{urn:hl7-org:v3}cs" />
 *       &lt;attribute name="qualifier" type="{urn:hl7-org:v3}cs" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ENXP")
@XmlSeeAlso({
    // These name-part classes add no fields. They are listed so that each part element binds to
    // its own class.
    EnDelimiter.class,
    EnSur.class,
    EnFamily.class,
    EnGiven.class,
    EnPrefix.class,
    EnSuffix.class
})
public class ENXP
    extends ST
    implements Serializable
{

    // A free string, not checked against any set of part types here.
    @XmlAttribute(name = "partType")
    protected String partType;
    // qualifier is a list attribute, written as space-separated tokens, which is why it is held as
    // a list.
    @XmlAttribute(name = "qualifier")
    protected List<String> qualifiers;

    /**
     * Gets the value of the partType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartType() {
        return partType;
    }

    /**
     * Sets the value of the partType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartType(String value) {
        this.partType = value;
    }

    /**
     * Gets the value of the qualifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the qualifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQualifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getQualifiers() {
        // The list is created on first access, so the getter never returns null, and an empty list
        // means no qualifier was given.
        if (qualifiers == null) {
            qualifiers = new ArrayList<String>();
        }
        return this.qualifiers;
    }

}
