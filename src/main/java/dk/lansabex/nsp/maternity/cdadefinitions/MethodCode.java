/*
 * Closed set of three observation method codes, each pairing a short code with a display name. The
 * class is final and its constructor private, so only the three static instances ever exist; each
 * accessor returns the same object on every call, and comparing with == is reliable.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Observation method codes of a measurement. Each code equals its name.
 */
public final class MethodCode {

    private static final MethodCode AUT_CODE = new MethodCode("AUT", "Automatisk");
    private static final MethodCode PNT_CODE = new MethodCode("PNT", "Patient");
    private static final MethodCode THP_CODE = new MethodCode("THP", "Sundhedsprofessionel");

    private final String code;
    private final String displayName;

    private MethodCode(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /**
     * Marks an ultrasound measurement.
     */
    public static MethodCode AUT() {
        return AUT_CODE;
    }

    public static MethodCode PNT() {
        return PNT_CODE;
    }

    public static MethodCode THP() {
        return THP_CODE;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }
}
