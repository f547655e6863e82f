package dk.lansabex.nsp.cdagenerator.maternity.common;

/**
 * HL7 act status codes for the statusCode of a document.
 */
public enum RequestStatus
{
    /**
     * The lower-case code is the written value; the upper-case constant names differ from it.
     */
    NEW("new"),
    ACTIVE("active"),
    COMPLETED("completed"),
    CANCELLED("cancelled"),
    ABORTED("aborted"),
    NULLIFIED("nullified"),
    OBSOLETE("obsolete");

    private final String code;

    RequestStatus(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
