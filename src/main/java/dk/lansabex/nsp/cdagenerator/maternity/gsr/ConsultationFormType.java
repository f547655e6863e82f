/*
 * Lists the two ways a consultation can be held: individually or in a group.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum ConsultationFormType {
    INDIVIDUAL,
    GROUP
}
