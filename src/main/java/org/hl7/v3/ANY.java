package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * The fundamental data type ANY has two concrete derivations to abstract data types. The derivations of ANY
 * are a subtype relationship because they add additional constraints to the definition. Both
 * derived types are exclusive. There are no values that belong to both of these types.
 *
 * The ANY<T> and ANYNonNull<T>types are intended for conceptual use only in class diagrams. They are not
 * used directly in the subsequent domain model diagrams, but are backbone elements only. It shall not be used in
 * derived data types.
 *
 * <p>Java class for ANY.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ANY")
@XmlSeeAlso({
    // The subclasses are listed so that a JAXB context built from ANY can also bind them and
    // resolve xsi:type to the right class.
    II.class,
    CR.class,
    BL.class,
    ANYNonNull.class,
    URL.class,
    AD.class,
    BIN.class,
    EN.class,
    SLISTPQ.class,
    SLISTTS.class,
    GLISTTS.class,
    GLISTPQ.class,
    QTY.class,
    CD.class
})
public abstract class ANY
    implements Serializable
{

    // nullFlavor is a list attribute, written as space-separated tokens. An empty list means no
    // null flavor.
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;

    /**
     * Gets the value of the nullFlavors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nullFlavors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNullFlavors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNullFlavors() {
        // The list is created on first access, so the getter never returns null. An empty list
        // still means no null flavor was given.
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<String>();
        }
        return this.nullFlavors;
    }

}
