package dk.lansabex.nsp.cdagenerator.maternity.common;

/**
 * HL7 telecom use codes, written in the use attribute of a TEL.
 */
public enum Use
{
    HOME("H"),
    WORK_PLACE("WP"),
    MOBILE("MC");

    /**
     * The code as written in the use attribute, e.g. "WP" for WORK_PLACE.
     */
    private final String code;

    Use(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
