/*
 * Lists how a pregnancy came about, from spontaneous through treatment kinds, with UNKNOWN as the
 * fallback.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum FertilityTreatmentType {
    SPONTANEOUS,
    OVULATION_INDUCTION_WITHOUT_IVF,
    IVF,
    ICSI,

    HORMONAL_STIMULATION,
    INSEMINATION,
    EGG_DONATION,

    UNKNOWN
}
