/*
 * Enum whose constant names are used directly as the XML values, since no constant overrides them.
 */
package org.hl7.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of x_ActClassDocumentEntryOrganizer.
 */
@XmlType(name = "x_ActClassDocumentEntryOrganizer")
@XmlEnum
public enum XActClassDocumentEntryOrganizer {

    BATTERY,
    CLUSTER;

}
