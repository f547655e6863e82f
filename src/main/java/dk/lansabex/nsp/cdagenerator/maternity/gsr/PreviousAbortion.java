/*
 * Holds one earlier abortion as an immutable value: the year, the week number under either the
 * provoked or the spontaneous field, and a free-text indication. All four values are boxed or
 * String, so any of them may be null, and the constructor stores them without checks.
 */
package dk.lansabex.nsp.cdagenerator.maternity.gsr;

public class PreviousAbortion {
    private final Integer year;
    private final Integer provokedAbortionWeek;
    private final Integer spontaneousAbortionWeek;
    private final String indication;

    public PreviousAbortion(Integer year, Integer provokedAbortionWeek, Integer spontaneousAbortionWeek, String indication) {
        this.year = year;
        this.provokedAbortionWeek = provokedAbortionWeek;
        this.spontaneousAbortionWeek = spontaneousAbortionWeek;
        this.indication = indication;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getProvokedAbortionWeek() {
        return provokedAbortionWeek;
    }

    public Integer getSpontaneousAbortionWeek() {
        return spontaneousAbortionWeek;
    }

    public String getIndication() {
        return indication;
    }
}
