/*
 * Maps ultrasound flow findings between SNOMED codes, constants and display text, in both
 * directions.
 */
package dk.lansabex.nsp.maternity.measurement;

import java.util.Arrays;

public enum UltraSoundFlow {

    Normal("312369005"),
    Deviated("312370006"),
    ToBeConitnued("183616001");

    private final String snomedCode;

    UltraSoundFlow(String snomedCode) {
        this.snomedCode = snomedCode;
    }

    public String getSnomedCode() {
        return snomedCode;
    }

    /**
     * The display text is what Measurement stores as the flow value, so it must stay in step with
     * getSnowmedCode.
     */
    public String getDisplayName() {
        switch (this) {
            case Normal: return "Normal";
            case Deviated: return "Afvigende";
            case ToBeConitnued: return "Der følges op";
            default: return null;
        }
    }

    /**
     * Reverses getDisplayName by exact, case-sensitive match, so getSnowmedCode("Afvigende")
     * returns Deviated's code; any other text, including null, gives null.
     */
    public static String getSnowmedCode(final String flowStatus){
        if("Normal".equals(flowStatus)){
            return Normal.getSnomedCode();
        }
        if("Afvigende".equals(flowStatus)){
            return Deviated.getSnomedCode();
        }
        if("Der følges op".equals(flowStatus)){
            return ToBeConitnued.getSnomedCode();
        }
        return null;
    }


    static UltraSoundFlow fromCode(String snomedCode)
    {
        return Arrays.stream(UltraSoundFlow.values()).filter(flow -> flow.snomedCode.equals(snomedCode)).findFirst().orElse(null);
    }

}
