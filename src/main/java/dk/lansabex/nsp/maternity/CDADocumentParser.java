package dk.lansabex.nsp.maternity;

/**
 * Holds the kinds of CDA documents, used as keys when documents are grouped by type.
 */
public class CDADocumentParser {

    /**
     * A document kind and the code written as the document code.
     */
    public enum CDADocumentType {
        // Care Measurement Report
        CMR("CMR");

        private final String code;

        CDADocumentType(String code) {
            this.code = code;
        }

        /**
         * This is the code written as the document code; for CMR it equals the constant name.
         */
        public String getCode() {
            return code;
        }
    }
}
