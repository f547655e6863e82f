/*
 * Lists the vaccination states a record can hold, including an explicit UNKNOWN.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum MFRVaccineStatusType {
    VACCINATED,
    NOT_VACCINATED,
    UNKNOWN
}
