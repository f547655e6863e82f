package dk.lansabex.nsp.cdagenerator.maternity.measurement;

import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

/**
 * Helper class for getting the right codesystem for a given CDA Code
 */
public class CodeHelper {
    /**
     * Codes containing NPU or DNK get the first OID, and a code that starts with five or more
     * digits, e.g. 271692001, gets the second. Any other code falls through to "XXXX". The NPU/DNK
     * test is a substring check, so it matches anywhere in the code. A null type throws.
     */
    public static String getCodeSystem(CDATranslationCode type) {
        if (type.getCode().contains("NPU") || type.getCode().contains("DNK")) {
            return "1.2.208.176.2.1";
        } else if (type.getCode().matches("^[\\d]{5,}")) {
            return "2.16.840.1.113883.6.96";
        } else {
            return "XXXX";
        }
    }
}
