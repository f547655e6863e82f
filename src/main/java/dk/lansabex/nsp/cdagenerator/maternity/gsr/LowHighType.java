/*
 * Lists a two-level rating with the values low and high.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum LowHighType {
    LOW,
    HIGH
}
