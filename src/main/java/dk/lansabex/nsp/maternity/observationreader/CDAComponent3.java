/*
 * Wraps a top-level section of the structured body and builds children from its nested sections
 * and entries. Nested sections become CDAComponent5 nodes first, then each entry adds nodes for
 * the elements it holds, so child order follows the document and decides getItem's first match.
 * Title, first informant and first author are read straight from the wrapped section.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component5;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040Informant12;
import org.hl7.v3.POCDMT000040Section;

/**
 * A section component of the structured body of the CDA document.
 */
public class CDAComponent3 extends CDAComponent {

    private final POCDMT000040Component3 component;
    
    public CDAComponent3(POCDMT000040Component3 component) {
        this.component = component;
        // Without a section the node gets no ids and no children, so searches never match it and
        // the getters below return null.
        if (component.getSection() != null) {
           addTemplateIds(component.getSection().getTemplateIds(), "component");
           addChildren();
        }
    }
    
    @Override
    protected void addChildren() {
        POCDMT000040Section section = component.getSection();
        
        for (POCDMT000040Component5 c : section.getComponents()) {
            this.children.add(new CDAComponent5(c));
        }
        
        // An entry holding several choices adds one child for each, in organizer, observation,
        // procedure, act order.
        for (POCDMT000040Entry e : section.getEntries()) {
            if (e.getOrganizer() != null) {
                this.children.add(new CDAOrganizer(e.getOrganizer()));
            }
            if (e.getObservation() != null) {
                this.children.add(new CDAObservation(e.getObservation()));
            }
            if (e.getProcedure() != null) {
                this.children.add(new CDAProcedure(e.getProcedure()));
            }
            if (e.getAct() != null) {
                this.children.add(new CDAAct(e.getAct()));
            }
        }
    }     
    
    @Override
    public String getTitle() {
        POCDMT000040Section section = component.getSection();
        // The title goes through the shared value conversion, which returns text only for
        // single-String content.
        return section != null ? getStringValue(section.getTitle()) : null;
    }
    
    @Override
    public POCDMT000040Informant12 getInformant() {
        POCDMT000040Section section = component.getSection();
        return section != null && !section.getInformants().isEmpty() ? section.getInformants().get(0) : null;
    }
    
    @Override
    public POCDMT000040Author getAuthor() {
        POCDMT000040Section section = component.getSection();
        return section != null && !section.getAuthors().isEmpty() ? section.getAuthors().get(0) : null;
    }            
}
