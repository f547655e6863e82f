/*
 * Holds a fixed table of identifier strings for the pieces of a maternity-card document. Each
 * constant bundles a template identifier with an optional code and an optional display title, and
 * comment headings group the constants into blocks. Each block usually opens with a section entry
 * that is followed by its organizer and observation entries. Two shorter constructors fill the
 * missing values with null before handing off to the full constructor. Callers read the values
 * only through the three getters, and since every field is final and set once per constant, the
 * table holds no mutable state and needs no call order.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

/**
 * Each constant is built once when the enum class initialises and is then shared by every caller,
 * so the values read through the getters are the same for the whole run.
 */
public enum OID {
    
    // PARTS OF THE CONTENT
    // - FULL CONTENT OF DOCUMENT
    CDA_SECTION_LEVEL_TEMPLATE("2.16.840.1.113883.10.12.201"),
    CDA_ORGANIZER("2.16.840.1.113883.10.12.305"),
    /**
     * Also identifier-only, so only getOid yields a non-null value for this entry.
     */
    MATERNITY_CARD_SECTION("1.2.208.184.17.10.6"),
    
    // - ACTION STATUS
    ACT_STATUS_SECTION("1.2.208.184.17.10.201", "Status"),
    /**
     * The three-argument form takes the identifier, then the code, then the title, in that order.
     * Swapping the last two would silently store the display text as the code, because all three
     * are plain strings and the compiler cannot tell them apart.
     */
    ACT_STATUS_OBSERVATION("1.2.208.184.17.10.167", "385641008", "Action status"),
    
    // - PREGNANCY COURSE ID 
    PREGNANCY_COURSE_SECTION("1.2.208.184.17.10.199", "Graviditetsforløb"),
    PREGNANCY_COURSE_OBSERVATION("1.2.208.184.17.10.200", "288524001", "GraviditetsforløbsID"),
    
    // - MOTHER LANGUAGE AND NATIONALITY
    LANGUAGE_SECTION("1.2.208.184.17.10.17", "Sprog"),
    TRANSLATOR_OBSERVATION("1.2.208.184.17.10.15", "445075008", "Behov for tolkebistand"),
    LANGUAGE_OBSERVATION("1.2.208.184.17.10.14", "61909002", "Sprog"),
    NATIONALITY_OBSERVATION("1.2.208.184.17.10.16", "365456003", "Nationalitet oprindelse"),
    
    // - BODY MEASURES
    BODY_MEASURES_SECTION("1.2.208.184.17.10.20", "Fysiske data"),
    /**
     * An entry with only an identifier between titled entries of the same block, so code that
     * walks a block's entries cannot assume every one has a code or a title.
     */
    BODY_MEASURES_ORGANIZER("1.2.208.184.17.10.19"),
    BODY_MASS_INDEX_OBSERVATION("1.2.208.184.17.10.22", "60621009", "BMI"),
    BODY_WEIGHT_OBSERVATION("1.2.208.184.17.10.18", "786458005", "Før graviditetsvægt"),
    BODY_HEIGHT_OBSERVATION("1.2.208.184.17.10.21", "248333004", "Højde"),
    
    // - SOCIAL CONDITIONS
    SOCIAL_CONDITIONS_SECTION("1.2.208.184.17.10.176", "Sociale forhold"),
    MARITAL_STATUS_OBSERVATION("1.2.208.184.17.10.173", "125680007", "Ægteskabelig status"),
    LIVING_STATUS_OBSERVATION("1.2.208.184.17.10.175", "4683004", "Boligforhold"),
    SUPPLEMENTARY_INFO_OBSERVATION("1.2.208.184.17.10.177", "49634009", "Diverse"),
    
    // - CHILD PARTNER
    // Barnefar, medmor
    CHILD_PARTNER_SECTION("1.2.208.184.17.10.9", "Barnefar/Medmor/Partner"),
    
