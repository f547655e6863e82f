/*
 * Holds an immutable place record: organisation name, identifier, address and phone, fax and
 * e-mail contacts. Each field is final and set only by the constructor, nothing is checked, so
 * callers must test every getter for null.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * A place such as a birth place or clinic: organisation name, SOR identifier, address and contact
 * details. Every field may be null.
 */
public class Location {
    private final String orgName;
    private final String identifier;
    /**
     * The caller's Address instance is kept as given, and since Address has only final String
     * fields it cannot change afterwards.
     */
    private final Address address;
    private final TelecomAddress telephoneNumber;
    private final TelecomAddress faxNumber;
    private final TelecomAddress emailAddress;

    public Location(String orgName, String identifier, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
        this.orgName = orgName;
        this.identifier = identifier;
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.faxNumber = faxNumber;
        this.emailAddress = emailAddress;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Address getAddress() {
        return address;
    }

    public TelecomAddress getTelephoneNumber() {
        return telephoneNumber;
    }

    public TelecomAddress getFaxNumber() {
        return faxNumber;
    }

    public TelecomAddress getEmailAddress() {
        return emailAddress;
    }
}
