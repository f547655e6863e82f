package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The typeId element: an II restricted to root 2.16.840.1.113883.1.3 and a required extension.
 * Adds no fields; root and extension are set through the II setters and are not checked here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.InfrastructureRoot.typeId")

public class POCDMT000040InfrastructureRootTypeId
        extends II
        implements Serializable
{


}
