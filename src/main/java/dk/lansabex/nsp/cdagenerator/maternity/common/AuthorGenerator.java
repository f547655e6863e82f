package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.time.Instant;
import java.time.LocalDateTime;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040AssignedAuthor;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Person;

/**
 * Helper class for creating the authors of documents, sections and observations
 */
public class AuthorGenerator
{
    //The object impl factory
    private final ObjectFactory o;

    /**
     * Each field shares its type's name; inside this class a name like IIGenerator means the
     * field, as a variable obscures a type of the same name, so calls go to the instances given to
     * the constructor.
     */
    private final IIGenerator IIGenerator;
    private final TimeFormatter timeFormatter;
    private final TELGenerator TELGenerator;
    private final ONGenerator ONGenerator;
    private final PNGenerator PNGenerator;
    private final ADGenerator ADGenerator;

    /**
     * The constructor. The code generator is unused.
     */
    public AuthorGenerator(ObjectFactory o, IIGenerator IIGenerator, TimeFormatter timeFormatter, TELGenerator TELGenerator, ONGenerator ONGenerator, PNGenerator PNGenerator, ADGenerator ADGenerator, CodeGenerator codeGenerator)
    {
        this.o = o;
        this.IIGenerator = IIGenerator;
        this.timeFormatter = timeFormatter;
        this.TELGenerator = TELGenerator;
        this.ONGenerator = ONGenerator;
        this.PNGenerator = PNGenerator;
        this.ADGenerator = ADGenerator;
    }

    /**
     * Creates an author whose only id is the SOR id of the represented organisation
     * @param time The time of authoring. Can be null, which gives the NO_INFORMATION null flavor
     * @param serviceActor The organisation. Can be null, as can its id, which gives an NA id
     * @return The created POCDMT000040Author
     */
    public POCDMT000040Author createAuthorWithIdInRepresentedOrganisations(Instant time, ServiceActor serviceActor)
    {
        POCDMT000040Author author = o.createPOCDMT000040Author();
        // An Instant is written at the offset the formatter's zone has at that moment, whereas the
        // LocalDateTime in the other method is taken as wall time in that zone.
        author.setTime(timeFormatter.createTimestamp(time));

        // The assigned author has no id of its own, so it gets the NA null flavor.
        POCDMT000040AssignedAuthor assignedAuthor = o.createPOCDMT000040AssignedAuthor();
        assignedAuthor.getIds().add(IIGenerator.createId(NullFlavor.NOT_APPLICABLE));

        POCDMT000040Organization organization = o.createPOCDMT000040Organization();
        // This organisation id is the only id here that is not a fixed null flavor.
        organization.getIds().add(IIGenerator.createSorII(serviceActor));
        assignedAuthor.setRepresentedOrganization(organization);

        author.setAssignedAuthor(assignedAuthor);
        return author;
    }

    /**
     * Creates an author from a performer: the SOR id, the person's name and the contact details
     * on the assigned author, and the SOR id, name and address on the represented organisation
     * @param time The time of authoring. Can be null, which gives the NO_INFORMATION null flavor
     * @param performer The performer. Can be null, which gives an author with only an NA id
     * @return The created POCDMT000040Author
     */
    public POCDMT000040Author createAuthorWithRepresentedOrgFromPerfomer(LocalDateTime time, Performer performer)
    {
        POCDMT000040Author author = o.createPOCDMT000040Author();
        author.setTime(timeFormatter.createTimestamp(time));

        POCDMT000040AssignedAuthor assignedAuthor = o.createPOCDMT000040AssignedAuthor();
        // A null identifier gives the NA null flavor.
        assignedAuthor.getIds().add(IIGenerator.createSorII(performer != null ? performer.getIdentifier() : null));

        // Without a performer the author holds only the time and the id: no telecoms, person or
        // represented organisation.
        if (performer != null)
        {
            // Contact details keep the performer's own use.
            if (performer.getTelephoneNumber() != null)
            {
                // A TelecomAddress with a null value still adds a TEL, carrying the NO_INFORMATION
                // null flavor. Telecoms are added as phone, fax, then e-mail.
                assignedAuthor.getTelecoms().add(TELGenerator.telephone(performer.getTelephoneNumber().getValue(), performer.getTelephoneNumber().getUse()));
            }
            if (performer.getFaxNumber() != null)
            {
                assignedAuthor.getTelecoms().add(TELGenerator.fax(performer.getFaxNumber().getValue(), performer.getFaxNumber().getUse()));
            }
            if (performer.getEmailAddress() != null)
            {
                assignedAuthor.getTelecoms().add(TELGenerator.email(performer.getEmailAddress().getValue(), performer.getEmailAddress().getUse()));
            }

            if (performer.getName() != null)
            {
                POCDMT000040Person person = o.createPOCDMT000040Person();
                // A Name whose parts are all null gives an empty PN with no null flavor.
                person.getNames().add(PNGenerator.createPersonName(performer.getName()));
                assignedAuthor.setAssignedPerson(person);
            }

            POCDMT000040Organization organization = o.createPOCDMT000040Organization();
            // The same identifier as the assigned author's id above.
            organization.getIds().add(IIGenerator.createSorII(performer.getIdentifier()));
            if (performer.getOrgName() != null)
            {
                organization.getNames().add(ONGenerator.createOrganisationName(performer.getOrgName()));
            }
            Address a = performer.getAddress();
            if (a != null)
            {
                // getAddressLines never returns null; the organisation address gets no use code.
                organization.getAddrs().add(ADGenerator.createAddress(a.getAddressLines(), a.getPostalCode(), a.getCity(), a.getCountry()));
            }
            assignedAuthor.setRepresentedOrganization(organization);
        }

        author.setAssignedAuthor(assignedAuthor);
        return author;
    }
}
