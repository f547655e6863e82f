/*
 * Turns a maternity care-plan ClinicalDocument into a GCPData object. Header fields are read
 * straight from the document, while section content is looked up through a CDADocument reader kept
 * in documentReader. parseMaternityDataCarePlan sets that reader first, and every private helper
 * depends on it, so the helpers only work during or after a parse call. Goals are read once at
 * plan level and again for each activity. Each activity's code, status, period, performer,
 * location and author come from its first encounter only. Performer data and the document-level
 * author SOR come from the inherited GMParser helpers.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.time.Instant;
import java.util.LinkedList;
import java.util.List;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040ParticipantRole;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.ST;
import org.hl7.v3.StatusCode;
import org.hl7.v3.TS;

public class GCPParser extends GMParser {

    /**
     * Replaced on every parse call. The getStringValue, parseGoals and parseActivities helpers
     * read whichever document was set most recently.
     */
    private CDADocument documentReader;

    public GCPData parseMaternityDataCarePlan(ClinicalDocument maternityPlan) {

        GCPData gcpData = new GCPData();
        // Must be assigned before any helper below runs, because they all go through
        // documentReader.
        this.documentReader = new CDADocument(maternityPlan);

        // Every matching id is written in turn, so when several record targets or ids carry this
        // root, the last one in document order wins. With no match the record target stays unset.
        for (POCDMT000040RecordTarget recordTarget : maternityPlan.getRecordTargets()) {
            for (II id : recordTarget.getPatientRole().getIds()) {
                if (id.getRoot().equals("1.2.208.176.1.2")) {
                    gcpData.setRecordTarget(id.getExtension());
                }
            }
        }
        // Follows the same last-match-wins rule: the label comes from the last service-event id
        // with this root.
        List<POCDMT000040DocumentationOf> documentationOves = maternityPlan.getDocumentationOves();
        for (POCDMT000040DocumentationOf documentationOf : documentationOves) {
            List<II> ids = documentationOf.getServiceEvent().getIds();
            for (II id : ids) {
                if (id.getRoot().equals("1.2.208.176.7.1.10.83")) {
                    gcpData.setEpisodeOfCareLabel(id.getExtension());
                }
            }
        }

        gcpData.setDocumentId(maternityPlan.getId().getExtension());
        // The version is narrowed to int with intValue. A null id or versionNumber throws a
        // NullPointerException here instead of leaving the field unset.
        gcpData.setVersionNumber(maternityPlan.getVersionNumber().getValue().intValue());
        gcpData.setAuthorSor(getAuthorSor(maternityPlan));

        // The document creation time comes from the header effectiveTime. Activity creation times
        // come from each encounter's author time instead.
        gcpData.setCreated(CDAUtils.toInstant(maternityPlan.getEffectiveTime().getValue()));

        gcpData.setTitle(getStringValue(maternityPlan.getTitle()));
        // Description and pregnancy course are both observations inside the same plan section.
        // Each is null when the section or its observation is missing, and trimmed otherwise.
        gcpData.setDescription(getStringValue(CDAComponentTemplateID.DKMaternityPlanSection,
                CDAObservationTemplateID.DKMaternityPlanDescriptionObservation));
        gcpData.setPregnancyCourseId(getStringValue(CDAComponentTemplateID.DKMaternityPlanSection,
                CDAObservationTemplateID.DKMaternityPlanPregnancyCourseObservation));

        // Plan-level goals come from the goal section. When that section is absent, parseGoals
        // returns null and that null is handed to addGoals.
        gcpData.addGoals(parseGoals(documentReader.getComponent(CDAComponentTemplateID.DKMaternityPlanGoal)));

        parseActivities(gcpData);
        return gcpData;
    }

    /**
     * Returns the first mixed-content item cast to String. It returns null when the ST is null,
     * its content list is null, or that list is empty. Later content items are ignored.
     */
    private String getStringValue(ST st) {
        return st != null && st.getContent() != null && !st.getContent().isEmpty() ? (String) st.getContent().get(0) : null;
    }

    /**
     * Looks up the section first, so a missing section yields null instead of a
     * NullPointerException in the component-level overload.
     */
    private String getStringValue(CDAComponentTemplateID templateID, CDAObservationTemplateID observationId) {
        CDAComponent component = documentReader.getComponent(templateID);
        if (component != null) {
            return getStringValue(component, observationId);
        } else {
            return null;
        }
    }

    /**
     * Trims surrounding whitespace; for example "  Scan  " becomes "Scan". A null reading stays
     * null.
     */
    private String getStringValue(CDAComponent component, CDAObservationTemplateID observationId) {
        String s = component.getStringValue(observationId);
        return s != null ? s.trim() : null;
    }

    /**
     * Returns null, not an empty list, when the component is absent.
     */
    private List<GCPData.Code> parseGoals(CDAComponent component) {
        if (component != null) {
            return parseGoals(component.getComponents(CDAObservationTemplateID.DKMaternityPlanGoalObservation));
        }
        return null;
    }

    /**
     * Reads each child's own goal observation. A coded CE value becomes a code, system and
     * display-name triple; otherwise a non-empty plain string becomes a text-only Code. Children
     * with neither are skipped. The result is never null: an empty list comes back when components
     * is null.
     */
    private List<GCPData.Code> parseGoals(List<CDAComponent> components) {
        List<GCPData.Code> goals = new LinkedList<>();

        if (components != null) {
            for (CDAComponent comp : components) {
                CDAComponent obs = comp.getComponent(CDAObservationTemplateID.DKMaternityPlanGoalObservation);
                if (obs != null) {
                    CE value = obs.getCE();
                    if (value != null) {
                        goals.add(new GCPData.Code(value.getCode(), value.getCodeSystem(), value.getDisplayName()));
                    } else {
                        String s = obs.getStringValue();
                        if (s != null && !s.isEmpty()) {
                            goals.add(new GCPData.Code(s));
                        }
                    }
                }
            }
        }
        return goals;
    }

    private void parseActivities(GCPData gcpData) {

        // Without an activity section no activities are added, and gcpData keeps only the header,
        // description and plan-goal data.
        CDAComponent activitiesComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityPlanActivity);
        if (activitiesComponent == null) return;

        List<CDAComponent> activities = activitiesComponent.getComponents(CDAComponentTemplateID.DKMaternityPlanActivityOrganizer);
        // One Activity is built and added per organizer, even when it has no encounter. In that
        // case only its text fields and goals are filled.
        for (CDAComponent entry : activities) {
            GCPData.Activity activity = new GCPData.Activity();

            activity.setTitle(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityTitleObservation));
            activity.setDescription(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityDescriptionObservation));
            activity.setReference(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityReferenceObservation));
            activity.setKind(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityKindObservation));
            activity.setScheduledString(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityScheduledStringObservation));
            // Goals are read from the organizer entry itself, so each activity gets its own goal
            // list, separate from the plan-level goals.
            activity.addGoals(parseGoals(entry));

            List<CDAComponent> encounters = entry.getComponents(CDAComponentTemplateID.DKMaternityPlanActivityEncounter);

            if (encounters != null && !encounters.isEmpty()) {

                // Only the first encounter is read; any further encounters in the organizer are
                // ignored.
                CDAComponent encounter = encounters.get(0);

                activity.setId(encounter.getId());

                CD code = encounter.getCode();
                // A code whose code value is null or empty leaves the activity code unset, even if
                // a system or display name is present.
                if (code != null && code.getCode() != null && !code.getCode().isEmpty()) {
                    activity.setCode(new GCPData.Code(code.getCode(), code.getCodeSystem(), code.getDisplayName()));
                }
                StatusCode statusCode = encounter.getStatusCode();
                if (statusCode != null && statusCode.getCode() != null) {
                    // Compares the status code with each enum constant's name, ignoring case, and
                    // takes the first match. An unrecognised code leaves the status unset instead
                    // of failing.
                    for (GCPData.RequestStatus value : GCPData.RequestStatus.values()) {
                        if (value.name().equalsIgnoreCase(statusCode.getCode())) {
                            activity.setStatus(value);
                            break;
                        }
                    }
                }

                IVLTS effectiveTime = encounter.getEffectiveTime();
                // Either bound may be null, because getInstant maps a missing or empty low or high
                // to null. An open-ended period still gets a Period object.
                if (effectiveTime != null) {
                    GCPData.Period period =
                            new GCPData.Period(getInstant(effectiveTime.getLow()), getInstant(effectiveTime.getHigh()));
                    activity.setScheduledPeriod(period);
                }
                // getPerformer returns null when the encounter has no performer or no assigned
                // entity.
                activity.setPerformer(getPerformer(encounter.getPerformer()));

                POCDMT000040Participant2 p = encounter.getParticipant();
                if (p != null && p.getParticipantRole() != null) {
                    GMData.Location location = new GMData.Location();

                    POCDMT000040ParticipantRole role = p.getParticipantRole();
                    if (role.getIds() != null && !role.getIds().isEmpty()) {
                        // Only the first participant-role id is kept, whatever its root.
                        location.setId(role.getIds().get(0).getExtension());
                    }
                    if (role.getPlayingEntity() != null && role.getPlayingEntity().getNames() != null && !role.getPlayingEntity().getNames().isEmpty()) {
                        // Uses the first content item of the first playing-entity name, cast to
                        // String.
                        location.setName((String) role.getPlayingEntity().getNames().get(0).getContent().get(0));
                    }
                    if (role.getAddrs() != null && !role.getAddrs().isEmpty()) {
                        // readAddress is applied to the first address only, because findFirst
                        // stops the stream after it.
                        location.setAddress(role.getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null));
                    }
                    if (role.getTelecoms() != null && !role.getTelecoms().isEmpty()) {
                        // Every telecom is added in order. addTelecom creates the list on first
                        // use, so a role without telecoms leaves the location's telecom list null.
                        role.getTelecoms().stream().map(CDAUtils::readTelecom).forEach(telecom -> {
                            location.addTelecom(telecom);
                        });
                    }
                    activity.setLocation(location);
                }

                POCDMT000040Author author = encounter.getAuthor();
                if (author != null) {
                    if (author.getTime() != null) {
                        activity.setCreated(getInstant(author.getTime()));
                    }
                    // The represented organization's ids are searched first. The assigned author's
                    // own ids are used only when the organization has no ids at all. If the
                    // organization has ids but none with this root, author SOR and author name are
                    // set to null and the branch below is not tried.
                    if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getRepresentedOrganization() != null &&
                            author.getAssignedAuthor().getRepresentedOrganization().getIds() != null &&
                            !author.getAssignedAuthor().getRepresentedOrganization().getIds().isEmpty()) {

                        II ii = author.getAssignedAuthor().getRepresentedOrganization().getIds().stream()
                                .filter(candidate -> "1.2.208.176.1.1".equals(candidate.getRoot()))
                                .findFirst().orElse(null);
                        activity.setAuthorSor(ii == null ? null : ii.getExtension());
                        // The author name here is the matched id's assigning-authority name, not a
                        // person name.
                        activity.setAuthorName(ii == null ? null : ii.getAssigningAuthorityName());
                    } else if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getIds() != null && !author.getAssignedAuthor().getIds().isEmpty()) {
                        II ii = author.getAssignedAuthor().getIds().stream()
                                .filter(candidate -> "1.2.208.176.1.1".equals(candidate.getRoot()))
                                .findFirst().orElse(null);
                        activity.setAuthorSor(ii == null ? null : ii.getExtension());
                        activity.setAuthorName(ii == null ? null : ii.getAssigningAuthorityName());
                    }
                }
            }
            gcpData.addActivity(activity);
        }
    }

    /**
     * Converts a TS to an Instant. A null TS, a null value or an empty string maps to null without
     * calling CDAUtils.toInstant.
     */
    private Instant getInstant(TS ts) {
        if (ts != null && ts.getValue() != null && !ts.getValue().isEmpty()) {
            return CDAUtils.toInstant(ts.getValue());
        } else {
            return null;
        }
    }
}