    // - PREVIOUS BIRTHS
    PREVIOUS_BIRTHS_SECTION("1.2.208.184.17.10.33", "Tidligere fødsler"),
    PREVIOUS_BIRTHS_ORGANIZER("1.2.208.184.17.10.32"),
    GESTATION_LENGTH_OBSERVATION("1.2.208.184.17.10.25", "366323009", "Gestationsalder"),
    /**
     * Like the entries on the next lines, this has no code or title, while its neighbours in the
     * previous-births block carry both.
     */
    PREGNANCY_SUMMARY_OBSERVATION("1.2.208.184.17.10.27"),
    BIRTH_SUMMARY_OBSERVATION("1.2.208.184.17.10.28"),
    BIRTH_SUBJECTIVE_EXPERIENCE_OBSERVATION("1.2.208.184.17.10.29", "2858002", "Puerperal infektion (barselsfeber)"),
    PUERPERAL_SEPSIS_OBSERVATION("1.2.208.184.17.10.30"),
    BIRTH_PLACE_OBSERVATION("1.2.208.184.17.10.34", "366344009", "Fund vedr. forhold omkring fødsel"),
    PREVIOUS_CHILD_ORGANIZER("1.2.208.184.17.10.187"),
    PREGNANCY_OUTCOME_OBSERVATION("1.2.208.184.17.10.23", "302080006", "Fødselsudfald"),
    SEX_OF_BABY_OBSERVATION("1.2.208.184.17.10.24", "302081005", "Køn"),
    BIRTH_WEIGHT_OBSERVATION("1.2.208.184.17.10.26", "302081005", "Vægt"),
    CHILD_HEALTH_STATUS_OBSERVATION("1.2.208.184.17.10.31", "406221003", "Barnets nuværende tilstand"),

    // - PREVIOUS ABORTIONS
    PREVIOUS_ABORTIONS_SECTION("1.2.208.184.17.10.39", "Tidligere aborter"),
    PREVIOUS_ABORTIONS_ORGANIZER("1.2.208.184.17.10.38"),
    PREVIOUS_ABORTION_OBSERVATION("1.2.208.184.17.10.36", "363681007", "Spontan/Provokeret"),
    PREVIOUS_ABORTION_INDICATION_OBSERVATION("1.2.208.184.17.10.37"),
    
    // - ESTIMATED DATE OF DELIVERY
    EXPECTED_DATE_OF_DELIVERY_SECTION("1.2.208.184.17.10.44", "Terminsberegning"),
    EXPECTED_DATE_OF_DELIVERY_FROM_LAST_PERIOD_ORGANIZER("1.2.208.184.17.10.43"),
    LAST_PERIOD_OBSERVATION("1.2.208.184.17.10.40", "161713000", "Sidste menstruations 1. dag"),
    MENSTRUAL_CYCLE_OBSERVATION("1.2.208.184.17.10.41", "289891001", "Menstruationscyklus"),
    DATE_OF_DELIVERY_FROM_LAST_PERIOD_OBSERVATION("1.2.208.184.17.10.42", "289206005", "Termin"),
    ESTIMATED_DATE_OF_DELIVERY_REMARKS_OBSERVATION("1.2.208.184.17.10.46"),
    ESTIMATED_DATE_OF_DELIVERY_FROM_ULTRASOUND_SCAN_SECTION("1.2.208.184.17.10.179", "Terminsberegning fra ultralyd"),
    ESTIMATED_DATE_OF_DELIVERY_FROM_ULTRASOUND_SCAN_OBSERVATION("1.2.208.184.17.10.45", "738070007", "Ultralydfastsat termin"),
    
    // - ASSISTED FERTILIZATION TREATMENT
    ASSISTED_FERTILIZATION_SECTION("1.2.208.184.17.10.48", "Fertilitetsbehandling"),
    ASSISTED_FERTILITZATION_OBSERVATION("1.2.208.184.17.10.47", "63487001", "Fertilitetsbehandling"),
    
