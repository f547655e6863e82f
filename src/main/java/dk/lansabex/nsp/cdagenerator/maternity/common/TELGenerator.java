package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.TEL;

/**
 * Helper class for creating TEL types: phone ("tel:"), fax ("fax:") and e-mail ("mailto:")
 */
public class TELGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public TELGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates a telephone TEL
     * @param number The number, without "tel:"
     * @param use The use. Can be null, which leaves the use out
     * @return The created TEL
     */
    public TEL telephone(String number, Use use)
    {
        return createTEL("tel:", number, use);
    }

    /**
     * Creates a fax TEL
     * @param number The number, without "fax:"
     * @param use The use. Can be null, which leaves the use out
     * @return The created TEL
     */
    public TEL fax(String number, Use use)
    {
        return createTEL("fax:", number, use);
    }

    /**
     * Creates an e-mail TEL
     * @param address The address, without "mailto:"
     * @param use The use. Can be null, which leaves the use out
     * @return The created TEL
     */
    public TEL email(String address, Use use)
    {
        return createTEL("mailto:", address, use);
    }

    /**
     * Creates a TEL with only a null flavor
     */
    public TEL createNullFlavor(NullFlavor nullFlavor)
    {
        TEL tel = o.createTEL();
        tel.getNullFlavors().add(nullFlavor.getCode());
        return tel;
    }

    /**
     * A null value gives the NO_INFORMATION null flavor instead of a value.
     */
    private TEL createTEL(String scheme, String value, Use use)
    {
        if (value == null)
        {
            // The use is dropped together with the value.
            return createNullFlavor(NullFlavor.NO_INFORMATION);
        }
        TEL tel = o.createTEL();
        // The scheme is prepended as is: "12345678" gives "tel:12345678", and a value that already
        // has the scheme gets it twice.
        tel.setValue(scheme + value);
        if (use != null)
        {
            // The use's code is written, not its enum name.
            tel.getUses().add(use.getCode());
        }
        return tel;
    }
}
