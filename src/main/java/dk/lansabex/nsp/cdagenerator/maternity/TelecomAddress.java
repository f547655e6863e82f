package dk.lansabex.nsp.cdagenerator.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.common.Use;

/**
 * A phone number, fax number or e-mail address without its scheme prefix, and its use (may be
 * null).
 */
public class TelecomAddress {
    private final String value;
    private final Use use;

    public TelecomAddress(String value, Use use) {
        // Stored as given; the TEL helpers add the scheme, and a null use leaves the use attribute
        // out.
        this.value = value;
        this.use = use;
    }

    public String getValue() {
        return value;
    }

    public Use getUse() {
        return use;
    }
}