    // - PRENATAL RISK ASSESSMENT
    PRENATAL_RISK_ASSESSMENT_SECTION("1.2.208.184.17.10.62", "Prænatal risikovurdering"),
    /**
     * The six numbered risk-assessment entries carry only an identifier, unlike the titled block
     * entry above them, so their getTitle returns null.
     */
    PRENATAL_RISK_ASSESSMENT1_SECTION("1.2.208.184.17.10.54"),
    PRENATAL_RISK_ASSESSMENT2_SECTION("1.2.208.184.17.10.61"),
    PRENATAL_RISK_ASSESSMENT3_SECTION("1.2.208.184.17.10.180"),
    PRENATAL_RISK_ASSESSMENT4_SECTION("1.2.208.184.17.10.181"),
    PRENATAL_RISK_ASSESSMENT5_SECTION("1.2.208.184.17.10.182"),
    PRENATAL_RISK_ASSESSMENT6_SECTION("1.2.208.184.17.10.183"),
    /**
     * From here the block mixes observations, procedure requests and procedures, and all of them
     * use the three-argument constructor.
     */
    FAMILY_HISTORY_OBSERVATION("1.2.208.184.17.10.49", "57177007", "Familiehistorie"),
    CONSANGUINITY_OBSERVATION("1.2.208.184.17.10.50", "160475008", "Familieanamnese: konsangvinitet"),
    /**
     * This and the three scan entries that follow share one code, and pairs of them also share a
     * title. Only getOid tells them apart, so a lookup keyed on code or title would match several
     * constants.
     */
    FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST("1.2.208.184.17.10.51", "241491007", "Scanning ønskes"),
    SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST("1.2.208.184.17.10.52", "241491007", "Scanning ønskes"),
    ANTENATAL_RISK_ASSESSMENT_PROCEDURE_REQUEST("1.2.208.184.17.10.53", "713076009", "Risikovurdering ønskes"),
    SEVERAL_RISK_FACTORS_OBSERVATION("1.2.208.184.17.10.188", "199312002", "Flerfoldsgraviditet med flere risikofaktorer"),
    /**
     * Reuses the code given to SUPPLEMENTARY_INFO_OBSERVATION in the social-conditions block,
     * another case where the code alone does not identify a single constant.
     */
    SEVERAL_RISK_FACTOR_COMMENT_OBSERVATION("1.2.208.184.17.10.189", "49634009", "Bemærkning"),
    DOUBLE_TEST_PROCEDURE("1.2.208.184.17.10.55", "275834009", "Doubletest"),
    FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE("1.2.208.184.17.10.56", "241491007", "Ultralydsscanning"),
    SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE("1.2.208.184.17.10.57", "241491007", "Ultralydsscanning"),
    DOWNS_SCREENING_STATUS_OBSERVATION("1.2.208.184.17.10.58", "243832003", "Downs Syndrom sandsynlighedsvurdering"),
    PLACENTAL_BIOPSI_OBSERVATION("1.2.208.184.17.10.59", "302381002", "Moderkageprøve"),
    ANTENATAL_AMNIOCENTESIS_OBSERVATION("1.2.208.184.17.10.60", "169646002", "Fostervandsprøve"),
    
