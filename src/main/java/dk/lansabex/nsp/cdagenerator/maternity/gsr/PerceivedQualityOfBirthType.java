/*
 * Lists how the birth was perceived, on a three-step scale: good, neutral or bad.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum PerceivedQualityOfBirthType {
    GOOD,
    NEUTRAL,
    BAD
}
