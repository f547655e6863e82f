/*
 * Enum of mood tokens; with no @XmlEnumValue, each constant's name is exactly the text read and
 * written in XML.
 */
package org.hl7.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of x_ActMoodDocumentObservation.
 */
@XmlType(name = "x_ActMoodDocumentObservation")
@XmlEnum
public enum XActMoodDocumentObservation {

    INT,
    DEF,
    EVN,
    GOL,
    PRMS,
    PRP,
    RQO;

}
