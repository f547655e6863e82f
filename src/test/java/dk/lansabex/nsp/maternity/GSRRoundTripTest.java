/*
 * Builds maternity data cards in memory with GSRClinicalDocumentMapper, marshals each to XML text
 * with JAXB, unmarshals the text and hands it to GSRParser, then checks that the builder inputs
 * come back in the parsed GSRData. Each test supplies a Consumer that appends section components
 * to the structured body of a header made by write, and roundTrip runs writing, reading and
 * parsing in that order. Shared static constants supply one timestamp, section author, address and
 * location, so the same values recur in many assertions. The tests cover value-set mapping,
 * tri-state flags, a rejected child partner, how the author SOR is chosen and the codes written
 * into the XML.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.cdagenerator.maternity.gsr.ScreeningType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.common.AuthorGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.IIGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.Use;
import dk.lansabex.nsp.cdagenerator.maternity.gsr.*;
import dk.lansabex.nsp.maternity.cdadefinitions.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1 and 2: a maternity data card built by GSRClinicalDocumentMapper, written as XML text,
 * read back and parsed by GSRParser.
 */
class GSRRoundTripTest {

    /**
     * Every section timestamp uses this instant; date arguments go through date instead and read
     * back through day.
     */
    private static final Instant TIME = Instant.parse("2024-03-15T09:15:00Z");
    /**
     * Each section built with ACTOR names this organization id as its section author, which sor
     * reads back from the represented organization.
     */
    private static final ServiceActor ACTOR = new ServiceActor("111111111111111");
    /**
     * Both street parts come back as two address lines, and the postal code 8000 is what
     * checkPerformer expects.
     */
    private static final Address ADDR = new Address("Søndergade 1", "2. th", "8000", "Aarhus C", "DK");
    /**
     * The identifier and name of this location come back on the previous birth, the wanted
     * consultation place and the wanted birthplace.
     */
    private static final Location LOC = new Location("Skejby Sygehus", "333333333333333", ADDR, null, null, null);
    private static final GSRClinicalDocumentMapper MAPPER = new GSRClinicalDocumentMapper();

