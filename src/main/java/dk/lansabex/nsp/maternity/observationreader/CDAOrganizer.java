/*
 * Wraps an organizer and turns each of its components into child nodes, so grouped observations,
 * procedures, nested organizers and encounters become searchable beneath it. Effective time and
 * status code are read directly from the organizer.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Component4;
import org.hl7.v3.POCDMT000040Organizer;
import org.hl7.v3.StatusCode;

/**
 * An organizer of the CDA document.
 */
public class CDAOrganizer extends CDAComponent {

    private final POCDMT000040Organizer organizer;
    
    public CDAOrganizer(POCDMT000040Organizer organizer) {
        this.organizer = organizer;
        addTemplateIds(organizer.getTemplateIds(), "organizer"); 
        addChildren();
    }

    @Override
    protected void addChildren() {
        // A component holding several choices yields one child per choice, in observation,
        // procedure, organizer, encounter order, which sets the first match getItem reports.
        for (POCDMT000040Component4 item : organizer.getComponents()) {
            if (item.getObservation() != null) {
                this.children.add(new CDAObservation(item.getObservation()));
            } 
            if (item.getProcedure() != null) {
                this.children.add(new CDAProcedure(item.getProcedure()));
            }
            if (item.getOrganizer() != null) {
                this.children.add(new CDAOrganizer(item.getOrganizer()));
            }   
            if (item.getEncounter() != null) {
                this.children.add(new CDAEncounter(item.getEncounter()));
            }            
        }
    }
    
    @Override
    public IVLTS getEffectiveTime() {
        return organizer.getEffectiveTime();
    }
    
    @Override
    public StatusCode getStatusCode() {
        return organizer.getStatusCode();
    }        
}
