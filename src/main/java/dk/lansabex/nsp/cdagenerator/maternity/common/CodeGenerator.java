package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.StatusCode;

/**
 * Helper class for creating various forms of CD types
 */
public class CodeGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    /**
     * This class keeps no state other than the factory, so one instance can be shared by several
     * generators.
     */
    public CodeGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Create a code will all data
     * @param code The code value, can be null
     * @param codeSystem The code system. Can be null
     * @param displayName The display name. Can be null
     * @param codeSystemName The name of the code system. Can be null
     * @return The CE code
     */
    public CE createCECode(String code, String codeSystem, String displayName, String codeSystemName)
    {
        // All four values are set as given, with no null checks; a null code does not lead to a
        // null flavor here, unlike the CD variants.
        CE c = o.createCE();
        c.setCode(code);
        c.setCodeSystem(codeSystem);
        c.setDisplayName(displayName);
        c.setCodeSystemName(codeSystemName);
        return c;
    }

    /**
     * Create a code with a codesystem, code value and display name
     * @param code The code value, can be null
     * @param codeSystem The code system. Can be null
     * @param displayName The display name. Can be null
     * @return The CE code
     */
    public CE createCECode(String code, String codeSystem, String displayName)
    {
        return createCECode(code, codeSystem, displayName, null);
    }

    /**
     * Create a status code
     * @param code The status code value, can be null
     * @return The StatusCode code
     */
    public StatusCode createStatusCode(String code)
    {
        StatusCode c = o.createStatusCode();
        c.setCode(code);
        return c;
    }

    /**
     * Create a CD code
     * @param code The code to use, can be null and if so, a NullFlavor is set
     * @param codeSystem The code system to use. Can be null
     * @param displayName The display name to set. Can be null
     * @param codeSystemName The code system name to set. Can be null
     * @return The created code
     */
    private CD createCDCode(String code, String codeSystem, String displayName, String codeSystemName)
    {
        // A null code gives a CD with only the NO_INFORMATION null flavor, so the code system and
        // display name are dropped as well.
        if (code != null)
        {
            CD c = o.createCD();
            c.setCode(code);
            c.setCodeSystem(codeSystem);
            c.setDisplayName(displayName);
            c.setCodeSystemName(codeSystemName);
            return c;
        }
        else
        {
            return createSnomedCode(NullFlavor.NO_INFORMATION);
        }
    }

    /**
     * Creates a CD code, but sets a nullflavor
     */
    public CD createSnomedCode(NullFlavor nullFlavor)
    {
        CD c = o.createCD();
        c.getNullFlavors().add(nullFlavor.getCode());
        return c;
    }

    /**
     * Create a Code code from Snomed CT
     * @param code The Snomed CT code to use
     * @param displayName The display name. Can be null.
     * @return The created CD.
     */
    public CD createSnomedCode(String code, String displayName)
    {
        return createCDCode(code, "2.16.840.1.113883.6.96", displayName, "SNOMED CT");
    }

    /**
     * Instrumenter/apparater er <code>"NI" "2.16.840.1.113883.6.24"</code> (MDC - Dynamts Dataelement)
     */
    public CD createMDCDynamicCode()
    {
        // The code "NI" is passed here as a code value, not as a null flavor.
        return createCDCode("NI", "2.16.840.1.113883.6.24", "MDC Dynamic", null);
    }

    /**
     * Create a <code>"1.2.208.176.2.1" "NPU terminologien"</code> code
     * @param code The code to insert, can be null
     * @param displayname The display name to insert
     */
    public CE createNpuCode(String code, String displayname)
    {
        return createCECode(code, "1.2.208.176.2.1", displayname, "NPU terminologien");
    }

    /**
     * Create a <code>"2.16.840.1.113883.6.1"</code> loinc code
     * @param code The LOINC value to use
     */
    public CE createLoincCode(String code)
    {
        // Gives a CE with a null display name and a null code system name.
        return createCECode(code, "2.16.840.1.113883.6.1", null, null);
    }
}