    // - WORK ENVIRONEMENT IMPACT
    // Also known as arbejdsmiljøpåvirkning during pregnancy
    WORK_ENVIRONMENT_IMPACT_SECTION("1.2.208.184.17.10.73", "Arbejdsmiljøpåvirkning"),
    TYPE_OF_JOB_MOTHER_OBSERVATION("1.2.208.184.17.10.63", "224361009", "Den gravides arbejde"),
    NUMBER_OF_HOURS_WORKED_PER_WEEK_OBSERVATION("1.2.208.184.17.10.64", "439812008", "Timer pr. uge"),
    TYPE_OF_JOB_PARTNER_OBSERVATION("1.2.208.184.17.10.66", "224361009", "Barnefars arbejde"),
    WORK_ENVIRONMENT_ERGONOMICAL_IMPACT_OBSERVATION("1.2.208.184.17.10.68", "737348000", "Ergonomisk"),
    /**
     * Codes are kept as strings, so long digit runs such as this one are stored verbatim and never
     * pass through a numeric type that could overflow.
     */
    WORK_ENVIRONMENT_CHEMICAL_IMPACT_OBSERVATION("1.2.208.184.17.10.67", "129231000119103", "Kemisk"),
    WORK_ENVIRONMENT_BIOLOGICAL_IMPACT_OBSERVATION("1.2.208.184.17.10.69", "418307001", "Biologisk"),
    WORK_ENVIRONMENT_OTHER_IMPACT_OBSERVATION("1.2.208.184.17.10.70", "418715001", "Andet"),
    OCCUPATIONAL_HEALTH_DEPARTMENT_REFERRAL("1.2.208.184.17.10.71", "306152009", "Henvist til arbejdsmedicinsk klinik"),
    ANTENATAL_SICK_LEAVE_OBSERVATION("1.2.208.184.17.10.72", "398090008", "Fravær"),
    
    // - MOTHER ALLERGIES
    ALLERGIES_SECTION("1.2.208.184.17.10.76", "Allergi"),
    ALLERGIC_DISORDERS_OBSERVATION("1.2.208.184.17.10.74", "781474001", "Den gravide er allergisk overfor"),
    ALLERGIC_DISPOSITION_OBSERVATION("1.2.208.184.17.10.75", "160469004", "Barn disponeret for allergisk sygdom"),
    
    // - CHILD SCREENING ANTIBODY
    CHILD_SCREENING_RHESUSTYPE_SECTION("1.2.208.184.17.10.88", "Barns rhesustype"),
    CHILD_SCREENING_RHESUSTYPE_OBSERVATION("1.2.208.184.17.10.202", "169673001", "Barns rhesustype"),
    CHILD_SCREENING_ANTIBODY_OBSERVATION("1.2.208.184.17.10.87", "169673001", "Antistoffer"),
    
    // - SCREENINGS
    SCREENINGS_SECTION("1.2.208.184.17.10.95", "Screeninger"),
    ANTENATAL_HEPATITIS_B_SCREENING_OBSERVATION("1.2.208.184.17.10.78", "712853001", "Hepatitis B"),
    ANTENATAL_HIV_SCREENING_OBSERVATION("1.2.208.184.17.10.77", "390786002", "HIV"),
    ANTENATAL_SYPHILIS_SCREENING_OBSERVATION("1.2.208.184.17.10.79", "169698000", "Syfilis"),
    CHLAMYDIA_SCREENING_OBSERVATION("1.2.208.184.17.10.80", "442487003", "Klamydia"),
    GONORRHEA_SCREENING_OBSERVATION("1.2.208.184.17.10.81", "399143002", "Gonoré"),
    STREPTOCOCCUS_GROUP_B_SCREENING_OBSERVATION("1.2.208.184.17.10.82", "122101000", "Gruppe B-streptokokker"),
    HEMOGLOBINOPATHY_SCREENING_OBSERVATION("1.2.208.184.17.10.83", "395059005", "Hæmoglobinopati"),
    
    // - VITAMIN D CONSUMPTION
    VITAMIN_D_CONSUMPTION_SECTION("1.2.208.184.17.10.164", "D-vitamin"),
    VITAMIN_D_CONSUMPTION_OBSERVATION("1.2.208.184.17.10.84", "83729008", "D-vitamin"),
    
