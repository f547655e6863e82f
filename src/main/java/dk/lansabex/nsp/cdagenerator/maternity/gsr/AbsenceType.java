/*
 * Lists the kinds of absence a record can state: full sick leave or partial sick leave.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum AbsenceType {
    SICK_LEAVE,
    PARTIAL_SICK_LEAVE
}
