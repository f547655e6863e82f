/*
 * Lists which screening a Screening record holds. It covers infection tests, blood type and rhesus
 * type, the diabetes checks and others.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public enum ScreeningType {
    HEPATITIS_B,
    HIV,
    SYPHILIS,
    CHLAMYDIA,
    GONORRHEA,
    B_STREPTOCOCCI,
    HAEMOGLOBINOPATHY,

    D_VITAMIN,
    MOTHER_BLOODTYPE,
    MOTHER_RHESUSTYPE,
    ANTIBODIES_6_10,
    DIABETES_18_20,
    DIABETES_28_30,

    GLUCOSURIA,
    MRSA_INOCULATION
}