    // - DIABETES SCREENINGS
    DIABETES_SCREENING_WEEK_18_20_SECTION("1.2.208.184.17.10.90", "Diabetes screening - OGTT uge 18-20"),
    /**
     * The three diabetes-screening observations share both code and title and differ only in their
     * identifier, which is what ties each to its own section entry.
     */
    DIABETES_SCREENING_WEEK_18_20_OBSERVATION("1.2.208.184.17.10.89", "171183004", "Diabetes screening"),
    DIABETES_SCREENING_WEEK_28_30_SECTION("1.2.208.184.17.10.92", "Diabetes screening - OGTT uge 28-30"), 
    DIABETES_SCREENING_WEEK_28_30_OBSERVATION("1.2.208.184.17.10.91", "171183004", "Diabetes screening"),
    /**
     * Another two-argument entry, so the section text is stored as the title and the code is null.
     */
    DIABETES_SCREENING_GLYCOSURIA_SECTION("1.2.208.184.17.10.94", "Glucosuri"), 
    DIABETES_SCREENING_GLYCOSURIA_OBSERVATION("1.2.208.184.17.10.93", "171183004", "Diabetes screening"),

    // - MRSA INOCULATION SCREENINGS
    MRSA_INOCULATION_SCREENING_SECTION("1.2.208.184.17.10.193", "MRSA"),
    /**
     * Built with two arguments, so the text is stored as the title and getCode returns null. This
     * is unlike most observation entries, which pass a code and a title.
     */
    MRSA_INOCULATION_SCREENING_OBSERVATION("1.2.208.184.17.10.194", "MRSA podning foretaget"),
    
    // - MOTHERS SCREENINGS
    MOTHER_SCREENING_BLOODTYPE_SECTION("1.2.208.184.17.10.195", "Moders blodtype"),
    MOTHER_SCREENING_BLOODTYPE_TAKEN_OBSERVATION("1.2.208.184.17.10.197", "44608003", "Moders blodtype taget"), 
    MOTHER_SCREENING_RHESUSTYPE_SECTION("1.2.208.184.17.10.196", "Moders rhesustype"),
    /**
     * Uses the full form, so both a code and a title are stored even though the related blood-type
     * section above it carries only a title.
     */
    MOTHER_SCREENING_RHESUSTYPE_OBSERVATION("1.2.208.184.17.10.198", "165745004", "Rhesus-blodtypebestemmelse"),
    MOTHER_SCREENING_ANTIBODY_SECTION("1.2.208.184.17.10.86", "Irregulære antistoffer"),
    MOTHER_SCREENING_ANTIBODY_OBSERVATION("1.2.208.184.17.10.85", "169673001", "Antistoffer"),

    // - ANTI D
    ANTI_D_SECTION("1.2.208.184.17.10.172", "Anti-D"),
    ANTI_D_OBSERVATION("1.2.208.184.17.10.171", "6466004", "Indgift af RhD-immunglobulin"),
    /**
     * Has the same code and title as the entry above, so the two differ only in their identifier.
     */
    ANTI_D_DATE_OBSERVATION("1.2.208.184.17.10.178", "6466004", "Indgift af RhD-immunglobulin"),

