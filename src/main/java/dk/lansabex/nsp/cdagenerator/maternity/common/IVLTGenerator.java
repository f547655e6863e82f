package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import org.hl7.v3.IVLTS;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.TS;

/**
 * Helper class for creating IVL_TS (time interval) types. A single point in time is written in the
 * value attribute, an interval in low and high.
 */
public class IVLTGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    //Formats the dates and timestamps
    private final TimeFormatter timeFormatter;

    public IVLTGenerator(ObjectFactory o, TimeFormatter timeFormatter)
    {
        this.o = o;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Creates a date as the value
     * @param date The date. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created IVLTS
     */
    public IVLTS createIVLTS(LocalDate date)
    {
        return createPoint(date != null ? timeFormatter.formatDate(date) : null);
    }

    /**
     * Creates a year ("yyyy") as the value
     * @param year The year. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created IVLTS
     */
    public IVLTS createYear(Integer year)
    {
        // Zero-padded to four digits: 987 gives "0987", while years past 9999 keep all their
        // digits.
        return createPoint(year != null ? String.format("%04d", year) : null);
    }

    /**
     * Creates an interval of two whole numbers, e.g. a number of days from min to max, written as
     * the plain numbers in low and high
     * @param low The low bound. Can be null
     * @param high The high bound. Can be null
     * @return The created IVLTS
     */
    public IVLTS createIVLTS(Integer low, Integer high)
    {
        // For example, 3 and 7 give low "3" and high "7". A bare createIVLTS(null, null) does not
        // compile, because it matches several overloads; cast the arguments.
        return createInterval(low != null ? low.toString() : null, high != null ? high.toString() : null);
    }

    /**
     * Creates an interval of two dates
     * @param low The start date. Can be null
     * @param high The end date. Can be null
     * @return The created IVLTS
     */
    public IVLTS createIVLTS(LocalDate low, LocalDate high)
    {
        return createInterval(low != null ? timeFormatter.formatDate(low) : null, high != null ? timeFormatter.formatDate(high) : null);
    }

    /**
     * Creates an interval of two timestamps, taken in the zone of the time formatter
     * @param low The start. Can be null
     * @param high The end. Can be null, which leaves the interval open
     * @return The created IVLTS
     */
    public IVLTS createIVLTS(LocalDateTime low, LocalDateTime high)
    {
        // Both bounds go through the same zone, so each takes that zone's offset at its own
        // moment.
        return createInterval(low != null ? timeFormatter.formatDateTime(low) : null, high != null ? timeFormatter.formatDateTime(high) : null);
    }

    /**
     * Creates an interval of two timestamps, written with their own offsets
     * @param low The start. Can be null
     * @param high The end. Can be null, which leaves the interval open
     * @return The created IVLTS
     */
    public IVLTS createIVLTS(OffsetDateTime low, OffsetDateTime high)
    {
        // Each bound keeps its own offset, and the two need not match.
        return createInterval(low != null ? timeFormatter.formatDateTime(low) : null, high != null ? timeFormatter.formatDateTime(high) : null);
    }

    /**
     * Sets the value, or the NO_INFORMATION null flavor when the value is null
     */
    private IVLTS createPoint(String value)
    {
        IVLTS ivlts = o.createIVLTS();
        if (value != null)
        {
            // A point sets only value, never low or high.
            ivlts.setValue(value);
        }
        else
        {
            ivlts.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ivlts;
    }

    /**
     * Sets low and high where given. With neither, the interval gets the NO_INFORMATION null
     * flavor.
     */
    private IVLTS createInterval(String low, String high)
    {
        IVLTS ivlts = o.createIVLTS();
        if (low != null)
        {
            ivlts.setLow(createTS(low));
        }
        if (high != null)
        {
            ivlts.setHigh(createTS(high));
        }
        // A single bound gives a half-open interval with no null flavor.
        if (low == null && high == null)
        {
            ivlts.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ivlts;
    }

    /**
     * Callers pass only non-null values, so a bound never carries a null flavor of its own.
     */
    private TS createTS(String value)
    {
        TS ts = o.createTS();
        ts.setValue(value);
        return ts;
    }
}
