/*
 * Lists four ordered assessment levels, from basic up to collaboration with specialized
 * institutions.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum AssessmentLevelType {
    BASIC,
    EXTENDED_BASIC,
    EXTENDED_BASIC_WITH_COLLABORATION,
    COLLABORATION_WITH_SPECIALIZED_INSTITUTIONS
}
