/*
 * Wraps a nested section, building children the same way as the top-level section wrapper: nested
 * sections recursively, then organizers, observations and procedures from its entries. Acts in
 * these entries are not wrapped, so they do not appear in the tree below a nested section.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component5;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040Section;

/**
 * A nested section component of the CDA document.
 */
public class CDAComponent5 extends CDAComponent {

    private final POCDMT000040Component5 component;
    
    public CDAComponent5(POCDMT000040Component5 component) {
        this.component = component;
        // A missing section leaves the node without ids or children, so template id searches never
        // match it.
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
        
        // Child order follows the entries, which decides the first match getItem finds.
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
        }
    }        

    @Override
    public POCDMT000040Author getAuthor() {
        POCDMT000040Section section = component.getSection();
        return section != null && !section.getAuthors().isEmpty() ? section.getAuthors().get(0) : null;
    }          
}