    // - CHRONIC DISEASES
    CHRONIC_DISEASES_SECTION("1.2.208.184.17.10.98", "Kroniske sygdomme"),
    CHRONIC_DISEASE_OF_CARDIOVASCULAR_SYSTEM_OBSERVATION("1.2.208.184.17.10.96", "128292002", "Kredsløb"),
    CHRONIC_DISEASE_OF_RESPIRATORY_SYSTEM_OBSERVATION("1.2.208.184.17.10.97", "17097001", "Luftveje"),
    CHRONIC_DISEASE_OF_THYROID_OBSERVATION("1.2.208.184.17.10.99", "14304000", "Thyroidea"),
    CHRONIC_DIABETES_OBSERVATION("1.2.208.184.17.10.100", "73211009", "Diabetes"),
    CHRONIC_EPILEPSY_OBSERVATION("1.2.208.184.17.10.101", "84757009", "Epilepsi"), 
    MENTAL_ILLNESS_OBSERVATION("1.2.208.184.17.10.102", "74732009", "Psykisk sygdom"),
    HERPES_GENITALIA_OBSERVATION("1.2.208.184.17.10.103", "427578006", "Herpes genitalis"),
    RECURRENT_CYSTITIS_OBSERVATION("1.2.208.184.17.10.104", "197853008", "Recidiverende UVI"),
    /**
     * Long code string, kept verbatim for the same reason as the work-environment entries.
     */
    HISTORY_OF_CERVICAL_CONIZATION_OBSERVATION("1.2.208.184.17.10.105", "108941000119102", "Keglesnit"),
    HISTORY_OF_MRSA_INFECTION_OBSERVATION("1.2.208.184.17.10.106", "266096002", "MRSA"),
    HISTORY_OF_GBS_INFECTION_OBSERVATION("1.2.208.184.17.10.107", "426933007", "GBS"),
    OTHER_CHRONIC_DISEASE_OBSERVATION("1.2.208.184.17.10.108", "27624003", "Andet"),

    // - MEDICINE
    MEDICINE_SECTION("1.2.208.184.17.10.111", "Medicin"),
    DRUG_OBSERVATION("1.2.208.184.17.10.109", "410684002", "Information om medicin"),
    NATURPATHIC_MEDICINE_OBSERVATION("1.2.208.184.17.10.110", "439809005", "Naturmedicin/helsekost"),

    // - MFR VACCINATION
    MFR_VACCINATION_STATUS_SECTION("1.2.208.184.17.10.113", "Vaccinationer"),
    MFR_VACCINATION_STATUS_OBSERVATION("1.2.208.184.17.10.112", "38598009", "MFR Vaccinationsstatus"),

    // - HISTORY OF PREVIOUS THERAPY
    HISTORY_OF_PREVIOUS_THERAPY_SECTION("1.2.208.184.17.10.115", "Tidligere indlæggelser/behandlinger"),
    HISTORY_OF_PREVIOUS_TREATMENT_WITH_IMPACT_ON_PREGNANCY_OBSERVATION("1.2.208.184.17.10.114", "416940007", "Tidligere anamnese med indgreb"),

    // - TOBACCO USE AND EXPOSURE
    TOBACCO_USE_AND_EXPOSURE_SECTION("1.2.208.184.17.10.125", "Tobak"),
    PREVIOUS_USE_OF_TOBACCO_OBSERVATION("1.2.208.184.17.10.118", "702975009", "Forbrug før graviditet"),
    TOBACCO_USE_OBSERVATION("1.2.208.184.17.10.117", "100801000119107", "Forbrug under graviditet"),
    EXPOSURE_TO_ENVIRONMENTAL_TOBACCO_SMOKE_OBSERVATION("1.2.208.184.17.10.119", "365980008", "Udsat for passiv rygning"),
    TOBACCO_CESSATION_EDUCATION_OSERVATION("1.2.208.184.17.10.192", "225323000", "Henvist til rygestoptilbud"),
    DATE_CEASED_USING_TOBACCO_OBSERVATION("1.2.208.184.17.10.120", "160625004", "Dato for rygeophør"),

    // - ALCOHOL DRINKING BEHAVIOR
    ALCOHOL_DRINKING_BEHAVIOR_SECTION("1.2.208.184.17.10.132", "Alkoholforbrug"),
    ALCOHOL_DRINKING_BEHAVIOR_DURING_PREGNANCY_ORGANIZER("1.2.208.184.17.10.131"),
    WEEKLY_ALCOHOL_CONSUMPTION_BEFORE_PREGNANCY_OBSERVATION("1.2.208.184.17.10.126", "228958009", "Alkoholgenstande/uge"),
    WEEKLY_ALCOHOL_CONSUMPTION_DURING_PREGNANCY_OBSERVATION("1.2.208.184.17.10.127", "228958009", "Alkoholgenstande/uge"),
    OCCURRENCES_OF_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION("1.2.208.184.17.10.128", "86933000", "Højt alkoholindtag"),
    GESTATION_WEEKS_WITH_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION("1.2.208.184.17.10.129", "228322009", "Drukperiode"),
    /**
     * Reuses the code given to EXPOSURE_TO_ENVIRONMENTAL_TOBACCO_SMOKE_OBSERVATION, so code-based
     * matching across blocks would pick up both entries.
     */
    TWEAK_SCORE_OBSERVATION("1.2.208.184.17.10.130", "365980008", "TWEAK Points"),

