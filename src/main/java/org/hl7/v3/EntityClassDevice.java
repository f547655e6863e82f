package org.hl7.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of EntityClassDevice.
 */
@XmlType(name = "EntityClassDevice")
@XmlEnum
public enum EntityClassDevice {

    /**
     * Constant names double as the XML values, so they must not be renamed.
     */
    DEV,
    CER,
    MODDV;

}
