/*
 * Shared helpers for maternity parsers that turn CDA author and performer parts into plain values
 * and GMData.Performer objects. getAuthorSor scans the document authors for an id with one fixed
 * root. getPerformer copies the name, organization, address and telecoms from a performer's
 * assigned entity. getPerformerName maps the first CDA person name onto a Name.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.Name;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.POCDMT000040Person;
import org.hl7.v3.TEL;

public abstract class GMParser {

    /**
     * Runs two passes over all authors. The first checks every represented organization; the
     * second checks every assigned author's own ids. It returns the first extension whose root
     * matches, so an organization match on a later author beats a direct id match on an earlier
     * one. It returns null when neither pass matches.
     */
    protected String getAuthorSor(ClinicalDocument maternityDataCard) {
        for (POCDMT000040Author author : maternityDataCard.getAuthors()) {
            if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getRepresentedOrganization() != null) {
                POCDMT000040Organization representedOrganization = author.getAssignedAuthor().getRepresentedOrganization();
                for (II id : representedOrganization.getIds()) {
                    if ("1.2.208.176.1.1".equals(id.getRoot())) {
                        return id.getExtension();
                    }
                }
            }
        }

        for (POCDMT000040Author author : maternityDataCard.getAuthors()) {
            if (author.getAssignedAuthor() != null) {
                for (II id : author.getAssignedAuthor().getIds()) {
                    if ("1.2.208.176.1.1".equals(id.getRoot())) {
                        return id.getExtension();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null when there is no performer or no assigned entity. Otherwise, fields that are
     * absent in the CDA stay unset on the result.
     */
    protected GMData.Performer getPerformer(POCDMT000040Performer2 p) {
        if (p != null && p.getAssignedEntity() != null) {
            GMData.Performer performer = new GMData.Performer();
            POCDMT000040Person person = p.getAssignedEntity().getAssignedPerson();

            performer.setName(getPerformerName(person));

            POCDMT000040Organization org = p.getAssignedEntity().getRepresentedOrganization();
            if (org != null) {
                if (org.getIds() != null && !org.getIds().isEmpty()) {
                    // The first organization id is used regardless of its root, unlike in
                    // getAuthorSor.
                    performer.setSorCode(org.getIds().get(0).getExtension());
                }
                // Only a String first content item is taken as the name. Mixed content that starts
                // with an element leaves orgName unset.
                if (org.getNames() != null && !org.getNames().isEmpty() && !org.getNames().get(0).getContent().isEmpty()
                        && org.getNames().get(0).getContent().get(0) instanceof String) {
                    performer.setOrgName((String) org.getNames().get(0).getContent().get(0));
                }
                if (org.getAddrs() != null && !org.getAddrs().isEmpty()) {
                    performer.setAddress(org.getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null));
                }
            }
            List<TEL> telecoms = p.getAssignedEntity().getTelecoms();
            if (telecoms != null && !telecoms.isEmpty()) {
                // Entries that readTelecom maps to null are dropped, so the list can be shorter
                // than the CDA telecom list.
                performer.setTelecoms(
                        telecoms.stream()
                                .map(CDAUtils::readTelecom)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList()));
            }
            return performer;
        } else {
            return null;
        }
    }

    /**
     * Only the first person name is used. With no given names, the Name gets just the family name
     * and no prefix. One given name fills the first slot. With two or more, the first two are used
     * and the rest are ignored; for example, given names A, B, C give A and B.
     */
    public static Name getPerformerName(POCDMT000040Person person) {
        if (person != null && person.getNames() != null && !person.getNames().isEmpty()) {
            CDAUtils.CDAName cdaName = CDAUtils.readName(person.getNames().get(0));
            Name name = null;
            if (cdaName.getGivenNames().isEmpty()) {
                name = new Name(null, null, cdaName.getFamilyName());
            } else if (cdaName.getGivenNames().size() == 1) {
                name = new Name(cdaName.getGivenNames().get(0), null, cdaName.getFamilyName(), cdaName.getPrefixName());
            } else if (cdaName.getGivenNames().size() > 1) {
                name = new Name(cdaName.getGivenNames().get(0), cdaName.getGivenNames().get(1), cdaName.getFamilyName(), cdaName.getPrefixName());
            }
            return name;
        } else {
            return null;
        }
    }
}
