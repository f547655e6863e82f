/*
 * Mutable model extending GMData that carries a record target, a pregnancy course id, header text,
 * goal codes and a list of activities. Activity, Code and Period are nested value types whose
 * equals and hashCode compare content, so separately built objects with the same content are
 * equal. Kind and RequestStatus are closed enums used by Activity. The outer goals and activities
 * lists are created empty in the constructor and only grow through addGoals and addActivity. Their
 * getters hand out those live lists.
 */
package dk.lansabex.nsp.maternity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class GCPData extends GMData {

    private String recordTarget;
    private String pregnancyCourseId;
    private Instant created;
    private String title;
    private String description;
    private String episodeOfCareLabel;
    /**
     * Created empty in the constructor and never reassigned, so getGoals never returns null.
     */
    private List<Code> goals;

    private List<Activity> activities;

    /**
     * Both lists start empty here; no other code assigns them.
     */
    public GCPData() {
        this.goals = new ArrayList<>();
        this.activities = new ArrayList<>();
    }

    public void setRecordTarget(String recordTarget) {
        this.recordTarget = recordTarget;
    }

    public String getRecordTarget() {
        return this.recordTarget;
    }

    public String getPregnancyCourseId() {
        return pregnancyCourseId;
    }

    public void setPregnancyCourseId(String pregnancyCourseId) {
        this.pregnancyCourseId = pregnancyCourseId;
    }

    public Instant getCreated() {
        return created;
    }

    public void setCreated(Instant created) {
        this.created = created;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setEpisodeOfCareLabel(String episodeOfCareLabel) {
        this.episodeOfCareLabel = episodeOfCareLabel;
    }

    public String getEpisodeOfCareLabel() {
        return this.episodeOfCareLabel;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate and keep duplicates; a null
     * argument is ignored.
     */
    public void addGoals(List<Code> goals) {
        if (goals != null) {
            this.goals.addAll(goals);
        }
    }

    /**
     * Returns the internal list itself, so changes the caller makes show up in this object.
     */
    public List<Code> getGoals() {
        return goals;
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }


    /**
     * One activity. Equality covers its content fields but leaves out id, authorSor, authorName
     * and created, so two copies that differ only in those fields compare equal.
     */
    public static class Activity {
        private String id;
        private String authorSor;
        private String authorName;
        private Instant created;
        private String reference;
        private String title;
        private String description;
        private Code code;
        private Kind kind;
        private RequestStatus status;
        /**
         * The schedule is held both as a string and as a period. Neither is derived from the other
         * here, and both take part in equals.
         */
        private String scheduledString;
        private Period scheduledPeriod;
        private List<Code> goals;
        private Performer performer;
        private Location location;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthorSor() {
            return authorSor;
        }

        public void setAuthorSor(String authorSor) {
            this.authorSor = authorSor;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public Instant getCreated() {
            return created;
        }

        public void setCreated(Instant created) {
            this.created = created;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCode(final Code code) {
            this.code = code;
        }

        public Code getCode() {
            return code;
        }

        /**
         * Matches enum names case-insensitively, so task or TASK both select Task. An unknown
         * string or null leaves the current kind unchanged, without error.
         */
        public void setKind(final String kindAsString) {
            for (Kind k : Kind.values()) {
                if (k.name().equalsIgnoreCase(kindAsString)) {
                    this.kind = k;
                    break;
                }
            }
        }

        /**
         * Direct assignment, so passing null clears the kind, unlike the string overload.
         */
        public void setKind(final Kind kind) {
            this.kind = kind;
        }

        public Kind getKind() {
            return kind;
        }

        public RequestStatus getStatus() {
            return status;
        }

        public void setStatus(RequestStatus status) {
            this.status = status;
        }

        public String getScheduledString() {
            return scheduledString;
        }

        public void setScheduledString(String scheduledString) {
            this.scheduledString = scheduledString;
        }

        public Period getScheduledPeriod() {
            return scheduledPeriod;
        }

        public void setScheduledPeriod(final Period scheduledPeriod) {
            this.scheduledPeriod = scheduledPeriod;
        }

        /**
         * The list is created on the first goal. getGoals therefore stays null until a non-empty
         * list is added, unlike the outer goals list, which is never null.
         */
        public void addGoals(final List<Code> goals) {
            if (goals != null) {
                for (Code g : goals) {
                    if (this.goals == null) {
                        this.goals = new LinkedList<>();
                    }
                    this.goals.add(g);
                }
            }
        }

        /**
         * Returns the live list, or null if no goal was ever added.
         */
        public List<Code> getGoals() {
            return goals;
        }

        public Performer getPerformer() {
            return performer;
        }

        public void setPerformer(Performer performer) {
            this.performer = performer;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * Goals are compared as lists, so the same goals in a different order make two activities
         * unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Activity activity = (Activity) o;
            return Objects.equals(reference, activity.reference) &&
                    Objects.equals(title, activity.title) &&
                    Objects.equals(description, activity.description) &&
                    Objects.equals(code, activity.code) &&
                    kind == activity.kind &&
                    Objects.equals(scheduledString, activity.scheduledString) &&
                    Objects.equals(scheduledPeriod, activity.scheduledPeriod) &&
                    Objects.equals(goals, activity.goals) &&
                    Objects.equals(performer, activity.performer) &&
                    Objects.equals(location, activity.location) &&
                    status == activity.status;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, keeping the two consistent for hash-based
            // collections.
            return Objects.hash(reference, title, description, code, kind, scheduledString, scheduledPeriod, goals, performer, location, status);
        }
    }

    public enum RequestStatus {
        New,
        Cancelled,
        Active,
        Aborted,
        Completed,
        Nullified,
        Obsolete
    }

    /**
     * The string setKind matches these constant names, so renaming a constant changes which
     * strings are accepted.
     */
    public enum Kind {
        Appointment,
        CommunicationRequest,
        DeviceRequest,
        MedicationRequest,
        NutritionOrder,
        Task,
        ServiceRequest,
        VisionPrescription
    }

    /**
     * A coded value is built either from code, system and display with the three-argument
     * constructor, or from free text alone with the one-argument one. The fields a constructor
     * does not set stay null.
     */
    public static class Code {
        private String code;

        private String system;

        private String display;

        private String text;

        public Code(String code, String system, String display) {
            this.code = code;
            this.system = system;
            this.display = display;
        }

        public Code(String text) {
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public String getSystem() {
            return system;
        }

        public String getDisplay() {
            return display;
        }

        public String getText() {
            return text;
        }

        /**
         * All four fields take part, nulls included, so a text-only Code equals another only when
         * both texts match and neither has coded fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Code code1 = (Code) o;
            return Objects.equals(code, code1.code) &&
                    Objects.equals(system, code1.system) &&
                    Objects.equals(display, code1.display) &&
                    Objects.equals(text, code1.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, system, display, text);
        }
    }

    /**
     * Immutable time range. Either end may be null, and no order between from and to is enforced.
     */
    public static class Period {
        private final Instant from;
        private final Instant to;

        public Period(final Instant from, final Instant to) {
            this.from = from;
            this.to = to;
        }

        public Instant getFrom() {
            return from;
        }

        public Instant getTo() {
            return to;
        }

        /**
         * Equal when both ends match, with two null ends counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Period period = (Period) o;
            return Objects.equals(from, period.from) &&
                    Objects.equals(to, period.to);
        }

        @Override
        public int hashCode() {
            return Objects.hash(from, to);
        }
    }
}
