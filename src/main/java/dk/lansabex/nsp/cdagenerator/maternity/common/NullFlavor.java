package dk.lansabex.nsp.cdagenerator.maternity.common;

/**
 * HL7 null flavors, each with the code written in the nullFlavor attribute.
 */
public enum NullFlavor
{
    /**
     * The generators write getCode(), not the constant name.
     */
    NO_INFORMATION("NI"),
    NOT_APPLICABLE("NA"),
    UNKNOWN("UNK"),
    ASKED_BUT_UNKNOWN("ASKU"),
    NOT_ASKED("NASK"),
    MASKED("MSK"),
    OTHER("OTH");

    private final String code;

    NullFlavor(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
