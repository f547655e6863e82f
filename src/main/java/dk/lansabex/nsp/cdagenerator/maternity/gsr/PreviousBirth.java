/*
 * Holds one earlier birth as an immutable record: parity, year, gestation age, place of birth,
 * free-text courses of pregnancy and birth, the perceived quality, and the children born. The
 * constructor stores every argument as given without validation, so any of them may be null.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

import dk.lansabex.nsp.cdagenerator.maternity.Location;

import java.util.List;

public class PreviousBirth {
    private final Integer parity;
    private final Integer year;
    private final Integer gestationAge;
    private final Location placeOfBirth;
    private final String courseOfPregnancy;
    private final String courseOfBirth;
    private final PerceivedQualityOfBirthType perceivedQualityOfBirth;
    private final String puerperiet;

    /**
     * One entry per child from this birth. The constructor keeps the caller's list reference and
     * the getter returns that same object, so later changes to that list show through this record.
     */
    private final List<PreviousBornChild> previousBornChildren;

    public PreviousBirth(Integer parity, Integer year, Integer gestationAge, Location placeOfBirth, String courseOfPregnancy, String courseOfBirth, PerceivedQualityOfBirthType perceivedQualityOfBirth, String puerperiet, List<PreviousBornChild> previousBornChildren) {
        this.parity = parity;
        this.year = year;
        this.gestationAge = gestationAge;
        this.placeOfBirth = placeOfBirth;
        this.courseOfPregnancy = courseOfPregnancy;
        this.courseOfBirth = courseOfBirth;
        this.perceivedQualityOfBirth = perceivedQualityOfBirth;
        this.puerperiet = puerperiet;
        this.previousBornChildren = previousBornChildren;
    }

    public Integer getParity() {
        return parity;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getGestationAge() {
        return gestationAge;
    }

    public Location getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getCourseOfPregnancy() {
        return courseOfPregnancy;
    }

    public String getCourseOfBirth() {
        return courseOfBirth;
    }

    public PerceivedQualityOfBirthType getPerceivedQualityOfBirth() {
        return perceivedQualityOfBirth;
    }

    public String getPuerperiet() {
        return puerperiet;
    }

    public List<PreviousBornChild> getPreviousBornChildren() {
        return previousBornChildren;
    }
}
