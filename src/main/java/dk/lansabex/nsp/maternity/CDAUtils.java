package dk.lansabex.nsp.maternity;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.AD;
import org.hl7.v3.PN;
import org.hl7.v3.ST;
import org.hl7.v3.TEL;

/**
 * Reads person names, addresses, telecoms and HL7 timestamps from the JAXB model into plain
 * values.
 */
public class CDAUtils {

    /**
     * Timestamps without a zone offset are read as wall-clock time in this zone.
     */
    private static final ZoneId ZONE_ID = ZoneId.of("Europe/Copenhagen");

    /**
     * Only static helpers, so no instances are made.
     */
    private CDAUtils() {
    }

    /**
     * Reads an HL7 timestamp of the form yyyy[MM[dd[HH[mm[ss[.S...]]]]]][+-hhmm], e.g.
     * "20240315101500+0100" or "20240315". Missing parts count from the start of the period, so a
     * plain date gives the start of that day. Without an offset the time is taken in
     * Europe/Copenhagen. Null or empty gives null; a malformed value throws.
     */
    public static OffsetDateTime readDate(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        // The offset sign can only come after the four year digits.
        int offsetStart = -1;
        for (int i = 4; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '+' || c == '-') {
                offsetStart = i;
                break;
            }
        }
        // For "20240315101500+0100" the local part is "20240315101500" and the offset "+0100".
        String local = offsetStart < 0 ? value : value.substring(0, offsetStart);
        int nanos = 0;
        int dot = local.indexOf('.');
        if (dot >= 0) {
            // Fraction of a second, e.g. ".5" is 500 ms.
            nanos = Integer.parseInt((local.substring(dot + 1) + "000000000").substring(0, 9));
            // The fraction is cut off so part() sees only the date and time digit positions.
            local = local.substring(0, dot);
        }
        // Month and day default to 1 and the time parts to 0. An out-of-range part such as month
        // 13 throws DateTimeException. A value shorter than four characters throws.
        LocalDateTime dateTime = LocalDateTime.of(
                Integer.parseInt(local.substring(0, 4)),
                part(local, 4, 1),
                part(local, 6, 1),
                part(local, 8, 0),
                part(local, 10, 0),
                part(local, 12, 0),
                nanos);
        if (offsetStart < 0) {
            // In a daylight-saving gap atZone moves the time forward. In an overlap it takes the
            // earlier offset.
            return dateTime.atZone(ZONE_ID).toOffsetDateTime();
        }
        // ZoneOffset.of accepts +hhmm as written, e.g. "+0100". A malformed offset throws.
        return dateTime.atOffset(ZoneOffset.of(value.substring(offsetStart)));
    }

    /**
     * The two digits at start, or the default when the value is shorter.
     */
    private static int part(String value, int start, int defaultValue) {
        // A trailing single digit counts as absent and gets the default: "2024031" gives March 1.
        // Non-digits in a full pair throw NumberFormatException.
        return value.length() >= start + 2 ? Integer.parseInt(value.substring(start, start + 2)) : defaultValue;
    }

    /**
     * Same as readDate, as an Instant. Null or empty gives null.
     */
    public static Instant toInstant(String value) {
        OffsetDateTime dateTime = readDate(value);
        return dateTime != null ? dateTime.toInstant() : null;
    }

    /**
     * Reads the given, family and prefix parts of a name. Given names are kept in document order;
     * several family or prefix parts are joined with a space. A name without parts, such as a
     * null-flavored or plain-text name, gives an empty CDAName.
     */
    public static CDAName readName(PN pn) {
        CDAName name = new CDAName();
        // Parts other than given, family and prefix, such as a suffix, are ignored.
        readParts(pn.getContent(), (partName, text) -> {
            switch (partName) {
                case "given":
                    name.givenNames.add(text);
                    break;
                case "family":
                    // Family parts "Hansen" and "Jensen" give "Hansen Jensen".
                    name.familyName = name.familyName == null ? text : name.familyName + " " + text;
                    break;
                case "prefix":
                    name.prefixName = name.prefixName == null ? text : name.prefixName + " " + text;
                    break;
                default:
                    break;
            }
        });
        return name;
    }

    /**
     * The given names and the family name joined with spaces, e.g. "Anna Marie Hansen". A name
     * written as plain text gives that text. A name with neither, or null, gives null.
     */
    public static String readNameAsString(PN pn) {
        if (pn == null) {
            return null;
        }
        // readName dereferences pn, so it is only called after the null check.
        CDAName name = readName(pn);
        List<String> parts = new ArrayList<>(name.getGivenNames());
        if (name.getFamilyName() != null) {
            parts.add(name.getFamilyName());
        }
        // This is reached when no given or family part was read. A name with only a prefix also
        // falls back here, and readText skips element parts.
        if (parts.isEmpty()) {
            return readText(pn.getContent());
        }
        return String.join(" ", parts);
    }

    /**
     * Reads the streetAddressLine, postalCode, city and country parts of an address. Every street
     * line is kept in document order; of the other parts only the first is kept. An address
     * without any of these parts, such as a null-flavored one, gives an empty CDAAddress, never
     * null, since callers take it through Stream.findFirst.
     */
    public static CDAAddress readAddress(AD ad) {
        CDAAddress address = new CDAAddress();
        readParts(ad.getContent(), (partName, text) -> {
            switch (partName) {
                case "streetAddressLine":
                    address.addAddressLine(text);
                    break;
                case "postalCode":
                    if (address.getPostalCode() == null) {
                        address.setPostalCode(text);
                    }
                    break;
                case "city":
                    if (address.getCity() == null) {
                        address.setCity(text);
                    }
                    break;
                case "country":
                    if (address.getCountry() == null) {
                        address.setCountry(text);
                    }
                    break;
                default:
                    break;
            }
        });
        return address;
    }

    /**
     * Reads the value and use attributes of a telecom, e.g. "tel:12345678" and "WP", as written.
     * Several use codes are joined with a space. A telecom without a value, such as a
     * null-flavored one, or null gives null.
     */
    public static CDATelecom readTelecom(TEL tel) {
        if (tel == null || tel.getValue() == null) {
            return null;
        }
        // An empty use list gives null rather than an empty string.
        String use = tel.getUses().isEmpty() ? null : String.join(" ", tel.getUses());
        return new CDATelecom(tel.getValue(), use);
    }

    /**
     * Hands each part of mixed content, an element holding text, to the action with its element
     * name and trimmed text; plain text items and parts without text are skipped.
     */
    private static void readParts(List<?> content, BiConsumer<String, String> action) {
        for (Object part : content) {
            // Only elements whose value is an ST are read. The part name is the element's local
            // name, so a namespace prefix plays no role.
            if (part instanceof JAXBElement && ((JAXBElement<?>) part).getValue() instanceof ST) {
                JAXBElement<?> element = (JAXBElement<?>) part;
                String text = readText(((ST) element.getValue()).getContent());
                // Blank parts are never passed on, so the actions never see null or empty text.
                if (text != null) {
                    action.accept(element.getName().getLocalPart(), text);
                }
            }
        }
    }

    /**
     * The text items of mixed content joined and trimmed; elements are skipped. Blank text gives
     * null.
     */
    private static String readText(List<?> content) {
        // Text split over several items is joined without a separator before trimming.
        StringBuilder text = new StringBuilder();
        for (Object item : content) {
            if (item instanceof String) {
                text.append(item);
            }
        }
        String trimmed = text.toString().trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * A person name. The given name list is never null.
     */
    public static class CDAName {

        /**
         * readName fills this list directly. getGivenNames returns this same list, so a caller's
         * changes show here.
         */
        private final List<String> givenNames = new ArrayList<>();
        private String familyName;
        private String prefixName;

        public List<String> getGivenNames() {
            return givenNames;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getPrefixName() {
            return prefixName;
        }
    }

    /**
     * A postal address. The address line list starts empty and is never null.
     */
    public static class CDAAddress {

        /**
         * getAddressLines returns this same list, so lines added through it count in equals and
         * hashCode.
         */
        private final List<String> addressLines = new ArrayList<>();
        private String postalCode;
        private String city;
        private String country;

        public CDAAddress() {
        }

        public List<String> getAddressLines() {
            return addressLines;
        }

        public void addAddressLine(String addressLine) {
            addressLines.add(addressLine);
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * The address lines are compared in order, so the same lines in another order are not
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CDAAddress that = (CDAAddress) o;
            return Objects.equals(addressLines, that.addressLines) &&
                    Objects.equals(postalCode, that.postalCode) &&
                    Objects.equals(city, that.city) &&
                    Objects.equals(country, that.country);
        }

        @Override
        public int hashCode() {
            return Objects.hash(addressLines, postalCode, city, country);
        }
    }

    /**
     * A telecom address as written, e.g. value "tel:12345678" with use "WP". The use may be null.
     */
    public static class CDATelecom {

        private final String value;
        private final String use;

        public CDATelecom(String value, String use) {
            this.value = value;
            this.use = use;
        }

        public String getValue() {
            return value;
        }

        public String getUse() {
            return use;
        }

        /**
         * The use is compared as written, so "WP H" and "H WP" are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CDATelecom that = (CDATelecom) o;
            return Objects.equals(value, that.value) &&
                    Objects.equals(use, that.use);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, use);
        }
    }
}
