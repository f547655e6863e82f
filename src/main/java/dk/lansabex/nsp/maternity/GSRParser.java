/*
 * Turns one HL7 CDA maternity data card into a GSRData record. The constructor takes the document
 * id, version number and author SOR from the root ClinicalDocument and wraps the document in a
 * CDADocument reader. parseMaternityDataCard then looks up each section by its component template
 * id, one after another. For each section that is present, it reads that section's observations
 * and passes the values, with the section author, to a matching setter or adder on GSRData. Along
 * the way, coded qualifiers become Boolean flags, a weekday index or a refined assessment level,
 * and two private helpers build Location and Period values or return null when there is nothing to
 * build.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAAssessmentLevelValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.time.OffsetDateTime;
import java.util.List;

import org.hl7.v3.CD;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.PQ;
import org.hl7.v3.ST;

import static dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID.*;

/**
 * Parser bound to a single document. Every field is final and set in the constructor, and each
 * call to parseMaternityDataCard starts from a new GSRData built from those fields and reads
 * through the same documentReader.
 */
public class GSRParser extends GMParser {
    /**
     * Reader over the wrapped ClinicalDocument. Every section lookup in parseMaternityDataCard
     * goes through its getComponent method.
     */
    private final CDADocument documentReader;
    /**
     * The document id, version and author SOR are read once from the header and handed to each
     * GSRData this parser creates, so every parsed record carries the same identity.
     */
    private final String documentId;
    /**
     * The header's version value is narrowed with intValue before it is stored.
     */
    private final int version;
    private final String authorSor;

    /**
     * Qualifier code that refines a Basic assessment level. When the assessment observation
     * carries it, this constant string itself replaces the level passed to GSRData.
     */
    private final static String EXTENDED_BASIC = "288467006";
    /**
     * Checked before EXTENDED_BASIC in the overall-assessment step, so it wins when an observation
     * carries both qualifiers.
     */
    private final static String EXTENDED_BASIC_WITH_COLLABORATION = "286727000";

    /**
     * Requires the document to have an id, a version number and a value inside that version
     * number. If any link in those call chains is null, construction fails with a
     * NullPointerException before the reader is created.
     */
    public GSRParser(ClinicalDocument maternityDataCard) {
        this.documentId = maternityDataCard.getId().getExtension();
        this.version = maternityDataCard.getVersionNumber().getValue().intValue();
        this.authorSor = getAuthorSor(maternityDataCard);
        this.documentReader = new CDADocument(maternityDataCard);
    }

    /**
     * Builds the record section by section. A section whose component is missing is skipped
     * entirely, so the matching GSRData setter is never called and that part keeps whatever state
     * GSRData starts with. Apart from previous births, where children are attached to the entry
     * returned for their birth, the section blocks do not depend on each other's results.
     */
    public GSRData parseMaternityDataCard() {
        // Created fresh on each call and seeded with the header values captured by the
        // constructor.
        var gsrData = new GSRData(documentId, version, authorSor);

        // PregnancyCourse
        var pregnancyCourseIdComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPregnancyCourseSection);
        // Only the pregnancy course id observation is read from this section.
        if (pregnancyCourseIdComponent != null) {
            gsrData.setPregnancyCourseId(pregnancyCourseIdComponent.getStringValue(DKMaternityDataCardPregnancyCourseIdObservation));
        }

