/*
 * Lists the marital states a record can hold, from unmarried to widow.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum MaritalStatusType {
    UNMARRIED,
    MARRIED,
    SEPARATED,
    DIVORCED,
    WIDOW
}
