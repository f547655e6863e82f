/*
 * Binds an act element with field access, writing its template ids as repeated templateId elements
 * ahead of the code. There is no setter, so the code is filled here only by unmarshalling.
 */
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the template ids and the code of an act are bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Act", propOrder = {"templateIds", "code"})

public class POCDMT000040Act
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(required = true)
    protected CD code;

    // Creates the list on first call and returns that same list, so ids added to it are what gets
    // written. A list never touched stays null and no templateId is emitted.
    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public CD getCode() {
        return code;
    }

}
