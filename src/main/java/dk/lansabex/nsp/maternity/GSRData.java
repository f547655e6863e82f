/*
 * Collects the content of one pregnancy record document into typed groups. The constructor passes
 * documentId, versionNumber and authorSor to GMData, and a reader then fills each group through
 * its setter from raw strings, dates and code strings. Each setter builds a fresh nested object,
 * turns code strings into value set entries through the matching byCode, wraps value and unit
 * pairs in ValueAndUnit, and hands the author to the group through RevisionGroup. A group field
 * stays null until its setter runs, and a second call replaces the whole group. Previous births
 * and abortions differ: their section must be created first, and entries are then appended one at
 * a time.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbortionValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbsenceType;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAllergicDispositionStrengthValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAssessmentLevelValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthOutcomesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthSubjectiveExperiencesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAConsultationFormValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAExpectedDeliveryDateConfidenceValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAFertilityTreatmentValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALivingStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALowHighValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAMaritalStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusAntibodyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusDValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAScreeningInterpretationExtendedValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASexOfBabyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATobaccoUseValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAVaccinationValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.v3.POCDMT000040Author;

/**
 * Callers must null-check every group getter, because any group whose setter was never called is
 * still null. Setters do not merge: calling one twice discards the earlier group, its values and
 * its author, and keeps only the newest.
 */
public class GSRData extends GMData {

    /**
     * Stored as a plain string outside any RevisionGroup, so unlike the groups below it carries no
     * author of its own and is changed only through setPregnancyCourseId.
     */
    private String pregnancyCourseId;
    /**
     * Forwards the three identity values unchanged to GMData and creates no groups, so a new
     * instance starts with every group field null and pregnancyCourseId null.
     */
    public GSRData(String documentId, Integer versionNumber, String authorSor) {
        super(documentId, versionNumber, authorSor);
    }

    public String getPregnancyCourseId() {
        return pregnancyCourseId;
    }

    public void setPregnancyCourseId(String pregnancyCourseId) {
        this.pregnancyCourseId = pregnancyCourseId;
    }

    private Language language = null;
    public Language getLanguage() {
        return language;
    }
    /**
     * Builds a new Language and copies the four values as given, with no check or conversion, so
     * null arguments are stored as null. The author goes to the inherited setAuthor, and any
     * Language set earlier is dropped.
     */
    public void setLanguage(Boolean translator, String nationality, String translatorLanguage, String additionalInformation, POCDMT000040Author author) {
        language = new Language();
        language.translator = translator;
        language.nationality = nationality;
        language.translatorLanguage = translatorLanguage;
        language.additionalInformation = additionalInformation;
        language.setAuthor(author);
    }
    /**
     * Has no setters of its own, so its fields can only be filled by setLanguage in the outer
     * class. Outside code reads them through the getters below.
     */
    public static class Language extends RevisionGroup {

        /**
         * A Boolean wrapper rather than a primitive, so it has three states: true, false, and null
         * when the caller supplied no value.
         */
        private Boolean translator; // Javabools (oid)
        private String nationality; // Kodeværk (oid)
        private String translatorLanguage; // Kodeværk text (oid)
        private String additionalInformation; // String

        public Boolean getTranslator() {
            return translator;
        }

        public String getNationality() {
            return nationality;
        }

        public String getTranslatorLanguage() {
            return translatorLanguage;
        }

        public String getAdditionalInformation() {
            return additionalInformation;
        }
    }

    private ChildPartner childPartner = null;
    public ChildPartner getChildPartner() {
        return childPartner;
    }
    /**
     * Builds a new ChildPartner and copies the given names into the group's own list with addAll,
     * so later changes to the caller's list do not reach the stored group. A null givenNames makes
     * addAll throw NullPointerException after childPartner has already been replaced, which leaves
     * a group with only the identification set and no author.
     */
    public void setChildPartner(String personalIdentification, List<String> givenNames, String familyName, POCDMT000040Author author) {
        childPartner = new ChildPartner();
        childPartner.personalIdentification = personalIdentification;
        childPartner.givenNames.addAll(givenNames);
        childPartner.familyName = familyName;
        childPartner.setAuthor(author);
    }
    public static class ChildPartner extends RevisionGroup {
        private String personalIdentification; // String
        /**
         * Final and created empty, so it is never null even when no names were added. addAll keeps
         * the caller's order. getGivenNames hands out this same list, so anything a caller adds to
         * it changes the stored group.
         */
        private final List<String> givenNames = new ArrayList<>(); // List<String>
        private String familyName = null; // String

        public String getPersonalIdentification() {
            return personalIdentification;
        }

        public List<String> getGivenNames() {
            return givenNames;
        }

        public String getFamilyName() {
            return familyName;
        }
    }


    private BodyMeasures bodyMeasures = null;
    public BodyMeasures getBodyMeasures() {
        return bodyMeasures;
    }
    /**
     * Each of the three measures is wrapped in its own ValueAndUnit even when both parts are null,
     * so after this call none of the BodyMeasures getters returns null. Numbers stay text: a
     * weight of "70" with unit "kg" is kept as exactly those two strings and is neither parsed nor
     * converted.
     */
    public void setBodyMeasures(String bodyMassIndexValue,
                                String bodyMassIndexUnit,
                                String prePregnancyBodyWeightValue,
                                String prePregnancyBodyWeightUnit,
                                String bodyHeightValue,
                                String bodyHeightUnit,
                                POCDMT000040Author author) {
        bodyMeasures = new BodyMeasures();
        bodyMeasures.bodyMassIndex = new ValueAndUnit(bodyMassIndexValue, bodyMassIndexUnit);
        bodyMeasures.prePregnancyBodyWeight = new ValueAndUnit(prePregnancyBodyWeightValue, prePregnancyBodyWeightUnit);
        bodyMeasures.bodyHeight = new ValueAndUnit(bodyHeightValue, bodyHeightUnit);
        bodyMeasures.setAuthor(author);
    }
    /**
     * Fields are written only by setBodyMeasures. No BMI is derived from weight and height here;
     * the three values are independent and are stored as they were supplied.
     */
    public static class BodyMeasures extends RevisionGroup {
        private ValueAndUnit bodyMassIndex;
        private ValueAndUnit prePregnancyBodyWeight;
        private ValueAndUnit bodyHeight;

        public ValueAndUnit getBodyMassIndex() {
            return bodyMassIndex;
        }

        public ValueAndUnit getPrePregnancyBodyWeight() {
            return prePregnancyBodyWeight;
        }

        public ValueAndUnit getBodyHeight() {
            return bodyHeight;
        }
    }

    private SocialConditions socialConditions = null;
    /**
     * Null until addPreviousBirthSection runs. addPreviousBirth appends to whatever section this
     * field holds at that moment.
     */
    private PreviousBirthsSection previousBirthsSection;
    /**
     * Null until addPreviousAbortionSection runs. addPreviousAbortion depends on it in the same
     * way as the births section.
     */
    private PreviousAbortionSection previousAbortionsSection;

    public SocialConditions getSocialConditions() {
        return socialConditions;
    }
    /**
     * Both code strings go through the byCode lookup of their own value set. What an unknown or
     * null code turns into is decided by those value sets, and this method stores whatever they
     * return.
     */
    public void setSocialConditions(String maritalStatus, String livingStatus, POCDMT000040Author author) {
        socialConditions = new SocialConditions();
        socialConditions.maritalStatus = CDAMaritalStatusValueSet.byCode(maritalStatus);
        socialConditions.livingStatus = CDALivingStatusValueSet.byCode(livingStatus);
        socialConditions.setAuthor(author);
    }
    public static class SocialConditions extends RevisionGroup {
        private CDAMaritalStatusValueSet maritalStatus; // Kodeværk_m_status (oid)
        private CDALivingStatusValueSet livingStatus; // Kodeværk_familieforhold (oid)

        public CDAMaritalStatusValueSet getMaritalStatus() {
            return maritalStatus;
        }

        public CDALivingStatusValueSet getLivingStatus() {
            return livingStatus;
        }
    }

    /**
     * Must be called before any addPreviousBirth. Calling it again replaces the section with a new
     * empty one, so any births appended earlier are lost.
     */
    public void addPreviousBirthSection(POCDMT000040Author author) {
       previousBirthsSection = new PreviousBirthsSection(author);
    }
    /**
     * Returns null if addPreviousBirthSection was never called. Otherwise returns the live section
     * whose list addPreviousBirth keeps growing.
     */
    public PreviousBirthsSection getPreviousBirthSection() {
        return previousBirthsSection;
    }
    /**
     * Builds one PreviousBirth, appends it to the current section and returns it, so the caller
     * can then attach children through addChild on the returned object. Throws
     * NullPointerException when addPreviousBirthSection has not been called first. Births keep the
     * order of the calls, and adding the same data twice gives two entries.
     */
    public PreviousBirth addPreviousBirth(Integer yearOfBirth,
                                String gestationLengthValue,
                                String gestationLengthUnit,
                                String pregnancySummary,
                                String birthSummary,
                                String birthSubjectiveExperience,
                                String puerperiet,
                                GMData.Location birthPlace) {
        // PreviousBirth is not a RevisionGroup and no author is set on it; the author given to the
        // enclosing section is the only one that covers these entries.
        PreviousBirth previousBirth = new PreviousBirth();
        previousBirth.yearOfBirth = yearOfBirth;
        previousBirth.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
        previousBirth.pregnancySummary = pregnancySummary;
        previousBirth.birthSummary = birthSummary;
        // Only the subjective experience is a coded value. The pregnancy, birth and puerperium
        // summaries are kept as free text exactly as given.
        previousBirth.birthSubjectiveExperience = CDABirthSubjectiveExperiencesValueSet.byCode(birthSubjectiveExperience);
        previousBirth.puerperiet = puerperiet;
        // Stored by reference, not copied, so the same Location object may be shared with other
        // parts of the data.
        previousBirth.birthPlace = birthPlace;
        previousBirthsSection.addPreviousBirth(previousBirth);
        return previousBirth;
    }
    /**
     * The constructor writes the inherited author field directly instead of calling setAuthor, so
     * the author is fixed when the section is created and not when its births are added.
     */
    public static class PreviousBirthsSection extends RevisionGroup {
        /**
         * Package-private as well as reachable through getPreviousBirths, which returns this same
         * list. Insertion order is kept and duplicates are allowed.
         */
        final List<PreviousBirth> previousBirths = new ArrayList<>();
        public PreviousBirthsSection(POCDMT000040Author author) {
            this.author = author;
        }

