/*
 * Lists a test outcome as positive or negative, plus DESELECTED for a choice that was withdrawn.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum PositiveNegativeType {
  POSITIVE,
  NEGATIVE,
  DESELECTED
}