    // - SUBSTANCE USE
    SUBSTANCE_USE_SECTION("1.2.208.184.17.10.152", "Andre rusmidler"),
    SUBSTANCE_USE_BEFORE_PREGNANCY_OBSERVATION("1.2.208.184.17.10.150", "228366006", "Fund vedr. adfærd i relation til stofmisbrug"),
    SUBSTANCE_USE_DURING_PREGNANCY_OBSERVATION("1.2.208.184.17.10.151", "228366006", "Fund vedr. adfærd i relation til stofmisbrug"),
    
    // - DIETARY AND EXERCISE
    DIETARY_AND_EXERCISE_SECTION("1.2.208.184.17.10.134", "Kost og motion"),
    DIETARY_AND_EXERCISE_OBSERVATION("1.2.208.184.17.10.133", "250171008", "Fund ved anamnese og observation"),
    
    // - GENERAL PRACTITIONER
    GENERAL_PRACTITIONER_SECTION("1.2.208.184.17.10.139", "Praksislæge"),
    /**
     * The three general-practitioner entries after the section all use the identifier-only form,
     * so this block has no code or title beyond the section's own title.
     */
    GENERAL_PRACTITIONER_OBSERVATION("1.2.208.184.17.10.138"),
    GENERAL_PRACTITIONER_AND_SPECIALIST_PERFORMER_BODY("1.2.208.184.17.10.136"),
    OTHER_THAN_GROUP_1_INSURED_PRECONDITION("1.2.208.184.17.10.137"),

    // - DESIRED BIRTH PLACE
    DESIRED_BIRTH_PLACE_SECTION("1.2.208.184.17.10.184", "Ønsket fødested"),
    /**
     * The desired, primary and revised birth-place observations share one code and one title.
     * Their identifiers are what distinguish them.
     */
    DESIRED_BIRTH_PLACE_OBSERVATION("1.2.208.184.17.10.140", "169812000", "Fødested"),
    
    // - PRIMARY PLANNED BIRTH PLACE
    PRIMARY_PLANNED_BIRTH_PLACE_SECTION("1.2.208.184.17.10.185", "Planlagt fødested"),
    PRIMARY_PLANNED_BIRTH_PLACE_OBSERVATION("1.2.208.184.17.10.141", "169812000", "Fødested"),
    
    // - REVISED PLANNED BIRTH PLACE
    REVISED_PLANNED_BIRTH_PLACE_SECTION("1.2.208.184.17.10.143", "Ændret fødested"),
    REVISED_PLANNED_BIRTH_PLACE_OBSERVATION("1.2.208.184.17.10.142", "169812000", "Fødested"),
 
    // - MIDWIFE CLINIC
    MIDWIFE_CLINIC_SECTION("1.2.208.184.17.10.149", "Jordemodercenter"),
    ASSIGNED_MIDWIFE_CLINIC_OBSERVATION("1.2.208.184.17.10.147", "714088003", "Jordemoderydelser"),
    PARENT_CRAFT_CLASSES_OBSERVATION("1.2.208.184.17.10.148", "386235000", "Fødselsforberedelse"),
    CONSULTATION_FORM_OBSERVATION("1.2.208.184.17.10.169", "11429006", "Konsultation"),
    
