/*
 * Lists the two housing situations a record can state: cohabiting or single.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum HousingStatusType {
    COHABITAT,
    SINGLE
}
