package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * A person name as the caller gives it: given name, middle name, family name and an optional
 * prefix. Any part may be null.
 */
public class Name {
    private final String givenName;
    private final String middleName;
    private final String familyName;
    private final String prefix;

    public Name(String givenName, String middleName, String familyName) {
        // The prefix is left null here, so PNGenerator writes no prefix element for a name made
        // this way.
        this(givenName, middleName, familyName, null);
    }

    public Name(String givenName, String middleName, String familyName, String prefix) {
        // No part is checked or trimmed.
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPrefix() {
        return prefix;
    }
}