    @Test
    void buildsWritesReadsAndParsesADataCard() throws Exception {
        GSRData d = roundTrip(doc -> {
            // c is the document's live component list, so each add changes the card that write
            // then marshals.
            List<POCDMT000040Component3> c = body(doc);
            c.add(MAPPER.createLanguageComponent(TIME, ACTOR, true, "Arabisk", "Syrien", "Kommer med mand"));
            // Numbers come back as text with a unit: 23.5 reads back as "23.5" kg/m2, the whole
            // weight 65 as "65" without a decimal, and height carries cm.
            c.add(MAPPER.createPhysicalDataComponent(TIME, ACTOR, 23.5, 65, 170));
            c.add(MAPPER.createSocialConditionsComponent(TIME, ACTOR, MaritalStatusType.MARRIED, HousingStatusType.COHABITAT));
            // The first two name parts read back as the list of given names and the third as the
            // family name.
            c.add(MAPPER.createFatherComponent(TIME, ACTOR, "0202902345", new Name("Peter", "Ole", "Larsen")));
            // The gestation length 280 reads back as "280" with unit d, LOC comes back as the
            // birth place, and the child's false first flag reads back as LiveBorn.
            c.add(MAPPER.createPreviousBirthsComponent(TIME, ACTOR, List.of(new PreviousBirth(1, 2019, 280, LOC, "Ukompliceret",
                    "Hurtig", PerceivedQualityOfBirthType.GOOD, "Ingen", List.of(new PreviousBornChild(false, GenderType.GIRL, 3500, "Rask"))))));
            // With the second argument null, the parsed abortion code is Spontaneous, and 70 reads
            // back as the gestation length.
            c.add(MAPPER.createPreviousAbortionsComponent(TIME, ACTOR, List.of(new PreviousAbortion(2020, null, 70, "Ukendt"))));
            // 28 and 30 come back as the text cycle bounds "28" and "30", and the trailing true
            // reads back as the Certain confidence of the delivery date.
            c.add(MAPPER.createTermCalculationComponent(TIME, ACTOR, date(1, 1), 28, 30, date(10, 7), "Sikker termin", true));
            c.add(MAPPER.createUltrasoundComponent(TIME, ACTOR, date(10, 9)));
            c.add(MAPPER.createFertilityTreatmentComponent(TIME, ACTOR, FertilityTreatmentType.IVF, "Tredje forsøg"));
            // All six leading flags are true and each group after them carries data, so each of
            // the six prenatal risk parts is asserted below; the null in the first group is the
            // second-trimester request, which reads back as null.
            c.add(MAPPER.createPrenatalRiskAssessment(true, true, true, true, true, true,
                    TIME, ACTOR, "Ingen arvelige", true, true, null, true,
                    TIME, true, "Flere faktorer", ACTOR,
                    TIME, ACTOR, date(2, 1), date(2, 2), LowHighType.HIGH,
                    TIME, ACTOR, date(3, 1),
                    TIME, ACTOR, "Moderkage normal", date(3, 2),
                    TIME, ACTOR, "Fostervand normal", date(3, 3)));
            // The hour count reads back as "37" with unit h, the CHEMICAL entry sets only the
            // chemical evaluation, the two dates bound the chemical period, and true becomes the
            // occupational health referral.
            c.add(MAPPER.createWorkEnvironmentImpactComponent(TIME, ACTOR, "Sygeplejerske", 37, "Tømrer",
                    List.of(WorkingEnvironmentImpactType.CHEMICAL), date(2, 1), date(3, 1), "Opløsningsmidler", true, AbsenceType.PARTIAL_SICK_LEAVE));
            c.add(MAPPER.createAllergiesComponent(TIME, ACTOR, "Pollen", DispositionType.DOUBLE));
            // Fifteen screenings share the date set in screening, so each reads back as day(4, 1);
            // result strings map to different value sets depending on screening type, numeric
            // results keep their units, and the two trailing values become the child's rhesus D
            // type and antibodies.
            c.add(MAPPER.createScreeningsComponent(true, List.of(
                    screening(HEPATITIS_B, "NEGATIVE", null), screening(HIV, "POSITIVE", null), screening(SYPHILIS, "DECLINED", null),
                    screening(CHLAMYDIA, "DESELECTED", null), screening(GONORRHEA, "DECLINED", null),
                    screening(B_STREPTOCOCCI, "DESELECTED", null), screening(HAEMOGLOBINOPATHY, "DECLINED", null),
                    screening(DIABETES_18_20, "5.5", "mmol/l"), screening(DIABETES_28_30, "6.1", "mmol/l"), screening(GLUCOSURIA, "1", "g/l"),
                    screening(D_VITAMIN, "10", "ug"), screening(MRSA_INOCULATION, "YES", null), screening(MOTHER_BLOODTYPE, "NO", null),
                    screening(MOTHER_RHESUSTYPE, "POSITIVE", null), screening(ANTIBODIES_6_10, "NEGATIVE", null)),
                    TIME, ACTOR, PositiveNegativeType.NEGATIVE, PositiveNegativeType.POSITIVE));
            c.add(MAPPER.createAntiDComponent(TIME, ACTOR, true, date(6, 1)));
            // Of these eleven flags, the values checked below are true, false, null and the last
            // true; a null flag reads back as null rather than false.
            c.add(MAPPER.createChronicDiseasesComponent(TIME, ACTOR, true, false, null, false, false, false, false, false, false, false, true, "Migræne"));
            c.add(MAPPER.createMedicineComponent(TIME, ACTOR, "Panodil", "Fiskeolie"));
            c.add(MAPPER.createVaccinesComponent(TIME, ACTOR, MFRVaccineStatusType.NOT_VACCINATED));
            c.add(MAPPER.createPreviousTreatmentsComponent(TIME, ACTOR, "Keglesnit 2015"));
            // The three booleans become yes/no codes: false, true and false read back as No, Yes
            // and No for use during pregnancy, cessation education and environmental exposure.
            c.add(MAPPER.createSmokingComponent(TIME, ACTOR, SmokingType.STOPPED_BECAUSE_OF_PREGNANCY, false, true, false, date(1, 10)));
            // The weekly counts 3 and 1 read back with unit /wk, and the week text "6, 7" is split
            // at the comma into ["6", "7"] with the space dropped.
            c.add(MAPPER.createAlcoholComponent(TIME, ACTOR, true, 3, true, 1, 2, "6, 7", 4));
            c.add(MAPPER.createOtherDrugsComponent(TIME, ACTOR, true, "Hash", false, "Intet"));
            c.add(MAPPER.createDietAndExerciseComponent(TIME, ACTOR, "Motionerer dagligt"));
            // Every performer comes from the same helper, so checkPerformer verifies SOR,
            // organization name, person, postal code and telecom in one place.
            c.add(MAPPER.createOwnDoctorComponent(TIME, ACTOR, performer("444444444444444", "Lægehuset")));
            c.add(MAPPER.createMidwifeCenterComponent(TIME, ACTOR, performer("555555555555555", "Jordemodercenter"), true, ConsultationFormType.GROUP));
            // Weekday 2 reads back as 2; the last test checks that weekday 1 is written with the
            // Tuesday code.
            c.add(MAPPER.createMidwifeConsultationComponent(TIME, ACTOR, 2, LOC, "Lise Holm"));
            // false reads back as CDAYesNoValueSet.No for home birth.
            c.add(MAPPER.createWantedBirthPlaceComponent(TIME, ACTOR, LOC, false));
            c.add(MAPPER.createPlannedBirthPlaceComponent(TIME, ACTOR, performer("666666666666666", "Fødegangen")));
            c.add(MAPPER.createChangedBirthPlaceComponent(TIME, ACTOR, performer("777777777777777", "Fødegangen Nord")));
            // The ward keeps the performer's work telecom first and adds this mobile number
            // second; they read back with the use codes WP and MC.
            c.add(MAPPER.createHealthCareComponent(TIME, ACTOR, performer("888888888888888", "Sundhedsplejen"), new Name("Sara", null, "Berg"),
                    new TelecomAddress("11112222", Use.MOBILE)));
            c.add(MAPPER.createOverallAssessmentComponent(TIME, ACTOR, "Alt vel", AssessmentLevelType.COLLABORATION_WITH_SPECIALIZED_INSTITUTIONS,
                    date(3, 14), true, "Højt BMI", true, "Sociale forhold"));
            c.add(MAPPER.createMultiplePregnancyComponent(TIME, ACTOR, 2));
        });

        // These four header values come from write, not from any section.
        assertEquals("doc-1", d.getDocumentId());
        assertEquals(2, d.getVersionNumber());
        assertEquals("222222222222222", d.getAuthorSor());
        assertEquals("PC-1", d.getPregnancyCourseId());

        assertTrue(d.getLanguage().getTranslator());
        assertEquals("Arabisk", d.getLanguage().getTranslatorLanguage());
        assertEquals("Syrien", d.getLanguage().getNationality());
        assertEquals("Kommer med mand", d.getLanguage().getAdditionalInformation());
        // Section authors are read per section, so the language section reports ACTOR even though
        // the document author is a different organization.
        assertEquals(ACTOR.getOrganizationId(), sor(d.getLanguage()));

        assertEquals("23.5", d.getBodyMeasures().getBodyMassIndex().getValue());
        assertEquals("kg/m2", d.getBodyMeasures().getBodyMassIndex().getUnit());
        assertEquals("65", d.getBodyMeasures().getPrePregnancyBodyWeight().getValue());
        assertEquals("cm", d.getBodyMeasures().getBodyHeight().getUnit());

        assertEquals(CDAMaritalStatusValueSet.Married, d.getSocialConditions().getMaritalStatus());
        assertEquals(CDALivingStatusValueSet.Cohabiting, d.getSocialConditions().getLivingStatus());

        assertEquals("0202902345", d.getChildPartner().getPersonalIdentification());
        assertEquals(List.of("Peter", "Ole"), d.getChildPartner().getGivenNames());
        assertEquals("Larsen", d.getChildPartner().getFamilyName());

        GSRData.PreviousBirth birth = d.getPreviousBirthSection().getPreviousBirths().get(0);
        assertEquals(2019, birth.getYearOfBirth());
        assertEquals("280", birth.getGestationLength().getValue());
        assertEquals("d", birth.getGestationLength().getUnit());
        assertEquals("Ukompliceret", birth.getPregnancySummary());
        assertEquals("Hurtig", birth.getBirthSummary());
        assertEquals(CDABirthSubjectiveExperiencesValueSet.Good, birth.getBirthSubjectiveExperience());
        assertEquals("Ingen", birth.getPuerperiet());
        assertEquals("333333333333333", birth.getBirthPlace().getId());
        assertEquals("Skejby Sygehus", birth.getBirthPlace().getName());
        assertEquals("Aarhus C", birth.getBirthPlace().getAddress().getCity());
        GSRData.PreviousBirthChild child = birth.getChildren().get(0);
        assertEquals(CDABirthOutcomesValueSet.LiveBorn, child.getPregnancyOutcome());
        assertEquals(CDASexOfBabyValueSet.Girl, child.getSexOfBaby());
        assertEquals("3500", child.getBirthWeight().getValue());
        assertEquals("Rask", child.getChildHealthStatus());

        GSRData.PreviousAbortion abortion = d.getPreviousAbortionsSection().getPreviousAbortions().get(0);
        assertEquals(2020, abortion.getYearOfAbortion());
        assertEquals(CDAAbortionValueSet.Spontaneous, abortion.getAbortionCode());
        assertEquals("70", abortion.getGestationLength().getValue());
        assertEquals("Ukendt", abortion.getAbortionIndication());

        GSRData.ExpectedDateOfDelivery edd = d.getExpectedDateOfDelivery();
        assertEquals(day(1, 1), edd.getLastPeriod());
        assertEquals("28", edd.getMenstrualCycleMin());
        assertEquals("30", edd.getMenstrualCycleMax());
        assertEquals(day(10, 7), edd.getEstimatedDateOfDeliveryFromLastPeriod());
        assertEquals(CDAExpectedDeliveryDateConfidenceValueSet.Certain, edd.getEstimatedDateOfDeliveryFromLastPeriodInterpretation());
        assertEquals("Sikker termin", edd.getEstimatedDeliveryDateRemarks());
        assertEquals(day(10, 9), d.getUltrasound().getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan());

        assertEquals(CDAFertilityTreatmentValueSet.IVF, d.getFertilityTreatment().getTreatment());
        assertEquals("Tredje forsøg", d.getFertilityTreatment().getComment());

        GSRData.PrenatalRiskAssessment1 pra1 = d.getPrenatalRiskAssessment1();
        assertEquals("Ingen arvelige", pra1.getFamilyHistory());
        assertTrue(pra1.getConsanguinity());
        assertTrue(pra1.getFirstTrimesterUltrasoundScanOfFetusProcedureRequest());
        // A null request argument reads back as null, distinct from the FALSE that a written false
        // gives in the tri-state test.
        assertNull(pra1.getSecondTrimesterUltrasoundScanOfFetusProcedureRequest());
        assertTrue(pra1.getAntenatalRiskAssessmentProcedureRequest());
        assertTrue(d.getPrenatalRiskAssessment2().getSeveralRiskFactors());
        assertEquals("Flere faktorer", d.getPrenatalRiskAssessment2().getComment());
        assertEquals(day(2, 1), d.getPrenatalRiskAssessment3().getDoubleTest());
        assertEquals(day(2, 2), d.getPrenatalRiskAssessment3().getFirstTrimesterUltrasoundScanOfFetus());
        assertEquals(CDALowHighValueSet.High, d.getPrenatalRiskAssessment3().getDownsScreeningStatus());
        assertEquals(day(3, 1), d.getPrenatalRiskAssessment4().getSecondTrimesterUltrasoundScanOfFetus());
        assertEquals(day(3, 2), d.getPrenatalRiskAssessment5().getPlacentalBiopsiDate());
        assertEquals("Moderkage normal", d.getPrenatalRiskAssessment5().getPlacentalBiopsiResult());
        assertEquals(day(3, 3), d.getPrenatalRiskAssessment6().getAntenatalAmniocentesisDate());
        assertEquals("Fostervand normal", d.getPrenatalRiskAssessment6().getAntenatalAmniocentesisResult());

        GSRData.WorkEnvironmentImpact work = d.getWorkEnvironmentImpact();
        assertEquals("Sygeplejerske", work.getTypeOfJobMother());
        assertEquals("37", work.getNumberOfHoursWorkedPerWeek().getValue());
        assertEquals("h", work.getNumberOfHoursWorkedPerWeek().getUnit());
        assertEquals("Tømrer", work.getTypeOfJobPartner());
        assertTrue(work.hasChemicalEval());
        assertFalse(work.hasErgonomicalEval());
        assertEquals("Opløsningsmidler", work.getWorkEnvironmentChemicalImpact());
        assertEquals(day(2, 1), work.getWorkEnvironmentChemicalPeriod().getStart());
        assertEquals(day(3, 1), work.getWorkEnvironmentChemicalPeriod().getEnd());
        assertTrue(work.isOccupationalHealthDepartmentReferral());
        assertEquals(CDAAbsenceType.PartialSickLeave, work.getAntenatalSickLeave());

        assertEquals("Pollen", d.getAllergies().getAllergicDisorders());
        assertEquals(CDAAllergicDispositionStrengthValueSet.Double, d.getAllergies().getAllergicDisposition());

        assertEquals(CDAScreeningInterpretationExtendedValueSet.Negative, d.getAntenatalHepatitisBScreening().getScreeningResult());
        assertEquals(day(4, 1), d.getAntenatalHepatitisBScreening().getScreeningDate());
        assertEquals(ACTOR.getOrganizationId(), sor(d.getAntenatalHepatitisBScreening()));
        assertEquals(CDAScreeningInterpretationExtendedValueSet.Positive, d.getAntenatalHIVScreening().getScreeningResult());
        // DESELECTED and DECLINED are written as a value code, POSITIVE and NEGATIVE as an interpretation code.
        for (GSRData.AntenatalScreening s : Arrays.asList(d.getAntenatalSyphilisScreening(), d.getAntenatalChlamydiaScreening(),
                d.getAntenatalGonorrheaScreening(), d.getAntenatalStreptococcusScreening(), d.getAntenatalHemoglobinopathyScreening())) {
            assertEquals(CDAScreeningInterpretationExtendedValueSet.Deselected, s.getScreeningResult());
        }
        assertEquals("5.5", d.getDiabetesScreeningWeek18_20().getScreeningResult().getValue());
        assertEquals("mmol/l", d.getDiabetesScreeningWeek18_20().getScreeningResult().getUnit());
        assertEquals(day(4, 1), d.getDiabetesScreeningWeek18_20().getDate());
        assertEquals(ACTOR.getOrganizationId(), sor(d.getDiabetesScreeningWeek18_20()));
        assertEquals("6.1", d.getDiabetesScreeningWeek28_30().getScreeningResult().getValue());
        assertEquals("1", d.getDiabetesScreeningGlycosuria().getScreeningResult().getValue());
        assertEquals("ug", d.getVitaminDConsumption().getScreeningResult().getUnit());
        // The same kind of result string maps to a different value set per screening type: YES and
        // NO to yes/no, POSITIVE to rhesus D, NEGATIVE to rhesus antibody.
        assertEquals(CDAYesNoValueSet.Yes, d.getMRSA().getScreeningResult());
        assertEquals(day(4, 1), d.getMRSA().getScreeningDate());
        assertEquals(CDAYesNoValueSet.No, d.getMotherBloodtypeTakenScreening().getScreeningResult());
        assertEquals(CDARhesusDValueSet.Positive, d.getMotherRhesustypeScreening().getScreeningResult());
        assertEquals(CDARhesusAntibodyValueSet.Negative, d.getAntibodyScreeningMother().getScreeningResult());
        // The child's rhesus values come from the last two arguments of the screenings call,
        // NEGATIVE and POSITIVE, not from a Screening.
        assertEquals(CDARhesusDValueSet.Negative, d.getChildRhesustypeAndAntibodyScreening().getRhesusDType());
        assertEquals(CDARhesusAntibodyValueSet.Positive, d.getChildRhesustypeAndAntibodyScreening().getAntibodies());

        assertEquals(CDAYesNoValueSet.Yes, d.getAntiD().getAntiD());
        assertEquals(day(6, 1), d.getAntiD().getAntiDDate());

        GSRData.ChronicDiseases chronic = d.getChronicDiseases();
        assertTrue(chronic.getCirculatory());
        assertFalse(chronic.getRepiratory());
        assertNull(chronic.getThyroidea());
        assertTrue(chronic.getGbs());
        assertEquals("Migræne", chronic.getOther());

        assertEquals("Panodil", d.getMedicine().getDrugs());
        assertEquals("Fiskeolie", d.getMedicine().getNaturpathicMedicines());
        assertEquals(CDAVaccinationValueSet.NotVaccinated, d.getMMRVaccinationStatus().getmMRVaccinationStatus());
        assertEquals("Keglesnit 2015", d.getPreviousTreatments().getPreviousTreatments());

        GSRData.TobaccoUseAndExposure tobacco = d.getTobaccoUseAndExposure();
        assertEquals(CDATobaccoUseValueSet.StoppedBecauseOfPregnancy, tobacco.getUseBeforePregnancy());
        assertEquals(CDAYesNoValueSet.No, tobacco.getUseDuringPregnancy());
        assertEquals(CDAYesNoValueSet.Yes, tobacco.getTobaccoCessationEducation());
        assertEquals(CDAYesNoValueSet.No, tobacco.getEnvironmentalExposure());
        assertEquals(day(1, 10), tobacco.getDateCeasedUsingTobacco());

        GSRData.AlcoholDrinkingBehavior alcohol = d.getAlcoholDrinkingBehavior();
        assertEquals("3", alcohol.getWeeklyAlcoholConsumptionBeforePregnancy().getValue());
        assertEquals("/wk", alcohol.getWeeklyAlcoholConsumptionBeforePregnancy().getUnit());
        assertEquals("1", alcohol.getWeeklyAlcoholConsumptionDuringPregnancy().getValue());
        assertEquals("2", alcohol.getOccurrencesOfDrinkingEpisodesDuringPregnancy());
        assertEquals(List.of("6", "7"), alcohol.getGestationWeeksWithDrinkingEpisodesDuringPregnancy());
        assertEquals("4", alcohol.getTweakPoints());

        GSRData.OtherDrugs drugs = d.getOtherDrugs();
        assertTrue(drugs.getUsedBeforePregnancy());
        assertEquals("Hash", drugs.getBeforePregnancyDescription());
        assertFalse(drugs.getUsedDuringPregnancy());
        assertEquals("Intet", drugs.getDuringPregnancyDescription());

        assertEquals("Motionerer dagligt", d.getDietAndExercise().getRemarks());
        checkPerformer(d.getOwnDoctor().getOwnDoctor(), "444444444444444", "Lægehuset");
        checkPerformer(d.getMidwifeCenter().getMidwifeCenter(), "555555555555555", "Jordemodercenter");
        assertTrue(d.getMidwifeCenter().getBirthPreparationTeaching());
        assertEquals(CDAConsultationFormValueSet.Group, d.getMidwifeCenter().getConsultationForm());

        GSRData.MidwifeConsultation consultation = d.getMidwifeConsultation();
        assertEquals(2, consultation.getWantedMidwifeConsultationWeekday());
        assertEquals("Lise Holm", consultation.getWantedMidwifeName());
        assertEquals("333333333333333", consultation.getWantedMidwifeConsultationLocation().getId());
        assertEquals("Skejby Sygehus", consultation.getWantedMidwifeConsultationLocation().getName());
        assertEquals("Skejby Sygehus", d.getWantedBirthplace().getLocation().getName());
        assertEquals(List.of("Søndergade 1", "2. th"), d.getWantedBirthplace().getLocation().getAddress().getAddressLines());
        assertEquals(CDAYesNoValueSet.No, d.getWantedBirthplace().getHomeBirth());
        checkPerformer(d.getPlannedBirthplace().getPerformer(), "666666666666666", "Fødegangen");
        checkPerformer(d.getChangedBirthplace().getPerformer(), "777777777777777", "Fødegangen Nord");

        GMData.Performer ward = d.getHealthcare().getWard();
        assertEquals("888888888888888", ward.getSorCode());
        assertEquals("Sara", ward.getName().getGivenName());
        assertEquals("Berg", ward.getName().getFamilyName());
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:87654321", "WP"), new CDAUtils.CDATelecom("tel:11112222", "MC")),
                ward.getTelecoms());

