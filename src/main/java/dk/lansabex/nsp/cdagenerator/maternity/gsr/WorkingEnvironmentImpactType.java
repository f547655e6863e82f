/*
 * Lists the kinds of working-environment impact a record can flag, with OTHER as the fallback.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum WorkingEnvironmentImpactType {
    ERGONOMIC,
    CHEMICAL,
    BIOLOGICAL,
    OTHER
}
