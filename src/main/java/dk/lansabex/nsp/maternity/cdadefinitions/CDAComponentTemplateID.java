/*
 * Maps each named section, organizer and encounter kind to the dotted template id root string
 * written on the CDA node. Each constant is fixed at class load with its string, which getIdString
 * hands out unchanged; nothing here parses or checks the string's form. Every root in this enum is
 * distinct, so a node's template id root equals the string of at most one constant.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Template ids of the sections, organizers and encounters that the parsers look up. The data card
 * ids equal those the data card builder writes (gsr OID).
 */
public enum CDAComponentTemplateID {
    // Maternity data card
    DKMaternityDataCardPregnancyCourseSection("1.2.208.184.17.10.199"),
    /**
     * All data card roots share the 1.2.208.184.17.10 prefix and differ only in the last arc. That
     * arc does not follow declaration order, e.g. 199 above and 17 here, so no root can be
     * inferred from its neighbours.
     */
    DKMaternityDataCardLanguageSection("1.2.208.184.17.10.17"),
    DKMaternityDataCardChildPartnerSection("1.2.208.184.17.10.9"),
    DKMaternityDataCardBodyMeasuresSection("1.2.208.184.17.10.20"),
    DKMaternityDataCardSocialConditionsSection("1.2.208.184.17.10.176"),
    DKMaternityDataCardPreviousBirthsSection("1.2.208.184.17.10.33"),
    /**
     * Organizer and section roots are separate constants, 32 here and 33 above, so a node carrying
     * one root matches only its own constant.
     */
    DKMaternityDataCardPreviousBirthsOrganizer("1.2.208.184.17.10.32"),
    DKMaternityDataCardPreviousChildOrganizer("1.2.208.184.17.10.187"),
    DKMaternityDataCardPreviousAbortionsSection("1.2.208.184.17.10.39"),
    DKMaternityDataCardPreviousAbortionsOrganizer("1.2.208.184.17.10.38"),
    DKMaternityDataCardExpectedDateOfDeliverySection("1.2.208.184.17.10.44"),
    DKMaternityDataCardEstimatedDateOfDeliveryFromUltrasoundScanSection("1.2.208.184.17.10.179"),
    DKMaternityDataCardPrenatalRiskAssessment1Section("1.2.208.184.17.10.54"),
    DKMaternityDataCardPrenatalRiskAssessment2Section("1.2.208.184.17.10.61"),
    DKMaternityDataCardPrenatalRiskAssessment3Section("1.2.208.184.17.10.180"),
    DKMaternityDataCardPrenatalRiskAssessment4Section("1.2.208.184.17.10.181"),
    DKMaternityDataCardPrenatalRiskAssessment5Section("1.2.208.184.17.10.182"),
    DKMaternityDataCardPrenatalRiskAssessment6Section("1.2.208.184.17.10.183"),
    DKMaternityDataCardAntiDSection("1.2.208.184.17.10.172"),
    DKMaternityDataCardWorkEnvironmentImpactSection("1.2.208.184.17.10.73"),
    DKMaternityDataCardAllergiesSection("1.2.208.184.17.10.76"),
    DKMaternityDataCardScreeningSection("1.2.208.184.17.10.95"),
    /**
     * The week range sits in the name with an underscore, e.g. 18_20, since a hyphen is not
     * allowed in a Java identifier.
     */
    DKMaternityDataCardDiabetesScreeningWeek18_20Section("1.2.208.184.17.10.90"),
    DKMaternityDataCardDiabetesScreeningWeek28_30Section("1.2.208.184.17.10.92"),
    DKMaternityDataCardDiabetesScreeningGlycosuriaSection("1.2.208.184.17.10.94"),
    DKMaternityDataCardVitaminDConsumptionSection("1.2.208.184.17.10.164"),
    DKMaternityDataCardMRSAInoculationScreeningSection("1.2.208.184.17.10.193"),
    DKMaternityDataCardMotherBloodtypeSection("1.2.208.184.17.10.195"),
    DKMaternityDataCardMotherRhesusTypeSection("1.2.208.184.17.10.196"),
    DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherSection("1.2.208.184.17.10.86"),
    DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusSection("1.2.208.184.17.10.88"),
    DKMaternityDataCardMedicineSection("1.2.208.184.17.10.111"),
    DKMaternityDataCardMMRVaccinationStatusSection("1.2.208.184.17.10.113"),
    DKMaternityDataCardTobaccoUseAndExposureSection("1.2.208.184.17.10.125"),
    DKMaternityDataCardAlcoholDrinkingBehaviorSection("1.2.208.184.17.10.132"),
    DKMaternityDataCardSubstanceUseSection("1.2.208.184.17.10.152"),
    DKMaternityDataCardDietaryAndExerciseSection("1.2.208.184.17.10.134"),
    DKMaternityDataCardGeneralPractitionerSection("1.2.208.184.17.10.139"),
    DKMaternityDataCardMidwifeClinicSection("1.2.208.184.17.10.149"),
    DKMaternityDataCardMidwifeConsultationSection("1.2.208.184.17.10.186"),
    DKMaternityDataCardDesiredBirthPlaceSection("1.2.208.184.17.10.184"),
    DKMaternityDataCardPrimaryPlannedBirthPlaceSection("1.2.208.184.17.10.185"),
    DKMaternityDataCardRevisedPlannedBirthPlaceSection("1.2.208.184.17.10.143"),
    DKMaternityDataCardAssistedFertilizationSection("1.2.208.184.17.10.48"),
    DKMaternityDataCardMultiplePregnancySection("1.2.208.184.17.10.191"),
    DKMaternityDataCardChronicDiseasesSection("1.2.208.184.17.10.98"),
    DKMaternityDataCardHistoryOfPreviousTherapySection("1.2.208.184.17.10.115"),
    DKMaternityDataCardPostpartumNurseSection("1.2.208.184.17.10.156"),
    DKMaternityDataCardOverallAssessmentSection("1.2.208.184.17.10.159"),

    // Maternity care plan; no builder in the tree, ids chosen here
    DKMaternityPlanSection("1.2.208.184.17.11.1"),
    /**
     * The plan roots keep the 1.2.208.184.17.11 prefix of the section above, with last arcs 2 to
     * 5, one per constant.
     */
    DKMaternityPlanGoal("1.2.208.184.17.11.2"),
    DKMaternityPlanActivity("1.2.208.184.17.11.3"),
    DKMaternityPlanActivityOrganizer("1.2.208.184.17.11.4"),
    DKMaternityPlanActivityEncounter("1.2.208.184.17.11.5"),

    // Pregnancy resume; no builder in the tree, id chosen here
    PRVS("1.2.208.184.17.13.1");

    /**
     * Set once by the constructor and final, so a constant's root cannot change after class
     * loading.
     */
    private final String idString;

    CDAComponentTemplateID(String idString) {
        this.idString = idString;
    }

    /**
     * The template id root that the reader matches against a node's template ids.
     */
    public String getIdString() {
        // Returns the stored string itself; compare a node's root with equals, since a root read
        // from a document need not be the same String object as this one.
        return idString;
    }
}
