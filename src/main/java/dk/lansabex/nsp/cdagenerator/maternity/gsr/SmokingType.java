/*
 * Lists smoking status, telling apart quitting because of the pregnancy from quitting before it.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum SmokingType {
    YES,
    NO,

    STOPPED_BECAUSE_OF_PREGNANCY,
    STOPPED_BEFORE_PREGNANCY
}
