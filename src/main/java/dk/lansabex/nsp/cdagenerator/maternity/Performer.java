/*
 * Holds an immutable record of a person and the organisation they act for.
 * AuthorGenerator.createAuthorWithRepresentedOrgFromPerfomer reads it: the name becomes the
 * assigned person, the contacts become telecoms, and orgName and address go on the represented
 * organisation, with each null part skipped.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * A person and the organisation they act for: name, SOR identifier, organisation name, address and
 * contact details. Every field may be null.
 */
public class Performer {
    private final Name name;
    /**
     * The author builder uses this value twice, as the id of the assigned author and of the
     * represented organisation, so a null identifier gives an NA id in both places.
     */
    private final String identifier;
    private final String orgName;
    private final Address address;
    private final TelecomAddress telephoneNumber;
    private final TelecomAddress faxNumber;
    private final TelecomAddress emailAddress;

    public Performer(Name name, String identifier, String orgName, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
        this.name = name;
        this.identifier = identifier;
        this.orgName = orgName;
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.faxNumber = faxNumber;
        this.emailAddress = emailAddress;
    }

    public Name getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getOrgName() {
        return orgName;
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