        public List<PreviousBirth> getPreviousBirths() {
            return previousBirths;
        }

        public void addPreviousBirth(PreviousBirth previousBirth) {
            this.previousBirths.add(previousBirth);
        }
    }
    /**
     * A plain holder without author information. Its fields are written only by addPreviousBirth
     * and by addChild.
     */
    public static class PreviousBirth {
        private Integer yearOfBirth; // Javaint
        private ValueAndUnit gestationLength; // SNOMED CT (86799005)
        private String pregnancySummary; // String forløb (oid)
        private String birthSummary; // String fødsel (oid)
        private CDABirthSubjectiveExperiencesValueSet birthSubjectiveExperience; // Kodeværk_prev_forl_eks (oid)
        private String puerperiet; // String barsel (oid)
        private GMData.Location birthPlace; // Organization
        /**
         * Not initialised here, so it stays null until the first addChild call creates it.
         */
        private List<PreviousBirthChild> children;

        public Integer getYearOfBirth() {
            return yearOfBirth;
        }

        public ValueAndUnit getGestationLength() {
            return gestationLength;
        }

        public String getPregnancySummary() {
            return pregnancySummary;
        }

        public String getBirthSummary() {
            return birthSummary;
        }

        public CDABirthSubjectiveExperiencesValueSet getBirthSubjectiveExperience() {
            return birthSubjectiveExperience;
        }

        public String getPuerperiet() {
            return puerperiet;
        }

        public GMData.Location getBirthPlace() {
            return birthPlace;
        }

        /**
         * Returns null, not an empty list, for a birth that has no children, so callers must check
         * for null before iterating. After the first addChild it returns the live list.
         */
        public List<PreviousBirthChild> getChildren() {
            return children;
        }

        /**
         * Turns the outcome and sex codes into value set entries, wraps the birth weight as a
         * ValueAndUnit and keeps the health status as text. Children keep the order of the calls.
         * Nothing is returned, so the new child can only be reached again through getChildren.
         */
        public void addChild(String pregnancyOutcome,
                      String sexOfBaby,
                      String birthWeightValue,
                      String birthWeightUnit,
                      String childHealthStatus) {
            PreviousBirthChild child = new PreviousBirthChild();
            child.pregnancyOutcome = CDABirthOutcomesValueSet.byCode(pregnancyOutcome);
            child.sexOfBaby = CDASexOfBabyValueSet.byCode(sexOfBaby);
            child.birthWeight = new ValueAndUnit(birthWeightValue, birthWeightUnit);
            child.childHealthStatus = childHealthStatus;
            // Lazy creation means only births that actually receive a child allocate a list, and
            // it is also why getChildren can return null.
            if(children == null)
                children = new LinkedList<>();
            children.add(child);
        }
    }
    /**
     * Like PreviousBirth it has no author and no setters. Only addChild fills it.
     */
    public static class PreviousBirthChild {
        private CDABirthOutcomesValueSet pregnancyOutcome; // Kodeværk_prev_foel (oid)
        private CDASexOfBabyValueSet sexOfBaby; // SNOMED CT (439121000_prev_f)
        private ValueAndUnit birthWeight; // SNOMED CT (423214000_udt_fdslsvt)
        private String childHealthStatus; // String tilstand (oid)

        public CDABirthOutcomesValueSet getPregnancyOutcome() {
            return pregnancyOutcome;
        }

        public CDASexOfBabyValueSet getSexOfBaby() {
            return sexOfBaby;
        }

        public ValueAndUnit getBirthWeight() {
            return birthWeight;
        }

        public String getChildHealthStatus() {
            return childHealthStatus;
        }
    }

    /**
     * Must be called before addPreviousAbortion. Calling it again starts an empty section and
     * discards the abortions appended before.
     */
    public void addPreviousAbortionSection(POCDMT000040Author author) {
        previousAbortionsSection = new PreviousAbortionSection(author);
    }
    /**
     * Returns null until addPreviousAbortionSection has run.
     */
    public PreviousAbortionSection getPreviousAbortionsSection() {
        return previousAbortionsSection;
    }
    /**
     * Unlike addPreviousBirth it returns nothing, because abortions have no child entries to
     * attach. Throws NullPointerException when no section has been created yet. Entries keep the
     * order of the calls.
     */
    public void addPreviousAbortion(Integer yearOfAbortion,
                                             String abortionCode,
                                             String gestationLengthValue,
                                             String gestationLengthUnit,
                                             String abortionIndication) {
        PreviousAbortion previousAbortion = new PreviousAbortion();
        previousAbortion.yearOfAbortion = yearOfAbortion;
        // The abortion code is the only value converted through a value set. The indication stays
        // free text and the gestation length becomes a ValueAndUnit.
        previousAbortion.abortionCode = CDAAbortionValueSet.byCode(abortionCode);
        previousAbortion.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
        previousAbortion.abortionIndication = abortionIndication;
        previousAbortionsSection.addPreviousAbortion(previousAbortion);
    }
    /**
     * Like the births section, it sets the inherited author directly in the constructor.
     * getPreviousAbortions exposes the live, final list.
     */
    public static class PreviousAbortionSection extends RevisionGroup {
        private final List<PreviousAbortion> previousAbortions = new ArrayList<>();

        public PreviousAbortionSection(POCDMT000040Author author){
            this.author = author;
        }

        public List<PreviousAbortion> getPreviousAbortions() {
            return previousAbortions;
        }

        public void addPreviousAbortion(PreviousAbortion previousAbortion) {
            this.previousAbortions.add(previousAbortion);
        }
    }
    /**
     * A plain holder without its own author. addPreviousAbortion sets every field.
     */
    public static class PreviousAbortion {
        private Integer yearOfAbortion; // Javaint
        private CDAAbortionValueSet abortionCode; // Kodeværk_prev_abort
        private ValueAndUnit gestationLength; // SNOMED CT (86799005)
        private String abortionIndication; // String indikation (oid)

        public Integer getYearOfAbortion() {
            return yearOfAbortion;
        }

        public CDAAbortionValueSet getAbortionCode() {
            return abortionCode;
        }

        public ValueAndUnit getGestationLength() {
            return gestationLength;
        }

        public String getAbortionIndication() {
            return abortionIndication;
        }
    }

    private ExpectedDateOfDelivery expectedDateOfDelivery = null;
    
    public ExpectedDateOfDelivery getExpectedDateOfDelivery() {
        return expectedDateOfDelivery;
    }
    /**
     * Stores both dates as given and computes nothing, so the estimated delivery date is not
     * derived from the last period here. The cycle minimum and maximum stay strings, and only the
     * interpretation is mapped through CDAExpectedDeliveryDateConfidenceValueSet.
     */
    public void setExpectedDateOfDelivery(OffsetDateTime lastPeriod,
                                          String menstrualCycleMin,
                                          String menstrualCycleMax,
                                          OffsetDateTime estimatedDateOfDeliveryFromLastPeriod,
                                          String estimatedDateOfDeliveryFromLastPeriodInterpretation,
                                          String estimatedDeliveryDateRemarks,
                                          POCDMT000040Author author) {
        expectedDateOfDelivery = new ExpectedDateOfDelivery();
        expectedDateOfDelivery.lastPeriod = lastPeriod;
        expectedDateOfDelivery.menstrualCycleMin = menstrualCycleMin;
        expectedDateOfDelivery.menstrualCycleMax = menstrualCycleMax;
        expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriod = estimatedDateOfDeliveryFromLastPeriod;
        expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriodInterpretation = CDAExpectedDeliveryDateConfidenceValueSet.byCode(estimatedDateOfDeliveryFromLastPeriodInterpretation);
        expectedDateOfDelivery.estimatedDeliveryDateRemarks = estimatedDeliveryDateRemarks;
        expectedDateOfDelivery.setAuthor(author);
    }
    /**
     * Fields are written only by setExpectedDateOfDelivery. Any of them may be null when the
     * caller passed null.
     */
    public static class ExpectedDateOfDelivery extends RevisionGroup {
        private OffsetDateTime lastPeriod; // Javadato (LastMenstrualPeriod[30352-6])
        /**
         * Kept as text, with no parsing and no check that the minimum is below the maximum. For
         * example, "28" and "30" are stored exactly as supplied.
         */
        private String menstrualCycleMin; // SNOMED CT (126208003_min)
        private String menstrualCycleMax; // SNOMED CT (126208003_max)
        private OffsetDateTime estimatedDateOfDeliveryFromLastPeriod; // Javadato (11778-8)
        private CDAExpectedDeliveryDateConfidenceValueSet estimatedDateOfDeliveryFromLastPeriodInterpretation; // Kodeværk_ddate_ud_int (oid)
        private String estimatedDeliveryDateRemarks; // String bem ddate (oid)

        public OffsetDateTime getLastPeriod() {
            return lastPeriod;
        }

        public String getMenstrualCycleMin() {
            return menstrualCycleMin;
        }

        public String getMenstrualCycleMax() {
            return menstrualCycleMax;
        }

        public OffsetDateTime getEstimatedDateOfDeliveryFromLastPeriod() {
            return estimatedDateOfDeliveryFromLastPeriod;
        }

        public CDAExpectedDeliveryDateConfidenceValueSet getEstimatedDateOfDeliveryFromLastPeriodInterpretation() {
            return estimatedDateOfDeliveryFromLastPeriodInterpretation;
        }

        public String getEstimatedDeliveryDateRemarks() {
            return estimatedDeliveryDateRemarks;
        }
    }