    // - MIDWIFE CONSULTATION
    MIDWIFE_CONSULTATION_SECTION("1.2.208.184.17.10.186", "Jordemoderkonsultation"),
    /**
     * Shares its code with ASSIGNED_MIDWIFE_CLINIC_OBSERVATION but has a different title.
     */
    MIDWIFE_CONSULTATION_WISHES_OBSERVATION("1.2.208.184.17.10.144", "714088003", "Jordemoder konsultation"),
    
    // - POSTPARTUM NURSE
    POSTPARTUM_NURSE_SECTION("1.2.208.184.17.10.156", "Sundhedsplejen"),
    POSTPARTUM_NURSE_OBSERVATION("1.2.208.184.17.10.155", "413299005", "Sundhedsplejerske"),
    
    // - OVERALL ASSESSMENT OF PRENATAL DATA
    OVERALL_ASSESSMENT_SECTION("1.2.208.184.17.10.159", "Samlet vurdering"),
    OVERALL_ASSESSMENT_OBSERVATION("1.2.208.184.17.10.157", "366345005", "Fund vedr. prænatale data"),
    /**
     * Most entries in the overall-assessment block are not named as observations, yet they are
     * built the same way, with an identifier, code and title.
     */
    ANTENATAL_CARE_ASSESSMENT("1.2.208.184.17.10.158", "409010002", "Vurdering af svangreomsorg"),
    OBSTETRIC_ASSESSMENT_REFERRAL("1.2.208.184.17.10.162", "225886003", "Lægelig vurdering"),
    SOCIAL_SERVICES_PERINATAL("1.2.208.184.17.10.163", "409007009", "Vurdering af perinatal behandling"),
    INDICATION_FOR_PROCEDURE_OBSERVATION("1.2.208.184.17.10.161", "432678004", "Indikation for procedure"),

    // - MULTIPLE PREGNANCY
    MULTIPLE_PREGNANCY_SECTION("1.2.208.184.17.10.191", "Antal fostre"),
    /**
     * The last constant in the list. The separator that follows ends the constant list so that
     * fields and constructors can be declared.
     */
    NUMBER_OF_FETUSES_OBSERVATION("1.2.208.184.17.10.160","246435002", "Antal fostre"),

    /**
     * Java needs this semicolon before any enum body members, and the constructors and getters
     * below would not compile without it.
     */
    ;
    
    /**
     * Every constant listed above passes a literal string as its first argument, so this field is
     * non-null for all of them. No constructor checks it, however.
     */
    private final String oid;
    /**
     * Null for every constant built with one or two arguments, and the getter returns that null
     * unchanged.
     */
    private final String code;
    /**
     * Null only for constants built with one argument, since the two-argument form always supplies
     * a title.
     */
    private final String title;
    
    /**
     * Delegates with null code and title so that the three final fields are assigned in a single
     * place. Each final field must be set exactly once on every constructor path.
     */
    private OID(String oid) {
        this(oid, null, null);
    }
    
    /**
     * The single string after the identifier is treated as the title, not the code. The MRSA
     * inoculation entry relies on this, so its text ends up in getTitle and getCode returns null.
     */
    private OID(String oid, String title) {
        this(oid, null, title);
    }
    
    /**
     * Stores the three values as given, with no null or format check. Whatever a constant passes,
     * including null from the shorter constructors, is exactly what the getters later return.
     */
    private OID(String oid, String code, String title) {
        this.oid = oid;
        this.code = code;
        this.title = title;
    }

    /**
     * Returns the stored identifier. It is the only getter that is non-null for every listed
     * constant, which makes it the value that tells entries with shared codes or titles apart.
     */
    public String getOid() {
        return oid;
    }
    
    /**
     * Returns null for entries built without a code, and because several constants share a code,
     * the value cannot be mapped back to one constant.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns null only for identifier-only entries. Titles are not unique either, so it serves as
     * display text rather than a key.
     */
    public String getTitle() {
        return title;
    }

    
}
