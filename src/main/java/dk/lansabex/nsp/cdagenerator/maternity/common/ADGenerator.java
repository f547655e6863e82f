package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.util.List;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.ObjectFactory;

/**
 * Helper class for creating AD (address) types
 */
public class ADGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public ADGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates an address with no use code
     * @param addressLines The street address lines. Can be null, and null lines are left out
     * @param postalCode The postal code. Can be null
     * @param city The city. Can be null
     * @param country The country. Can be null
     * @return The created AD
     */
    public AD createAddress(List<String> addressLines, String postalCode, String city, String country)
    {
        return createAddress(addressLines, postalCode, city, country, null);
    }

    /**
     * Creates an address: street lines, postal code, city and country, in that order. Null parts
     * are left out, so all null arguments give an empty address.
     * @param addressLines The street address lines. Can be null, and null lines are left out
     * @param postalCode The postal code. Can be null
     * @param city The city. Can be null
     * @param country The country. Can be null
     * @param use The address use code, e.g. "H" for home. Can be null
     * @return The created AD
     */
    public AD createAddress(List<String> addressLines, String postalCode, String city, String country, String use)
    {
        // Elements are always added as street lines, postal code, city, country, whatever order
        // the arguments come in.
        AD ad = o.createAD();
        if (use != null)
        {
            // The use code goes in the use attribute, not the content, so it does not change the
            // element order.
            ad.getUses().add(use);
        }
        if (addressLines != null)
        {
            // An empty list adds no street lines; the lines keep their list order.
            for (String line : addressLines)
            {
                if (line != null)
                {
                    // Each line becomes its own streetAddressLine element.
                    AdxpStreetAddressLine streetAddressLine = o.createAdxpStreetAddressLine();
                    streetAddressLine.getContent().add(line);
                    ad.getContent().add(o.createADStreetAddressLine(streetAddressLine));
                }
            }
        }
        if (postalCode != null)
        {
            AdxpPostalCode adxpPostalCode = o.createAdxpPostalCode();
            adxpPostalCode.getContent().add(postalCode);
            ad.getContent().add(o.createADPostalCode(adxpPostalCode));
        }
        if (city != null)
        {
            AdxpCity adxpCity = o.createAdxpCity();
            adxpCity.getContent().add(city);
            ad.getContent().add(o.createADCity(adxpCity));
        }
        if (country != null)
        {
            AdxpCountry adxpCountry = o.createAdxpCountry();
            adxpCountry.getContent().add(country);
            ad.getContent().add(o.createADCountry(adxpCountry));
        }
        return ad;
    }
}