        GSRData.OverallAssessment overall = d.getOverallAssessment();
        assertEquals("Alt vel", overall.getAssessment());
        assertEquals(CDAAssessmentLevelValueSet.CollaborationWithSpecializedInstitutions, overall.getAssessmentLevel());
        assertEquals(day(3, 14), overall.getExaminationDate());
        assertTrue(overall.getNeedForReferralToObstetricAssessment());
        assertEquals("Højt BMI", overall.getReasonForObstetricAssessment());
        assertTrue(overall.getNeedForReferralToSocialAndHealthAdministration());
        assertEquals("Sociale forhold", overall.getReasonForSocialAndHealthAdministration());

        assertEquals(2, d.getMultiplePregnancy().getNoOfFoetuses());
        assertEquals(ACTOR.getOrganizationId(), sor(d.getMultiplePregnancy()));
    }

    @Test
    void refinesTheBasicAssessmentLevelByItsQualifiers() throws Exception {
        Map<AssessmentLevelType, CDAAssessmentLevelValueSet> levels = Map.of(
                AssessmentLevelType.BASIC, CDAAssessmentLevelValueSet.Basic,
                AssessmentLevelType.EXTENDED_BASIC, CDAAssessmentLevelValueSet.ExtendedBasic,
                AssessmentLevelType.EXTENDED_BASIC_WITH_COLLABORATION, CDAAssessmentLevelValueSet.ExtendedBasicWithCollaboration);
        // Each level is checked in a fresh document, so one level's result cannot affect another,
        // and the level name is the failure message; Map.of iterates in no fixed order, which does
        // not matter here.
        for (var level : levels.entrySet()) {
            // The four trailing nulls leave out the referral needs and their reasons, so only the
            // assessment level and date are under test.
            GSRData d = roundTrip(doc -> body(doc).add(MAPPER.createOverallAssessmentComponent(TIME, ACTOR, "Vurdering", level.getKey(),
                    date(3, 14), null, null, null, null)));
            assertEquals(level.getValue(), d.getOverallAssessment().getAssessmentLevel(), level.getKey().name());
        }
    }

    @Test
    void readsTriStateFlagsAsWritten() throws Exception {
        GSRData d = roundTrip(doc -> {
            // Only the first leading flag is true and each later group is null, and only part 1 is
            // asserted; within it the family history is null and the four flags are false, false,
            // true and false.
            body(doc).add(MAPPER.createPrenatalRiskAssessment(true, false, false, false, false, false,
                    TIME, ACTOR, null, false, false, true, false, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null));
            body(doc).add(MAPPER.createOtherDrugsComponent(TIME, ACTOR, null, null, true, null));
        });
        // No first-trimester request written reads as FALSE; the second keeps its own qualifier code.
        assertFalse(d.getPrenatalRiskAssessment1().getFirstTrimesterUltrasoundScanOfFetusProcedureRequest());
        assertTrue(d.getPrenatalRiskAssessment1().getSecondTrimesterUltrasoundScanOfFetusProcedureRequest());
        assertFalse(d.getPrenatalRiskAssessment1().getConsanguinity());
        assertFalse(d.getPrenatalRiskAssessment1().getAntenatalRiskAssessmentProcedureRequest());
        // An unknown use carries a null-flavored qualifier and reads as unknown.
        assertNull(d.getOtherDrugs().getUsedBeforePregnancy());
        assertTrue(d.getOtherDrugs().getUsedDuringPregnancy());
    }

    @Test
    void skipsAChildPartnerWithTwoNames() throws Exception {
        GSRData d = roundTrip(doc -> {
            POCDMT000040Component3 father = MAPPER.createFatherComponent(TIME, ACTOR, "0202902345", new Name("Peter", null, "Larsen"));
            // The path reaches the person names inside the built section: first informant, its
            // assigned entity, then the assigned person.
            List<PN> names = father.getSection().getInformants().get(0).getAssignedEntity().getAssignedPerson().getNames();
            // Adding the same PN object again makes JAXB write two name elements, and the parser
            // then drops the whole child partner instead of choosing one.
            names.add(names.get(0));
            body(doc).add(father);
        });
        assertNull(d.getChildPartner());
    }

    @Test
    void takesTheAuthorSorFromTheFirstRepresentedOrganizationAndTheFirstSectionAuthor() throws Exception {
        // A separate generator builds the extra authors; its arguments are the timestamp pattern,
        // the date pattern and the zone used for formatting.
        AuthorGenerator authors = new ClinicalDocumentGenerator(new ObjectFactory(), "yyyyMMddHHmmssZ", "yyyyMMdd",
                ZoneId.of("Europe/Copenhagen")).author();
        GSRData d = roundTrip(doc -> {
            // Before the mapper's author: one with a SOR id only on the assigned author; after it, another organization.
            POCDMT000040Author idOnly = authors.createAuthorWithIdInRepresentedOrganisations(TIME, null);
            // The represented organization is cleared and the first assigned-author id is replaced
            // by a SOR id, so this author carries a SOR only in a place the parser must not take
            // it from.
            idOnly.getAssignedAuthor().setRepresentedOrganization(null);
            // set(0, ...) needs the generated author to already hold at least one id.
            idOnly.getAssignedAuthor().getIds().set(0, new IIGenerator(new ObjectFactory()).createSorII("888888888888888"));
            // Index 0 puts this author ahead of the one the mapper wrote for 222222222222222.
            doc.getAuthors().add(0, idOnly);
            // Appended last, this author comes after the expected one and must be ignored.
            doc.getAuthors().add(authors.createAuthorWithIdInRepresentedOrganisations(TIME, new ServiceActor("999999999999999")));
            POCDMT000040Component3 diet = MAPPER.createDietAndExerciseComponent(TIME, ACTOR, "Motion");
            // The extra section author goes after the one the mapper adds for ACTOR, so the
            // expected section SOR stays ACTOR's.
            diet.getSection().getAuthors().add(authors.createAuthorWithIdInRepresentedOrganisations(TIME, new ServiceActor("999999999999999")));
            body(doc).add(diet);
        });
        // The document SOR is taken from the first author whose represented organization has an
        // id, skipping the id-only author before it and the later one after it.
        assertEquals("222222222222222", d.getAuthorSor());
        assertEquals(ACTOR.getOrganizationId(), sor(d.getDietAndExercise()));
    }

    @Test
    void codesThePositiveScreeningAndTheWeekdaysInSnomedCt() throws Exception {
        // The same consumer feeds both write and roundTrip; each call builds a fresh header, so
        // the sections are added to two separate documents.
        Consumer<ClinicalDocument> sections = doc -> {
            // Only HIV is screened, and the child's rhesus arguments are null.
            body(doc).add(MAPPER.createScreeningsComponent(true, List.of(screening(HIV, "POSITIVE", null)), TIME, ACTOR, null, null));
            body(doc).add(MAPPER.createMidwifeConsultationComponent(TIME, ACTOR, 1, LOC, null));
        };
        String xml = write(sections);
        // This is a substring check on the marshalled text, so it relies on JAXB writing code
        // directly before codeSystem, with double quotes.
        assertTrue(xml.contains("code=\"10828004\" codeSystem=\"2.16.840.1.113883.6.96\""), "positive interpretation");
        // Tuesday is 307146003 in SNOMED CT, between Monday 307145004 and Wednesday 307147007.
        assertTrue(xml.contains("code=\"307146003\""), "Tuesday");
        // The weekday written as the Tuesday code reads back as 1.
        assertEquals(1, roundTrip(sections).getMidwifeConsultation().getWantedMidwifeConsultationWeekday());
    }

    // ---- helpers ----

    private static LocalDate date(int month, int day) {
        // Every builder date falls in 2024, the same year that day assumes.
        return LocalDate.of(2024, month, day);
    }

    /** A date written by the builder reads back as the start of that day in Copenhagen time. */
    private static OffsetDateTime day(int month, int day) {
        // For example, day(3, 14) formats as "20240314"; the zero padding gives the eight-digit
        // form that readDate parses.
        return CDAUtils.readDate(String.format("2024%02d%02d", month, day));
    }

    private static Screening screening(ScreeningType type, String value, String unit) {
        // All screenings share TIME, ACTOR and the date 1 April, which is why their dates read
        // back as day(4, 1).
        return new Screening(TIME, ACTOR, type, value, unit, date(4, 1));
    }

    private static Performer performer(String sor, String orgName) {
        // Person, address and work-place telecom are fixed, so checkPerformer can assert the same
        // values for every performer; only the SOR and organization name vary.
        return new Performer(new Name("Jens", null, "Hansen"), sor, orgName, ADDR,
                new TelecomAddress("87654321", Use.WORK_PLACE), null, null);
    }

    private static void checkPerformer(GMData.Performer p, String sor, String orgName) {
        assertEquals(sor, p.getSorCode());
        assertEquals(orgName, p.getOrgName());
        assertEquals("Jens", p.getName().getGivenName());
        assertEquals("Hansen", p.getName().getFamilyName());
        assertEquals("8000", p.getAddress().getPostalCode());
        // The plain number written by the builder reads back with a tel: prefix and the WP use
        // code.
        assertEquals(List.of(new CDAUtils.CDATelecom("tel:87654321", "WP")), p.getTelecoms());
    }

    private static String sor(RevisionGroup group) {
        // Reads the first id extension of the section author's represented organization; it throws
        // if the section has no author, organization or id.
        return group.getAuthor().getAssignedAuthor().getRepresentedOrganization().getIds().get(0).getExtension();
    }

    private static List<POCDMT000040Component3> body(ClinicalDocument doc) {
        // Returns the document's own list, so additions go straight into the card; it needs the
        // mapper to have created the structured body.
        return doc.getComponent().getStructuredBody().getComponents();
    }

    /** Builds a card (header by the mapper, sections by the caller) and writes it as XML text. */
    private static String write(Consumer<ClinicalDocument> sections) throws JAXBException {
        // The header fixes document id doc-1, version 2, pregnancy course PC-1 and document author
        // 222222222222222, which the first test asserts.
        ClinicalDocument doc = MAPPER.createDocumentWithMandatoryParts("doc-1", TIME, 2, "PC-1", new ServiceActor("222222222222222"),
                "0101901234", new Name("Anne", null, "Jensen"), ADDR);
        // Sections are added once the header exists, so callers can also edit header parts such as
        // the author list.
        sections.accept(doc);
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(ClinicalDocument.class).createMarshaller().marshal(doc, out);
        return out.toString();
    }

    /** Writes a card as XML text, reads and parses it. */
    private static GSRData roundTrip(Consumer<ClinicalDocument> sections) throws JAXBException {
        // Unmarshalling with a declared type returns a JAXBElement whose value is the document, so
        // no root-element mapping or cast is needed.
        ClinicalDocument read = JAXBContext.newInstance(ClinicalDocument.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(write(sections))), ClinicalDocument.class).getValue();
        // The parser takes the document in its constructor, and parseMaternityDataCard produces
        // the whole card in one call.
        return new GSRParser(read).parseMaternityDataCard();
    }
}
