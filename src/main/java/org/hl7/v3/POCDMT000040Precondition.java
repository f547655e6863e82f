/*
 * JAXB binding for a precondition: optional templateId elements come first, then the criterion, as
 * propOrder fixes. Template ids are added through the live list that getTemplateIds creates on
 * first call, and the criterion is attached with setCriterion.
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
 * criterion is the required element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Precondition", propOrder = {"templateIds", "criterion"})

public class POCDMT000040Precondition
        implements Serializable
{

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(required = true)
    protected POCDMT000040Criterion criterion;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<II>();
        }
        return templateIds;
    }

    public void setCriterion(POCDMT000040Criterion value) {
        this.criterion = value;
    }

}
