package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Name;

import org.hl7.v3.EnFamily;
import org.hl7.v3.EnGiven;
import org.hl7.v3.EnPrefix;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;

/**
 * Helper class for creating PN (person name) types
 */
public class PNGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public PNGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates a structured person name: prefix, given name, middle name (as a second given name)
     * and family name. Null parts are left out.
     * @param name The name. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created PN
     */
    public PN createPersonName(Name name)
    {
        if (name == null)
        {
            // Only a null Name gives a null flavor; a Name with all parts null gives an empty PN.
            return createPersonName(NullFlavor.NO_INFORMATION);
        }
        PN pn = o.createPN();
        if (name.getPrefix() != null)
        {
            EnPrefix prefix = o.createEnPrefix();
            prefix.getContent().add(name.getPrefix());
            pn.getContent().add(o.createENPrefix(prefix));
        }
        // The middle name becomes a second given element right after the given name; with a null
        // given name it is the only given element.
        for (String part : new String[] {name.getGivenName(), name.getMiddleName()})
        {
            if (part != null)
            {
                EnGiven given = o.createEnGiven();
                given.getContent().add(part);
                pn.getContent().add(o.createENGiven(given));
            }
        }
        if (name.getFamilyName() != null)
        {
            EnFamily family = o.createEnFamily();
            family.getContent().add(name.getFamilyName());
            pn.getContent().add(o.createENFamily(family));
        }
        return pn;
    }

    /**
     * Creates a person name holding the name as plain text
     * @param name The name
     * @return The created PN
     */
    public PN createPersonName(String name)
    {
        PN pn = o.createPN();
        // A bare createPersonName(null) does not compile, because it matches three overloads; cast
        // to the intended type.
        pn.getContent().add(name);
        return pn;
    }

    /**
     * Creates a person name with only a null flavor
     */
    public PN createPersonName(NullFlavor nullFlavor)
    {
        PN pn = o.createPN();
        // nullFlavor must not be null.
        pn.getNullFlavors().add(nullFlavor.getCode());
        return pn;
    }
}
