package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.math.BigDecimal;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PQ;

/**
 * Helper class for creating PQ (physical quantity) types
 */
public class PQGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    public PQGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates a PQ
     * @param unit The unit, e.g. "kg". Can be null
     * @param value The value. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created PQ
     */
    public PQ createPQ(String unit, Double value)
    {
        // Plain notation, so 0.00001 is not written as 1.0E-5
        return createPQ(unit, value != null ? BigDecimal.valueOf(value).toPlainString() : null);
    }

    /**
     * Creates a PQ
     * @param unit The unit, e.g. "kg". Can be null
     * @param value The value. Can be null, which gives the NO_INFORMATION null flavor
     * @return The created PQ
     */
    public PQ createPQ(String unit, Integer value)
    {
        // An Integer is written without a decimal point: 65 gives "65", while the Double overload
        // writes 65.0 as "65.0".
        return createPQ(unit, value != null ? value.toString() : null);
    }

    /**
     * Creates a PQ. The value is written as given.
     * @param unit The unit, e.g. "kg". Can be null
     * @param value The value. Can be null, which gives the NO_INFORMATION null flavor and no unit
     * @return The created PQ
     */
    public PQ createPQ(String unit, String value)
    {
        PQ pq = o.createPQ();
        if (value != null)
        {
            // Double values reach here through Double.toString, so 22.5 gives "22.5" and 1.0E-5
            // gives "0.000010". A NaN or infinite Double throws NumberFormatException before this
            // point.
            pq.setValue(value);
            pq.setUnit(unit);
        }
        else
        {
            pq.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return pq;
    }
}
