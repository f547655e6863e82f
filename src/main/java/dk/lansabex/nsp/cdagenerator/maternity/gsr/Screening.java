/*
 * Holds one screening result as an immutable value. The key names which screening it is, and the
 * result is kept as a String with a separate unit. The record also carries who supplied it and two
 * separate times.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.time.Instant;
import java.time.LocalDate;

public class Screening {

    /**
     * This is the moment the record was last changed, as an Instant. It is distinct from the date
     * field below, which is a calendar date with no time or zone.
     */
    private final Instant updated;
    private final ServiceActor serviceActor;
    private final ScreeningType key;
    /**
     * Kept as text, not a number, so a result with no numeric form fits in the same field. Read it
     * together with unit.
     */
    private final String value;
    private final String unit;
    private final LocalDate date;

    public Screening(Instant updated, ServiceActor serviceActor, ScreeningType key, String value, String unit, LocalDate date) {
        this.updated = updated;
        this.serviceActor = serviceActor;
        this.key = key;
        this.value = value;
        this.unit = unit;
        this.date = date;
    }

    public Instant getUpdated() {
        return updated;
    }

    public ServiceActor getServiceActor() {
        return serviceActor;
    }

    public ScreeningType getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public LocalDate getDate() {
        return date;
    }
}
