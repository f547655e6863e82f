package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.math.BigInteger;

import org.hl7.v3.INT;
import org.hl7.v3.ObjectFactory;

/**
 * Helper class for creating INT types
 */
public class NumberGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public NumberGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates an INT
     * @param value The value. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created INT
     */
    public INT createINT(Integer value)
    {
        INT i = o.createINT();
        if (value != null)
        {
            // Zero is written as the value 0; only null gives the null flavor.
            i.setValue(BigInteger.valueOf(value));
        }
        else
        {
            i.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return i;
    }
}