    private Ultrasound ultrasound = null;
    public Ultrasound getUltrasound() {
        return ultrasound;
    }
    /**
     * Holds a single date in its own group, so it has its own author separate from the expected
     * delivery date derived from the last period.
     */
    public void setUltrasound(OffsetDateTime estimatedDateOfDeliveryFromAntenatalUltrasoundScan, POCDMT000040Author author) {
        ultrasound = new Ultrasound();
        ultrasound.estimatedDateOfDeliveryFromAntenatalUltrasoundScan = estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
        ultrasound.setAuthor(author);
    }
    public static class Ultrasound extends RevisionGroup {
        private OffsetDateTime estimatedDateOfDeliveryFromAntenatalUltrasoundScan; // Javadato (11779-6[44723-2])

        public OffsetDateTime getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan() {
            return estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
        }
    }

    private PrenatalRiskAssessment1 prenatalRiskAssessment1 = null;
    public PrenatalRiskAssessment1 getPrenatalRiskAssessment1() {
        return prenatalRiskAssessment1;
    }
    /**
     * Builds the booleans in two different ways. Consanguinity and the antenatal risk assessment
     * request arrive as code strings and become true when the string is non-null and false when it
     * is null, whatever the string contains. The two ultrasound requests arrive as Boolean values
     * and are copied, so they may stay null.
     */
    public void setPrenatalRiskAssessment1(String familyHistory,
                                           String consanguinity,
                                           Boolean firstTrimesterUltrasoundScanOfFetusProcedureRequestCode,
                                           Boolean secondTrimesterUltrasoundScanOfFetusProcedureRequestCode,
                                           String antenatalRiskAssessmentProcedureRequestCode,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment1 = new PrenatalRiskAssessment1();
        prenatalRiskAssessment1.familyHistory = familyHistory;
        // A presence test: any non-null consanguinity code gives true and a null code gives false,
        // so this field is never null once the setter has run.
        prenatalRiskAssessment1.consanguinity = consanguinity != null; // SNOMED CT (102895000_forekomst)
        prenatalRiskAssessment1.firstTrimesterUltrasoundScanOfFetusProcedureRequest = firstTrimesterUltrasoundScanOfFetusProcedureRequestCode; // 183299005_1_trim
        prenatalRiskAssessment1.secondTrimesterUltrasoundScanOfFetusProcedureRequest = secondTrimesterUltrasoundScanOfFetusProcedureRequestCode; // 183299005_2_trim
        // Same presence rule as consanguinity: the content of the request code is never examined,
        // only whether it is null.
        prenatalRiskAssessment1.antenatalRiskAssessmentProcedureRequest = antenatalRiskAssessmentProcedureRequestCode != null; // 285475000_SNOMED CT

        prenatalRiskAssessment1.setAuthor(author);
    }
    /**
     * After setPrenatalRiskAssessment1, consanguinity and antenatalRiskAssessmentProcedureRequest
     * are never null, while the two trimester fields and familyHistory can be null.
     */
    public static class PrenatalRiskAssessment1 extends RevisionGroup {
        private String familyHistory; // String_ anmn_genikke (oid)
        private Boolean consanguinity; // SNOMED CT (102895000_forekomst)
        private Boolean firstTrimesterUltrasoundScanOfFetusProcedureRequest; // 183299005_1_trim
        private Boolean secondTrimesterUltrasoundScanOfFetusProcedureRequest; // 183299005_2_trim
        private Boolean antenatalRiskAssessmentProcedureRequest; // 285475000_SNOMED CT

        public String getFamilyHistory() {
            return familyHistory;
        }

        public Boolean getConsanguinity() {
            return consanguinity;
        }

        public Boolean getFirstTrimesterUltrasoundScanOfFetusProcedureRequest() {
            return firstTrimesterUltrasoundScanOfFetusProcedureRequest;
        }

        public Boolean getSecondTrimesterUltrasoundScanOfFetusProcedureRequest() {
            return secondTrimesterUltrasoundScanOfFetusProcedureRequest;
        }

        public Boolean getAntenatalRiskAssessmentProcedureRequest() {
            return antenatalRiskAssessmentProcedureRequest;
        }
    }

    private PrenatalRiskAssessment2 prenatalRiskAssessment2 = null;
    public PrenatalRiskAssessment2 getPrenatalRiskAssessment2() {
        return prenatalRiskAssessment2;
    }
    /**
     * Copies the Boolean and the comment without any cross-check, so a comment can be stored even
     * when severalRiskFactors is false or null.
     */
    public void setPrenatalRiskAssessment2(Boolean severalRiskFactors,
                                           String comment,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment2 = new PrenatalRiskAssessment2();
        prenatalRiskAssessment2.severalRiskFactors = severalRiskFactors;
        prenatalRiskAssessment2.comment = comment;

        prenatalRiskAssessment2.setAuthor(author);
    }
    public static class PrenatalRiskAssessment2 extends RevisionGroup {
        private Boolean severalRiskFactors;
        private String comment; // String

        public Boolean getSeveralRiskFactors() {
            return severalRiskFactors;
        }

        public String getComment() {
            return comment;
        }
    }

    private PrenatalRiskAssessment3 prenatalRiskAssessment3 = null;
    public PrenatalRiskAssessment3 getPrenatalRiskAssessment3() {
        return prenatalRiskAssessment3;
    }
    /**
     * Keeps the two dates as given and converts only the screening status, through
     * CDALowHighValueSet. The dates and the status are independent, so a status can be present
     * without any date.
     */
    public void setPrenatalRiskAssessment3(OffsetDateTime doubleTest,
                                           OffsetDateTime firstTrimesterUltrasoundScanOfFetus,
                                           String downsScreeningStatus,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment3 = new PrenatalRiskAssessment3();
        prenatalRiskAssessment3.doubleTest = doubleTest; // Javadato (11120-4[59041-2]) 1 trim/dobbelttest
        prenatalRiskAssessment3.firstTrimesterUltrasoundScanOfFetus = firstTrimesterUltrasoundScanOfFetus; // Javadato (11819-0[46795-0]) 1 trim ultrasound m NT
        prenatalRiskAssessment3.downsScreeningStatus = CDALowHighValueSet.byCode(downsScreeningStatus); // 276075007

        prenatalRiskAssessment3.setAuthor(author);
    }
    /**
     * Fields are written only by setPrenatalRiskAssessment3. There are no setters, so callers read
     * the group back through the getters only.
     */
    public static class PrenatalRiskAssessment3 extends RevisionGroup {
        private OffsetDateTime doubleTest; // Javadato (11120-4[59041-2]) 1 trim/dobbelttest
        private OffsetDateTime firstTrimesterUltrasoundScanOfFetus; // Javadato (11819-0[46795-0]) 1 trim ultrasound m NT
        private CDALowHighValueSet downsScreeningStatus; // 276075007

        public OffsetDateTime getDoubleTest() {
            return doubleTest;
        }

        public OffsetDateTime getFirstTrimesterUltrasoundScanOfFetus() {
            return firstTrimesterUltrasoundScanOfFetus;
        }

        public CDALowHighValueSet getDownsScreeningStatus() {
            return downsScreeningStatus;
        }
    }

    private PrenatalRiskAssessment4 prenatalRiskAssessment4 = null;
    public PrenatalRiskAssessment4 getPrenatalRiskAssessment4() {
        return prenatalRiskAssessment4;
    }
    /**
     * A group with a single date plus its author, kept apart from the third group that holds the
     * first-trimester date.
     */
    public void setPrenatalRiskAssessment4(OffsetDateTime secondTrimesterUltrasoundScanOfFetus,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment4 = new PrenatalRiskAssessment4();
        prenatalRiskAssessment4.secondTrimesterUltrasoundScanOfFetus = secondTrimesterUltrasoundScanOfFetus; // Javadato (18177-6[11641-0]) Dato for 2. trimester ultralyd fosteret

        prenatalRiskAssessment4.setAuthor(author);
    }
    public static class PrenatalRiskAssessment4 extends RevisionGroup {
        private OffsetDateTime secondTrimesterUltrasoundScanOfFetus; // Javadato (18177-6[11641-0]) Dato for 2. trimester ultralyd fosteret

        public OffsetDateTime getSecondTrimesterUltrasoundScanOfFetus() {
            return secondTrimesterUltrasoundScanOfFetus;
        }
    }

    private PrenatalRiskAssessment5 prenatalRiskAssessment5 = null;
    public PrenatalRiskAssessment5 getPrenatalRiskAssessment5() {
        return prenatalRiskAssessment5;
    }
    /**
     * The date and the free-text result are stored as given. Neither depends on the other.
     */
    public void setPrenatalRiskAssessment5(OffsetDateTime placentalBiopsiDate,
                                           String placentalBiopsiResult,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment5 = new PrenatalRiskAssessment5();
        prenatalRiskAssessment5.placentalBiopsiDate = placentalBiopsiDate; // Javadato (20721-8[93085-0]) Dato for forløsning mulighed for Chorionbiopsi
        prenatalRiskAssessment5.placentalBiopsiResult = placentalBiopsiResult; // String oid

        prenatalRiskAssessment5.setAuthor(author);
    }
    public static class PrenatalRiskAssessment5 extends RevisionGroup {
        private OffsetDateTime placentalBiopsiDate; // Javadato (20721-8[93085-0]) Dato for forløsning mulighed for Chorionbiopsi
        private String placentalBiopsiResult; // String oid

        public OffsetDateTime getPlacentalBiopsiDate() {
            return placentalBiopsiDate;
        }

        public String getPlacentalBiopsiResult() {
            return placentalBiopsiResult;
        }
    }

    private PrenatalRiskAssessment6 prenatalRiskAssessment6 = null;
    public PrenatalRiskAssessment6 getPrenatalRiskAssessment6() {
        return prenatalRiskAssessment6;
    }
    /**
     * Follows the same shape as setPrenatalRiskAssessment5: one date, one free-text result, and
     * the author.
     */
    public void setPrenatalRiskAssessment6(OffsetDateTime antenatalAmniocentesisDate,
                                           String antenatalAmniocentesisResult,
                                           POCDMT000040Author author) {
        prenatalRiskAssessment6 = new PrenatalRiskAssessment6();
        prenatalRiskAssessment6.antenatalAmniocentesisDate = antenatalAmniocentesisDate; // Javadato (11764-3[59133-9]) Dato for forløsnings mulighed for amniocentese
        prenatalRiskAssessment6.antenatalAmniocentesisResult = antenatalAmniocentesisResult; // String oid

        prenatalRiskAssessment6.setAuthor(author);
    }
    public static class PrenatalRiskAssessment6 extends RevisionGroup {
        private OffsetDateTime antenatalAmniocentesisDate; // Javadato (11764-3[59133-9]) Dato for forløsnings mulighed for amniocentese
        private String antenatalAmniocentesisResult; // String oid

