package org.hl7.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Interval of time. The bounds are typed TS (the schema's IVXB_TS adds only the inclusive
 * attribute); a single point uses the value attribute inherited from TS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVL_TS", propOrder = {"low", "high"})
public class IVLTS
    extends SXCMTS
    implements Serializable
{

    // propOrder writes low before high. Each bound is omitted when null, so a one-sided interval
    // keeps just one bound.
    protected TS low;
    protected TS high;

    public TS getLow() {
        return low;
    }

    public void setLow(TS value) {
        this.low = value;
    }

    public TS getHigh() {
        return high;
    }

    public void setHigh(TS value) {
        this.high = value;
    }

}
