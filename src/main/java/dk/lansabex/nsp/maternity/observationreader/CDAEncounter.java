/*
 * Wraps an encounter as a leaf node tagged "encounter", reading its code, status and effective
 * time directly and taking the first entry of each repeated field such as ids, performers,
 * participants and authors. Among the wrappers here, encounters enter the tree only through
 * organizer components.
 */
package dk.lansabex.nsp.maternity.observationreader;

import java.util.List;

import org.hl7.v3.CD;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Encounter;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.StatusCode;

/**
 * An encounter of the CDA document.
 */
public class CDAEncounter extends CDAComponent {

    private final POCDMT000040Encounter encounter;
    
    public CDAEncounter(POCDMT000040Encounter encounter) {
        this.encounter = encounter;
        addTemplateIds(encounter.getTemplateIds(), "encounter"); 
        addChildren();
    }

    @Override
    protected void addChildren() {
      // Nothing
    }
      
    @Override
    public POCDMT000040Performer2 getPerformer() {
        List<POCDMT000040Performer2> performers = encounter.getPerformers();
        // Only the first performer is returned; an empty list gives null rather than an exception.
        return performers.isEmpty() ? null : performers.get(0);
    }        

    @Override
    public POCDMT000040Participant2 getParticipant() {
        List<POCDMT000040Participant2> participants = encounter.getParticipants();
        return participants.isEmpty() ? null : participants.get(0);
    }         
    
    @Override
    public IVLTS getEffectiveTime() {
        return encounter.getEffectiveTime();
    }
    
    @Override
    public String getId() {
        List<II> ids = encounter.getIds();
        if (!ids.isEmpty()) {
            II id = ids.get(0);
            
            // Uses the extension when present, else the root, the same rule used for II values in
            // getStringValue; e.g. a root with no extension yields the root.
            return id.getExtension() != null ? id.getExtension() : id.getRoot();
        }
        
        return null;
    }      
    
    @Override
    public CD getCode() {
        return encounter.getCode();
    }    
    
    @Override
    public StatusCode getStatusCode() {
        return encounter.getStatusCode();
    }    
    
    @Override
    public POCDMT000040Author getAuthor() {
        if (encounter.getAuthors().isEmpty()) {
            return null;
        } else {
            return encounter.getAuthors().get(0);
        }
    }
}