        public OffsetDateTime getAntenatalAmniocentesisDate() {
            return antenatalAmniocentesisDate;
        }

        public String getAntenatalAmniocentesisResult() {
            return antenatalAmniocentesisResult;
        }
    }

    private AntiD antiD = null;
    public AntiD getAntiD() {
        return antiD;
    }
    /**
     * The answer arrives as a code string and is turned into a CDAYesNoValueSet entry rather than
     * a Boolean. The date is stored regardless of that answer, so a date can exist alongside any
     * answer.
     */
    public void setAntiD(String antiDString,
                         OffsetDateTime antiDDate,
                         POCDMT000040Author author) {
        antiD = new AntiD();
        antiD.antiD = CDAYesNoValueSet.byCode(antiDString); // Kodeværk_statement (oid)
        antiD.antiDDate = antiDDate; // Javadato (22607-0[93085-0]) Dato for forløsnings mulighed for anti-d ordineret (Anti-D profylakse ordineret)

        antiD.setAuthor(author);
    }
    /**
     * The inner field has the same name as the outer antiD field, so outer code reaches the answer
     * through getAntiD on this group.
     */
    public static class AntiD extends RevisionGroup {
        private CDAYesNoValueSet antiD; // Kodeværk_statement (oid)
        private OffsetDateTime antiDDate; // Javadato (22607-0[93085-0]) Dato for forløsnings mulighed for anti-d ordineret (Anti-D profylakse ordineret)

        public CDAYesNoValueSet getAntiD() {
            return antiD;
        }

        public OffsetDateTime getAntiDDate() {
            return antiDDate;
        }
    }

    private WorkEnvironmentImpact workEnvironmentImpact = null;
    public WorkEnvironmentImpact getWorkEnvironmentImpact() {
        return workEnvironmentImpact;
    }
    /**
     * Takes 19 arguments. The four exposure kinds (ergonomic, chemical, biological, other) each
     * pass a primitive flag, a free text and a Period. Flags cannot be null and are false when no
     * evaluation was made, and text and Period are stored whatever the flag says. For example,
     * hasChemicalEval false with chemical text present keeps both values.
     */
    public void setWorkEnvironmentImpact(String typeOfJobMother,
                                         String numberOfHoursWorkedPerWeekValue,
                                         String numberOfHoursWorkedPerWeekUnit,
                                         String typeOfJobPartner,
                                         boolean hasErgonomicalEval,
                                         String workEnvironmentErgonomicalImpact,
                                         Period workEnvironmentErgonomicalPeriod,
                                         boolean hasChemicalEval,
                                         String workEnvironmentChemicalImpact,
                                         Period workEnvironmentChemicalPeriod,
                                         boolean hasBiologicalEval,
                                         String workEnvironmentBiologicalImpact,
                                         Period workEnvironmentBiologicalPeriod,
                                         boolean hasOtherEval,
                                         String workEnvironmentOtherImpact,
                                         Period workEnvironmentOtherPeriod,
                                         String occupationalHealthDepartmentReferralCode,
                                         String antenatalSickLeave,
                                         POCDMT000040Author author) {
        workEnvironmentImpact = new WorkEnvironmentImpact();
        workEnvironmentImpact.typeOfJobMother = typeOfJobMother;
        // The weekly hours stay text inside a ValueAndUnit and are not parsed into a number.
        workEnvironmentImpact.numberOfHoursWorkedPerWeek = new ValueAndUnit(numberOfHoursWorkedPerWeekValue, numberOfHoursWorkedPerWeekUnit);
        workEnvironmentImpact.typeOfJobPartner = typeOfJobPartner;
        workEnvironmentImpact.hasErgonomicalEval = hasErgonomicalEval;
        workEnvironmentImpact.workEnvironmentErgonomicalImpact = workEnvironmentErgonomicalImpact;
        workEnvironmentImpact.workEnvironmentErgonomicalPeriod = workEnvironmentErgonomicalPeriod;
        workEnvironmentImpact.hasChemicalEval = hasChemicalEval;
        workEnvironmentImpact.workEnvironmentChemicalImpact = workEnvironmentChemicalImpact;
        workEnvironmentImpact.workEnvironmentChemicalPeriod = workEnvironmentChemicalPeriod;
        workEnvironmentImpact.hasBiologicalEval = hasBiologicalEval;
        workEnvironmentImpact.workEnvironmentBiologicalImpact = workEnvironmentBiologicalImpact;
        workEnvironmentImpact.workEnvironmentBiologicalPeriod = workEnvironmentBiologicalPeriod;
        workEnvironmentImpact.hasOtherEval = hasOtherEval;
        workEnvironmentImpact.workEnvironmentOtherImpact = workEnvironmentOtherImpact;
        workEnvironmentImpact.workEnvironmentOtherPeriod = workEnvironmentOtherPeriod;
        // Presence test: any non-null referral code gives true and null gives false, so the
        // Boolean field is never null after this setter.
        workEnvironmentImpact.occupationalHealthDepartmentReferral = occupationalHealthDepartmentReferralCode != null; // 103693007 Arbejdsmedicinsk klinik

        // Maps the sick leave code through CDAAbsenceType. How a null or unknown code is
        // represented depends on that type's byCode.
        workEnvironmentImpact.antenatalSickLeave = CDAAbsenceType.byCode(antenatalSickLeave); // 536001 Sygemelding Kodeværk (oid) / 32911000 Orlov (oid)

        workEnvironmentImpact.setAuthor(author);
    }
    /**
     * Fields are written only by setWorkEnvironmentImpact. The four primitive flags default to
     * false and are read through hasX methods instead of getters.
     */
    public static class WorkEnvironmentImpact extends RevisionGroup {
        private String typeOfJobMother; // String dtext (oid)
        private ValueAndUnit numberOfHoursWorkedPerWeek; // SNOMED CT (401668003_udt_moda)
        private String typeOfJobPartner; // String part_dtxt (oid)
        private boolean hasErgonomicalEval; // Arbejdsmiljø bedømmelse - ergonomisk
        private String workEnvironmentErgonomicalImpact; // String ergo (oid)
        private Period workEnvironmentErgonomicalPeriod; // String ergo periode (oid)
        private boolean hasChemicalEval; // 366086006_kemisk påv arbejdssituation
        private String workEnvironmentChemicalImpact; // String kemi (oid)
        private Period workEnvironmentChemicalPeriod; // String kemi periode (oid)
        private boolean hasBiologicalEval; // 372567008_biologi påv arbejdssituation
        private String workEnvironmentBiologicalImpact; // String biologi (oid)
        private Period workEnvironmentBiologicalPeriod; // String biologi priode (oid)
        private boolean hasOtherEval; // 55495007_anden påvirkning af arbejdssituation
        private String workEnvironmentOtherImpact; // String anden (oid)
        private Period workEnvironmentOtherPeriod; // String anden periode (oid)
        private Boolean occupationalHealthDepartmentReferral; // 103693007 Arbejdsmedicinsk klinik
        private CDAAbsenceType antenatalSickLeave; // 536001 Sygemelding Kodeværk (oid) / 32911000 Orlov (oid)

        public String getTypeOfJobMother() {
            return typeOfJobMother;
        }

        public ValueAndUnit getNumberOfHoursWorkedPerWeek() {
            return numberOfHoursWorkedPerWeek;
        }

        public String getTypeOfJobPartner() {
            return typeOfJobPartner;
        }

        public boolean hasErgonomicalEval() {
            return hasErgonomicalEval;
        }

        public String getWorkEnvironmentErgonomicalImpact() {
            return workEnvironmentErgonomicalImpact;
        }

        public Period getWorkEnvironmentErgonomicalPeriod() {
            return workEnvironmentErgonomicalPeriod;
        }

        public boolean hasChemicalEval() {
            return hasChemicalEval;
        }

        public String getWorkEnvironmentChemicalImpact() {
            return workEnvironmentChemicalImpact;
        }

        public Period getWorkEnvironmentChemicalPeriod() {
            return workEnvironmentChemicalPeriod;
        }

        public boolean hasBiologicalEval() {
            return hasBiologicalEval;
        }

        public String getWorkEnvironmentBiologicalImpact() {
            return workEnvironmentBiologicalImpact;
        }

        public Period getWorkEnvironmentBiologicalPeriod() {
            return workEnvironmentBiologicalPeriod;
        }

        public boolean hasOtherEval() {
            return hasOtherEval;
        }

        public String getWorkEnvironmentOtherImpact() {
            return workEnvironmentOtherImpact;
        }

        public Period getWorkEnvironmentOtherPeriod() {
            return workEnvironmentOtherPeriod;
        }

        /**
         * Returns a Boolean wrapper, but the setter always assigns true or false, so the result is
         * null only for a group that has not been filled.
         */
        public Boolean isOccupationalHealthDepartmentReferral() {
            return occupationalHealthDepartmentReferral;
        }

        public CDAAbsenceType getAntenatalSickLeave() {
            return antenatalSickLeave;
        }
    }

    private Allergies allergies = null;
    public Allergies getAllergies() {
        return allergies;
    }
    /**
     * The disorders stay free text, and only the disposition strength is converted through
     * CDAAllergicDispositionStrengthValueSet.
     */
    public void setAllergies(String allergicDisorders,
                             String allergicDispositionCode,
                             POCDMT000040Author author) {
        allergies = new Allergies();
        allergies.allergicDisorders = allergicDisorders; // String oid
        allergies.allergicDisposition = CDAAllergicDispositionStrengthValueSet.byCode(allergicDispositionCode); // SNOMED CT (401181000_dsp_al)
        allergies.setAuthor(author);
    }
    public static class Allergies extends RevisionGroup {
        private String allergicDisorders; // String oid
        private CDAAllergicDispositionStrengthValueSet allergicDisposition; // SNOMED CT (401181000_dsp_al)

        public String getAllergicDisorders() {
            return allergicDisorders;
        }

