/*
 * Lists the disposition values a record can carry: none, single or double.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum DispositionType {
    NONE,
    SINGLE,
    DOUBLE
}
