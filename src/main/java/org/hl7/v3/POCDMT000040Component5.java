/*
 * Binds an XML element carrying a required section plus realm codes, a type id and template ids,
 * with three attributes, through JAXB field access. JAXB reads and writes the fields directly in
 * propOrder order, so the getters serve Java callers only. List getters create their list on first
 * call and return it live. The two attribute getters stand in a fixed default while the field is
 * unset.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Component5", propOrder = {"realmCodes", "typeId", "templateIds", "section"})

public class POCDMT000040Component5
        implements Serializable
{

    // Stays null until unmarshalling or getRealmCodes fills it; each realmCode element becomes one
    // entry.
    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(required = true)
    protected POCDMT000040Section section;
    // Bound as one attribute whose value is a whitespace-separated list of tokens.
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;
    @XmlAttribute(name = "typeCode")
    protected ActRelationshipHasComponent typeCode;
    @XmlAttribute(name = "contextConductionInd")
    protected Boolean contextConductionInd;

    // With no setter, callers add to the returned list; creating it on first call means the result
    // is never null.
    public List<StatusCode> getRealmCodes() {
        if (realmCodes == null) {
            realmCodes = new ArrayList<StatusCode>();
        }
        return realmCodes;
    }

    public POCDMT000040InfrastructureRootTypeId getTypeId() {
        return typeId;
    }

    public void setTypeId(POCDMT000040InfrastructureRootTypeId value) {
        this.typeId = value;
    }

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public POCDMT000040Section getSection() {
        return section;
    }

    public void setSection(POCDMT000040Section value) {
        this.section = value;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return nullFlavors;
    }
    // Returns COMP while the field is null, yet the field stays null, so the attribute is still
    // left out on marshalling; setTypeCode(null) brings this default back.
    public ActRelationshipHasComponent getTypeCode() {
        if (typeCode == null) {
            return ActRelationshipHasComponent.COMP;
        } else {
            return typeCode;
        }
    }

    public void setTypeCode(ActRelationshipHasComponent value) {
        this.typeCode = value;
    }

    // Unboxes the stored Boolean, treating unset as true: after setContextConductionInd(null) this
    // returns true, after Boolean.FALSE it returns false.
    public boolean isContextConductionInd() {
        if (contextConductionInd == null) {
            return true;
        } else {
            return contextConductionInd;
        }
    }

    public void setContextConductionInd(Boolean value) {
        this.contextConductionInd = value;
    }

}
