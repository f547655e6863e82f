package org.hl7.sdtc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hl7.v3.ActRelationshipFulfills;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040InfrastructureRootTypeId;
import org.hl7.v3.StatusCode;

/**
 * <p>Java class for InFulfillmentOf1 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="InFulfillmentOf1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:hl7-org:v3}realmCode" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:hl7-org:v3}typeId" minOccurs="0"/>
 *         &lt;element ref="{urn:hl7-org:v3}templateId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="actReference" type="{urn:hl7-org:sdtc}ActReference"/>
 *       &lt;/sequence>
 *       &lt;attribute name="typeCode" use="required" type="{urn:hl7-org:v3}ActRelationshipFulfills" />
 *       &lt;attribute name="inversionInd" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="negationInd" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InFulfillmentOf1", propOrder = {
        "realmCodes",
        "typeId",
        "templateIds",
        "actReference"
})
@XmlRootElement(name = "inFulfillmentOf1")
public class InFulfillmentOf1 implements Serializable {

    // This element connects a document to the act it fulfils through a single actReference.
    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    // The actReference is required by the schema. A null value is only caught by schema
    // validation, not by this class.
    @XmlElement(required = true)
    protected ActReference actReference;
    @XmlAttribute(name = "typeCode", required = true)
    protected ActRelationshipFulfills typeCode;
    @XmlAttribute(name = "inversionInd")
    protected Boolean inversionInd;
    @XmlAttribute(name = "negationInd")
    protected Boolean negationInd;

    /**
     * Gets the value of the realmCodes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the realmCodes property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRealmCodes().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StatusCode }
     */
    public List<StatusCode> getRealmCodes() {
        // The list is created on first access, so this getter never returns null.
        if (realmCodes == null) {
            realmCodes = new ArrayList<StatusCode>();
        }
        return this.realmCodes;
    }

    /**
     * Gets the value of the typeId property.
     *
     * @return
     *     possible object is
     *     {@link POCDMT000040InfrastructureRootTypeId }
     *
     */
    public POCDMT000040InfrastructureRootTypeId getTypeId() {
        return typeId;
    }

    /**
     * Sets the value of the typeId property.
     *
     * @param value
     *     allowed object is
     *     {@link POCDMT000040InfrastructureRootTypeId }
     *
     */
    public void setTypeId(POCDMT000040InfrastructureRootTypeId value) {
        this.typeId = value;
    }

    /**
     * Gets the value of the templateIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTemplateIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link II }
     *
     */
    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return this.templateIds;
    }

    /**
     * Gets the value of the actReference property.
     *
     * @return
     *     possible object is
     *     {@link ActReference }
     *
     */
    public ActReference getActReference() {
        return actReference;
    }

    /**
     * Sets the value of the actReference property.
     *
     * @param value
     *     allowed object is
     *     {@link ActReference }
     *
     */
    public void setActReference(ActReference value) {
        this.actReference = value;
    }

    /**
     * Gets the value of the typeCode property.
     *
     * @return
     *     possible object is
     *     {@link ActRelationshipFulfills }
     *
     */
    public ActRelationshipFulfills getTypeCode() {
        // When unset, this reports FLFS, but the field stays null, so the typeCode attribute is
        // omitted on marshal.
        if (typeCode == null) {
            return ActRelationshipFulfills.FLFS;
        } else {
            return typeCode;
        }
    }

    /**
     * Sets the value of the typeCode property.
     *
     * @param value
     *     allowed object is
     *     {@link ActRelationshipFulfills }
     *
     */
    public void setTypeCode(ActRelationshipFulfills value) {
        this.typeCode = value;
    }

    /**
     * Gets the value of the inversionInd property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isInversionInd() {
        // This has three states: null means the attribute was absent, which differs from an
        // explicit false.
        return inversionInd;
    }

    /**
     * Sets the value of the inversionInd property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setInversionInd(Boolean value) {
        this.inversionInd = value;
    }

    /**
     * Gets the value of the negationInd property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isNegationInd() {
        // This has three states: null means the attribute was absent, which callers must treat
        // separately from false.
        return negationInd;
    }

    /**
     * Sets the value of the negationInd property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setNegationInd(Boolean value) {
        this.negationInd = value;
    }

}
