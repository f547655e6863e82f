package dk.lansabex.nsp.maternity;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040AssignedAuthor;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040Organization;

/**
 * Shared reading of the measurement report and the resume: the performer is read from the
 * document author, and the episode of care from the documentationOf elements.
 */
public abstract class CmrAndResumeBaseParser extends GMParser {

    /**
     * Root of the id that carries the episode-of-care label on a documentationOf service event.
     */
    private static final String EPISODE_OF_CARE_ROOT = "1.2.208.176.7.1.10.83";

    /**
     * Root of SOR ids.
     */
    private static final String SOR_ROOT = "1.2.208.176.1.1";

    /**
     * Reads the performer from an author the way GMParser reads it from a performer. The SOR code
     * is taken from the represented organization's SOR id, else from the author's own SOR id.
     * The telecoms are the author's own. Returns null when there is no assigned author; fields
     * missing from the document stay null.
     */
    protected GMData.Performer getPerformer(POCDMT000040Author author) {
        if (author == null || author.getAssignedAuthor() == null) {
            return null;
        }
        POCDMT000040AssignedAuthor assignedAuthor = author.getAssignedAuthor();
        GMData.Performer performer = new GMData.Performer();

        performer.setName(getPerformerName(assignedAuthor.getAssignedPerson()));

        POCDMT000040Organization org = assignedAuthor.getRepresentedOrganization();
        // The organization's SOR id wins. The author's own ids are used only when the organization
        // gives none.
        String sorCode = org != null ? getSorId(org.getIds()) : null;
        performer.setSorCode(sorCode != null ? sorCode : getSorId(assignedAuthor.getIds()));

        if (org != null) {
            // Only the first content item of the first name is read.
            if (!org.getNames().isEmpty() && !org.getNames().get(0).getContent().isEmpty()) {
                performer.setOrgName(org.getNames().get(0).getContent().get(0).toString());
            }
            // Only the first address is read. With none, the address stays null.
            if (!org.getAddrs().isEmpty()) {
                performer.setAddress(CDAUtils.readAddress(org.getAddrs().get(0)));
            }
        }
        // As in GMParser, telecoms that read as null are left out.
        performer.setTelecoms(
                assignedAuthor.getTelecoms().stream()
                        .map(CDAUtils::readTelecom)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList()));
        return performer;
    }

    /**
     * The extension of the first SOR id in the list, or null.
     */
    private static String getSorId(List<II> ids) {
        // Ids are checked in list order. A SOR id without an extension gives null, the same as no
        // SOR id, so getPerformer then falls back to the author's ids.
        return ids.stream()
                .filter(id -> SOR_ROOT.equals(id.getRoot()))
                .findFirst()
                .map(II::getExtension)
                .orElse(null);
    }

    /**
     * The episode-of-care label: the extension of the first service event id with the
     * episode-of-care root, as written by the episode-of-care documentationOf. Null when there is
     * none.
     */
    protected String getEpisodeOfCareIdentifier(List<POCDMT000040DocumentationOf> documentationOfs) {
        // DocumentationOfs are searched in document order, and those without a service event are
        // skipped.
        for (POCDMT000040DocumentationOf documentationOf : documentationOfs) {
            if (documentationOf.getServiceEvent() == null) {
                continue;
            }
            for (II id : documentationOf.getServiceEvent().getIds()) {
                if (EPISODE_OF_CARE_ROOT.equals(id.getRoot())) {
                    // The search stops at the first matching root even when its extension is null.
                    return id.getExtension();
                }
            }
        }
        return null;
    }
}