        // Language
        var languageComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardLanguageSection);
        // The translator flag is read through getBooleanValue, and the other three values are read
        // as strings. The setter's arguments are positional, so their order here must follow
        // setLanguage's parameter list.
        if (languageComponent != null) {
            gsrData.setLanguage(
                    languageComponent.getBooleanValue(DKMaternityDataCardTranslatorObservation),
                    languageComponent.getStringValue(DKMaternityDataCardNationalityObservation),
                    //Language needs translator
                    languageComponent.getStringValue(DKMaternityDataCardTranslatorLanguageObservation),
                    //Supplementary_Information
                    languageComponent.getStringValue(DKMaternityDataCardSupplementaryInfoObservation),
                    languageComponent.getAuthor()
            );
        }


        // ChildPartner
        var childPartnerComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardChildPartnerSection);
        // Unlike the other sections, the partner's data comes from the section's informant rather
        // than from its observations. The code assumes the informant, its assigned entity and at
        // least one id are present, and only the extension of the first id is used.
        if (childPartnerComponent != null) {
            var informant = childPartnerComponent.getInformant();
            String personalIdentification = informant.getAssignedEntity().getIds().get(0).getExtension();

            List<PN> names = informant.getAssignedEntity().getAssignedPerson().getNames();

            // The partner is recorded only when there is exactly one PN. With zero or several
            // names, setChildPartner is not called, so the personal identification read above is
            // dropped as well.
            if (names.size()==1) {

                // readName splits the single PN into given names and a family name, which are
                // passed separately.
                var cdaName = CDAUtils.readName(names.get(0));
                gsrData.setChildPartner(
                        personalIdentification,
                        cdaName.getGivenNames(),
                        cdaName.getFamilyName(),
                        childPartnerComponent.getAuthor()
                );
            }

        }

        // BodyMeasures
        var bodyMeasuresComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardBodyMeasuresSection);
        if (bodyMeasuresComponent != null) {
            // Three value-and-unit pairs are read from the same observation each time: body mass
            // index, pre-pregnancy weight and height, followed by the section author.
            gsrData.setBodyMeasures(
                    bodyMeasuresComponent.getStringValue(DKMaternityDataCardBodyMassIndexObservation),
                    bodyMeasuresComponent.getUnit(DKMaternityDataCardBodyMassIndexObservation),
                    bodyMeasuresComponent.getStringValue(DKMaternityDataCardPre_PregnancyBodyWeightObservation),
                    bodyMeasuresComponent.getUnit(DKMaternityDataCardPre_PregnancyBodyWeightObservation),
                    bodyMeasuresComponent.getStringValue(DKMaternityDataCardBodyHeightObservation),
                    bodyMeasuresComponent.getUnit(DKMaternityDataCardBodyHeightObservation),
                    bodyMeasuresComponent.getAuthor()
            );
        }

            // SocialConditions
            var socialConditionsComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardSocialConditionsSection);

            if (socialConditionsComponent != null) {

                // Marital status and living status are taken as plain strings from their
                // observations.
                gsrData.setSocialConditions(
                        socialConditionsComponent.getStringValue(DKMaternityDataCardMaritalStatusObservation),
                        socialConditionsComponent.getStringValue(DKMaternityDataCardLivingStatusObservation),
                        socialConditionsComponent.getAuthor()
                );
            }




        // PreviousBirths
        var previousBirthsComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPreviousBirthsSection);
        if (previousBirthsComponent != null) {
            // The section author is registered before the organizers are read. This call happens
            // even when getComponents returns no previous-birth organizers.
            gsrData.addPreviousBirthSection(
                    previousBirthsComponent.getAuthor()
            );
            // Each organizer of this template is one earlier birth, and the entries are added in
            // the order getComponents returns them.
            var previousBirths = previousBirthsComponent.getComponents(
                    CDAComponentTemplateID.DKMaternityDataCardPreviousBirthsOrganizer
            );
            for (var birth : previousBirths) {
                // Date of delivery, year.
                var timeOfBirth = CDAUtils.readDate(
                        birth.getEffectiveTimeValue()
                );
                // The birth-place observation may be missing. getLocation accepts null and then
                // returns null, so the birth is still added without a location.
                var placeObs = birth.getComponent(DKMaternityDataCardBirthPlaceObservation);
                // addPreviousBirth returns the new entry. That returned entry is the only handle
                // used to add children, so the children read below attach to the birth handled in
                // this iteration.
                var previousBirth = gsrData.addPreviousBirth(
                        timeOfBirth != null ? timeOfBirth.getYear() : null,
                        birth.getStringValue(DKMaternityDataCardGestationLengthObservation),
                        birth.getUnit(DKMaternityDataCardGestationLengthObservation),
                        birth.getStringValue(DKMaternityDataCardPregnancySummaryWeightObservation),
                        birth.getStringValue(DKMaternityDataCardBirthSummaryObservation),
                        birth.getStringValue(DKMaternityDataCardBirthSubjectiveExperienceObservation),
                        // Puerperiet timespan
                        birth.getStringValue(DKMaternityDataCardPuerperietObservation),

                        getLocation(placeObs)
                );


                // Child organizers nested under this birth. An empty result leaves the birth entry
                // with no children.
                var children = birth.getComponents(CDAComponentTemplateID.DKMaternityDataCardPreviousChildOrganizer);
                for (var child : children) {
                    previousBirth.addChild(
                            child.getStringValue(DKMaternityDataCardPregnancyOutcomeObservation),
                            child.getStringValue(DKMaternityDataCardSexOfBabyObservation),
                            child.getStringValue(DKMaternityDataCardBirthWeightObservation),
                            child.getUnit(DKMaternityDataCardBirthWeightObservation),
                            child.getStringValue(DKMaternityDataCardChildHealthStatusObservation)
                    );
                }
            }

        }

        // PreviousAbortions
        var previousAbortionsComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPreviousAbortionsSection);
        if (previousAbortionsComponent != null) {
            // As with births, the section author is recorded before and regardless of any abortion
            // organizers.
            gsrData.addPreviousAbortionSection(
                    previousAbortionsComponent.getAuthor()
            );
            var previousAbortions = previousAbortionsComponent.getComponents(
                    CDAComponentTemplateID.DKMaternityDataCardPreviousAbortionsOrganizer
            );
            for (var abortion : previousAbortions) {
                var timeOfAbortion = CDAUtils.readDate(
                        abortion.getEffectiveTimeValue()
                );
                // Each abortion keeps only the year of its effective time (null when no date could
                // be read), plus its observation text, the gestation length with its unit, and the
                // indication. No location or nested entries are read here.
                gsrData.addPreviousAbortion(
                        timeOfAbortion != null ? timeOfAbortion.getYear() : null,
                        abortion.getStringValue(DKMaternityDataCardPreviousAbortionObservation),
                        abortion.getStringValue(DKMaternityDataCardGestationLengthObservation),
                        abortion.getUnit(DKMaternityDataCardGestationLengthObservation),
                        abortion.getStringValue(DKMaternityDataCardAbortionIndicationObservation)
                );
            }
        }

        // ExpectedDateOfDelivery
        var expectedDateOfDeliveryComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardExpectedDateOfDeliverySection);
        if (expectedDateOfDeliveryComponent != null) {

            // The menstrual cycle observation holds an interval. Its low and high values are
            // passed on as raw strings and are not parsed through readDate, unlike the dates
            // around them.
            IVLTS cycle = expectedDateOfDeliveryComponent.getTimeValue(DKMaternityDataCardMenstrualCycleObservation);

            // Each bound is checked on its own. For example, an interval with a low but no high
            // gives cycleMin the low value and cycleMax null, and a missing observation gives both
            // null.
            String cycleMin = (cycle == null || cycle.getLow() == null) ? null : cycle.getLow().getValue();
            String cycleMax = (cycle == null || cycle.getHigh() == null) ? null : cycle.getHigh().getValue();

            gsrData.setExpectedDateOfDelivery(
                    CDAUtils.readDate(
                            expectedDateOfDeliveryComponent.getStringValue(DKMaternityDataCardLastPeriodObservation)
                    ),
                    cycleMin,
                    cycleMax,
                    CDAUtils.readDate(
                            expectedDateOfDeliveryComponent.getStringValue(DKMaternityDataCardEstimatedDateOfDeliveryFromLastPeriodObservation)
                    ),
                    expectedDateOfDeliveryComponent.getInterpretationCode(DKMaternityDataCardEstimatedDateOfDeliveryFromLastPeriodObservation),
                    expectedDateOfDeliveryComponent.getStringValue(DKMaternityDataCardEstimatedDeliveryDateRemarksObservation),

                    expectedDateOfDeliveryComponent.getAuthor()
            );
        }
        var ultrasoundComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardEstimatedDateOfDeliveryFromUltrasoundScanSection);
        if (ultrasoundComponent != null) {
            // The ultrasound-based estimate sits in its own section, and only its date value plus
            // the author are recorded.
            gsrData.setUltrasound(
                            CDAUtils.readDate(ultrasoundComponent.getStringValue(DKMaternityDataCardEstimatedDateOfDeliveryFromAntenatalUltrasoundScanObservation)),
                            ultrasoundComponent.getAuthor()
                    );
        }

        var prenatalRiskAssessment1Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment1Section);
        if (prenatalRiskAssessment1Component != null) {

            // Tri-state result: FALSE when the request component is absent, TRUE when it is
            // present and carries the qualifier, and null when it is present without it. The
            // variable c is reused for the second-trimester request, so firstTrimester must be
            // computed before c is reassigned.
            CDAComponent c = prenatalRiskAssessment1Component.getComponent(DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedureRequest);
            Boolean firstTrimester = (c == null) ? Boolean.FALSE : (c.hasCodeQualifier("255246003") != null ? Boolean.TRUE : null);
            c = prenatalRiskAssessment1Component.getComponent(DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedureRequest);
            // The same mapping is applied to the second-trimester request, using its own qualifier
            // code.
            Boolean secondTrimester = (c == null) ? Boolean.FALSE : (c.hasCodeQualifier("255247007") != null ? Boolean.TRUE : null);

            gsrData.setPrenatalRiskAssessment1(
                    prenatalRiskAssessment1Component.getStringValue(DKMaternityDataCardFamilyHistoryObservation),
                    prenatalRiskAssessment1Component.getStringValue(DKMaternityDataCardConsanguinityObservation),
                    firstTrimester,
                    secondTrimester,
                    prenatalRiskAssessment1Component.getStringValue(DKMaternityDataCardAntenatalRiskAssessmentProcedureRequest),
                    prenatalRiskAssessment1Component.getAuthor()
            );
        }

        var prenatalRiskAssessment2Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment2Section);
        if (prenatalRiskAssessment2Component != null) {
            // A Boolean for several risk factors and its free-text comment come from two
            // observations in the same section.
            gsrData.setPrenatalRiskAssessment2(
                    prenatalRiskAssessment2Component.getBooleanValue(DKMaternityCardSeveralRiskFactorsObservation),
                    prenatalRiskAssessment2Component.getStringValue(DKMaternityCardSeveralRiskFactorCommentObservation),
                    prenatalRiskAssessment2Component.getAuthor()
            );
        }

        var prenatalRiskAssessment3Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment3Section);
        if (prenatalRiskAssessment3Component != null) {
            // Two dates come from the effective times of the double-test and first-trimester scan
            // procedures, followed by a screening status string.
            gsrData.setPrenatalRiskAssessment3(
                    CDAUtils.readDate(prenatalRiskAssessment3Component.getEffectiveTimeValue(DKMaternityDataCardDoubleTestProcedure)),
                    CDAUtils.readDate(prenatalRiskAssessment3Component.getEffectiveTimeValue(DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedure)),
                    prenatalRiskAssessment3Component.getStringValue(DKMaternityDataCardDownsScreeningStatusObservation),
                    prenatalRiskAssessment3Component.getAuthor()
            );
        }

        var prenatalRiskAssessment4Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment4Section);
        if (prenatalRiskAssessment4Component != null) {
            // Only the effective time of the second-trimester scan procedure is recorded, as a
            // date.
            gsrData.setPrenatalRiskAssessment4(
                    CDAUtils.readDate(prenatalRiskAssessment4Component.getEffectiveTimeValue(DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedure)),
                    prenatalRiskAssessment4Component.getAuthor()
            );
        }

        var prenatalRiskAssessment5Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment5Section);
        if (prenatalRiskAssessment5Component != null) {
            // The same observation is read twice, once for its effective time as a date and once
            // for its value.
            gsrData.setPrenatalRiskAssessment5(
                    CDAUtils.readDate(prenatalRiskAssessment5Component.getEffectiveTimeValue(DKMaternityDataCardPlacentalBiopsiObservation)),
                    prenatalRiskAssessment5Component.getStringValue(DKMaternityDataCardPlacentalBiopsiObservation),
                    prenatalRiskAssessment5Component.getAuthor()
            );
        }

        var prenatalRiskAssessment6Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment6Section);
        if (prenatalRiskAssessment6Component != null) {
            // Like the placental biopsy section, this reads date and value from one amniocentesis
            // observation.
            gsrData.setPrenatalRiskAssessment6(
                    CDAUtils.readDate(prenatalRiskAssessment6Component.getEffectiveTimeValue(DKMaternityDataCardAntenatalAmniocentesisObservation)),
                    prenatalRiskAssessment6Component.getStringValue(DKMaternityDataCardAntenatalAmniocentesisObservation),
                    prenatalRiskAssessment6Component.getAuthor()
            );
        }

        var antiDComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAntiDSection);
        if (antiDComponent != null) {
            // The anti-D date comes from the string value of a separate date observation and not
            // from an effective time.
            gsrData.setAntiD(
                    antiDComponent.getStringValue(DKMaternityDataCardAntiDObservation),
                    CDAUtils.readDate(antiDComponent.getStringValue(DKMaternityDataCardAntiDDateObservation)),
                    antiDComponent.getAuthor()
            );
        }

        var workEnvironmentImpactComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardWorkEnvironmentImpactSection);
        if (workEnvironmentImpactComponent != null) {
            // Each of the four impact kinds (ergonomic, chemical, biological, other) adds three
            // positional arguments: a presence flag, its text and its period. The flag is a
            // primitive boolean taken from getComponent != null, so an observation that exists but
            // has no value still counts as present.
            gsrData.setWorkEnvironmentImpact(
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardTypeOfJobMotherObservation),
                                        workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation),
                                        workEnvironmentImpactComponent.getUnit(DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation),
                                        workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardTypeOfJobPartnerObservation),
                    workEnvironmentImpactComponent.getComponent(DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation) != null,
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation),
                    getPeriod(workEnvironmentImpactComponent.getEffectiveTime(DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation)),
                    workEnvironmentImpactComponent.getComponent(DKMaternityDataCardWorkEnvironmentChemicalImpactObservation) != null,
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardWorkEnvironmentChemicalImpactObservation),
                    getPeriod(workEnvironmentImpactComponent.getEffectiveTime(DKMaternityDataCardWorkEnvironmentChemicalImpactObservation)),
                    workEnvironmentImpactComponent.getComponent(DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation) != null,
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation),
                    getPeriod(workEnvironmentImpactComponent.getEffectiveTime(DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation)),
                    workEnvironmentImpactComponent.getComponent(DKMaternityDataCardWorkEnvironmentOtherImpactObservation) != null,
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardWorkEnvironmentOtherImpactObservation),
                    getPeriod(workEnvironmentImpactComponent.getEffectiveTime(DKMaternityDataCardWorkEnvironmentOtherImpactObservation)),
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardOccupationalHealthDepartmentReferral),
                    workEnvironmentImpactComponent.getStringValue(DKMaternityDataCardAntenatalSickLeaveObservation),
                    workEnvironmentImpactComponent.getAuthor()
            );
        }

        var allergiesComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAllergiesSection);
        if (allergiesComponent != null) {
            // The allergic disposition is taken from the observation's qualifier value instead of
            // its main value.
            gsrData.setAllergies(
                    allergiesComponent.getStringValue(DKMaternityDataCardAllergicDisordersObservation),
                    allergiesComponent.getQualifierValue(DKMaternityDataCardAllergicDispositionObservation),
                    allergiesComponent.getAuthor()
            );
        }

        var screeningComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardScreeningSection);
        if (screeningComponent != null) {
            // Each screening observation inside this section is optional and is set on its own.
            // Missing ones leave their GSRData entry untouched while the others are still
            // recorded.
            var hepatitisBScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardAntenatalHepatitisBScreeningObservation);
            if (hepatitisBScreeningObservation != null) {
                // The coded CD value is preferred, and the interpretation code is used only when
                // no CD value is found. For example, an observation with an interpretation code
                // but no coded value passes the interpretation code. The date comes from the
                // observation's own effective time, and the author is the observation's, not the
                // section's.
                gsrData.setAntenatalHepatitisBScreening(
                        hepatitisBScreeningObservation.getStringValue(CD.class) != null ? hepatitisBScreeningObservation.getStringValue(CD.class) : hepatitisBScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(hepatitisBScreeningObservation.getEffectiveTimeValue()),
                        hepatitisBScreeningObservation.getAuthor()
                );
            }
            var hivScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardAntenatalHIVScreeningObservation);
            if (hivScreeningObservation != null) {
                // Follows the same CD-value-then-interpretation-code fallback as the hepatitis B
                // screening, as do the remaining screenings in this section.
                gsrData.setAntenatalHIVScreening(
                        hivScreeningObservation.getStringValue(CD.class) != null ? hivScreeningObservation.getStringValue(CD.class) : hivScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(hivScreeningObservation.getEffectiveTimeValue()),
                        hivScreeningObservation.getAuthor()
                );
            }
            var syphilisScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardAntenatalSyphilisScreeningObservation);
            if (syphilisScreeningObservation != null) {
                gsrData.setAntenatalSyphilisScreening(
                        syphilisScreeningObservation.getStringValue(CD.class) != null ? syphilisScreeningObservation.getStringValue(CD.class) : syphilisScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(syphilisScreeningObservation.getEffectiveTimeValue()),
                        syphilisScreeningObservation.getAuthor()
                );
            }
            var chlamydiaScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardChlamydiaScreeningObservation);
            if (chlamydiaScreeningObservation != null) {
                gsrData.setAntenatalChlamydiaScreening(
                        chlamydiaScreeningObservation.getStringValue(CD.class) != null ? chlamydiaScreeningObservation.getStringValue(CD.class) : chlamydiaScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(chlamydiaScreeningObservation.getEffectiveTimeValue()),
                        chlamydiaScreeningObservation.getAuthor()
                );
            }
            var gonorrheaScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardGonorrheaScreeningObservation);
            if (gonorrheaScreeningObservation != null) {
                gsrData.setAntenatalGonorrheaScreening(
                        gonorrheaScreeningObservation.getStringValue(CD.class) != null ? gonorrheaScreeningObservation.getStringValue(CD.class) : gonorrheaScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(gonorrheaScreeningObservation.getEffectiveTimeValue()),
                        gonorrheaScreeningObservation.getAuthor()
                );
            }

            var streptococcusGroupBScreening = screeningComponent.getComponent(DKMaternityDataCardStreptococcusGroupBScreeningObservation);
            if (streptococcusGroupBScreening != null) {
                // Group B streptococcus results go to setAntenatalStreptococcusScreening, using
                // the same value fallback and observation-level author.
                gsrData.setAntenatalStreptococcusScreening(
                        streptococcusGroupBScreening.getStringValue(CD.class) != null ? streptococcusGroupBScreening.getStringValue(CD.class) : streptococcusGroupBScreening.getInterpretationCode(),
                        CDAUtils.readDate(streptococcusGroupBScreening.getEffectiveTimeValue()),
                        streptococcusGroupBScreening.getAuthor()
                );
            }
            var hemoglobinopathyScreeningObservation = screeningComponent.getComponent(DKMaternityDataCardHemoglobinopathyScreeningObservation);
            if (hemoglobinopathyScreeningObservation != null) {
                gsrData.setAntenatalHemoglobinopathyScreening(
                        hemoglobinopathyScreeningObservation.getStringValue(CD.class) != null ? hemoglobinopathyScreeningObservation.getStringValue(CD.class) : hemoglobinopathyScreeningObservation.getInterpretationCode(),
                        CDAUtils.readDate(hemoglobinopathyScreeningObservation.getEffectiveTimeValue()),
                        hemoglobinopathyScreeningObservation.getAuthor()
                );
            }
        }

        var diabetesScreeningWeek18_20Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningWeek18_20Section);
        if (diabetesScreeningWeek18_20Component != null) {
            // The value is read with PQ.class to select the quantity form, and its unit is read
            // separately. The date comes from the observation's effective time. The two following
            // diabetes sections and the vitamin D section use the same pattern.
            gsrData.setDiabetesScreeningWeek18_20(
            CDAUtils.readDate(diabetesScreeningWeek18_20Component.getEffectiveTimeValue(DKMaternityDataCardDiabetesScreeningWeek18_20Observation)),
            diabetesScreeningWeek18_20Component.getStringValue(DKMaternityDataCardDiabetesScreeningWeek18_20Observation, PQ.class),
            diabetesScreeningWeek18_20Component.getUnit(DKMaternityDataCardDiabetesScreeningWeek18_20Observation),
            diabetesScreeningWeek18_20Component.getAuthor()
            );
        }

        var diabetesScreeningWeek28_30Component = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningWeek28_30Section);
        if (diabetesScreeningWeek28_30Component != null) {
            gsrData.setDiabetesScreeningWeek28_30(
                    CDAUtils.readDate(diabetesScreeningWeek28_30Component.getEffectiveTimeValue(DKMaternityDataCardDiabetesScreeningWeek28_30Observation)),
                    diabetesScreeningWeek28_30Component.getStringValue(DKMaternityDataCardDiabetesScreeningWeek28_30Observation,PQ.class),
                    diabetesScreeningWeek28_30Component.getUnit(DKMaternityDataCardDiabetesScreeningWeek28_30Observation),
                    diabetesScreeningWeek28_30Component.getAuthor()
            );
        }

        var diabetesScreeningGlycosuriaComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningGlycosuriaSection);
        if (diabetesScreeningGlycosuriaComponent != null) {
            gsrData.setDiabetesScreeningGlycosuria(
                    CDAUtils.readDate(diabetesScreeningGlycosuriaComponent.getEffectiveTimeValue(DKMaternityDataCardDiabetesScreeningGlycosuriaObservation)),
                    diabetesScreeningGlycosuriaComponent.getStringValue(DKMaternityDataCardDiabetesScreeningGlycosuriaObservation,PQ.class),
                    diabetesScreeningGlycosuriaComponent.getUnit(DKMaternityDataCardDiabetesScreeningGlycosuriaObservation),
                    diabetesScreeningGlycosuriaComponent.getAuthor()
            );
        }

        var vitaminDConsumptionComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardVitaminDConsumptionSection);
        if (vitaminDConsumptionComponent != null) {
            gsrData.setVitaminDConsumption(
                    CDAUtils.readDate(vitaminDConsumptionComponent.getEffectiveTimeValue(DKMaternityDataCardVitaminDConsumptionObservation)),
                    vitaminDConsumptionComponent.getStringValue(DKMaternityDataCardVitaminDConsumptionObservation,PQ.class),
                    vitaminDConsumptionComponent.getUnit(DKMaternityDataCardVitaminDConsumptionObservation),
                    vitaminDConsumptionComponent.getAuthor()
            );
        }

        var mrsaScreeningComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMRSAInoculationScreeningSection);
        if (mrsaScreeningComponent != null) {
            // MRSA results record the observation's effective-time date and its value string.
            gsrData.setMRSA(
                    CDAUtils.readDate(mrsaScreeningComponent.getEffectiveTimeValue(DKMaternityDataCardMRSAInoculationScreeningObservation)),
                    mrsaScreeningComponent.getStringValue(DKMaternityDataCardMRSAInoculationScreeningObservation),
                    mrsaScreeningComponent.getAuthor()
            );
        }

        var motherBloodtypeTakenComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMotherBloodtypeSection);
        if (motherBloodtypeTakenComponent != null) {
            // The three blood sections below each pass a single observation string and the section
            // author.
            gsrData.setMotherBloodtypeTaken(
                    motherBloodtypeTakenComponent.getStringValue(DKMaternityDataCardMotherBloodtypeTakenObservation),
                    motherBloodtypeTakenComponent.getAuthor()
            );
        }

        var motherRhesustypeComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMotherRhesusTypeSection);
        if (motherRhesustypeComponent != null) {
            gsrData.setMotherRhesustype(
                    motherRhesustypeComponent.getStringValue(DKMaternityDataCardMotherRhesustypeObservation),
                    motherRhesustypeComponent.getAuthor()
            );
        }

        var motherAntibodyComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherSection);
        if (motherAntibodyComponent != null) {
            gsrData.setMotherAntibodyScreening(
                    motherAntibodyComponent.getStringValue(DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherObservation),
                    motherAntibodyComponent.getAuthor()
            );
        }

        var childRhesustypeAndAntibodyComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusSection);
        if (childRhesustypeAndAntibodyComponent != null) {
            // The fetus rhesus type and the fetal antibody screening come from two observations in
            // the same section.
            gsrData.setChildRhesustypeAndAntibodyScreening(
                    childRhesustypeAndAntibodyComponent.getStringValue(DKMaternityDataCardFetusRhesusTypeObservation),
                    childRhesustypeAndAntibodyComponent.getStringValue(DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusObservation),
                    childRhesustypeAndAntibodyComponent.getAuthor()
            );
        }

        var medicineComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMedicineSection);
        if (medicineComponent != null) {
            // Prescribed and naturopathic medicine are read as two separate strings.
            gsrData.setMedicine(
                    medicineComponent.getStringValue(DKMaternityDataCardDrugObservation),
                    medicineComponent.getStringValue(DKMaternityDataCardNaturpathicMedicineObservation),
                    medicineComponent.getAuthor()
            );
        }

        var mMRVaccinationStatusComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMMRVaccinationStatusSection);
        if (mMRVaccinationStatusComponent != null) {
            gsrData.setmMRVaccinationStatus(
                    mMRVaccinationStatusComponent.getStringValue(DKMaternityDataCardMMRVaccinationStatusObservation),
                    mMRVaccinationStatusComponent.getAuthor()
            );
        }

        var tobaccoUseAndExposureComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardTobaccoUseAndExposureSection);
        if (tobaccoUseAndExposureComponent != null) {
            // Four status strings are followed by the cessation date, which is parsed with
            // readDate from the string value of its own observation.
            gsrData.setTobaccoUseAndExposure(
                    tobaccoUseAndExposureComponent.getStringValue(DKMaternityDataCardPreviousUseOfTobaccoObservation),
                    tobaccoUseAndExposureComponent.getStringValue(DKMaternityDataCardTobaccoUserObservation),
                    tobaccoUseAndExposureComponent.getStringValue(DKMaternityDataCardTobaccoCessationEducationObservation),
                    tobaccoUseAndExposureComponent.getStringValue(DKMaternityDataCardExposureToEnvironmentalTobaccoSmokeObservation),
                    CDAUtils.readDate(tobaccoUseAndExposureComponent.getStringValue(DKMaternityDataCardDateCeasedUsingTobaccoObservation)),
                    tobaccoUseAndExposureComponent.getAuthor()
            );
        }

        var alcoholDrinkingBehaviorComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAlcoholDrinkingBehaviorSection);
        if (alcoholDrinkingBehaviorComponent != null) {
            // The weekly consumption before and during pregnancy are value-and-unit pairs. Episode
            // counts, gestation weeks with episodes and the score are plain strings.
            gsrData.setAlcoholDrinkingBehavior(
                    alcoholDrinkingBehaviorComponent.getStringValue(DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getUnit(DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getStringValue(DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getUnit(DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getStringValue(DKMaternityDataCardOccurrencesOfDrinkingEpisodesDuringPregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getStringValue(DKMaternityDataCardGestationWeeksWithDrinkingEpisodesDuringPregnancyObservation),
                    alcoholDrinkingBehaviorComponent.getStringValue(DKMaternityDataCardTWEAKScoreObservation),
                    alcoholDrinkingBehaviorComponent.getAuthor()
            );
        }

        var otherDrugsComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardSubstanceUseSection);
        if (otherDrugsComponent != null) {
            var before = otherDrugsComponent.getComponent(DKMaternityDataCardSubstanceUseBeforePregnancyObservation);
            // The use flag and description stay null when the before-pregnancy observation is
            // absent.
            Boolean beforeUse = null;
            String beforeDescription = null;
            if (before != null) {
                // hasCodeQualifier is asked for either of two codes. A result equal to the first
                // code gives true, and any other non-null result, such as the second code, gives
                // false. A null result leaves beforeUse null.
                String qualifierValue = before.hasCodeQualifier("361055000", "712542001");
                if (qualifierValue != null) {
                    beforeUse = qualifierValue.equals("361055000");
                }
                // The description is read whenever the observation exists, whether or not a
                // qualifier was found.
                beforeDescription = before.getStringValue();
            }
            var during = otherDrugsComponent.getComponent(DKMaternityDataCardSubstanceUseDuringPregnancyObservation);
            Boolean duringUse = null;
            String duringDescription = null;
            if (during != null) {
                // Uses the same two-code mapping as the before-pregnancy observation, applied to
                // use during pregnancy.
                String qualifierValue = during.hasCodeQualifier("361055000", "712542001");
                if (qualifierValue != null) {
                    duringUse = qualifierValue.equals("361055000");
                }
                duringDescription = during.getStringValue();
            }

            gsrData.setOtherDrugs(
                    beforeUse,
                    beforeDescription,
                    duringUse,
                    duringDescription,
                    otherDrugsComponent.getAuthor()
            );
        }

        var dietAndExerciseComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardDietaryAndExerciseSection);
        if (dietAndExerciseComponent != null) {
            gsrData.setDietAndExercise(
                    dietAndExerciseComponent.getStringValue(DKMaternityDataCardDietaryAndExerciseObservation),
                    dietAndExerciseComponent.getAuthor()
            );
        }

        var ownDoctorComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardGeneralPractitionerSection);
        if (ownDoctorComponent != null) {
            // The general practitioner's performer goes straight into getPerformer, without the
            // null check used for the planned and revised birthplace sections.
            gsrData.setOwnDoctor(
                    getPerformer(ownDoctorComponent.getPerformer(DKMaternityDataCardGeneralPractitionerObservation)),
                    ownDoctorComponent.getAuthor()
            );
        }

        var midwifeClinicComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMidwifeClinicSection);
        if (midwifeClinicComponent != null) {
            // The midwife clinic's performer plus two strings (parent-craft classes and
            // consultation form) are read from separate observations.
            gsrData.setMidwifeCenter(
                    getPerformer(midwifeClinicComponent.getPerformer(DKMaternityDataCardAssignedMidwifeClinicObservation)),
                    midwifeClinicComponent.getStringValue(DKMaternityDataCardParentCraftClassesObservation),
                    midwifeClinicComponent.getStringValue(DKMaternityDataCardConsultationFormObservation),
                    midwifeClinicComponent.getAuthor()
            );
        }

        var midwifeConsultationComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMidwifeConsultationSection);
        if (midwifeConsultationComponent != null) {
            var obs = midwifeConsultationComponent.getComponent(DKMaternityDataCardMidwifeConsultationWishesObservation);
            // Nothing is recorded for this section, including its author, unless the wishes
            // observation exists.
            if (obs != null) {
                // Lookup table for the qualifier code. GSRData receives the code's position in
                // this array, not the code itself.
                String[] weekdays = {
                        "307145004",
                        "307146003",
                        "307147007",
                        "307148002",
                        "307149005",
                        "307150005",
                        "307151009"
                };
                Integer weekdayIndex = null;
                String weekdayCode = obs.getQualifierValue();
                // A linear scan without a break. Because the seven codes are distinct, at most one
                // position matches. For example, "307147007" yields 2. A code not in the table, or
                // a null code, leaves weekdayIndex null.
                for (int n = 0; n < weekdays.length; n++) {
                    if (weekdays[n].equals(weekdayCode)) {
                        weekdayIndex = n;
                    }
                }
                // The consultation place comes from getLocation on the same observation and may be
                // null. The person's name is flattened to one string by readNameAsString.
                gsrData.setMidwifeConsultation(
                        getLocation(obs),
                        weekdayIndex,
                        CDAUtils.readNameAsString(obs.getPersonName()),
                        midwifeConsultationComponent.getAuthor()
                );
            }
        }

        var wantedBirthplaceComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardDesiredBirthPlaceSection);
        if (wantedBirthplaceComponent != null) {
            var obs = wantedBirthplaceComponent.getComponent(DKMaternityDataCardDesiredBirthPlaceObservation);
            // The desired birthplace is recorded only when its observation exists, as a location
            // plus the observation's coded CD value.
            if (obs != null) {
                gsrData.setWantedBirthplace(
                        getLocation(obs),
                        obs.getStringValue(CD.class),
                        wantedBirthplaceComponent.getAuthor()
                );
            }
        }

        var plannedBirthplaceComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPrimaryPlannedBirthPlaceSection);
        if (plannedBirthplaceComponent != null) {
            var p = plannedBirthplaceComponent.getPerformer(DKMaternityDataCardPrimaryPlannedBirthPlaceObservation);
            // Unlike the general practitioner and postpartum nurse sections, the setter is skipped
            // when the observation has no performer.
            if (p != null) {
                gsrData.setPlannedBirthplace(
                        getPerformer(p),
                        plannedBirthplaceComponent.getAuthor()
                );
            }
        }

        var changedBirthplaceComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardRevisedPlannedBirthPlaceSection);
        if (changedBirthplaceComponent != null) {
            var p = changedBirthplaceComponent.getPerformer(DKMaternityDataCardRevisedPlannedBirthPlaceObservation);
            // Same performer guard as the primary planned birthplace, applied to the revised one.
            if (p != null) {
                gsrData.setChangedBirthplace(
                        getPerformer(p),
                        changedBirthplaceComponent.getAuthor()
                );
            }
        }

        var fertilityTreatmentComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardAssistedFertilizationSection);
        if (fertilityTreatmentComponent != null) {
            // The same observation is read twice, with CD.class for its coded value and with
            // ST.class for its text, and both are passed.
            gsrData.setFertilityTreatment(
                    fertilityTreatmentComponent.getStringValue(DKMaternityDataCardAssistedFertilizationObservation, CD.class),
                    fertilityTreatmentComponent.getStringValue(DKMaternityDataCardAssistedFertilizationObservation, ST.class),
                    fertilityTreatmentComponent.getAuthor()
            );
        }

        var multiplePregnancyComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardMultiplePregnancySection);
        if (multiplePregnancyComponent != null) {
            // The number of fetuses is passed as a string, not as a number.
            gsrData.setMultiplePregnancy(
                    multiplePregnancyComponent.getStringValue(DKMaternityDataCardNumberOfFetusesObservation),
                    multiplePregnancyComponent.getAuthor()
            );
        }

        var chronicDiseasesComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardChronicDiseasesSection);
        if (chronicDiseasesComponent != null) {
            // Eleven Boolean flags, one per condition observation, are followed by a free-text
            // string for other chronic diseases. Argument order is positional and must match
            // setChronicDiseases.
            gsrData.setChronicDiseases(
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardChronicDiseaseOfCardiovascularSystemObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardChronicDiseaseOfRespiratorySystemObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardChronicDiseaseOfThyroidObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardChronicDiabetesObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardChronicEpilepsyObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardMentalIllnessObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardHerpesGenitaliaObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardRecurrentCystitisObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardHistoryOfCervicalConizationObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardHistoryOfMRSAInfectionObservation),
                    chronicDiseasesComponent.getBooleanValue(DKMaternityDataCardHistoryOfGBSInfectionObservation),
                    chronicDiseasesComponent.getStringValue(DKMaternityDataCardOtherChronicDiseaseObservation),
                    chronicDiseasesComponent.getAuthor()
            );
        }

        var previousTreatmentsComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardHistoryOfPreviousTherapySection);
        if (previousTreatmentsComponent != null) {
            gsrData.setPreviousTreatments(
                    previousTreatmentsComponent.getStringValue(DKMaternityDataCardHistoryOfPreviousTreatmentWithImpactOnPregnancyObservation),
                    previousTreatmentsComponent.getAuthor()
            );
        }

        var healthcareComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardPostpartumNurseSection);
        if (healthcareComponent != null) {
            // The postpartum nurse's performer is passed to getPerformer without a null check, as
            // in the general practitioner section.
            gsrData.setHealthcare(
                    getPerformer(healthcareComponent.getPerformer(DKMaternityDataCardPostpartumNurseObservation)),
                    healthcareComponent.getAuthor()
            );
        }

        var overallAssessmentComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityDataCardOverallAssessmentSection);
        if (overallAssessmentComponent != null) {
            // The level and examination date stay null when the assessment observation is missing,
            // and they are still passed to the setter.
            String level = null;
            OffsetDateTime examinationDate = null;
            var assessmentLevelObs = overallAssessmentComponent.getComponent(DKMaternityDataCardAntenatalCareAssessmentObservation);
            if (assessmentLevelObs != null) {
                level = assessmentLevelObs.getStringValue();
                // byCode maps the level string to the value set, and only a Basic level is
                // refined. For example, a Basic level whose observation carries the collaboration
                // qualifier is replaced by EXTENDED_BASIC_WITH_COLLABORATION. Any other level
                // keeps its original string.
                if (CDAAssessmentLevelValueSet.byCode(level) == CDAAssessmentLevelValueSet.Basic) {
                    if (assessmentLevelObs.hasQualifier(EXTENDED_BASIC_WITH_COLLABORATION) != null) {
                        level = EXTENDED_BASIC_WITH_COLLABORATION;
                    } else if (assessmentLevelObs.hasQualifier(EXTENDED_BASIC) != null) {
                        level = EXTENDED_BASIC;
                    }

                }

                // The examination date comes from the assessment observation's effective time, not
                // from the section's.
                examinationDate = CDAUtils.readDate(
                        assessmentLevelObs.getEffectiveTimeValue()
                );
            }

            Boolean needForReferralToObstetricAssessment = null;
            String reasonForReferralToObstetricAssessment = null;
            var obstetricAssessmentReferralObs = overallAssessmentComponent.getComponent(DKMaternityDataCardObstetricAssessmentReferral);
            if (obstetricAssessmentReferralObs != null) {
                // Once the referral observation exists, the need is always true or false,
                // depending on whether the qualifier is found. It stays null only when the
                // observation is absent. The reason is read from the indication observation under
                // the referral.
                needForReferralToObstetricAssessment = obstetricAssessmentReferralObs.hasCodeQualifier("408470005") != null;
                reasonForReferralToObstetricAssessment = obstetricAssessmentReferralObs.getStringValue(DKMaternityDataCardIndicationForProcedureObservation);
            }

            Boolean needForReferralToSocialAndHealthAdministration = null;
            String reasonForReferralToSocialAndHealthAdministration = null;
            var socialAndHealthAdministrationReferralObs = overallAssessmentComponent.getComponent(DKMaternityDataCardSocialServicesPerinatalCareAssessmentReferral);
            if (socialAndHealthAdministrationReferralObs != null) {
                // Applies the same presence-then-qualifier rule as the obstetric referral, with
                // its own qualifier code.
                needForReferralToSocialAndHealthAdministration = socialAndHealthAdministrationReferralObs.hasCodeQualifier("310134006") != null;
                reasonForReferralToSocialAndHealthAdministration = socialAndHealthAdministrationReferralObs.getStringValue(DKMaternityDataCardIndicationForProcedureObservation);
            }

            gsrData.setOverallAssessment(
                    overallAssessmentComponent.getStringValue(DKMaternityDataCardOverallAssessmentObservation),
                    level,
                    needForReferralToObstetricAssessment,
                    reasonForReferralToObstetricAssessment,
                    needForReferralToSocialAndHealthAdministration,
                    reasonForReferralToSocialAndHealthAdministration,
                    examinationDate,
                    overallAssessmentComponent.getAuthor()
            );
        }

        return gsrData;
    }

    /**
     * Builds a Location from an observation's II id, ST organisation name and address. A null
     * observation gives null at once, which lets callers pass optional lookups such as the
     * birth-place observation directly.
     */
    private GMData.Location getLocation(CDAComponent obs) {
        if (obs == null) return null;
        var id = obs.getStringValue(II.class);
        var orgName = obs.getStringValue(ST.class);
        CDAUtils.CDAAddress address = null;
        // The address is converted with readAddress only when one is present, and otherwise stays
        // null.
        if(obs.getAddress() != null){
            address = CDAUtils.readAddress(obs.getAddress());
        }


        // The result is null only when id, name and address are all null. For example, an
        // observation with only an address gives a Location whose id and name are null.
        return id == null && address == null && orgName == null
                ? null
                : new GMData.Location(
                id,
                orgName,
                address
        );
    }

    /**
     * Converts an interval timestamp into a Period of two parsed dates. It is used for the
     * work-environment impact observations.
     */
    private GSRData.Period getPeriod(IVLTS timestamp) {
        if (timestamp != null) {
            var low = timestamp.getLow();
            var high = timestamp.getHigh();
            // Each bound is parsed on its own. For example, an interval with only a low bound
            // gives a Period with a start date and a null end.
            if (low != null || high != null) {
                return new GSRData.Period(
                        low == null ? null : CDAUtils.readDate(low.getValue()),
                        high == null ? null : CDAUtils.readDate(high.getValue())
                );
            }
        }
        // Reached when the timestamp is null or has neither bound, so callers receive no empty
        // Period objects.
        return null;
    }
}
