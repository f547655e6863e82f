/*
 * Root of the wrapper tree: wraps the whole clinical document and adds one section wrapper per
 * structured-body component. It registers no template ids, so lookups on it search only its
 * children. A null document or a missing body is tolerated and leaves the tree empty.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;

/**
 * The main component of the CDA document.
 */
public class CDADocument extends CDAComponent {

    private final ClinicalDocument clinicalDocument;
    
    public CDADocument(ClinicalDocument clinicalDocument) {
        this.clinicalDocument = clinicalDocument;
        addChildren();
    }
    
    @Override
    protected void addChildren() {
        
        if (clinicalDocument != null && clinicalDocument.getComponent() != null && clinicalDocument.getComponent().getStructuredBody() != null 
                    && clinicalDocument.getComponent().getStructuredBody().getComponents() != null) {
            for (POCDMT000040Component3 c : clinicalDocument.getComponent().getStructuredBody().getComponents()) {
                this.children.add(new CDAComponent3(c));
            }        
        } 
    }
    
    @Override
    public POCDMT000040Author getAuthor() {
        if (clinicalDocument == null || clinicalDocument.getAuthors().isEmpty()) {
            return null;
        } else {
            return clinicalDocument.getAuthors().get(0);
        } 
    }  

    @Override
    public String getEffectiveTimeValue() {
        // Overridden directly because this class does not override getEffectiveTime, so the
        // inherited version would return null.
        return clinicalDocument != null && clinicalDocument.getEffectiveTime() != null ? clinicalDocument.getEffectiveTime().getValue() : null;
    }
    
}
