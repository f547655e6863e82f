/*
 * Builds an HL7 CDA ClinicalDocument for a pregnancy record out of the org.hl7.v3 JAXB classes,
 * with one public factory method for each record area. createDocumentWithMandatoryParts makes the
 * document header and a structured body that holds the pregnancy-course section. Each other
 * create...Component method returns a detached component wrapping one section, and the caller
 * attaches it. Sections, organizers, observations and procedures all come from the helpers at the
 * end of the file, which stamp template ids and codes from the OID value passed in. The
 * addObservation and addProcedure overloads turn plain Java values into HL7 data types through
 * ClinicalDocumentGenerator and then append an entry. The mapper holds one ObjectFactory and one
 * ClinicalDocumentGenerator, both set up at construction, and keeps no per-document state between
 * calls.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.NullFlavor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.hl7.v3.ANY;
import org.hl7.v3.ActRelationshipHasComponent;
import org.hl7.v3.CD;
import org.hl7.v3.CR;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040Component2;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component5;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.POCDMT000040Organizer;
import org.hl7.v3.POCDMT000040Procedure;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.StatusCode;
import org.hl7.v3.XActClassDocumentEntryOrganizer;
import org.hl7.v3.XActMoodDocumentObservation;
import org.hl7.v3.XActRelationshipEntryRelationship;
import org.hl7.v3.XDocumentProcedureMood;

/**
 * Apart from the two final helper fields, every method builds fresh JAXB objects on each call and
 * returns them to the caller.
 */
public class GSRClinicalDocumentMapper {
    /**
     * Timestamp pattern handed to ClinicalDocumentGenerator: year, month, day, hour, minute and
     * second with no separators, followed by the zone offset.
     */
    private static final String DATE_TIME_FORMAT = "yyyyMMddHHmmssZ";
    /**
     * Date-only pattern handed to the same generator, for values that carry no time of day.
     */
    private static final String DATE_FORMAT = "yyyyMMdd";
    /**
     * Instants are turned into local time in this zone, both for the document creation time and
     * for the service event start, and the generator receives the zone as well.
     */
    private static final ZoneId ZONE_ID = ZoneId.of("Europe/Copenhagen");
    /**
     * Document type code, set together with the code system passed beside it when the document
     * header is built.
     */
    private static final String TYPE_CODE = "MADC";
    /**
     * Title given to createDocument for every generated document.
     */
    private static final String TITLE = "Graviditetskort";

    /**
     * Literal class and mood codes, used where the JAXB model takes plain strings instead of
     * enums: PROC for procedures, DOC for documentationOf, MPROT and EVN for the service event and
     * organizers, and OBS for observations.
     */
    private static final String PROC = "PROC";
    private static final String DOC = "DOC";
    private static final String MPROT = "MPROT";
    private static final String EVN = "EVN";
    private static final String OBS = "OBS";
    /**
     * Status text used for organizers and for the procedures and observations marked as completed.
     */
    private static final String COMPLETED = "completed";

    /**
     * Single factory for every JAXB element; the same instance is handed to
     * ClinicalDocumentGenerator, so both build from one factory.
     */
    private final ObjectFactory o = new ObjectFactory();
    /**
     * Shared builder for data types such as codes, ids, names, times and authors; it is created in
     * the constructor because it needs the factory and the format settings.
     */
    private final ClinicalDocumentGenerator common;

    public GSRClinicalDocumentMapper() {
        // Wires the generator with the two formats and the zone above; no other state is set up.
        common = new ClinicalDocumentGenerator(o, DATE_TIME_FORMAT, DATE_FORMAT, ZONE_ID);
    }

    //
    // Document
    //

    public ClinicalDocument createDocumentWithMandatoryParts(String identifier, Instant created, Integer versionNumber, String pregnancyCourseID, ServiceActor author, String personIdentifier, Name name, Address address) {
        // Creates the document shell from the id, title, local creation time and version. A null
        // created Instant gives a null time here instead of failing.
        var doc = common.createDocument(identifier, TITLE, created != null ? LocalDateTime.ofInstant(created, ZONE_ID) : null, null, versionNumber);

        // The document code is TYPE_CODE in the code system passed beside it.
        doc.setCode(common.createCode(TYPE_CODE, "2.16.840.1.113883.6.1"));
        doc.getTemplateIds().addAll(common.createIIs("2.16.840.1.113883.10.12.1", // CDA
                                                     "1.2.208.184.17.10.1"));  // D-MAD CDA

        // Recordtarget
        doc.getRecordTargets().add(common.createRecordTarget(personIdentifier, name, address));

        // Author
        doc.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(created, author));

        // The custodian is built entirely by the generator; no caller input is used.
        doc.setCustodian(common.createCustodian());
        // The service event uses the same created Instant. createDocumentatonOf passes it to
        // OffsetDateTime.ofInstant, which rejects null, so this step needs a non-null created.
        doc.getDocumentationOves().add(createDocumentatonOf(created));

        //
        // Components
        //
        doc.setComponent(createBodyComponent());
        // The body component must be set first, because this line reads it back through
        // getComponent(). The pregnancy-course section becomes the first body component, and any
        // section added to the body later follows it.
        doc.getComponent().getStructuredBody().getComponents().add(createPregnancyCourseComponent(pregnancyCourseID));

