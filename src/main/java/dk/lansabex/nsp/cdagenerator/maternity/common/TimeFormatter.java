package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.TS;

/**
 * Writes HL7 timestamps and dates with the formats and zone given to the constructor
 */
public class TimeFormatter
{
    //The object impl factory
    private final ObjectFactory o;

    private final DateTimeFormatter dateTimeFormatter;
    private final DateTimeFormatter dateFormatter;

    //Local date-times and instants are written in this zone
    private final ZoneId zoneId;

    /**
     * The constructor
     * @param o The ObjectFactory instance to use
     * @param dateTimeFormat The DateTime format to use, e.g. "yyyyMMddHHmmssZ"
     * @param dateFormat The date format to use, e.g. "yyyyMMdd"
     * @param zoneId The timezone to use
     */
    public TimeFormatter(ObjectFactory o, String dateTimeFormat, String dateFormat, ZoneId zoneId)
    {
        this.o = o;
        // Both patterns are parsed here, so an invalid pattern fails at construction with
        // IllegalArgumentException rather than on first use.
        this.dateTimeFormatter = DateTimeFormatter.ofPattern(dateTimeFormat);
        this.dateFormatter = DateTimeFormatter.ofPattern(dateFormat);
        this.zoneId = zoneId;
    }

    /**
     * Creates a timestamp, taking the local date-time in the zone of this formatter
     * @param timestamp The timestamp. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created TS
     */
    public TS createTimestamp(LocalDateTime timestamp)
    {
        return createTS(timestamp != null ? formatDateTime(timestamp) : null);
    }

    /**
     * Creates a timestamp for an instant, written in the zone of this formatter
     * @param instant The instant. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created TS
     */
    public TS createTimestamp(Instant instant)
    {
        // The offset is the one the zone has at that instant: with "yyyyMMddHHmmssZ" and a zone at
        // +01:00, 11:00:00 UTC is written ending in "120000+0100".
        return createTS(instant != null ? formatDateTime(instant.atZone(zoneId).toOffsetDateTime()) : null);
    }

    /**
     * Creates a birth date from a Danish CPR number (ddMMyy, with the century given by the 7th
     * digit)
     * @param identifier The CPR number, 10 digits. Can be null
     * @return The TS holding the date, or the NO_INFORMATION null flavor when no date can be read
     */
    public TS createBirthTimeFromIdentifier(String identifier)
    {
        LocalDate birthDate = birthDateFromIdentifier(identifier);
        return createTS(birthDate != null ? formatDate(birthDate) : null);
    }

    /**
     * Formats a local date-time as a timestamp in the zone of this formatter
     */
    public String formatDateTime(LocalDateTime timestamp)
    {
        // A wall time that falls in a daylight-saving gap is moved forward by the length of the
        // gap; in an overlap the earlier offset is used.
        return timestamp.atZone(zoneId).format(dateTimeFormatter);
    }

    /**
     * Formats a date-time as a timestamp with its own offset
     */
    public String formatDateTime(OffsetDateTime timestamp)
    {
        return timestamp.format(dateTimeFormatter);
    }

    /**
     * Formats a date with the date format
     */
    public String formatDate(LocalDate date)
    {
        return date.format(dateFormatter);
    }

    /**
     * Sets the value, or the NO_INFORMATION null flavor when the value is null
     */
    private TS createTS(String value)
    {
        TS ts = o.createTS();
        if (value != null)
        {
            ts.setValue(value);
        }
        else
        {
            ts.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ts;
    }

    /**
     * Digit 7 gives the century: 0-3 the 1900s; 4 and 9 the 2000s up to year 36, else the 1900s;
     * 5-8 the 2000s up to year 57, else the 1800s. Returns null for anything that is not a valid
     * 10-digit number.
     */
    private LocalDate birthDateFromIdentifier(String identifier)
    {
        // \d matches only ASCII digits here, so every character below is 0-9 and subtracting '0'
        // gives its digit.
        if (identifier == null || !identifier.matches("\\d{10}"))
        {
            return null;
        }
        int day = Integer.parseInt(identifier.substring(0, 2));
        int month = Integer.parseInt(identifier.substring(2, 4));
        int year = Integer.parseInt(identifier.substring(4, 6));
        // For "0101901234" this gives day 1, month 1, year 90 and digit 7 = 1, so the century is
        // 1900 and the year 1990.
        int digit7 = identifier.charAt(6) - '0';

        int century;
        if (digit7 <= 3)
        {
            century = 1900;
        }
        else if (digit7 == 4 || digit7 == 9)
        {
            // For example, digit 7 = 4 with year 20 gives 2020, and with year 40 gives 1940.
            century = year <= 36 ? 2000 : 1900;
        }
        else
        {
            // For example, digit 7 = 5 with year 57 gives 2057, and with year 58 gives 1858.
            century = year <= 57 ? 2000 : 1800;
        }

        try
        {
            // A day or month out of range, such as day 31 in month 02 or month 13, throws here and
            // gives null.
            return LocalDate.of(century + year, month, day);
        }
        catch (DateTimeException e)
        {
            return null;
        }
    }
}
