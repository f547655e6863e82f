package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.ON;
import org.hl7.v3.ObjectFactory;

/**
 * Helper class for creating ON (organisation name) types
 */
public class ONGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public ONGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates an organisation name holding the name as plain text
     * @param name The name. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created ON
     */
    public ON createOrganisationName(String name)
    {
        ON on = o.createON();
        if (name != null)
        {
            // The name is plain text with no structured parts; only null gives the null flavor.
            on.getContent().add(name);
        }
        else
        {
            on.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return on;
    }
}