        return doc;
    }

    /**
     * Wraps an empty structured body in a COMP component with context conduction switched on.
     * Sections go into the component list of that structured body.
     */
    public POCDMT000040Component2 createBodyComponent() {
        var component = o.createPOCDMT000040Component2();
        component.setTypeCode(ActRelationshipHasComponent.COMP);
        component.setContextConductionInd(true);
        component.setStructuredBody(common.createStructuredBody());

        return component;
    }

    /**
     * Action-status section holding one observation; the String overload stores the code as ED
     * text, not as a coded value.
     */
    public POCDMT000040Component3 createActStatusComponent(String code) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.ACT_STATUS_SECTION);

        addObservation(section, OID.ACT_STATUS_OBSERVATION, code);

        component.setSection(section);

        return component;
    }

    /**
     * The pregnancy-course observation is created without a value and then receives an II built
     * from the id, so the id is carried as an identifier rather than as text.
     */
    public POCDMT000040Component3 createPregnancyCourseComponent(String pregnancyCourseId) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.PREGNANCY_COURSE_SECTION);

        var obs = addObservation(section, OID.PREGNANCY_COURSE_OBSERVATION);
        obs.getValues().add(common.II().createId(pregnancyCourseId));

        component.setSection(section);

        return component;
    }

    /**
     * Language section: a translator-needed boolean observation with the language nested under it,
     * followed by nationality and free-text observations.
     */
    public POCDMT000040Component3 createLanguageComponent(Instant updated, ServiceActor serviceActor, Boolean needsTranslator, String language, String nationality, String additionalInfo) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.LANGUAGE_SECTION);

        // The section author is built from the update time and the actor; most sections below open
        // with the same step.
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));
        // The Boolean overload wraps needsTranslator with createBoolean, and the returned
        // observation is kept so the language observation can hang off it.
        var needsTranslatorObservation = addObservation(section, OID.TRANSLATOR_OBSERVATION, needsTranslator);
        var entryRelationship = o.createPOCDMT000040EntryRelationship();

        // COMP makes the language observation a component of the translator observation instead of
        // a separate section entry.
        entryRelationship.setTypeCode(XActRelationshipEntryRelationship.COMP);

        var languageObservation = createObservation(OID.LANGUAGE_OBSERVATION);

        // The language goes in as ED text on the nested observation.
        languageObservation.getValues().add(common.createED(language));
        entryRelationship.setObservation(languageObservation);
        needsTranslatorObservation.getEntryRelationships().add(entryRelationship);

        // Nationality and the extra info are text entries added after the translator entry, so the
        // entry order is translator, nationality, supplementary info.
        addObservation(section, OID.NATIONALITY_OBSERVATION, nationality);

        addObservation(section, OID.SUPPLEMENTARY_INFO_OBSERVATION, additionalInfo);

        component.setSection(section);

        return component;
    }

    /**
     * Body measurements are grouped in one organizer, wrapped in a single section entry, that
     * holds BMI, weight and height as physical quantities.
     */
    public POCDMT000040Component3 createPhysicalDataComponent(Instant updated, ServiceActor serviceActor, Double bmi, Integer weightBeforePregnancy, Integer height) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.BODY_MEASURES_SECTION);

        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));
        var organizer = createOrganizer(OID.BODY_MEASURES_ORGANIZER);

        // BMI is a Double, so the Double overload builds its PQ; weight and height use the Integer
        // overload with kg and cm.
        addObservation(organizer, OID.BODY_MASS_INDEX_OBSERVATION, "kg/m2", bmi);
        addObservation(organizer, OID.BODY_WEIGHT_OBSERVATION, "kg", weightBeforePregnancy);
        addObservation(organizer, OID.BODY_HEIGHT_OBSERVATION, "cm", height);

        // One entry carries the organizer, which already holds its three components at this point.
        var entry = o.createPOCDMT000040Entry();
        entry.setOrganizer(organizer);
        section.getEntries().add(entry);
        component.setSection(section);

        return component;
    }

    /**
     * Social conditions: marital status and living status, each mapped to a SNOMED code with a
     * Danish display name, or to a NO_INFORMATION null flavor when the input is null.
     */
    public POCDMT000040Component3 createSocialConditionsComponent(Instant updated, ServiceActor serviceActor, MaritalStatusType maritalStatus, HousingStatusType housingStatus) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.SOCIAL_CONDITIONS_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        // One CD variable serves both observations; every branch below assigns it before it is
        // used.
        CD value;
        if (maritalStatus != null) {
            switch (maritalStatus) {
                case MARRIED: value = common.createSnomedCode("87915002", "Gift"); break;
                case SEPARATED: value = common.createSnomedCode("13184001", "Separeret"); break;
                case DIVORCED: value = common.createSnomedCode("20295000", "Skilt"); break;
                case WIDOW: value = common.createSnomedCode("33553000", "Enke"); break;
                // Any marital status other than the four named ones maps to Enlig.
                default: value = common.createSnomedCode("125681006", "Enlig");
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        // Passed as a CD, so the CD overload adds it as the observation value with no status.
        addObservation(section, OID.MARITAL_STATUS_OBSERVATION, value);

        if (housingStatus != null) {
            switch (housingStatus) {
                case COHABITAT: value = common.createSnomedCode("430618002", "Samlevende"); break;
                // Only COHABITAT maps to Samlevende; every other housing value falls back to the
                // same Enlig code used for marital status.
                default: value = common.createSnomedCode("125681006", "Enlig");
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.LIVING_STATUS_OBSERVATION, value);

        component.setSection(section);

        return component;
    }

    /**
     * Partner section: no entries, only an informant whose assigned entity carries the person
     * identifier and the name.
     */
    public POCDMT000040Component3 createFatherComponent(Instant updated, ServiceActor serviceActor, String personIdentifier, Name name) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.CHILD_PARTNER_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var informant = o.createPOCDMT000040Informant12();
        var entity = o.createPOCDMT000040AssignedEntity();
        var person = o.createPOCDMT000040Person();

        // The identifier goes under the fixed root passed with it; the format of the identifier is
        // not checked here.
        entity.getIds().add(common.II().createId("1.2.208.176.1.2", personIdentifier));
        person.getNames().add(common.PN().createPersonName(name));

        entity.setAssignedPerson(person);
        informant.setAssignedEntity(entity);
        section.getInformants().add(informant);

        component.setSection(section);

        return component;
    }

    /**
     * Previous births: one organizer per birth, each in its own section entry, with a nested
     * organizer for each child born at that birth. previousBirths is iterated directly, so it must
     * not be null; an empty list leaves the section with only its author.
     */
    public POCDMT000040Component3 createPreviousBirthsComponent(Instant updated, ServiceActor serviceActor, List<PreviousBirth> previousBirths) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.PREVIOUS_BIRTHS_SECTION);
        // Reused for every coded value inside the loop; each use assigns it first.
        CD value;

        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        // Organiser pr. PreviousBirth
        // Effectivetime = årstal fra PreviousBirth.year
        // Svangerskabslængde i fuldførte svangerskabsdage - PreviousBirth.gestationAge - Kvantitet - d
        // Graviditetsforløb - PreviousBirth.courseOfPregnancy
        // Fødselsforløb - PreviousBirth.courseOfBirth
        // Barnets og forældrenes subjektive oplevelse af fødslen - PreviousBirth.perceivedQualityOfBirth - GOOD -> Good, BAD -> Bad, ellers Normal, null -> null flavor
        // Puerperalpsykose eller -sepsis - PreviousBirth.puerperiet
        // Fødested: - PreviousBirth.placeOfBirth - Lokation
        // - fysisk adresse af fødestedet - PreviousBirth.placeOfBirth.address - Struktureret adresse
        // - Fødestedets navn - PreviousBirth.placeOfBirth.orgName - Fri tekst
        // - Fødestedets SE-nummer eller sygehus-kode - PreviousBirth.placeOfBirth.identifier - II, Root = 1.2.208.176.1.1 (SOR-oid), codeSystemName = "SOR"
        // PreviousChild hvis ikke null
        // - Svangerskabsudfald - Kode PreviousChild.stillborn === true ? Dødfødt : Levendefødt
        // - Barnets køn - Kode PreviousChild.gender === GIRL ? Girl : Boy
        // - Barnets vægt i gram - PreviousChild.weight - Kvantitet - Gram
        // - Barnets sundhedstilstand i dag - PreviousChild.currentCondition

        for (PreviousBirth birth : previousBirths) {
            // A fresh organizer for each birth. Its effective time holds only the year and is left
            // unset when the year is null.
            var organizer = createOrganizer(OID.PREVIOUS_BIRTHS_ORGANIZER);

            if (birth.getYear() != null) {
                organizer.setEffectiveTime(common.IVLTS().createYear(birth.getYear()));
            }

            // The entry is created here but receives the organizer only after all components have
            // been added.
            var entry = o.createPOCDMT000040Entry();
            // Gestation length is a quantity in days; the course of pregnancy and the course of
            // birth follow as separate text components.
            addObservation(organizer, OID.GESTATION_LENGTH_OBSERVATION, "d", birth.getGestationAge());
            addObservation(organizer, OID.PREGNANCY_SUMMARY_OBSERVATION, birth.getCourseOfPregnancy());
            addObservation(organizer, OID.BIRTH_SUMMARY_OBSERVATION, birth.getCourseOfBirth());

            // GOOD and BAD have their own codes, any other quality value is recorded as Normal,
            // and null becomes the null flavor.
            if (birth.getPerceivedQualityOfBirth() != null) {
                switch (birth.getPerceivedQualityOfBirth()) {
                    case GOOD: value = common.createSnomedCode("20572008", "Good"); break;
                    case BAD: value = common.createSnomedCode("556001", "Bad"); break;
                    default: value = common.createSnomedCode("17621005", "Normal"); break;
                }
            } else {
                value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
            }

            // Uses the CD overload for organizers, which is private to this class.
            addObservation(organizer, OID.BIRTH_SUBJECTIVE_EXPERIENCE_OBSERVATION, value);
            addObservation(organizer, OID.PUERPERAL_SEPSIS_OBSERVATION, birth.getPuerperiet());

            // A place of birth becomes one observation whose values are, in order, the Fødested
            // code, the structured address, the organisation name as text and the identifier. The
            // address is added when non-null; the name and identifier are added only when non-null
            // and non-empty.
            var loc = birth.getPlaceOfBirth();
            if (loc != null) {
                var obs = addObservation(organizer, OID.BIRTH_PLACE_OBSERVATION, common.createSnomedCode("169815003", "F\u00F8dested"));

                if (loc.getAddress() != null) {
                    // The two street lines go in as a list and are passed on unchanged, even when
                    // one of them is null.
                    obs.getValues().add(common.AD()
                                              .createAddress(Arrays.asList(loc.getAddress().getStreetAddressLine1(),
                                                                           loc.getAddress().getStreetAddressLine2()),
                                                             loc.getAddress().getPostalCode(),
                                                             loc.getAddress().getCity(),
                                                             loc.getAddress().getCountry())
                    );
                }

                if (loc.getOrgName() != null && !loc.getOrgName().isEmpty()) {
                    obs.getValues().add(common.createText(loc.getOrgName()));
                }

                if (loc.getIdentifier() != null && !loc.getIdentifier().isEmpty()) {
                    obs.getValues().add(common.II().createId("1.2.208.176.1.1", loc.getIdentifier(), "SOR"));
                }
            }

            // Children are optional: a null list adds no child organizers, and each listed child
            // becomes a Component4 under the birth organizer.
            if (birth.getPreviousBornChildren() != null) {
                for (PreviousBornChild child : birth.getPreviousBornChildren()) {
                    var childComponent = o.createPOCDMT000040Component4();
                    var childOrganizer = createOrganizer(OID.PREVIOUS_CHILD_ORGANIZER);

                    if (child.getStillborn() != null) {
                        // true gives Dødfødt, false gives Levendefødt, and null gives the null
                        // flavor.
                        value = child.getStillborn() ? common.createSnomedCode("237364002", "D\u00F8df\u00F8dt") : common.createSnomedCode("281050002", "Levendef\u00F8dt");
                    } else {
                        value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
                    }

                    // The StatusCode cast selects the general organizer overload with no status;
                    // the private CD overload would pass the same null status.
                    addObservation(childOrganizer, OID.PREGNANCY_OUTCOME_OBSERVATION, value, (StatusCode)null);

                    if (child.getGender() != null) {
                        // Only GIRL maps to Pige; any other non-null gender is recorded as Dreng.
                        value = child.getGender() == GenderType.GIRL ? common.createSnomedCode("169839008", "Pige") : common.createSnomedCode("169838000", "Dreng");
                    } else {
                        value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
                    }

                    addObservation(childOrganizer, OID.SEX_OF_BABY_OBSERVATION, value, (StatusCode)null);
                    // Birth weight is a quantity in grams; the child's current condition is free
                    // text.
                    addObservation(childOrganizer, OID.BIRTH_WEIGHT_OBSERVATION, "g", child.getWeight());
                    addObservation(childOrganizer, OID.CHILD_HEALTH_STATUS_OBSERVATION, child.getCurrentCondition());

                    childComponent.setOrganizer(childOrganizer);
                    organizer.getComponents().add(childComponent);
                }
            }

            entry.setOrganizer(organizer);
            section.getEntries().add(entry);
        }

        component.setSection(section);

        return component;
    }

    /**
     * Previous abortions: one organizer per abortion, with its year, the abortion type, the week
     * as gestation length in days and the indication text. The list is iterated directly and must
     * not be null.
     */
    public POCDMT000040Component3 createPreviousAbortionsComponent(Instant updated, ServiceActor serviceActor, List<PreviousAbortion> previousAbortions) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.PREVIOUS_ABORTIONS_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        // PreviousAbortion
        // Organiser
        // - Årstal - PreviousAbortion.year
        // - abort - regel. hvis provokedAbortionWeek !== null => 57797005 Provokeret abort, hvis spontaneousAbortionWeek !== null > 17369002 Spontan abort, ellers null flavor
        // - abort uge i gestationsdage provokeret eller spontan, svarende til der hvor abort er sat - PreviousAbortion.(provoked|spontaneous)AbortionWeek - PQ - d
        // - Indikation for abort - PreviousAbortion.indication - Fri tekst

        for (PreviousAbortion abortion : previousAbortions) {
            var organizer = createOrganizer(OID.PREVIOUS_ABORTIONS_ORGANIZER);
            var entry = o.createPOCDMT000040Entry();

            organizer.setEffectiveTime(common.IVLTS().createYear(abortion.getYear()));

            CD value;
            Integer week;

            // Provoked is tested first, so when both weeks are set the provoked code and week win:
            // provoked 12 and spontaneous 8 give Provokeret abort with week 12.
            if (abortion.getProvokedAbortionWeek() != null) {
                value = common.createSnomedCode("57797005", "Provokeret abort");
                week = abortion.getProvokedAbortionWeek();
            } else if (abortion.getSpontaneousAbortionWeek() != null) {
                value = common.createSnomedCode("17369002", "Spontan abort");
                week = abortion.getSpontaneousAbortionWeek();
            } else {
                // With neither week set, the code is the null flavor and week is null; the null
                // week is still passed to the quantity observation below.
                value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
                week = null;
            }

            addObservation(organizer, OID.PREVIOUS_ABORTION_OBSERVATION, value);
            // Uses the same gestation-length template as previous births, with unit d.
            addObservation(organizer, OID.GESTATION_LENGTH_OBSERVATION, "d", week);
            addObservation(organizer, OID.PREVIOUS_ABORTION_INDICATION_OBSERVATION, abortion.getIndication());

            entry.setOrganizer(organizer);
            section.getEntries().add(entry);
        }

        component.setSection(section);

        return component;
    }

    /**
     * Expected delivery date: an organizer with the last period date, the cycle range and the
     * computed term date, followed by a free-text remark placed directly in the section.
     */
    public POCDMT000040Component3 createTermCalculationComponent(Instant updated, ServiceActor serviceActor, LocalDate lastMensDate, Integer cycleMin, Integer cycleMax, LocalDate termDate, String termComment, Boolean calcCertain) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.EXPECTED_DATE_OF_DELIVERY_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));
        var entry = o.createPOCDMT000040Entry();
        var organizer = createOrganizer(OID.EXPECTED_DATE_OF_DELIVERY_FROM_LAST_PERIOD_ORGANIZER);

        addObservation(organizer, OID.LAST_PERIOD_OBSERVATION, lastMensDate);
        // The cycle minimum and maximum become one interval through the Integer-pair overload.
        addObservation(organizer, OID.MENSTRUAL_CYCLE_OBSERVATION, cycleMin, cycleMax);

        var termDateObservation = addObservation(organizer, OID.DATE_OF_DELIVERY_FROM_LAST_PERIOD_OBSERVATION, termDate);

        // The interpretation code is added only when calcCertain is set: true gives Sikker, false
        // gives Usikker, and null adds nothing.
        if (termDateObservation != null && calcCertain != null) {
            termDateObservation.getInterpretationCodes().add(calcCertain ? common.createCode("255545003", "2.16.840.1.113883.6.96", "Sikker") : common.createCode("64957009", "2.16.840.1.113883.6.96", "Usikker"));
        }

        // The organizer entry goes in before the remark, so the remark follows it in the section.
        entry.setOrganizer(organizer);
        section.getEntries().add(entry);

        addObservation(section, OID.ESTIMATED_DATE_OF_DELIVERY_REMARKS_OBSERVATION, termComment);
        component.setSection(section);

        return component;
    }

    /**
     * One date observation for the ultrasound-based term date; the LocalDate overload wraps the
     * date as a time interval.
     */
    public POCDMT000040Component3 createUltrasoundComponent(Instant updated, ServiceActor serviceActor, LocalDate ultraSoundTermDate) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.ESTIMATED_DATE_OF_DELIVERY_FROM_ULTRASOUND_SCAN_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        addObservation(section, OID.ESTIMATED_DATE_OF_DELIVERY_FROM_ULTRASOUND_SCAN_OBSERVATION, ultraSoundTermDate);

        component.setSection(section);

        return component;
    }

    /**
     * Fertility treatment: one coded observation, with an optional comment as an extra text value.
     */
    public POCDMT000040Component3 createFertilityTreatmentComponent(Instant updated, ServiceActor serviceActor, FertilityTreatmentType treatment, String comment) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.ASSISTED_FERTILIZATION_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CD value;

        if (treatment != null) {
            switch (treatment) {
                case SPONTANEOUS: value = common.createSnomedCode("5054005", "Spontan"); break;
                case OVULATION_INDUCTION_WITHOUT_IVF: value = common.createSnomedCode("61285001", "Ovulations induktion uden IVF"); break;
                case IVF: value = common.createSnomedCode("52637005", "IVF"); break;
                case ICSI: value = common.createSnomedCode("425901007", "ICSI"); break;
                case HORMONAL_STIMULATION: value = common.createSnomedCode("264094001", "Hormonstimulation"); break;
                case INSEMINATION: value = common.createSnomedCode("58533008", "Insemination"); break;
                case EGG_DONATION: value = common.createSnomedCode("90221000119106", "\u00C6gdonation"); break;
                // Any treatment type not named above becomes Ukendt; a null treatment becomes the
                // null flavor.
                default: value = common.createSnomedCode("69466000", "Ukendt");
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        var observation = addObservation(section, OID.ASSISTED_FERTILITZATION_OBSERVATION, value);
        // The comment goes after the code as a second value, and only when it is non-empty.
        if (observation != null && comment != null && !comment.isEmpty()) {
            observation.getValues().add(common.createText(comment));
        }

        component.setSection(section);

        return component;
    }

    /**
     * First risk-assessment subsection, returned as a Component5 so it can be nested under the
     * risk-assessment section. Its Boolean inputs are three-way: true adds the finding, false
     * leaves it out, and null records a null flavor.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment1(Instant updatedAssessment1,
                                                                ServiceActor serviceActorAssessment1,
                                                                String familyHistoryAssessment1,
                                                                Boolean consanguinityAssessment1,
                                                                Boolean trimester1ScanningAssessment1,
                                                                Boolean trimester2ScanningAssessment1,
                                                                Boolean riskAssessmentAssessment1) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT1_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment1, serviceActorAssessment1));
        addObservation(s, OID.FAMILY_HISTORY_OBSERVATION, familyHistoryAssessment1);

        // Created without a value; what it receives depends on consanguinityAssessment1 below.
        var consanguinityObservation = addObservation(s, OID.CONSANGUINITY_OBSERVATION);
        // true adds the Konsangvinitet code, false leaves the observation with no value, and null
        // adds the null flavor.
        if (consanguinityAssessment1 != null) {
            if (consanguinityAssessment1) {
                consanguinityObservation.getValues().add(common.createSnomedCode("842009", "Konsangvinitet"));
            }
        } else {
            consanguinityObservation.getValues().add(common.createSnomedCode(NullFlavor.NO_INFORMATION));
        }

        // A trimester scan procedure is added when its flag is true, with the trimester qualifier,
        // or null, with a null-flavor qualifier; false adds no procedure.
        CR qualifier = null;
        if (trimester1ScanningAssessment1 != null) {
            if (trimester1ScanningAssessment1) {
                qualifier = createQualifier("255246003", "1. trimester");
            }
        } else {
            qualifier = createQualifier(NullFlavor.NO_INFORMATION);
        }
        if (qualifier != null) {
            addProcedure(s, OID.FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST, qualifier);
        }

        // Reset so that a first-trimester qualifier is not carried into the second-trimester check
        // when that flag is false.
        qualifier = null;
        if (trimester2ScanningAssessment1 != null) {
            if (trimester2ScanningAssessment1) {
                qualifier = createQualifier("255247007", "2. trimester");
            }
        } else {
            qualifier = createQualifier(NullFlavor.NO_INFORMATION);
        }
        if (qualifier != null) {
            addProcedure(s, OID.SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE_REQUEST, qualifier);
        }

        // Only an explicit TRUE adds the risk-assessment procedure; false and null both add
        // nothing.
        if (Boolean.TRUE.equals(riskAssessmentAssessment1)) {
            addProcedure(s, OID.ANTENATAL_RISK_ASSESSMENT_PROCEDURE_REQUEST);
        }

        c.setSection(s);
        return c;
    }

    /**
     * Second subsection: a boolean observation and a text observation. The actor is the last
     * parameter here, unlike in the other subsection builders.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment2(Instant updatedAssessment2,
                                                                Boolean severalRiskFactors,
                                                                String severalRiskFactorComment,
                                                                ServiceActor serviceActorAssessment2) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT2_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment2, serviceActorAssessment2));
        addObservation(s, OID.SEVERAL_RISK_FACTORS_OBSERVATION, severalRiskFactors);
        addObservation(s, OID.SEVERAL_RISK_FACTOR_COMMENT_OBSERVATION, severalRiskFactorComment);

        c.setSection(s);
        return c;
    }

    /**
     * Third subsection: the double-test and first-trimester-scan procedures, each added only when
     * its date is given, then the Down's screening result.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment3(Instant updatedAssessment3,
                                                                ServiceActor serviceActorAssessment3,
                                                                LocalDate doubleTestAssessment3,
                                                                LocalDate trimester1ScanDateAssessment3,
                                                                LowHighType dsProbabilityAssessmentAssessment3
    ) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT3_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment3, serviceActorAssessment3));

        if (doubleTestAssessment3 != null) {
            addProcedure(s, OID.DOUBLE_TEST_PROCEDURE, doubleTestAssessment3);
        }

        if (trimester1ScanDateAssessment3 != null) {
            // The scan procedure carries the 1. trimester qualifier, the scan date and a completed
            // status.
            addProcedure(s, OID.FIRST_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE, createQualifier("255246003", "1. trimester"), trimester1ScanDateAssessment3, common.createCode(COMPLETED));
        }

        CD value;
        // HIGH maps to High, any other value to Low, and null to the null flavor. The observation
        // gets completed status in each of these cases.
        if (dsProbabilityAssessmentAssessment3 != null) {
            switch (dsProbabilityAssessmentAssessment3) {
                case HIGH: value = common.createSnomedCode("75540009", "High"); break;
                default: value = common.createSnomedCode("62482003", "Low");
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(s, OID.DOWNS_SCREENING_STATUS_OBSERVATION, value, common.createCode(COMPLETED));

        c.setSection(s);
        return c;
    }

    /**
     * Fourth subsection: the second-trimester scan procedure, added only when its date is given;
     * otherwise the subsection holds just its author.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment4(Instant updatedAssessment4,
                                                                ServiceActor serviceActorAssessment4,
                                                                LocalDate trimester2ScanDateAssessment4) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT4_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment4, serviceActorAssessment4));

        if (trimester2ScanDateAssessment4 != null) {
            addProcedure(s, OID.SECOND_TRIMESTER_ULTRASOUND_SCAN_OF_FETUS_PROCEDURE, createQualifier("255247007", "2. trimester"), trimester2ScanDateAssessment4, common.createCode(COMPLETED));
        }

        c.setSection(s);
        return c;
    }

    /**
     * Fifth subsection: the placental sample description as text with completed status, and the
     * sample date as the observation's effective time.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment5(Instant updatedAssessment5, ServiceActor serviceActorAssessment5, String placentaSampleDescriptionAssessment5, LocalDate placentaSampleDateAssessment5) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT5_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment5, serviceActorAssessment5));

        var placentaSampleObservation = addObservation(s, OID.PLACENTAL_BIOPSI_OBSERVATION, placentaSampleDescriptionAssessment5, common.createCode(COMPLETED));

        if (placentaSampleObservation != null) {
            // The date is applied after the observation is created, because the String/StatusCode
            // overload has no date parameter.
            placentaSampleObservation.setEffectiveTime(common.IVLTS().createIVLTS(placentaSampleDateAssessment5));
        }

        c.setSection(s);
        return c;
    }

    /**
     * Sixth subsection, built the same way as the fifth but for the amniotic fluid sample.
     */
    public POCDMT000040Component5 createPrenatalRiskAssessment6(Instant updatedAssessment6,
                                                                ServiceActor serviceActorAssessment6,
                                                                String amnioticFluidSampleDescriptionAssessment6,
                                                                LocalDate amnioticFluidSampleDateAssessment6) {
        var c = o.createPOCDMT000040Component5();
        var s = createSection(OID.PRENATAL_RISK_ASSESSMENT6_SECTION);

        s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updatedAssessment6, serviceActorAssessment6));

        var amnioticFluidObservation = addObservation(s, OID.ANTENATAL_AMNIOCENTESIS_OBSERVATION, amnioticFluidSampleDescriptionAssessment6, common.createCode(COMPLETED));

        if (amnioticFluidObservation != null) {
            amnioticFluidObservation.setEffectiveTime(common.IVLTS().createIVLTS(amnioticFluidSampleDateAssessment6));
        }

        c.setSection(s);
        return c;
    }

    /**
     * Risk-assessment section: each true flag nests the matching subsection, always in the order 1
     * to 6. The inputs of a subsection whose flag is false are not read.
     */
    public POCDMT000040Component3 createPrenatalRiskAssessment(boolean prenatalRiskAssessment1,
                                                               boolean prenatalRiskAssessment2,
                                                               boolean prenatalRiskAssessment3,
                                                               boolean prenatalRiskAssessment4,
                                                               boolean prenatalRiskAssessment5,
                                                               boolean prenatalRiskAssessment6,
                                                               Instant updatedAssessment1,
                                                               ServiceActor serviceActorAssessment1,
                                                               String familyHistoryAssessment1,
                                                               Boolean consanguinityAssessment1,
                                                               Boolean trimester1ScanningAssessment1,
                                                               Boolean trimester2ScanningAssessment1,
                                                               Boolean riskAssessmentAssessment1,
                                                               Instant updatedAssessment2,
                                                               Boolean severalRiskFactors,
                                                               String severalRiskFactorComment,
                                                               ServiceActor serviceActorAssessment2,
                                                               Instant updatedAssessment3,
                                                               ServiceActor serviceActorAssessment3,
                                                               LocalDate doubleTestAssessment3,
                                                               LocalDate trimester1ScanDateAssessment3,
                                                               LowHighType dsProbabilityAssessmentAssessment3,
                                                               Instant updatedAssessment4,
                                                               ServiceActor serviceActorAssessment4,
                                                               LocalDate trimester2ScanDateAssessment4,
                                                               Instant updatedAssessment5,
                                                               ServiceActor serviceActorAssessment5,
                                                               String placentaSampleDescriptionAssessment5,
                                                               LocalDate placentaSampleDateAssessment5,
                                                               Instant updatedAssessment6,
                                                               ServiceActor serviceActorAssessment6,
                                                               String amnioticFluidSampleDescriptionAssessment6,
                                                               LocalDate amnioticFluidSampleDateAssessment6) {
        var component = o.createPOCDMT000040Component3();
        // The outer section gets no author; each subsection carries its own.
        var section = createSection(OID.PRENATAL_RISK_ASSESSMENT_SECTION);

        if (prenatalRiskAssessment1) {
            section.getComponents().add(createPrenatalRiskAssessment1(updatedAssessment1, serviceActorAssessment1, familyHistoryAssessment1, consanguinityAssessment1, trimester1ScanningAssessment1, trimester2ScanningAssessment1, riskAssessmentAssessment1));
        }

        if (prenatalRiskAssessment2) {
            section.getComponents().add(createPrenatalRiskAssessment2(updatedAssessment2, severalRiskFactors, severalRiskFactorComment, serviceActorAssessment2));
        }

        if (prenatalRiskAssessment3) {
            section.getComponents().add(createPrenatalRiskAssessment3(updatedAssessment3, serviceActorAssessment3, doubleTestAssessment3, trimester1ScanDateAssessment3, dsProbabilityAssessmentAssessment3));
        }

        if (prenatalRiskAssessment4) {
            section.getComponents().add(createPrenatalRiskAssessment4(updatedAssessment4, serviceActorAssessment4, trimester2ScanDateAssessment4));
        }

        if (prenatalRiskAssessment5) {
            section.getComponents().add(createPrenatalRiskAssessment5(updatedAssessment5, serviceActorAssessment5, placentaSampleDescriptionAssessment5, placentaSampleDateAssessment5));
        }

        if (prenatalRiskAssessment6) {
            section.getComponents().add(createPrenatalRiskAssessment6(updatedAssessment6, serviceActorAssessment6, amnioticFluidSampleDescriptionAssessment6, amnioticFluidSampleDateAssessment6));
        }

        component.setSection(section);


        return component;
    }

    /**
     * Work environment: the mother's job and hours, the partner's job, one entry per impact type,
     * an optional referral procedure and a sick-leave observation.
     */
    public POCDMT000040Component3 createWorkEnvironmentImpactComponent(Instant updated, ServiceActor serviceActor, String occupation, Integer weeklyHours, String fatherOccupation, List<WorkingEnvironmentImpactType> workingEnvironmentImpact, LocalDate impactStartDate, LocalDate impactEndDate, String impactDescription, Boolean referredToOccupationalMedicineClinic, AbsenceType absence) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.WORK_ENVIRONMENT_IMPACT_SECTION);

        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));
        addObservation(section, OID.TYPE_OF_JOB_MOTHER_OBSERVATION, occupation);
        // Weekly hours become a quantity with unit h, through the section String/Integer overload.
        addObservation(section, OID.NUMBER_OF_HOURS_WORKED_PER_WEEK_OBSERVATION, "h", weeklyHours);
        addObservation(section, OID.TYPE_OF_JOB_PARTNER_OBSERVATION, fatherOccupation);

        // A null impact list adds no impact entries; otherwise each element of the list gets its
        // own observation.
        if (workingEnvironmentImpact != null) {
            for (WorkingEnvironmentImpactType impact : workingEnvironmentImpact) {
                var entry = o.createPOCDMT000040Entry();
                POCDMT000040Observation observation = null;

                // Each impact type selects its own template. All of them share the same start
                // date, end date and description below.
                switch (impact) {
                    case ERGONOMIC:
                        observation = createObservation(OID.WORK_ENVIRONMENT_ERGONOMICAL_IMPACT_OBSERVATION);
                        break;
                    case CHEMICAL:
                        observation = createObservation(OID.WORK_ENVIRONMENT_CHEMICAL_IMPACT_OBSERVATION);
                        break;
                    case BIOLOGICAL:
                        observation = createObservation(OID.WORK_ENVIRONMENT_BIOLOGICAL_IMPACT_OBSERVATION);
                        break;
                    case OTHER:
                        observation = createObservation(OID.WORK_ENVIRONMENT_OTHER_IMPACT_OBSERVATION);
                        break;
                }

                observation.setEffectiveTime(common.IVLTS().createIVLTS(impactStartDate, impactEndDate));
                observation.getValues().add(common.createED(impactDescription));
                entry.setObservation(observation);
                section.getEntries().add(entry);
            }
        }

        // Only an explicit TRUE adds the referral procedure.
        if (Boolean.TRUE.equals(referredToOccupationalMedicineClinic)) {
            addProcedure(section, OID.OCCUPATIONAL_HEALTH_DEPARTMENT_REFERRAL);
        }

        // The two absence types named here map to codes. For any other non-null absence the value
        // stays null, and the observation is still added with only its code and the Prænatal
        // qualifier. A null absence gives the null flavor.
        CD value = null;
        if (absence != null) {
            switch (absence) {
                case SICK_LEAVE: value = common.createSnomedCode("255619001", "Sygemelding"); break;
                case PARTIAL_SICK_LEAVE: value = common.createSnomedCode("255609007", "Delvis sygemelding"); break;
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        // Uses the general overload so the Prænatal qualifier can be attached with no status.
        addObservation(section, OID.ANTENATAL_SICK_LEAVE_OBSERVATION, value, (StatusCode) null, createQualifier("263675000", "Pr\u00e6natal"));


        component.setSection(section);

        return component;
    }

    /**
     * Allergies: a free-text allergy observation plus the child's allergy disposition.
     */
    public POCDMT000040Component3 createAllergiesComponent(Instant updated, ServiceActor serviceActor, String allergies, DispositionType childAllergyDisposition) {
        var component = o.createPOCDMT000040Component3();

        var section = createSection(OID.ALLERGIES_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));
        addObservation(section, OID.ALLERGIC_DISORDERS_OBSERVATION, allergies);


        CD value;

        // A non-null disposition gives the Disponering code with a level qualifier for NONE,
        // SINGLE or DOUBLE; any other value keeps the code without a qualifier.
        if (childAllergyDisposition != null) {
            value = common.createSnomedCode("609328004", "Disponering");
            switch (childAllergyDisposition) {
                case NONE: value.getQualifiers().add(createQualifier("260413007", "Ingen")); break;
                case SINGLE: value.getQualifiers().add(createQualifier("50607009", "Enkelt")); break;
                case DOUBLE: value.getQualifiers().add(createQualifier("1305003", "Dobbelt")); break;
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.ALLERGIC_DISPOSITION_OBSERVATION, value);

        component.setSection(section);

        return component;
    }

    /**
     * Child rhesus section, returned as a Component5 because the screenings section nests it as a
     * subsection.
     */
    public POCDMT000040Component5 createChildRhesustypeComponent(Instant updated, ServiceActor serviceActor, PositiveNegativeType childRhesusType, PositiveNegativeType antibodiesForRhNegative) {
        var component = o.createPOCDMT000040Component5();
        var section = createSection(OID.CHILD_SCREENING_RHESUSTYPE_SECTION);

        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CD value;
        if (childRhesusType != null) {
            // POSITIVE maps to Positiv and any other value to Negativ; the antibody result below
            // follows the same rule with its own pair of codes.
            value = childRhesusType == PositiveNegativeType.POSITIVE ? common.createSnomedCode("165747007", "Positiv") : common.createSnomedCode("165746003", "Negativ");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.CHILD_SCREENING_RHESUSTYPE_OBSERVATION, value);

        if (antibodiesForRhNegative != null) {
            value = antibodiesForRhNegative == PositiveNegativeType.POSITIVE ? common.createSnomedCode("165769000", "Positiv") : common.createSnomedCode("165768008", "Negativ");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.CHILD_SCREENING_ANTIBODY_OBSERVATION, value);

        component.setSection(section);

        return component;

    }

    /**
     * Screenings section: the optional child rhesus subsection first, then one item for each
     * screening with a non-null key. Some keys get their own subsection holding a valued
     * observation; the rest go straight into this section with an interpretation code.
     * screeningList must not be null.
     */
    public POCDMT000040Component3 createScreeningsComponent(boolean childRhesustype, List<Screening> screeningList, Instant childRhesustypeUpdated, ServiceActor childRhesustypeServiceActor, PositiveNegativeType childRhesusType, PositiveNegativeType childRhesustypeAntibodiesForRhNegative) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.SCREENINGS_SECTION);

        if (childRhesustype) {
            section.getComponents().add(createChildRhesustypeComponent(childRhesustypeUpdated, childRhesustypeServiceActor, childRhesusType, childRhesustypeAntibodiesForRhNegative));
        }

        for (Screening screening : screeningList) {
            // Screenings with a null key are skipped without any error.
            if (screening.getKey() != null) {
                var entry = o.createPOCDMT000040Entry();
                // observation is assigned for every key that reaches the code below; s stays null
                // for the keys whose observation goes directly into this section.
                POCDMT000040Observation observation = null;
                POCDMT000040Section s = null;

                switch (screening.getKey()) {
                    case HEPATITIS_B: observation = createObservation(OID.ANTENATAL_HEPATITIS_B_SCREENING_OBSERVATION); break;
                    case HIV: observation = createObservation(OID.ANTENATAL_HIV_SCREENING_OBSERVATION); break;
                    case SYPHILIS: observation = createObservation(OID.ANTENATAL_SYPHILIS_SCREENING_OBSERVATION); break;
                    case CHLAMYDIA: observation = createObservation(OID.CHLAMYDIA_SCREENING_OBSERVATION); break;
                    case GONORRHEA: observation = createObservation(OID.GONORRHEA_SCREENING_OBSERVATION); break;
                    case B_STREPTOCOCCI: observation = createObservation(OID.STREPTOCOCCUS_GROUP_B_SCREENING_OBSERVATION); break;
                    case HAEMOGLOBINOPATHY: observation = createObservation(OID.HEMOGLOBINOPATHY_SCREENING_OBSERVATION); break;
                    // The diabetes, glucosuria, vitamin D, mother blood type, rhesus, antibody and
                    // MRSA keys each create a subsection plus an observation; the first three also
                    // qualify the code with a trimester or Glucosuri.
                    case DIABETES_18_20: s = createSection(OID.DIABETES_SCREENING_WEEK_18_20_SECTION); observation = createObservation(OID.DIABETES_SCREENING_WEEK_18_20_OBSERVATION, createQualifier("255247007", "2. trimester")); break;
                    case DIABETES_28_30: s = createSection(OID.DIABETES_SCREENING_WEEK_28_30_SECTION); observation = createObservation(OID.DIABETES_SCREENING_WEEK_28_30_OBSERVATION, createQualifier("255248002", "3. trimester")); break;
                    case GLUCOSURIA: s = createSection(OID.DIABETES_SCREENING_GLYCOSURIA_SECTION); observation = createObservation(OID.DIABETES_SCREENING_GLYCOSURIA_OBSERVATION, createQualifier("45154002", "Glucosuri")); break;
                    case D_VITAMIN: s = createSection(OID.VITAMIN_D_CONSUMPTION_SECTION); observation = createObservation(OID.VITAMIN_D_CONSUMPTION_OBSERVATION); break;
                    case MOTHER_BLOODTYPE: s = createSection(OID.MOTHER_SCREENING_BLOODTYPE_SECTION); observation = createObservation(OID.MOTHER_SCREENING_BLOODTYPE_TAKEN_OBSERVATION); break;
                    case MOTHER_RHESUSTYPE: s = createSection(OID.MOTHER_SCREENING_RHESUSTYPE_SECTION); observation = createObservation(OID.MOTHER_SCREENING_RHESUSTYPE_OBSERVATION); break;
                    case ANTIBODIES_6_10: s = createSection(OID.MOTHER_SCREENING_ANTIBODY_SECTION); observation = createObservation(OID.MOTHER_SCREENING_ANTIBODY_OBSERVATION); break;
                    case MRSA_INOCULATION: s = createSection(OID.MRSA_INOCULATION_SCREENING_SECTION); observation = createObservation(OID.MRSA_INOCULATION_SCREENING_OBSERVATION); break;

                    // A key not listed above stops the whole build with an exception.
                    default: throw new RuntimeException("Unhandled screening type encountered");
                }

                // The screening date becomes the effective time in both shapes.
                if (screening.getDate() != null) {
                    observation.setEffectiveTime(common.IVLTS().createIVLTS(screening.getDate()));
                }

                // Subsection shape: the author goes on the subsection, and the kind of value
                // depends on the key.
                if (s != null) {
                    s.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(screening.getUpdated(), screening.getServiceActor()));

                    // An empty or null value gives the observation a NO_INFORMATION null flavor
                    // instead of a value.
                    if (screening.getValue() != null && !screening.getValue().isEmpty()) {
                        // For MRSA and blood type only the exact string YES gives Yes; anything
                        // else, lower-case yes included, gives No.
                        if (screening.getKey().equals(ScreeningType.MRSA_INOCULATION) || screening.getKey().equals(ScreeningType.MOTHER_BLOODTYPE)) {
                            observation.getValues().add(screening.getValue().equals("YES") ? common.createSnomedCode("373066001", "Yes") : common.createSnomedCode("373067005", "No"));
                        } else if (screening.getKey().equals(ScreeningType.MOTHER_RHESUSTYPE)) {
                            // Rhesus and antibody results need the exact string POSITIVE for
                            // Positiv, and anything else gives Negativ, each with its own pair of
                            // codes.
                            observation.getValues().add(screening.getValue().equals("POSITIVE") ? common.createSnomedCode("165747007", "Positiv") : common.createSnomedCode("165746003", "Negativ"));
                        } else if (screening.getKey().equals(ScreeningType.ANTIBODIES_6_10)) {
                            observation.getValues().add(screening.getValue().equals("POSITIVE") ? common.createSnomedCode("165769000", "Positiv") : common.createSnomedCode("165768008", "Negativ"));
                        } else {
                            // Diabetes, glucosuria and vitamin D values become a quantity from the
                            // screening's unit and its raw string value.
                            observation.getValues().add(common.PQ().createPQ(screening.getUnit(), screening.getValue()));
                        }
                    } else {
                        observation.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
                    }

                    // The subsection is wrapped in a Component5 and nested under the screenings
                    // section, not added as an entry.
                    var c = o.createPOCDMT000040Component5();
                    entry.setObservation(observation);
                    s.getEntries().add(entry);

                    c.setSection(s);
                    section.getComponents().add(c);
                }
                else if (observation != null) {
                    // Direct shape: the author goes on the observation itself, because there is no
                    // subsection to carry it.
                    observation.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(screening.getUpdated(), screening.getServiceActor()));

                    // Checked first because a switch on a null String throws NullPointerException.
                    if (screening.getValue() != null) {
                        switch (screening.getValue()) {
                            // POSITIVE and NEGATIVE add interpretation codes, DESELECTED and
                            // DECLINED both add the Fravalgt value, and any other string adds
                            // neither.
                            case "POSITIVE": observation.getInterpretationCodes().add(common.createCode("10828004", "2.16.840.1.113883.6.96", "Positiv")); break;
                            case "NEGATIVE": observation.getInterpretationCodes().add(common.createCode("260385009", "2.16.840.1.113883.6.96", "Negativ")); break;
                            case "DESELECTED":
                            case "DECLINED": observation.getValues().add(common.createSnomedCode("31021000119100", "Fravalgt")); break;
                        }
                    }

                    entry.setObservation(observation);
                    section.getEntries().add(entry);
                }
            }
        }

        component.setSection(section);

        return component;
    }

    /**
     * Anti-D section: a Yes, No or null-flavor observation for whether it was given, plus a date
     * observation.
     */
    public POCDMT000040Component3 createAntiDComponent(Instant  updated, ServiceActor serviceActor, Boolean antiDGiven, LocalDate antiDDate) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.ANTI_D_SECTION);

        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CD value;
        if (antiDGiven != null) {
            value = antiDGiven ? common.createSnomedCode("373066001", "Yes") : common.createSnomedCode("373067005", "No");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.ANTI_D_OBSERVATION, value);
        addObservation(section, OID.ANTI_D_DATE_OBSERVATION, antiDDate);

        component.setSection(section);

        return component;
    }

    /**
     * Chronic diseases: one boolean observation per condition, and a text observation for any
     * other disease.
     */
    public POCDMT000040Component3 createChronicDiseasesComponent(Instant updated, ServiceActor serviceActor, Boolean circulatory, Boolean repiratory, Boolean thyroidea, Boolean diabetes, Boolean epilepsy, Boolean psychiatricDisease, Boolean herpesGenitalis, Boolean recurrentUVI, Boolean cervicalIncision, Boolean mrsa, Boolean gbs, String other) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.CHRONIC_DISEASES_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        // Each of these two qualifier objects is attached to several observation codes, so one
        // instance is shared; changing it after this point would change every code that holds it.
        var chronic = createQualifier("90734009", "Kronisk");
        var disease = createQualifier("312850006", "Sygehistorie: sygdom");

        // Each Boolean is wrapped by createBoolean; the Boolean-with-qualifiers overload is used
        // where a qualifier is passed.
        addObservation(section, OID.CHRONIC_DISEASE_OF_CARDIOVASCULAR_SYSTEM_OBSERVATION, circulatory);
        addObservation(section, OID.CHRONIC_DISEASE_OF_RESPIRATORY_SYSTEM_OBSERVATION, repiratory);
        addObservation(section, OID.CHRONIC_DISEASE_OF_THYROID_OBSERVATION, thyroidea, chronic);
        addObservation(section, OID.CHRONIC_DIABETES_OBSERVATION, diabetes);
        addObservation(section, OID.CHRONIC_EPILEPSY_OBSERVATION, epilepsy, chronic);
        addObservation(section, OID.MENTAL_ILLNESS_OBSERVATION, psychiatricDisease, chronic);
        addObservation(section, OID.HERPES_GENITALIA_OBSERVATION, herpesGenitalis);
        addObservation(section, OID.RECURRENT_CYSTITIS_OBSERVATION, recurrentUVI);
        addObservation(section, OID.HISTORY_OF_CERVICAL_CONIZATION_OBSERVATION, cervicalIncision);
        addObservation(section, OID.HISTORY_OF_MRSA_INFECTION_OBSERVATION, mrsa, disease);
        addObservation(section, OID.HISTORY_OF_GBS_INFECTION_OBSERVATION, gbs, disease);
        addObservation(section, OID.OTHER_CHRONIC_DISEASE_OBSERVATION, other);

        component.setSection(section);

        return component;
    }

    /**
     * Medication: two text observations, both with completed status; the herbal one also carries a
     * Status qualifier.
     */
    public POCDMT000040Component3 createMedicineComponent(Instant updated, ServiceActor serviceActor, String medicine, String herbalRemediesAndHealthFood) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.MEDICINE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        addObservation(section, OID.DRUG_OBSERVATION, medicine, common.createCode(COMPLETED));
        addObservation(section, OID.NATURPATHIC_MEDICINE_OBSERVATION, herbalRemediesAndHealthFood, common.createCode(COMPLETED), createQualifier("263490005", "Status"));

        component.setSection(section);

        return component;
    }

    /**
     * MFR vaccination status. The Status qualifier is added to the code only for a known status,
     * not to the null flavor.
     */
    public POCDMT000040Component3 createVaccinesComponent(Instant updated, ServiceActor serviceActor, MFRVaccineStatusType mfrVaccineStatus) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.MFR_VACCINATION_STATUS_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CD value;
        if (mfrVaccineStatus != null) {
            switch (mfrVaccineStatus) {
                case VACCINATED: value = common.createSnomedCode("373066001", "Vaccineret"); break;
                case NOT_VACCINATED: value = common.createSnomedCode("373067005", "Ikke vaccineret"); break;
                // Values other than VACCINATED and NOT_VACCINATED become Ukendt.
                default: value = common.createSnomedCode("261665006", "Ukendt");
            }
            value.getQualifiers().add(createQualifier("263490005", "Status"));
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.MFR_VACCINATION_STATUS_OBSERVATION, value);

        component.setSection(section);

        return component;
    }

    /**
     * Previous treatments: a text observation whose code carries an inverted Forårsaget af
     * qualifier, which itself holds Risikofaktorer ved graviditet as a nested qualifier.
     */
    public POCDMT000040Component3 createPreviousTreatmentsComponent(Instant updated, ServiceActor serviceActor, String previousTreatments) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.HISTORY_OF_PREVIOUS_THERAPY_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var qualifier = createQualifier("42752001", "For\u00e5rsaget af");
        // The nested qualifier is added to the qualifier's own value code, not to the observation
        // code.
        qualifier.setInverted(true);
        qualifier.getValue().getQualifiers().add(createQualifier("199312002", "Risikofaktorer ved graviditet"));

        addObservation(section, OID.HISTORY_OF_PREVIOUS_TREATMENT_WITH_IMPACT_ON_PREGNANCY_OBSERVATION, previousTreatments, common.createCode(COMPLETED), qualifier);

        component.setSection(section);

        return component;
    }

    /**
     * Tobacco: four coded observations with completed status, plus the date use stopped.
     */
    public POCDMT000040Component3 createSmokingComponent(Instant updated, ServiceActor serviceActor, SmokingType smokingBeforePregnancy, Boolean smokingDuringPregnancy, Boolean smokeStopReferral, Boolean subjectedToPassiveSmoking, LocalDate stopDate) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.TOBACCO_USE_AND_EXPOSURE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CD value;

        if (smokingBeforePregnancy != null) {
            switch (smokingBeforePregnancy) {
                case YES: value = common.createSnomedCode("373066001", "Ja"); break;
                case STOPPED_BECAUSE_OF_PREGNANCY: value = common.createSnomedCode("160617001", "Stoppet pga. graviditet"); break;
                case STOPPED_BEFORE_PREGNANCY: value = common.createSnomedCode("449369001", "Stoppet l\u00e6nge f\u00F8r graviditet"); break;
                // YES and the two stopped values have their own codes, any other non-null value
                // becomes Nej, aldrig røget, and null becomes the null flavor.
                default: value = common.createSnomedCode("373067005", "Nej, aldrig r\u00f8get"); break;
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.PREVIOUS_USE_OF_TOBACCO_OBSERVATION, value, common.createStatusCode(COMPLETED));

        // Each yes/no flag below reuses value: true gives Ja, false gives Nej, and null gives the
        // null flavor.
        if (smokingDuringPregnancy != null) {
            value = smokingDuringPregnancy ? common.createSnomedCode("373066001", "Ja") : common.createSnomedCode("373067005", "Nej");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.TOBACCO_USE_OBSERVATION, value, common.createStatusCode(COMPLETED));

        if (smokeStopReferral != null) {
            value = smokeStopReferral ? common.createSnomedCode("373066001", "Ja") : common.createSnomedCode("373067005", "Nej");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.TOBACCO_CESSATION_EDUCATION_OSERVATION, value, common.createStatusCode(COMPLETED));

        if (subjectedToPassiveSmoking != null) {
            value = subjectedToPassiveSmoking ? common.createSnomedCode("373066001", "Ja") : common.createSnomedCode("373067005", "Nej");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.EXPOSURE_TO_ENVIRONMENTAL_TOBACCO_SMOKE_OBSERVATION, value, common.createStatusCode(COMPLETED));
        // The stop date uses the LocalDate overload, so this observation has no status.
        addObservation(section, OID.DATE_CEASED_USING_TOBACCO_OBSERVATION, stopDate);
        component.setSection(section);

        return component;
    }

    /**
     * Alcohol: drinks before pregnancy directly in the section, the during-pregnancy measures in
     * an organizer, then the TWEAK score.
     */
    public POCDMT000040Component3 createAlcoholComponent(Instant updated, ServiceActor serviceActor, Boolean useBeforePregnancy, Integer drinksPerWeekBefore, Boolean useDuringPregnancy, Integer drinksPerWeekDuring, Integer noOfInstancesOver5Drinks, String pregnancyWeeks, Integer tweakPoints) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.ALCOHOL_DRINKING_BEHAVIOR_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));


        // The pregnancy qualifier object is shared by all four pregnancy observations, and the
        // during qualifier by the three organizer observations, so the same instances appear more
        // than once.
        var before = createQualifier("288556008", "F\u00F8r");
        var during = createQualifier("371881003", "Under");
        var pregnancy = createQualifier("289908002", "Graviditet");

        // Drinks per week become a quantity with unit /wk, with completed status and the before
        // and pregnancy qualifiers.
        addObservation(section, OID.WEEKLY_ALCOHOL_CONSUMPTION_BEFORE_PREGNANCY_OBSERVATION, common.PQ().createPQ("/wk", drinksPerWeekBefore), common.createCode(COMPLETED), before, pregnancy);

        var organizer = createOrganizer(OID.ALCOHOL_DRINKING_BEHAVIOR_DURING_PREGNANCY_ORGANIZER);

        addObservation(organizer, OID.WEEKLY_ALCOHOL_CONSUMPTION_DURING_PREGNANCY_OBSERVATION, common.PQ().createPQ("/wk", drinksPerWeekDuring), common.createCode(COMPLETED), during, pregnancy);
        // An Integer with qualifiers selects the INT overload; the week list, a String, selects
        // the organizer text overload.
        addObservation(organizer, OID.OCCURRENCES_OF_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION, noOfInstancesOver5Drinks, during, pregnancy);
        addObservation(organizer, OID.GESTATION_WEEKS_WITH_DRINKING_EPISODES_DURING_PREGNANCY_OBSERVATION, pregnancyWeeks, during, pregnancy);

        var entry = o.createPOCDMT000040Entry();
        entry.setOrganizer(organizer);
        section.getEntries().add(entry);

        // The TWEAK qualifier comes from the three-argument factory, which takes the code system
        // explicitly instead of using createSnomedCode.
        addObservation(section, OID.TWEAK_SCORE_OBSERVATION, common.INT().createINT(tweakPoints), common.createCode(COMPLETED), createQualifier("71937-7", "2.16.840.1.113883.6.1", "TWEAK"));

        component.setSection(section);

        return component;
    }

    /**
     * Other drugs: substance-use observations before and during pregnancy, each a description with
     * a use qualifier and, when the flag is known, a time qualifier.
     */
    public POCDMT000040Component3 createOtherDrugsComponent(Instant updated, ServiceActor serviceActor, Boolean usedBeforePregnancy, String beforePregnancyDescription, Boolean usedDuringPregnancy, String duringPregnancyDescription) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.SUBSTANCE_USE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        CR substanceUseQualifier, timeQualifier;

        // When the flag is null, the qualifier becomes a null flavor and timeQualifier is null.
        // createObservation skips null qualifiers, so no time qualifier appears.
        if (usedBeforePregnancy != null) {
            substanceUseQualifier = usedBeforePregnancy ? createQualifier("361055000", "Misbruger stoffer") : createQualifier("712542001", "Misbruger ikke stoffer");
            timeQualifier = createQualifier("288556008", "F\u00F8r");
            // The time qualifier holds Graviditet as a nested qualifier on its own value.
            timeQualifier.getValue().getQualifiers().add(createQualifier("289908002", "Graviditet"));
        } else {
            substanceUseQualifier = createQualifier(NullFlavor.NO_INFORMATION);
            timeQualifier = null;
        }

        // The description is text, and both qualifiers go on the observation code.
        addObservation(section, OID.SUBSTANCE_USE_BEFORE_PREGNANCY_OBSERVATION, beforePregnancyDescription, substanceUseQualifier, timeQualifier);

        if (usedDuringPregnancy != null) {
            substanceUseQualifier = usedDuringPregnancy ? createQualifier("361055000", "Misbruger stoffer") : createQualifier("712542001", "Misbruger ikke stoffer");
            timeQualifier = createQualifier("371881003", "Under");
            timeQualifier.getValue().getQualifiers().add(createQualifier("289908002", "Graviditet"));
        } else {
            substanceUseQualifier = createQualifier(NullFlavor.NO_INFORMATION);
            timeQualifier = null;
        }

        addObservation(section, OID.SUBSTANCE_USE_DURING_PREGNANCY_OBSERVATION, duringPregnancyDescription, substanceUseQualifier, timeQualifier);

        component.setSection(section);

        return component;
    }

    /**
     * Diet and exercise remark: a text observation with a Fortolker qualifier that nests
     * Kostindtag and Motion.
     */
    public POCDMT000040Component3 createDietAndExerciseComponent(Instant updated, ServiceActor serviceActor, String remarks) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.DIETARY_AND_EXERCISE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var qualifier = createQualifier("363714003", "Fortolker");
        qualifier.getValue().getQualifiers().add(createQualifier("364395008", "Kostindtag"));
        qualifier.getValue().getQualifiers().add(createQualifier("256235009", "Motion"));

        addObservation(section, OID.DIETARY_AND_EXERCISE_OBSERVATION, remarks, qualifier);

        component.setSection(section);

        return component;
    }

    /**
     * Own doctor: an Almen medicin observation with the doctor as performer and a precondition on
     * insurance group.
     */
    public POCDMT000040Component3 createOwnDoctorComponent(Instant updated, ServiceActor serviceActor, Performer performerOwnDoctor) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.GENERAL_PRACTITIONER_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var obs = addObservation(section, OID.GENERAL_PRACTITIONER_OBSERVATION, common.createSnomedCode("408443003", "Almen medicin"));

        obs.getPerformers().add(common.createPerformer(performerOwnDoctor));

        var precondition = o.createPOCDMT000040Precondition();
        // The precondition gets two template ids, the precondition OID first and a fixed id
        // second.
        precondition.getTemplateIds().addAll(common.createIIs(OID.OTHER_THAN_GROUP_1_INSURED_PRECONDITION.getOid(), "2.16.840.1.113883.10.12.303"));

        var criterion = o.createPOCDMT000040Criterion();
        criterion.setCode(common.createSnomedCode("419808006", "Fund vedr. sygeforsikringsproblemer"));
        // The criterion value Gruppe 1 carries an Invers qualifier.
        var value = common.createSnomedCode("258366009", "Gruppe 1");
        value.getQualifiers().add(createQualifier("255513008", "Invers"));
        criterion.setValue(value);
        precondition.setCriterion(criterion);
        obs.getPreconditions().add(precondition);

        component.setSection(section);

        return component;
    }

    /**
     * Desired birthplace: one observation coded with an Ønsket qualifier, whose values are the
     * location parts followed by the home-birth answer.
     */
    public POCDMT000040Component3 createWantedBirthPlaceComponent(Instant updated, ServiceActor serviceActor, Location wantedBirthplace, Boolean homeBirth) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.DESIRED_BIRTH_PLACE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var obs = addObservation(section, OID.DESIRED_BIRTH_PLACE_OBSERVATION, createQualifier("410526009", "\u00d8nsket"));

        if (wantedBirthplace != null) {
            if (wantedBirthplace.getAddress() != null) {
                obs.getValues().add(common.AD()
                                            .createAddress(Arrays.asList(wantedBirthplace.getAddress().getStreetAddressLine1(),
                                                                         wantedBirthplace.getAddress().getStreetAddressLine2()),
                                                           wantedBirthplace.getAddress().getPostalCode(),
                                                           wantedBirthplace.getAddress().getCity(),
                                                           wantedBirthplace.getAddress().getCountry())
                );
            }

            if (wantedBirthplace.getOrgName() != null && !wantedBirthplace.getOrgName().isEmpty()) {
                obs.getValues().add(common.createText(wantedBirthplace.getOrgName()));
            }

            if (wantedBirthplace.getIdentifier() != null && !wantedBirthplace.getIdentifier().isEmpty()) {
                obs.getValues().add(common.II().createId("1.2.208.176.1.1", wantedBirthplace.getIdentifier(), "SOR"));
            }
        } else {
            // A null location adds one text value built from null in place of the location parts.
            obs.getValues().add(common.createText(null));
        }

        // The home-birth answer is always the last value: Yes, No or the null flavor.
        CD value;
        if (homeBirth != null) {
            value = homeBirth ? common.createSnomedCode("373066001", "Yes") : common.createSnomedCode("373067005", "No");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }
        obs.getValues().add(value);

        component.setSection(section);

        return component;
    }

    /**
     * Primary planned birthplace: an observation coded with Planlagt and a nested Primær, with the
     * planned place as performer.
     */
    public POCDMT000040Component3 createPlannedBirthPlaceComponent(Instant updated, ServiceActor serviceActor, Performer plannedBirthplace) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.PRIMARY_PLANNED_BIRTH_PLACE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var qualifier = createQualifier("397943006", "Planlagt");
        qualifier.getValue().getQualifiers().add(createQualifier("63161005", "Prim\u00e6r"));

        var obs = addObservation(section, OID.PRIMARY_PLANNED_BIRTH_PLACE_OBSERVATION, qualifier);

        obs.getPerformers().add(common.createPerformer(plannedBirthplace));

        component.setSection(section);

        return component;
    }

    /**
     * Same shape as the planned birthplace, with Ændret in place of Primær.
     */
    public POCDMT000040Component3 createChangedBirthPlaceComponent(Instant updated, ServiceActor serviceActor, Performer changedBirthplace) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.REVISED_PLANNED_BIRTH_PLACE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var qualifier = createQualifier("397943006", "Planlagt");
        qualifier.getValue().getQualifiers().add(createQualifier("18307000", "\u00c6ndret"));

        var obs = addObservation(section, OID.REVISED_PLANNED_BIRTH_PLACE_OBSERVATION, qualifier);

        obs.getPerformers().add(common.createPerformer(changedBirthplace));

        component.setSection(section);

        return component;
    }

    /**
     * Midwife clinic: the assigned clinic as performer of an observation with no value, then the
     * parent-craft class and consultation form observations.
     */
    public POCDMT000040Component3 createMidwifeCenterComponent(Instant updated, ServiceActor serviceActor, Performer midwifeCenter, Boolean birthPreparationTeaching, ConsultationFormType consultationForm) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.MIDWIFE_CLINIC_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var obs = addObservation(section, OID.ASSIGNED_MIDWIFE_CLINIC_OBSERVATION);

        obs.getPerformers().add(common.createPerformer(midwifeCenter));

        CD value;
        if (birthPreparationTeaching != null) {
            value = birthPreparationTeaching ? common.createSnomedCode("410526009", "\u00d8nsket") : common.createSnomedCode("410528005", "Ikke \u00f8nsket");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.PARENT_CRAFT_CLASSES_OBSERVATION, value);

        if (consultationForm != null) {
            // GROUP maps to Gruppe and any other form to Individuel.
            value = consultationForm == ConsultationFormType.GROUP ? common.createSnomedCode("389109008", "Gruppe") : common.createSnomedCode("385435006", "Individuel");
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        addObservation(section, OID.CONSULTATION_FORM_OBSERVATION, value);

        component.setSection(section);

        return component;
    }

    /**
     * Midwife consultation wishes: one observation coded with Ønsket, whose values come in the
     * order name, location parts, weekday.
     */
    public POCDMT000040Component3 createMidwifeConsultationComponent(Instant updated, ServiceActor serviceActor, Integer wantedMidwifeConsultationWeekday, Location wantedMidwifeConsultationLocation, String wantedMidwifeName) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.MIDWIFE_CONSULTATION_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var obs = addObservation(section, OID.MIDWIFE_CONSULTATION_WISHES_OBSERVATION, createQualifier("410526009", "\u00d8nsket"));

        // A missing or empty name becomes a person name carrying the null flavor.
        if (wantedMidwifeName != null && !wantedMidwifeName.isEmpty()) {
            obs.getValues().add(common.PN().createPersonName(wantedMidwifeName));
        } else {
            obs.getValues().add(common.PN().createPersonName(NullFlavor.NO_INFORMATION));
        }

        if (wantedMidwifeConsultationLocation != null) {
            if (wantedMidwifeConsultationLocation.getAddress() != null) {
                obs.getValues().add(common.AD()
                                            .createAddress(Arrays.asList(wantedMidwifeConsultationLocation.getAddress().getStreetAddressLine1(),
                                                                         wantedMidwifeConsultationLocation.getAddress().getStreetAddressLine2()),
                                                           wantedMidwifeConsultationLocation.getAddress().getPostalCode(),
                                                           wantedMidwifeConsultationLocation.getAddress().getCity(),
                                                           wantedMidwifeConsultationLocation.getAddress().getCountry())
                );
            }

            if (wantedMidwifeConsultationLocation.getOrgName() != null && !wantedMidwifeConsultationLocation.getOrgName().isEmpty()) {
                obs.getValues().add(common.createText(wantedMidwifeConsultationLocation.getOrgName()));
            }

            if (wantedMidwifeConsultationLocation.getIdentifier() != null && !wantedMidwifeConsultationLocation.getIdentifier().isEmpty()) {
                obs.getValues().add(common.II().createId("1.2.208.176.1.1", wantedMidwifeConsultationLocation.getIdentifier(), "SOR"));
            }
        } else {
            obs.getValues().add(common.createText(null));
        }

        // The weekday is a qualifier on the Ugedage code, and that code is always added as the
        // last value.
        CD code = common.createSnomedCode("307144000", "Ugedage");

        // Null gives a null-flavor qualifier; a number outside 0 to 6 adds no qualifier at all and
        // leaves the bare Ugedage code.
        if (wantedMidwifeConsultationWeekday != null) {
            int day = wantedMidwifeConsultationWeekday;

            if (day >= 0 && day < 7) {
                // Pairs of SNOMED code and display name, Monday first
                String[] weekdays = {"307145004", "Mandag", "307146003", "Tirsdag", "307147007", "Onsdag", "307148002", "Torsdag", "307149005", "Fredag", "307150005", "L\u00F8rdag", "307151009", "S\u00F8ndag" };
                // Day n uses index 2n for the code and 2n+1 for the name. For example, day 2 gives
                // weekdays[4] "307147007" and weekdays[5] "Onsdag".
                code.getQualifiers().add(createQualifier(weekdays[2*day], weekdays[2*day+1]));
            }
        } else {
            code.getQualifiers().add(createQualifier(NullFlavor.NO_INFORMATION));
        }

        obs.getValues().add(code);


        component.setSection(section);

        return component;
    }

    /**
     * Health nurse: a performer built from the ward, with the nurse's name and phone added to its
     * assigned entity.
     */
    public POCDMT000040Component3 createHealthCareComponent(Instant updated, ServiceActor serviceActor, Performer ward, Name healthNurseName, TelecomAddress healthNursePhone) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.POSTPARTUM_NURSE_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        var obs = addObservation(section, OID.POSTPARTUM_NURSE_OBSERVATION);

        var performer = common.createPerformer(ward);

        // If the ward yields no assigned entity, one is made with a NOT_APPLICABLE id so the name
        // and telecom can be set below.
        if (performer.getAssignedEntity() == null) {
            var assignedEntity = o.createPOCDMT000040AssignedEntity();
            var id = o.createII();
            id.getNullFlavors().add(NullFlavor.NOT_APPLICABLE.getCode());
            assignedEntity.getIds().add(id);
            performer.setAssignedEntity(assignedEntity);
        }

        // setAssignedPerson replaces any person already on the assigned entity with the nurse.
        var person = o.createPOCDMT000040Person();
        person.getNames().add(common.PN().createPersonName(healthNurseName));
        performer.getAssignedEntity().setAssignedPerson(person);

        if (healthNursePhone != null) {
            // Objects.equals compares the two phone values, so two null values count as equal and
            // no number is added.
            if (ward != null && ward.getTelephoneNumber() != null && Objects.equals(ward.getTelephoneNumber().getValue(), healthNursePhone.getValue())) {
                // Do not add duplicate telephone
            } else {
                // Add the nurse's telephone number to the assigned entity
                performer.getAssignedEntity().getTelecoms().add(common.TEL().telephone(healthNursePhone.getValue(), healthNursePhone.getUse()));
            }
        }

        // If no telecom is set, set it to null-flavor
        if (performer.getAssignedEntity().getTelecoms().isEmpty()) {
            // After this step the telecom list is never empty: it holds a number or a
            // NO_INFORMATION telecom.
            performer.getAssignedEntity().getTelecoms().add(common.TEL().createNullFlavor(NullFlavor.NO_INFORMATION));
        }

        obs.getPerformers().add(performer);

        component.setSection(section);

        return component;
    }

    /**
     * Overall assessment: a text assessment, an assessment level with the examination date, and
     * optional referrals with their reasons.
     */
    public POCDMT000040Component3 createOverallAssessmentComponent(Instant updated, ServiceActor serviceActor, String assessment, AssessmentLevelType assessmentLevel, LocalDate examinationDate, Boolean needForReferralToObstetricAssessment, String reasonForObstetricAssessment, Boolean needForReferralToSocialAndHealthAdministration, String reasonForSocialAndHealthAdministration) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.OVERALL_ASSESSMENT_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        addObservation(section, OID.OVERALL_ASSESSMENT_OBSERVATION, assessment);

        var obs = addObservation(section, OID.ANTENATAL_CARE_ASSESSMENT);

        CD value;

        // BASIC gives Basal, EXTENDED_BASIC adds Udvidet, EXTENDED_BASIC_WITH_COLLABORATION adds
        // Udvidet and Tværfagligt samarbejde, and COLLABORATION_WITH_SPECIALIZED_INSTITUTIONS uses
        // its own code. Any other constant throws.
        if (assessmentLevel != null) {
            switch(assessmentLevel) {
                case BASIC: value = common.createSnomedCode("57195005", "Basal"); break;
                case EXTENDED_BASIC:
                    value = common.createSnomedCode("57195005", "Basal");
                    value.getQualifiers().add(createQualifier("288467006", "Udvidet"));
                    break;
                case EXTENDED_BASIC_WITH_COLLABORATION:
                    value = common.createSnomedCode("57195005", "Basal");
                    value.getQualifiers().add(createQualifier("288467006", "Udvidet"));
                    value.getQualifiers().add(createQualifier("286727000", "Tv\u00e6rfagligt samarbejde"));
                    break;
                case COLLABORATION_WITH_SPECIALIZED_INSTITUTIONS: value = common.createSnomedCode("386322007", "High risk pregnancy care"); break;
                default: throw new RuntimeException("Unhandled assessentlevel value encountered");
            }
        } else {
            value = common.createSnomedCode(NullFlavor.NO_INFORMATION);
        }

        obs.getValues().add(value);

        // The examination date is set as effective time whether or not a level is given.
        obs.setEffectiveTime(common.IVLTS().createIVLTS(examinationDate));

        // obs is reused for the referral observation; the assessment observation is already in the
        // section by now.
        if (Boolean.TRUE.equals(needForReferralToObstetricAssessment)) {
            obs = addObservation(section, OID.OBSTETRIC_ASSESSMENT_REFERRAL, createQualifier("408470005", "Obstetrik"));
            if (reasonForObstetricAssessment != null && !reasonForObstetricAssessment.isEmpty()) {
                var reasonObs = createObservation(OID.INDICATION_FOR_PROCEDURE_OBSERVATION);
                reasonObs.getValues().add(common.createText(reasonForObstetricAssessment));
                var reason = o.createPOCDMT000040EntryRelationship();
                // RSON links the reason observation to the referral; it is added only for
                // non-empty reason text.
                reason.setTypeCode(XActRelationshipEntryRelationship.RSON);
                reason.setObservation(reasonObs);
                obs.getEntryRelationships().add(reason);
            }
        }

        if (Boolean.TRUE.equals(needForReferralToSocialAndHealthAdministration)) {
            // The social referral is a procedure rather than an observation, but it carries its
            // reason the same way.
            var proc = addProcedure(section, OID.SOCIAL_SERVICES_PERINATAL, createQualifier("310134006", "Social- og sundhedsforvaltning"));
            if (reasonForSocialAndHealthAdministration != null && !reasonForSocialAndHealthAdministration.isEmpty()) {
                var reasonObs = createObservation(OID.INDICATION_FOR_PROCEDURE_OBSERVATION);
                reasonObs.getValues().add(common.createText(reasonForSocialAndHealthAdministration));
                var reason = o.createPOCDMT000040EntryRelationship();
                reason.setTypeCode(XActRelationshipEntryRelationship.RSON);
                reason.setObservation(reasonObs);
                proc.getEntryRelationships().add(reason);
            }
        }

        component.setSection(section);

        return component;
    }


    /**
     * Multiple pregnancy: one text observation with the number of fetuses.
     */
    public POCDMT000040Component3 createMultiplePregnancyComponent(Instant updated, ServiceActor serviceActor, Integer noOfFoetuses) {
        var component = o.createPOCDMT000040Component3();
        var section = createSection(OID.MULTIPLE_PREGNANCY_SECTION);
        section.getAuthors().add(common.author().createAuthorWithIdInRepresentedOrganisations(updated, serviceActor));

        // The count is stored as text, so 2 becomes the string 2 wrapped as ED; a null count
        // passes null to createED.
        addObservation(section, OID.NUMBER_OF_FETUSES_OBSERVATION, noOfFoetuses != null ? String.valueOf(noOfFoetuses) : null);

        component.setSection(section);

        return component;
    }


    //
    // Add Observation
    //

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid) {
        // The casts select the general overload; with bare nulls several four-argument overloads
        // would match.
        return addObservation(section, oid, (ANY) null, (StatusCode) null);
    }

    /**
     * The observation has no value, only qualifiers on its code; callers can add values to the
     * returned observation afterwards.
     */
    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, CR... qualifiers) {
        return addObservation(section, oid, (ANY) null, (StatusCode) null, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, CD value ) {
        return addObservation(section, oid, value, (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, Boolean value ) {
        // Wraps the Boolean, null included, with createBoolean.
        return addObservation(section, oid, common.createBoolean(value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, Boolean value, CR... qualifiers ) {
        return addObservation(section, oid, common.createBoolean(value), (StatusCode) null, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, String value ) {
        // Section text goes in as ED through createED; the organizer text overload uses createText
        // instead.
        return addObservation(section, oid, common.createED(value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, String value, CR... qualifiers ) {
        return addObservation(section, oid, common.createED(value), (StatusCode) null, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, String value, StatusCode status ) {
        return addObservation(section, oid, common.createED(value), status);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, String value, StatusCode status, CR... qualifiers ) {
        return addObservation(section, oid, common.createED(value), status, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, LocalDate value ) {
        // A date becomes a time interval through createIVLTS.
        return addObservation(section, oid, common.IVLTS().createIVLTS(value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, String unit, Integer value ) {
        // A unit and an Integer become a physical quantity.
        return addObservation(section, oid, common.PQ().createPQ(unit, value), (StatusCode) null);
    }

    /**
     * Core section variant that all the section overloads above end in. Each call adds its own
     * entry; the value and the status are set only when non-null; the observation is returned so
     * further values, performers or relationships can be added.
     */
    public POCDMT000040Observation addObservation(POCDMT000040Section section, OID oid, ANY value, StatusCode status, CR... qualifiers) {
        var entry = o.createPOCDMT000040Entry();
        var observation = createObservation(oid, qualifiers);

        if (value != null) {
            observation.getValues().add(value);
        }

        if (status != null) {
            observation.setStatusCode(status);
        }

        entry.setObservation(observation);
        section.getEntries().add(entry);

        return observation;
    }

    /**
     * The organizer variants wrap each observation in a Component4 instead of an entry.
     */
    private POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, CD value) {
        return addObservation(organizer, oid, value, (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, String unit, Double value) {
        return addObservation(organizer, oid, common.PQ().createPQ(unit, value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, String unit, Integer value) {
        return addObservation(organizer, oid, common.PQ().createPQ(unit, value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, String value, CR... qualifiers) {
        // Organizer text uses createText, while the section String overloads use createED.
        return addObservation(organizer, oid, common.createText(value), (StatusCode) null, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, LocalDate value) {
        return addObservation(organizer, oid, common.IVLTS().createIVLTS(value), (StatusCode) null);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, Integer value, CR... qualifiers) {
        return addObservation(organizer, oid, common.INT().createINT(value), (StatusCode) null, qualifiers);
    }

    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, Integer min, Integer max) {
        // Two integers become one interval through the IVLTS factory.
        return addObservation(organizer, oid, common.IVLTS().createIVLTS(min, max), (StatusCode) null);
    }

    /**
     * Core organizer variant: the value is added as given, without a null check, and the component
     * is appended to the organizer.
     */
    public POCDMT000040Observation addObservation(POCDMT000040Organizer organizer, OID oid, ANY value, StatusCode status, CR... qualifiers) {
        var component = o.createPOCDMT000040Component4();
        var observation = createObservation(oid, qualifiers);

        observation.getValues().add(value);

        if (status != null) {
            observation.setStatusCode(status);
        }
        component.setObservation(observation);
        organizer.getComponents().add(component);

        return observation;
    }

    //
    // Add Procedure
    //

    public POCDMT000040Procedure addProcedure(POCDMT000040Section section, OID oid) {
        // A procedure with no qualifier, date or status.
        return addProcedure(section, oid, (CR) null,null, null);
    }

    public POCDMT000040Procedure addProcedure(POCDMT000040Section section, OID oid, LocalDate date) {
        return addProcedure(section, oid, (CR) null, date, null);
    }

    public POCDMT000040Procedure addProcedure(POCDMT000040Section section, OID oid, CR qualifier) {
        return addProcedure(section, oid, qualifier, null, null);
    }

    /**
     * Core section procedure builder: an optional date as effective time and an optional status,
     * with one new entry per call. The procedure is returned so reasons can be attached.
     */
    public POCDMT000040Procedure addProcedure(POCDMT000040Section section, OID oid, CR qualifier, LocalDate date, StatusCode status) {
        var entry = o.createPOCDMT000040Entry();
        var procedure = createProcedure(oid, qualifier);

        if (date != null) {
            procedure.setEffectiveTime(common.IVLTS().createIVLTS(date));
        }

        if (status != null) {
            procedure.setStatusCode(status);
        }

        entry.setProcedure(procedure);
        section.getEntries().add(entry);

        return procedure;
    }

    /**
     * Organizer procedures take no qualifier and no date.
     */
    public POCDMT000040Procedure addProcedure(POCDMT000040Organizer organizer, OID oid) {
        return addProcedure(organizer, oid, (StatusCode) null);
    }

    public POCDMT000040Procedure addProcedure(POCDMT000040Organizer organizer, OID oid, StatusCode status) {
        var component = o.createPOCDMT000040Component4();
        var procedure = createProcedure(oid);

        if (status != null) {
            procedure.setStatusCode(status);
        }

        component.setProcedure(procedure);
        organizer.getComponents().add(component);

        return procedure;
    }

    //
    // Create sections, organizers, observations, procedures and others
    //

    public POCDMT000040Section createSection(OID oid) {
        // Template ids are the given OID, then the maternity-card section id, then the CDA
        // section-level id. The title is set only when the OID has one.
        var section = common.createSection();

        section.getTemplateIds().addAll(common.createIIs(oid.getOid(), OID.MATERNITY_CARD_SECTION.getOid(), OID.CDA_SECTION_LEVEL_TEMPLATE.getOid()));

        if (oid.getTitle() != null) {
            section.setTitle(common.createText(oid.getTitle()));
        }

        return section;
    }

    /**
     * Organizers are CLUSTER in EVN mood with completed status; their template ids are the given
     * OID followed by the CDA organizer id.
     */
    public POCDMT000040Organizer createOrganizer(OID oid) {
        var organizer = o.createPOCDMT000040Organizer();
        organizer.setClassCode(XActClassDocumentEntryOrganizer.CLUSTER);
        organizer.getMoodCodes().add(EVN);
        organizer.setStatusCode(common.createCode(COMPLETED));
        organizer.getTemplateIds().addAll(common.createIIs(oid.getOid(), OID.CDA_ORGANIZER.getOid()));

        return organizer;
    }

    public POCDMT000040Observation createObservation(OID oid) {
        // Passes a null array; createObservation checks for it before iterating.
        return createObservation(oid, null);
    }

    /**
     * Observations are OBS class in EVN mood. The code comes from the OID's code and title, or is
     * a NOT_APPLICABLE null flavor when the OID has no code; each non-null qualifier is appended
     * to that code in argument order.
     */
    public POCDMT000040Observation createObservation(OID oid, CR... qualifiers) {
        var observation = o.createPOCDMT000040Observation();
        observation.getClassCodes().add(OBS);
        observation.setMoodCode(XActMoodDocumentObservation.EVN);
        observation.getTemplateIds().addAll(common.createIIs(oid.getOid(), "2.16.840.1.113883.10.12.303"));

        CD code = oid.getCode() != null ? common.createSnomedCode(oid.getCode(), oid.getTitle()) : common.createSnomedCode(NullFlavor.NOT_APPLICABLE);

        if (qualifiers != null) {
            for (CR qualifier : qualifiers) {
                if (qualifier != null) {
                    code.getQualifiers().add(qualifier);
                }
            }
        }

        observation.setCode(code);

        return observation;
    }

    public POCDMT000040Procedure createProcedure(OID oid) {
        return createProcedure(oid, null);
    }

    /**
     * Follows the same code rule as observations, with at most one qualifier.
     */
    public POCDMT000040Procedure createProcedure(OID oid, CR qualifier) {
        var procedure = o.createPOCDMT000040Procedure();
        procedure.getClassCodes().add(PROC);
        procedure.setMoodCode(XDocumentProcedureMood.EVN);
        procedure.getTemplateIds().addAll(common.createIIs(oid.getOid(), "2.16.840.1.113883.10.12.306"));

        CD code = oid.getCode() != null ? common.createSnomedCode(oid.getCode(), oid.getTitle()) : common.createSnomedCode(NullFlavor.NOT_APPLICABLE);

        if (qualifier != null) {
            code.getQualifiers().add(qualifier);
        }

        procedure.setCode(code);

        return procedure;
    }

    /**
     * A DOC documentationOf holding an MPROT service event in EVN mood, whose interval starts at
     * the Instant in Copenhagen time and has no end.
     */
    public POCDMT000040DocumentationOf createDocumentatonOf(Instant instant) {
        var documentationOf = o.createPOCDMT000040DocumentationOf();
        documentationOf.getTypeCodes().add(DOC);

        var serviceEvent = o.createPOCDMT000040ServiceEvent();
        serviceEvent.getTemplateIds().addAll(common.createIIs("1.2.208.184.10.1.12"));
        serviceEvent.getClassCodes().add(MPROT);
        serviceEvent.getMoodCodes().add(EVN);
        serviceEvent.setEffectiveTime(common.IVLTS().createIVLTS(OffsetDateTime.ofInstant(instant, ZONE_ID), null));

        documentationOf.setServiceEvent(serviceEvent);

        return documentationOf;
    }

    //
    // Qualifiers
    //
    public CR createQualifier(NullFlavor nullFlavor) {
        // A CR whose value is a null-flavor code.
        var qualifier = o.createCR();
        qualifier.setValue(common.createSnomedCode(nullFlavor));
        return qualifier;
    }

    /**
     * A CR whose value comes from createSnomedCode; callers add nested qualifiers to getValue()
     * where needed.
     */
    public CR createQualifier(String code, String displayName) {
        var qualifier = o.createCR();
        qualifier.setValue(common.createSnomedCode(code, displayName));
        return qualifier;
    }

    /**
     * A CR whose code system is given explicitly, for codes outside the system used by the
     * two-argument factory.
     */
    public CR createQualifier(String code, String codeSystem, String displayName) {
        var qualifier = o.createCR();
        qualifier.setValue(common.createCode(code, codeSystem, displayName));
        return qualifier;
    }
}
