/*
 * Holds an immutable postal address of up to two street lines, a postal code, a city and a
 * country, any of them null. getAddressLines gathers the street lines for consumers that write
 * them as a sequence, such as the author builder, which passes them to ADGenerator.createAddress
 * with the other parts.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import java.util.ArrayList;
import java.util.List;

/**
 * A postal address with up to two street lines; any part may be null.
 */
public class Address {
    private final String streetAddressLine1;
    private final String streetAddressLine2;
    private final String postalCode;
    private final String city;
    private final String country;

    public Address(String streetAddressLine1, String streetAddressLine2, String postalCode, String city, String country) {
        this.streetAddressLine1 = streetAddressLine1;
        this.streetAddressLine2 = streetAddressLine2;
        this.postalCode = postalCode;
        this.city = city;
        this.country = country;
    }

    public String getStreetAddressLine1() {
        return streetAddressLine1;
    }

    public String getStreetAddressLine2() {
        return streetAddressLine2;
    }

    /**
     * The street lines in order, leaving out the null ones; never null.
     */
    public List<String> getAddressLines() {
        // A new list is built on each call, so callers may change it without touching this
        // address. Null lines are skipped, so lines (null, "B") give ["B"] and two nulls give an
        // empty list.
        List<String> lines = new ArrayList<>();
        if (streetAddressLine1 != null) {
            lines.add(streetAddressLine1);
        }
        if (streetAddressLine2 != null) {
            lines.add(streetAddressLine2);
        }
        return lines;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