        public CDAAllergicDispositionStrengthValueSet getAllergicDisposition() {
            return allergicDisposition;
        }
    }

    /**
     * Seven screening fields share the AntenatalScreening type: hepatitis B, HIV, syphilis,
     * chlamydia, gonorrhea, streptococcus and hemoglobinopathy. Each has its own setter that
     * builds a new instance from a code, a date and an author.
     */
    private AntenatalScreening antenatalHepatitisBScreening = null;
    public AntenatalScreening getAntenatalHepatitisBScreening() {
        return antenatalHepatitisBScreening;
    }
    /**
     * Everything is done in the AntenatalScreening constructor, which maps the code and stores the
     * date and author. Calling the setter again replaces the screening.
     */
    public void setAntenatalHepatitisBScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalHepatitisBScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalHIVScreening = null;
    public AntenatalScreening getAntenatalHIVScreening() {
        return antenatalHIVScreening;
    }
    public void setAntenatalHIVScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalHIVScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalSyphilisScreening = null;
    public AntenatalScreening getAntenatalSyphilisScreening() {
        return antenatalSyphilisScreening;
    }
    public void setAntenatalSyphilisScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalSyphilisScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalChlamydiaScreening = null;
    public AntenatalScreening getAntenatalChlamydiaScreening() {
        return antenatalChlamydiaScreening;
    }
    public void setAntenatalChlamydiaScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalChlamydiaScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalGonorrheaScreening = null;
    public AntenatalScreening getAntenatalGonorrheaScreening() {
        return antenatalGonorrheaScreening;
    }
    public void setAntenatalGonorrheaScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalGonorrheaScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalStreptococcusScreening = null;
    public AntenatalScreening getAntenatalStreptococcusScreening() {
        return antenatalStreptococcusScreening;
    }
    public void setAntenatalStreptococcusScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalStreptococcusScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalHemoglobinopathyScreening = null;
    public AntenatalScreening getAntenatalHemoglobinopathyScreening() {
        return antenatalHemoglobinopathyScreening;
    }
    public void setAntenatalHemoglobinopathyScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
        antenatalHemoglobinopathyScreening = new AntenatalScreening(code, date, author);
    }

    /**
     * Read through getMotherRhesustypeScreening but written through setMotherRhesustype. The two
     * names differ, so search for both when tracing this field.
     */
    private RhesusTypeScreening motherRhesustypeScreening = null;
    public RhesusTypeScreening getMotherRhesustypeScreening() {
        return motherRhesustypeScreening;
    }
    /**
     * Passes only a code and an author. RhesusTypeScreening has no date, unlike the antenatal
     * screenings.
     */
    public void setMotherRhesustype(String rhesusTypeCode, POCDMT000040Author author) {
        motherRhesustypeScreening = new RhesusTypeScreening(rhesusTypeCode, author);
    }
    /**
     * The value is final and is set once in the constructor. The author is written straight into
     * the inherited field.
     */
    public static class RhesusTypeScreening extends RevisionGroup {
        private final CDARhesusDValueSet value;

        public RhesusTypeScreening(String code, POCDMT000040Author author) {
            this.value = CDARhesusDValueSet.byCode(code);
            this.author = author;
        }

        public CDARhesusDValueSet getScreeningResult() {
            return value;
        }
    }

    private YesNoScreening motherBloodtypeTakenScreening = null;
    public YesNoScreening getMotherBloodtypeTakenScreening() {
        return motherBloodtypeTakenScreening;
    }
    /**
     * Passes null as the date, so getScreeningDate on this group always returns null. Only the
     * yes/no code and the author are meaningful here.
     */
    public void setMotherBloodtypeTaken(String bloodtypeTakenCode, POCDMT000040Author author) {
        motherBloodtypeTakenScreening = new YesNoScreening(bloodtypeTakenCode, null, author);
    }

    private AntibodyScreening motherAntibodyScreening = null;
    /**
     * The getter name puts Mother last, while the field and setter put it first.
     */
    public AntibodyScreening getAntibodyScreeningMother() {
        return motherAntibodyScreening;
    }
    /**
     * The second constructor argument is null, so the antibody code is the only one that reaches
     * the lookup.
     */
    public void setMotherAntibodyScreening(String irregularAntibodiesCode, POCDMT000040Author author) {
        motherAntibodyScreening = new AntibodyScreening(irregularAntibodiesCode, null, author);
    }
    /**
     * Stores a single final CDARhesusAntibodyValueSet entry and gets its author through the
     * constructor, like the other screening classes.
     */
    public static class AntibodyScreening extends RevisionGroup {
        private final CDARhesusAntibodyValueSet value;

        public AntibodyScreening(String antibodyScreeningCode,
                                 String antenatalScreeningInterpretationCode,
                                 POCDMT000040Author author) {
            // The antibody code wins whenever it is non-null, and the interpretation code is used
            // only as a fallback. setMotherAntibodyScreening passes null as the fallback, so only
            // the first code reaches byCode from here.
            String code = antibodyScreeningCode != null ? antibodyScreeningCode : antenatalScreeningInterpretationCode;
            this.value = CDARhesusAntibodyValueSet.byCode(code);
            this.author = author;
        }

        public CDARhesusAntibodyValueSet getScreeningResult() {
            return value;
        }
    }

    private ChildRhesustypeAndAntibodyScreening childRhesustypeAndAntibodyScreening = null;
    public ChildRhesustypeAndAntibodyScreening getChildRhesustypeAndAntibodyScreening() {
        return childRhesustypeAndAntibodyScreening;
    }
    /**
     * Keeps the child's rhesus D type and antibody result in one group with one author. Each code
     * goes through its own value set, and there is no fallback between them, unlike
     * AntibodyScreening.
     */
    public void setChildRhesustypeAndAntibodyScreening(String rhesusDTypeCode, String antibodiesCode, POCDMT000040Author author) {
        childRhesustypeAndAntibodyScreening = new ChildRhesustypeAndAntibodyScreening();
        childRhesustypeAndAntibodyScreening.rhesusDType = CDARhesusDValueSet.byCode(rhesusDTypeCode);
        childRhesustypeAndAntibodyScreening.antibodies = CDARhesusAntibodyValueSet.byCode(antibodiesCode);
        childRhesustypeAndAntibodyScreening.setAuthor(author);
    }
    public static class ChildRhesustypeAndAntibodyScreening extends RevisionGroup {
        private CDARhesusDValueSet rhesusDType; // Kodeværk_Rhesus_d_type (oid)
        private CDARhesusAntibodyValueSet antibodies; // Kodeværk_Color_uspecf (oid)

        public CDARhesusDValueSet getRhesusDType() {
            return rhesusDType;
        }

        public CDARhesusAntibodyValueSet getAntibodies() {
            return antibodies;
        }
    }
    
    /**
     * The field name leaves out Diabetes, while its getter and setter include it.
     */
    private ValueAndUnitScreening screeningWeek18_20 = null;
    public ValueAndUnitScreening getDiabetesScreeningWeek18_20() {
        return screeningWeek18_20;
    }
    /**
     * Builds an empty ValueAndUnitScreening and fills its fields directly from this outer method.
     * The result value and unit stay text, and the date is stored as given.
     */
    public void setDiabetesScreeningWeek18_20(OffsetDateTime screeningDate,
                                              String screeningResultValue,
                                              String screeningResultUnit,
                                              POCDMT000040Author author) {
        screeningWeek18_20 = new ValueAndUnitScreening();
        screeningWeek18_20.date = screeningDate; // Javadato (11768-4[33740-7]) Dato for graviditet diabetes test udført mellem uge 18-20
        screeningWeek18_20.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit); // SNOMED CT (256550008_uge_20)

        screeningWeek18_20.setAuthor(author);
    }
    /**
     * Shared by four groups: the week 18 to 20 and week 28 to 30 screenings, glycosuria and
     * vitamin D intake. Its fields are not final and are written by the outer setters, because it
     * has no constructor with arguments.
     */
    public static class ValueAndUnitScreening extends RevisionGroup {
        private OffsetDateTime date; // Javadato
        private ValueAndUnit screeningResult; // SNOMED CT (256550008_uge_20)

        public OffsetDateTime getDate() {
            return date;
        }

        public ValueAndUnit getScreeningResult() {
            return screeningResult;
        }
    }

    private ValueAndUnitScreening screeningWeek28_30 = null;
    public ValueAndUnitScreening getDiabetesScreeningWeek28_30() {
        return screeningWeek28_30;
    }
    /**
     * Same steps as the week 18 to 20 setter, but it writes its own field, so both screenings can
     * exist side by side with different authors.
     */
    public void setDiabetesScreeningWeek28_30(OffsetDateTime screeningDate,
                                              String screeningResultValue,
                                              String screeningResultUnit,
                                              POCDMT000040Author author) {
        screeningWeek28_30 = new ValueAndUnitScreening();
        screeningWeek28_30.date = screeningDate; // Javadato (18196-6[14048-8]) Dato for graviditet diabetes test udført mellem uge 28-30
        screeningWeek28_30.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit); // SNOMED CT (256550008_uge_30)

        screeningWeek28_30.setAuthor(author);
    }

    private ValueAndUnitScreening screeningGlycosuria = null;
    public ValueAndUnitScreening getDiabetesScreeningGlycosuria() {
        return screeningGlycosuria;
    }
    /**
     * Reuses ValueAndUnitScreening, so the glycosuria result is also a raw value and unit pair and
     * not a coded entry.
     */
    public void setDiabetesScreeningGlycosuria(OffsetDateTime screeningDate,
                                              String screeningResultValue,
                                              String screeningResultUnit,
                                              POCDMT000040Author author) {
        screeningGlycosuria = new ValueAndUnitScreening();
        screeningGlycosuria.date = screeningDate; // Javadato (18196-6[14048-8]) Dato for Glykosuri screening ordineret mellem uge 12-20
        screeningGlycosuria.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit); // SNOMED CT (118226005_glykosuri)

        screeningGlycosuria.setAuthor(author);
    }

    private ValueAndUnitScreening vitaminDConsumption = null;
    public ValueAndUnitScreening getVitaminDConsumption() {
        return vitaminDConsumption;
    }
    /**
     * Vitamin D intake is stored in the same date, value and unit shape as the diabetes
     * screenings. Nothing is parsed.
     */
    public void setVitaminDConsumption(OffsetDateTime screeningDate,
                                              String screeningResultValue,
                                              String screeningResultUnit,
                                              POCDMT000040Author author) {
        vitaminDConsumption = new ValueAndUnitScreening();
        vitaminDConsumption.date = screeningDate; // Javadato (43066-5[32173-9]) Dato for forbrug af 10ug D-vitamin/dgn
        vitaminDConsumption.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit); // SNOMED CT (425072002_Vit_D)

        vitaminDConsumption.setAuthor(author);
    }

    private YesNoScreening mrsa = null;
    public YesNoScreening getMRSA() {
        return mrsa;
    }
    /**
     * The YesNoScreening constructor takes the code first and the date second, the reverse of this
     * method's parameter order, so the arguments are swapped on purpose when passed on.
     */
    public void setMRSA(OffsetDateTime screeningDate, String screeningResultValue, POCDMT000040Author author) {
        mrsa = new YesNoScreening(screeningResultValue, screeningDate, author);
        mrsa.setAuthor(author);
    }
    
    /**
     * Used both for the blood type taken answer, which has no date, and for MRSA, which has one.
     * The date is non-final but has no setter, so it is fixed once constructed.
     */
    public static class YesNoScreening extends RevisionGroup {
        private OffsetDateTime date; // Javadato
        private final CDAYesNoValueSet value;

        public YesNoScreening(String value, OffsetDateTime date, POCDMT000040Author author) {
            this.value = CDAYesNoValueSet.byCode(value);
            this.date = date;
            this.author = author;
        }

        public OffsetDateTime getScreeningDate() {
            return date;
        }

        public CDAYesNoValueSet getScreeningResult() {
            return value;
        }
    }

    private Medicine medicine;
    public Medicine getMedicine() {
        return medicine;
    }
    /**
     * Both values stay free text with no parsing or coding. A previous Medicine group is replaced.
     */
    public void setMedicine(String drugs, String naturpathicMedicines, POCDMT000040Author author) {
        medicine = new Medicine();
        medicine.drugs = drugs;
        medicine.naturpathicMedicines = naturpathicMedicines;
        medicine.setAuthor(author);
    }
    public static class Medicine extends RevisionGroup {
        private String drugs; // String oid
        private String naturpathicMedicines; // String oid

        public String getDrugs() {
            return drugs;
        }

        public String getNaturpathicMedicines() {
            return naturpathicMedicines;
        }
    }

    private MMRVaccinationStatus mMRVaccinationStatus;
    public MMRVaccinationStatus getMMRVaccinationStatus() {
        return mMRVaccinationStatus;
    }
    /**
     * The parameter has the same name as the outer field, so the this. prefix is what makes the
     * assignment reach the field. The nested group's field has that name too.
     */
    public void setmMRVaccinationStatus(String mMRVaccinationStatus, POCDMT000040Author author) {
        this.mMRVaccinationStatus = new MMRVaccinationStatus();
        this.mMRVaccinationStatus.mMRVaccinationStatus = CDAVaccinationValueSet.byCode(mMRVaccinationStatus);
        this.mMRVaccinationStatus.setAuthor(author);
    }
    public static class MMRVaccinationStatus extends RevisionGroup {
        private CDAVaccinationValueSet mMRVaccinationStatus; // Kodeværk_MMR_vaccin Oid

        public CDAVaccinationValueSet getmMRVaccinationStatus() {
            return mMRVaccinationStatus;
        }
    }

    private TobaccoUseAndExposure tobaccoUseAndExposure;
    public TobaccoUseAndExposure getTobaccoUseAndExposure() {
        return tobaccoUseAndExposure;
    }

    /**
     * Tobacco use before pregnancy uses CDATobaccoUseValueSet, while the three answers after it
     * use the yes/no value set. The cessation date is stored as given, with no check against the
     * use answers.
     */
    public void setTobaccoUseAndExposure(String useBeforePregnancy,
                                         String useDuringPregnancy,
                                         String tobaccoCessationEducation,
                                         String environmentalExposure,
                                         OffsetDateTime dateCeasedUsingTobacco,
                                         POCDMT000040Author author) {
        tobaccoUseAndExposure = new TobaccoUseAndExposure();
        tobaccoUseAndExposure.useBeforePregnancy = CDATobaccoUseValueSet.byCode(useBeforePregnancy); // kodeværk (oid)
        tobaccoUseAndExposure.useDuringPregnancy = CDAYesNoValueSet.byCode(useDuringPregnancy); // Kodeværk_statement (Oid Javaboolean)
        tobaccoUseAndExposure.tobaccoCessationEducation = CDAYesNoValueSet.byCode(tobaccoCessationEducation); // tobaksafvænning (oid / Kodeværk_ dind_tob_afv_p) Oid Javaboolean
        tobaccoUseAndExposure.environmentalExposure = CDAYesNoValueSet.byCode(environmentalExposure); // passiv rygning (Oid / Javaboolean Kodeværk_pas_rygn)
        tobaccoUseAndExposure.dateCeasedUsingTobacco = dateCeasedUsingTobacco; // Dato for forløsning mulighed for stop med rygning
        tobaccoUseAndExposure.setAuthor(author);
    }
    
    /**
     * The fields are package-private rather than private, so code in the same package can also
     * read or write them directly, bypassing the setter.
     */
    public static class TobaccoUseAndExposure extends RevisionGroup {
        CDATobaccoUseValueSet useBeforePregnancy; // kodeværk (oid) SNOMED CT
        CDAYesNoValueSet useDuringPregnancy; // Kodeværk_statement (Oid Javaboolean )
        CDAYesNoValueSet tobaccoCessationEducation;; // tobaksafvænning (oid / Kodeværk_ dind_tob_afv_p) Oid Javaboolean
        CDAYesNoValueSet environmentalExposure; // passiv rygning (Oid / Javaboolean Kodeværk_pas_rygn)
        OffsetDateTime dateCeasedUsingTobacco; // Dato for forløsning mulighed for stop med rygning

        public CDATobaccoUseValueSet getUseBeforePregnancy() {
            return useBeforePregnancy;
        }

        public CDAYesNoValueSet getUseDuringPregnancy() {
            return useDuringPregnancy;
        }

        public CDAYesNoValueSet getTobaccoCessationEducation() {
            return tobaccoCessationEducation;
        }
        
        public CDAYesNoValueSet getEnvironmentalExposure() {
            return environmentalExposure;
        }

        public OffsetDateTime getDateCeasedUsingTobacco() {
            return dateCeasedUsingTobacco;
        }

    }

    private AlcoholDrinkingBehavior alcoholDrinkingBehavior = null;
    public AlcoholDrinkingBehavior getAlcoholDrinkingBehavior() {
        return alcoholDrinkingBehavior;
    }
    /**
     * Both weekly consumptions become ValueAndUnit pairs kept as text. The gestation week string
     * is split into a list, and tweakScore is stored unchanged as tweakPoints.
     */
    public void setAlcoholDrinkingBehavior(String weeklyAlcoholConsumptionBeforePregnancyValue,
                                           String weeklyAlcoholConsumptionBeforePregnancyUnit,
                                           String weeklyAlcoholConsumptionDuringPregnancyValue,
                                           String weeklyAlcoholConsumptionDuringPregnancyUnit,
                                           // The occurrencesOfDrinkingEpisodes types are fixed(?) values. Consistency should also be checked in the CDA
                                           String occurrencesOfDrinkingEpisodesDuringPregnancy,
                                           String gestationWeeksWithDrinkingEpisodesDuringPregnancy,
                                           String tweakScore,
                                           POCDMT000040Author author) {
        alcoholDrinkingBehavior = new AlcoholDrinkingBehavior();
        alcoholDrinkingBehavior.weeklyAlcoholConsumptionBeforePregnancy = new ValueAndUnit(
                weeklyAlcoholConsumptionBeforePregnancyValue,
                weeklyAlcoholConsumptionBeforePregnancyUnit);
        alcoholDrinkingBehavior.weeklyAlcoholConsumptionDuringPregnancy = new ValueAndUnit(
                weeklyAlcoholConsumptionDuringPregnancyValue,
                weeklyAlcoholConsumptionDuringPregnancyUnit);
        alcoholDrinkingBehavior.occurrencesOfDrinkingEpisodesDuringPregnancy = occurrencesOfDrinkingEpisodesDuringPregnancy;
        // Splits on commas and trims each part, so "12, 14 ,20" becomes the list "12", "14", "20".
        // String.split drops trailing empty parts, so "12,14," gives two entries. A null input
        // leaves the field null rather than an empty list.
        alcoholDrinkingBehavior.gestationWeeksWithDrinkingEpisodesDuringPregnancy = gestationWeeksWithDrinkingEpisodesDuringPregnancy == null ? null : Arrays.stream(gestationWeeksWithDrinkingEpisodesDuringPregnancy.split(",")).map(String::trim).collect(Collectors.toList());
        alcoholDrinkingBehavior.tweakPoints = tweakScore;
        alcoholDrinkingBehavior.setAuthor(author);
    }
    public static class AlcoholDrinkingBehavior extends RevisionGroup {
        private ValueAndUnit weeklyAlcoholConsumptionBeforePregnancy;
        private ValueAndUnit weeklyAlcoholConsumptionDuringPregnancy;
        // The occurrencesOfDrinkingEpisodes types are fixed(?) values. Consistency should also be checked in the CDA
        private String occurrencesOfDrinkingEpisodesDuringPregnancy;
        /**
         * Holds the weeks as trimmed strings, not numbers, in the order they appeared in the
         * input. Duplicates are kept.
         */
        private List<String> gestationWeeksWithDrinkingEpisodesDuringPregnancy;
        private String tweakPoints; // String tweak point note? String_Tweak_score point

        public ValueAndUnit getWeeklyAlcoholConsumptionBeforePregnancy() {
            return weeklyAlcoholConsumptionBeforePregnancy;
        }

        public ValueAndUnit getWeeklyAlcoholConsumptionDuringPregnancy() {
            return weeklyAlcoholConsumptionDuringPregnancy;
        }

        public String getOccurrencesOfDrinkingEpisodesDuringPregnancy() {
            return occurrencesOfDrinkingEpisodesDuringPregnancy;
        }

        public List<String> getGestationWeeksWithDrinkingEpisodesDuringPregnancy() {
            return gestationWeeksWithDrinkingEpisodesDuringPregnancy;
        }

        public String getTweakPoints() {
            return tweakPoints;
        }
    }

    private OtherDrugs otherDrugs = null;
    public OtherDrugs getOtherDrugs() {
        return otherDrugs;
    }
    /**
     * Copies two Boolean answers and two descriptions as given. A description is kept even when
     * its answer is false or null.
     */
    public void setOtherDrugs(Boolean usedBeforePregnancy, String beforePregnancyDescription, Boolean usedDuringPregnancy, String duringPregnancyDescription, POCDMT000040Author author) {
        otherDrugs = new OtherDrugs();
        otherDrugs.usedBeforePregnancy = usedBeforePregnancy;
        otherDrugs.beforePregnancyDescription = beforePregnancyDescription;
        otherDrugs.usedDuringPregnancy = usedDuringPregnancy;
        otherDrugs.duringPregnancyDescription = duringPregnancyDescription;
        otherDrugs.setAuthor(author);
    }
    public static class OtherDrugs extends RevisionGroup {
        private Boolean usedBeforePregnancy; // 406622004 oid Javaboolean
        private String beforePregnancyDescription; // 406622004 oid String
        private Boolean usedDuringPregnancy; // 267371003 Oid Javaboolean
        private String duringPregnancyDescription; // 267371003 Oid String

        public Boolean getUsedBeforePregnancy() {
            return usedBeforePregnancy;
        }

        public String getBeforePregnancyDescription() {
            return beforePregnancyDescription;
        }

        public Boolean getUsedDuringPregnancy() {
            return usedDuringPregnancy;
        }

        public String getDuringPregnancyDescription() {
            return duringPregnancyDescription;
        }
    }

    private DietAndExercise dietAndExercise = null;
    public DietAndExercise getDietAndExercise() {
        return dietAndExercise;
    }
    /**
     * A one-field group: the remark text plus the author.
     */
    public void setDietAndExercise(String remarks, POCDMT000040Author author) {
        dietAndExercise = new DietAndExercise();
        dietAndExercise.remarks = remarks;
        dietAndExercise.setAuthor(author);
    }
    public static class DietAndExercise extends RevisionGroup {
        private String remarks; // String Oid

        public String getRemarks() {
            return remarks;
        }
    }

    private OwnDoctor ownDoctor = null;
    public OwnDoctor getOwnDoctor() {
        return ownDoctor;
    }
    /**
     * Stores the Performer by reference. The group adds only the author next to it.
     */
    public void setOwnDoctor(Performer ownDoctor, POCDMT000040Author author) {
        this.ownDoctor = new OwnDoctor();
        this.ownDoctor.ownDoctor = ownDoctor; // Med
        this.ownDoctor.setAuthor(author);
    }
    public static class OwnDoctor extends RevisionGroup {
        private Performer ownDoctor; // Med

        public Performer getOwnDoctor() {
            return ownDoctor;
        }
    }

    private MidwifeCenter midwifeCenter = null;
    public MidwifeCenter getMidwifeCenter() {
        return midwifeCenter;
    }
    /**
     * The birth preparation answer has three states: null when no code was given, true for the one
     * matching code, and false for any other code. The consultation form goes through
     * CDAConsultationFormValueSet.
     */
    public void setMidwifeCenter(Performer midwifeCenter,
                                 String birthPreparationTeaching,
                                 String consultationForm,
                                 POCDMT000040Author author) {
        this.midwifeCenter = new MidwifeCenter();
        this.midwifeCenter.midwifeCenter = midwifeCenter; // OID
        if (birthPreparationTeaching != null) {
            // The literal is the receiver of equals, so the match is exact and case-sensitive. For
            // example, "410526009" gives true, and any other non-null string gives false.
            this.midwifeCenter.birthPreparationTeaching = "410526009".equals(birthPreparationTeaching); // OID Javaboolean 225269007
        }
        this.midwifeCenter.consultationForm = CDAConsultationFormValueSet.byCode(consultationForm); // OID Kodeværk_consultation_form
        this.midwifeCenter.setAuthor(author);
    }
    /**
     * birthPreparationTeaching is a Boolean wrapper so that a missing answer stays null and can be
     * told apart from false.
     */
    public static class MidwifeCenter extends RevisionGroup {
        private Performer midwifeCenter; // OID
        private Boolean birthPreparationTeaching; // OID Javaboolean 225269007
        private CDAConsultationFormValueSet consultationForm; // OID Kodeværk_consultation_form

        public Performer getMidwifeCenter() {
            return midwifeCenter;
        }

        public Boolean getBirthPreparationTeaching() {
            return birthPreparationTeaching;
        }

        public CDAConsultationFormValueSet getConsultationForm() {
            return consultationForm;
        }
    }

    private MidwifeConsultation midwifeConsultation = null;
    public MidwifeConsultation getMidwifeConsultation() {
        return midwifeConsultation;
    }
    /**
     * The weekday is copied as an Integer with no range check, and the location and name are
     * stored as given.
     */
    public void setMidwifeConsultation(Location wantedMidwifeConsultationLocation,
                                       Integer wantedMidwifeConsultationWeekday,
                                       String wantedMidwifeName,
                                       POCDMT000040Author author) {
        midwifeConsultation = new MidwifeConsultation();
        midwifeConsultation.wantedMidwifeConsultationLocation = wantedMidwifeConsultationLocation; // Organisationsenhed
        midwifeConsultation.wantedMidwifeConsultationWeekday = wantedMidwifeConsultationWeekday; // Ønsket jordemoder konsultationsdag OID Javaint
        midwifeConsultation.wantedMidwifeName = wantedMidwifeName; // Ønsket jordemoder navn OID String
        midwifeConsultation.setAuthor(author);
    }
    public static class MidwifeConsultation extends RevisionGroup {
        private Location wantedMidwifeConsultationLocation;
        private Integer wantedMidwifeConsultationWeekday;
        private String wantedMidwifeName;

        public Location getWantedMidwifeConsultationLocation() {
            return wantedMidwifeConsultationLocation;
        }

        public Integer getWantedMidwifeConsultationWeekday() {
            return wantedMidwifeConsultationWeekday;
        }

        public String getWantedMidwifeName() {
            return wantedMidwifeName;
        }
    }

    private WantedBirthplace wantedBirthplace = null;
    public WantedBirthplace getWantedBirthplace() {
        return wantedBirthplace;
    }
    /**
     * The location is stored by reference, and the home birth answer is converted through the
     * yes/no value set, independently of the location.
     */
    public void setWantedBirthplace(Location location, String homeBirth, POCDMT000040Author author) {
        wantedBirthplace = new WantedBirthplace();
        wantedBirthplace.location = location; // Org OID
        wantedBirthplace.homeBirth = CDAYesNoValueSet.byCode(homeBirth); // Javabool OID Kodeværk_statement
        wantedBirthplace.setAuthor(author);
    }

    public static class WantedBirthplace extends RevisionGroup {
        private Location location; // Org OID
        private CDAYesNoValueSet homeBirth; // Javabool (hjemmefS)Kodeværk_statement

        public Location getLocation() {
            return location;
        }

        public CDAYesNoValueSet getHomeBirth() {
            return homeBirth;
        }
    }

    private PlannedBirthplace plannedBirthplace = null;
    public PlannedBirthplace getPlannedBirthplace() {
        return plannedBirthplace;
    }
    /**
     * PlannedBirthplace and ChangedBirthplace each hold one Performer. Because they are separate
     * groups, both can be set at once, each with its own author.
     */
    public void setPlannedBirthplace(Performer performer, POCDMT000040Author author) {
        plannedBirthplace = new PlannedBirthplace();
        plannedBirthplace.performer = performer; // Med oid
        plannedBirthplace.setAuthor(author);
    }

    public static class PlannedBirthplace extends RevisionGroup {
        private Performer performer; // Med oid

        public Performer getPerformer() {
            return performer;
        }
    }

    private ChangedBirthplace changedBirthplace = null;
    public ChangedBirthplace getChangedBirthplace() {
        return changedBirthplace;
    }
    /**
     * Replaces any earlier changed birthplace but leaves the planned birthplace as it is.
     */
    public void setChangedBirthplace(Performer performer, POCDMT000040Author author) {
        changedBirthplace = new ChangedBirthplace();
        changedBirthplace.performer = performer; // Med oid
        changedBirthplace.setAuthor(author);
    }

    public static class ChangedBirthplace extends RevisionGroup {
        private Performer performer; // Med oid

        public Performer getPerformer() {
            return performer;
        }
    }

    private FertilityTreatment fertilityTreatment = null;
    public FertilityTreatment getFertilityTreatment() {
        return fertilityTreatment;
    }
    /**
     * Only the treatment code is mapped through CDAFertilityTreatmentValueSet. The comment stays
     * free text.
     */
    public void setFertilityTreatment(String treatment, String comment, POCDMT000040Author author) {
        fertilityTreatment = new FertilityTreatment();
        fertilityTreatment.treatment = CDAFertilityTreatmentValueSet.byCode(treatment); // behandling oid Kodeværk_tx_frugtsbr
        fertilityTreatment.comment = comment; // frugtbarhedsbehandling oid String
        
        fertilityTreatment.setAuthor(author);
    }

    public static class FertilityTreatment extends RevisionGroup {
        private CDAFertilityTreatmentValueSet treatment; // behandling oid Kodeværk_tx_frugtsbr
        private String comment; // frugtbarhedsbehandling oid String

        public CDAFertilityTreatmentValueSet getTreatment() {
            return treatment;
        }

        public String getComment() {
            return comment;
        }
    }

    private MultiplePregnancy multiplePregnancy = null;
    public MultiplePregnancy getMultiplePregnancy() {
        return multiplePregnancy;
    }
    /**
     * Parses the count with Integer.parseInt: "2" gives 2, while "two", a blank string or null
     * throw NumberFormatException, which is caught, so noOfFoetuses stays null. The author is set
     * in both cases.
     */
    public void setMultiplePregnancy(String noOfFoetuses, POCDMT000040Author author) {
        multiplePregnancy = new MultiplePregnancy();
        // Because the exception is swallowed, any value that cannot be parsed gives a group whose
        // count is null rather than stopping the whole document.
        try {
            multiplePregnancy.noOfFoetuses = Integer.parseInt(noOfFoetuses);
        }
        catch (NumberFormatException e) {

        }
        multiplePregnancy.setAuthor(author);
    }
    public static class MultiplePregnancy extends RevisionGroup {
        /**
         * An Integer wrapper, so null means the supplied count could not be parsed or was absent.
         */
        private Integer noOfFoetuses; // Javains

        public Integer getNoOfFoetuses() {
            return noOfFoetuses;
        }
    }

    private ChronicDiseases chronicDiseases = null;
    public ChronicDiseases getChronicDiseases() {
        return chronicDiseases;
    }
    /**
     * Copies eleven Booleans and one free-text field as given, so each disease flag can be true,
     * false or null. Nothing ties other to the flags.
     */
    public void setChronicDiseases(Boolean circulatory,
                                   Boolean repiratory,
                                   Boolean thyroidea,
                                   Boolean diabetes,
                                   Boolean epilepsy,
                                   Boolean psychiatricDisease,
                                   Boolean herpesGenitalis,
                                   Boolean recurrentUVI,
                                   Boolean cervicalIncision,
                                   Boolean mrsa,
                                   Boolean gbs,
                                   String other,
                                   POCDMT000040Author author) {
        chronicDiseases = new ChronicDiseases();
        chronicDiseases.circulatory = circulatory; // SNOMED CT cirkulation oid (365647005)
        chronicDiseases.repiratory = repiratory; // SNOMED CT Respirationssystemet (302504000)
        chronicDiseases.thyroidea = thyroidea; // SNOMED CT Sygdom i skjoldbruskkirtel (76097004)
        chronicDiseases.diabetes = diabetes; // SNOMED CT Diabetes (165054006)
        chronicDiseases.epilepsy = epilepsy; // SNOMED CT Epilepsi (88116004)
        chronicDiseases.psychiatricDisease = psychiatricDisease; // SNOMED CT Psykiatrisk sygdom/inst.ophold (32937008)
        chronicDiseases.herpesGenitalis = herpesGenitalis; // SNOMED CT Herpes Genitalis (76784001)
        chronicDiseases.recurrentUVI = recurrentUVI; // SNOMED CT Recidiverende UVI (197927001)
        chronicDiseases.cervicalIncision = cervicalIncision; // SNOMED CT Cervix incision/amputation/excision (29824004)
        chronicDiseases.mrsa = mrsa; // SNOMED CT MRSA (302981007)
        chronicDiseases.gbs = gbs; // SNOMED CT GBS (30970009)
        chronicDiseases.other = other; // oid String If anden is present
        
        chronicDiseases.setAuthor(author);
        
    }
    public static class ChronicDiseases extends RevisionGroup {
        private Boolean circulatory;
        private Boolean repiratory;
        private Boolean thyroidea;
        private Boolean diabetes;
        private Boolean epilepsy;
        private Boolean psychiatricDisease;
        private Boolean herpesGenitalis;
        private Boolean recurrentUVI;
        private Boolean cervicalIncision;
        private Boolean mrsa;
        private Boolean gbs;
        private String other; // If anden is present

        public Boolean getCirculatory() {
            return circulatory;
        }

        public Boolean getRepiratory() {
            return repiratory;
        }

        public Boolean getThyroidea() {
            return thyroidea;
        }

        public Boolean getDiabetes() {
            return diabetes;
        }

        public Boolean getEpilepsy() {
            return epilepsy;
        }

        public Boolean getPsychiatricDisease() {
            return psychiatricDisease;
        }

        public Boolean getHerpesGenitalis() {
            return herpesGenitalis;
        }

        public Boolean getRecurrentUVI() {
            return recurrentUVI;
        }

        public Boolean getCervicalIncision() {
            return cervicalIncision;
        }

        public Boolean getMrsa() {
            return mrsa;
        }

        public Boolean getGbs() {
            return gbs;
        }

        public String getOther() {
            return other;
        }
    }

    private PreviousTreatments previousTreatments = null;
    public PreviousTreatments getPreviousTreatments() {
        return previousTreatments;
    }
    /**
     * The parameter shares the field's name, so this. is needed to reach the outer group field.
     * The text is stored unchanged.
     */
    public void setPreviousTreatments(String previousTreatments, POCDMT000040Author author) {
        this.previousTreatments = new PreviousTreatments();
        this.previousTreatments.previousTreatments = previousTreatments; // String
        this.previousTreatments.setAuthor(author);
    }

    public static class PreviousTreatments extends RevisionGroup {
        private String previousTreatments; // String

        public String getPreviousTreatments() {
            return previousTreatments;
        }
    }

    private Healthcare healthcare = null;
    public Healthcare getHealthcare() {
        return healthcare;
    }
    /**
     * Stores the ward Performer by reference, together with the author.
     */
    public void setHealthcare(Performer ward, POCDMT000040Author author) {
        healthcare = new Healthcare();
        healthcare.ward = ward; // Med oid
        healthcare.setAuthor(author);
    }
    public static class Healthcare extends RevisionGroup {
        private Performer ward; // Med oid

        public Performer getWard() {
            return ward;
        }
    }

    private OverallAssessment overallAssessment = null;
    public OverallAssessment getOverallAssessment() {
        return overallAssessment;
    }
    /**
     * Only the assessment level is converted, through CDAAssessmentLevelValueSet. The two referral
     * needs and their reasons are copied as given, with no check that a reason is present when a
     * need is true.
     */
    public void setOverallAssessment(String assessment,
                                     String assessmentLevel,
                                     Boolean needForReferralToObstetricAssessment,
                                     String reasonForObstetricAssessment,
                                     Boolean needForReferralToSocialAndHealthAdministration,
                                     String reasonForSocialAndHealthAdministration,
                                     OffsetDateTime examinationDate,
                                     POCDMT000040Author author) {
        overallAssessment = new OverallAssessment();
        overallAssessment.assessment = assessment;
        overallAssessment.assessmentLevel = CDAAssessmentLevelValueSet.byCode(assessmentLevel); // Kodeværk_yd_vurd (oid)
        overallAssessment.needForReferralToObstetricAssessment = needForReferralToObstetricAssessment; // 397745006 Medical stated need Henvisning til obst. vurd. (oid)
        overallAssessment.reasonForObstetricAssessment = reasonForObstetricAssessment; // String vurdering (oid)
        overallAssessment.needForReferralToSocialAndHealthAdministration = needForReferralToSocialAndHealthAdministration; // 397745006 Kontakt til sagsbehandler (oid)
        overallAssessment.reasonForSocialAndHealthAdministration = reasonForSocialAndHealthAdministration; // String begrundelse (oid)
        overallAssessment.examinationDate = examinationDate; // Dato for kontakt til sagsbehandler
        
        overallAssessment.setAuthor(author);
    }
    /**
     * Fields are written only by setOverallAssessment. The examination date is independent of both
     * referral answers.
     */
    public static class OverallAssessment extends RevisionGroup {
        private String assessment; // String (oid) if type G is not represented in assessmentLevel. Should have a value!
        private CDAAssessmentLevelValueSet assessmentLevel; // Kodeværk_yd_vurd (oid)
        private Boolean needForReferralToObstetricAssessment; // 397745006 Medical stated need Henvisning til obst. vurd. (oid)
        private String reasonForObstetricAssessment; // String vurdering (oid) if needForReferral true
        private Boolean needForReferralToSocialAndHealthAdministration; // 397745006 Kontakt til sagsbehandler (oid)
        private String reasonForSocialAndHealthAdministration; // String begrundelse (oid) if needForReferral true
        private OffsetDateTime examinationDate; // Dato for kontakt til sagsbehandler (oid)

        public String getAssessment() {
            return assessment;
        }

        public CDAAssessmentLevelValueSet getAssessmentLevel() {
            return assessmentLevel;
        }

        public Boolean getNeedForReferralToObstetricAssessment() {
            return needForReferralToObstetricAssessment;
        }

        public String getReasonForObstetricAssessment() {
            return reasonForObstetricAssessment;
        }

        public Boolean getNeedForReferralToSocialAndHealthAdministration() {
            return needForReferralToSocialAndHealthAdministration;
        }

        public String getReasonForSocialAndHealthAdministration() {
            return reasonForSocialAndHealthAdministration;
        }

        public OffsetDateTime getExaminationDate() {
            return examinationDate;
        }
    }
    
    /**
     * Shared by the seven antenatal screening fields. The value is final, and the date has no
     * setter, so both are fixed once the constructor has run.
     */
    public static class AntenatalScreening extends RevisionGroup {
        private OffsetDateTime date; // Javadato
        private final CDAScreeningInterpretationExtendedValueSet value;

        /**
         * The code goes through CDAScreeningInterpretationExtendedValueSet.byCode. The date and
         * author are stored as given, so a screening can exist without a date.
         */
        public AntenatalScreening(String code, OffsetDateTime date, POCDMT000040Author author) {
            this.value = CDAScreeningInterpretationExtendedValueSet.byCode(code);
            this.date = date;
            this.author = author;
        }

        public OffsetDateTime getScreeningDate() {
            return date;
        }

        public CDAScreeningInterpretationExtendedValueSet getScreeningResult() {
            return value;
        }
    }

    /**
     * An immutable pair of strings kept exactly as received. Either part may be null, and no
     * parsing or unit conversion is done here.
     */
    public static class ValueAndUnit {
        private final String value;
        private final String unit;

        public ValueAndUnit(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
    
    /**
     * An immutable start and end pair. There is no check that start comes before end, and either
     * end may be null.
     */
    public static class Period {
        private final OffsetDateTime start;
        private final OffsetDateTime end;

        public Period(OffsetDateTime start, OffsetDateTime end) {
            this.start = start;
            this.end = end;
        }

        public OffsetDateTime getStart() {
            return start;
        }

        public OffsetDateTime getEnd() {
            return end;
        }
    }
}
