/*
 * Enum of act mood tokens whose constant names are taken verbatim as XML values.
 */
package org.hl7.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of x_DocumentActMood.
 */
@XmlType(name = "x_DocumentActMood")
@XmlEnum
public enum XDocumentActMood {

    INT,
    APT,
    ARQ,
    DEF,
    EVN,
    PRMS,
    PRP,
    RQO;

}
