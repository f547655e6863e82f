/*
 * Pairs each fetus presentation constant with a SNOMED code and translates both ways: from a
 * case-insensitive name to a code, and from a code back to the constant.
 */
package dk.lansabex.nsp.maternity.measurement;

import java.util.Arrays;
import java.util.Locale;

public enum FetusPresentation {
    H("70028003"),
    UK("6096002"),
    TV("50724007");

    private final String snomedCode;

    FetusPresentation(String snomedCode) {
        this.snomedCode = snomedCode;
    }

    public String getSnomedCode() {
        return snomedCode;
    }

    public String getDisplayName() {
        return String.valueOf(this);
    }

    /**
     * Upper-cases with Locale.ROOT, so "uk" yields UK's code; unknown names return null, and type
     * must be non-null.
     */
    public static String getSnomedCode(String type) {
        switch (type.toUpperCase(Locale.ROOT)) {
            case "H":
                return H.getSnomedCode();
            case "UK":
                return UK.getSnomedCode();
            case "TV":
                return TV.getSnomedCode();
        }
        return null;
    }

    static FetusPresentation fromCode(String snomedCode)
    {
        return Arrays.stream(FetusPresentation.values()).filter(presentation -> presentation.snomedCode.equals(snomedCode)).findFirst().orElse(null);
    }
}
