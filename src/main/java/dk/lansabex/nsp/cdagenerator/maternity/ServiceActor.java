package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * The organisation that made or changed an entry, given by its SOR id; a null id is written as a
 * not-applicable id.
 */
public class ServiceActor {
    private final String organizationId;

    public ServiceActor(String organizationId) {
        // Null is allowed; the id is stored as given, with no format check.
        this.organizationId = organizationId;
    }

    public String getOrganizationId() {
        return organizationId;
    }
}
