package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Document body holder; only the structured body choice is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Component2", propOrder = {"structuredBody"})

public class POCDMT000040Component2
        implements Serializable
{

    // Null until set, and then no structuredBody element is written.
    protected POCDMT000040StructuredBody structuredBody;
    // Both attributes stay null until set, so their schema defaults are not written out.
    @XmlAttribute(name = "typeCode")
    protected ActRelationshipHasComponent typeCode;
    @XmlAttribute(name = "contextConductionInd")
    protected Boolean contextConductionInd;

    public POCDMT000040StructuredBody getStructuredBody() {
        return structuredBody;
    }

    public void setStructuredBody(POCDMT000040StructuredBody value) {
        this.structuredBody = value;
    }

    // The attributes have no getters, so from Java they are write-only and matter only on output.
    // Passing null removes the attribute again.
    public void setTypeCode(ActRelationshipHasComponent value) {
        this.typeCode = value;
    }

    public void setContextConductionInd(Boolean value) {
        this.contextConductionInd = value;
    }

}
