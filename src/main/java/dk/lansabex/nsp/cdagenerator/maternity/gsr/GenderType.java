/*
 * Lists the two gender values recorded for a child: boy or girl.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum GenderType {
    BOY,
    GIRL
}
