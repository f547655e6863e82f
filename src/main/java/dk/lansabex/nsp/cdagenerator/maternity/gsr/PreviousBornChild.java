/*
 * Holds one child from an earlier birth as an immutable value: whether it was stillborn, its
 * gender, its weight and a free-text current condition. The boxed types let each field be null,
 * meaning it was not recorded.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public class PreviousBornChild {
    /**
     * This is a Boolean rather than a boolean, so there are three states: true, false, or null
     * when the value was not given.
     */
    private final Boolean stillborn;
    private final GenderType gender;
    private final Integer weight;
    private final String currentCondition;

    public PreviousBornChild(Boolean stillborn, GenderType gender, Integer weight, String currentCondition) {
        this.stillborn = stillborn;
        this.gender = gender;
        this.weight = weight;
        this.currentCondition = currentCondition;
    }

    public Boolean getStillborn() {
        return stillborn;
    }

    public GenderType getGender() {
        return gender;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getCurrentCondition() {
        return currentCondition;
    }
}
