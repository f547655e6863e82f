package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.util.LinkedList;
import java.util.List;

import org.hl7.v3.II;
import org.hl7.v3.ObjectFactory;

/**
 * Helper class for creating various forms of II types
 */
public class IIGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    /**
     * This class keeps no state other than the factory, so one instance is shared by the document,
     * author and documentationOf generators.
     */
    public IIGenerator(ObjectFactory o)
    {
        this.o = o;
    }

    /**
     * Creates a list of II's
     * @param iis The list of II roots to insert
     * @return A List of II's
     */
    public List<II> createIIs(String... iis)
    {
        // The order of the arguments is kept. Calling this with no arguments gives an empty list,
        // and a null entry gives an II with a null root. The IIs are built with new, not through
        // the factory.
        List<II> list = new LinkedList<>();
        for (String root : iis)
        {
            II ii = new II();
            ii.setRoot(root);
            list.add(ii);
        }
        return list;
    }

    /**
     * Creates a SOR II element
     * @param id The SOR id
     * @return The created II
     */
    public II createSorII(String id)
    {
        // A null id gives only the NA null flavor, and no root or assigning authority is set.
        II ii = o.createII();
        if (id != null)
        {
            ii.setRoot("1.2.208.176.1.1");
            ii.setExtension(id);
            ii.setAssigningAuthorityName("SOR");
        }
        else
        {
            ii.getNullFlavors().add(NullFlavor.NOT_APPLICABLE.getCode());
        }
        return ii;
    }

    /**
     * Creates a SOR II element
     * @param serviceActor The serviceActor helper class to use for making the SOR II
     * @return The created II
     */
    public II createSorII(ServiceActor serviceActor)
    {
        II ii = o.createII();
        // A missing actor and a missing organisation id are treated the same way, as NA.
        if(serviceActor == null || serviceActor.getOrganizationId() == null)
        {
            ii.getNullFlavors().add(NullFlavor.NOT_APPLICABLE.getCode());
        }
        else
        {
            ii.setRoot("1.2.208.176.1.1");
            ii.setExtension(serviceActor.getOrganizationId());
            ii.setAssigningAuthorityName("SOR");
        }
        return ii;
    }

    /**
     * Create an ID field with nullflavor for the item
     *
     * @param root OID for the id
     * @return The created II
     */
    public II createId(String root)
    {
        if (root != null)
        {
            II id = o.createII();
            id.setRoot(root);
            return id;
        }
        else
        {
            return createId(NullFlavor.NO_INFORMATION);
        }
    }

    /**
     * Create an ID field with nullflavor for the item
     *
     * @param root OID (URN) for the id
     * @param extension The id extension
     * @return The created II
     */
    public II createId(String root, String extension)
    {
        return createId(root, extension, null);
    }

    /**
     * Create an ID field with nullflavor for the item
     *
     * @param root OID (URN) for the id
     * @param extension The id extension. Can be null
     * @param assigningAuth The assigningAuthorityName. Can be null
     * @return The created II
     */
    public II createId(String root, String extension, String assigningAuth)
    {
        // The root is optional. A null extension adds NO_INFORMATION, but the root and assigning
        // authority are still kept, so one II can carry both a root and a null flavor.
        II id = o.createII();
        if (root != null)
        {
            id.setRoot(root);
        }
        if (extension != null)
        {
            id.setExtension(extension);
        }
        else
        {
            id.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        if (assigningAuth != null)
        {
            id.setAssigningAuthorityName(assigningAuth);
        }
        return id;
    }

    /**
     * Create an ID field with only a nullflavor
     *
     * @param nullFlavor The null flavor to set
     * @return The created II
     */
    public II createId(NullFlavor nullFlavor)
    {
        II id = o.createII();
        id.getNullFlavors().add(nullFlavor.getCode());
        return id;
    }
}
