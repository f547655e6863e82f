/**
 * Binds this package's classes to the sdtc namespace, with qualified local elements.
 */
@XmlSchema(namespace = "urn:hl7-org:sdtc", elementFormDefault = XmlNsForm.QUALIFIED)
package org.hl7.sdtc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
