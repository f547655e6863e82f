/*
 * Wraps a CDA act as a leaf node of the component tree, tagged with its template id roots plus
 * "act", and exposes only the act's code.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.CD;
import org.hl7.v3.POCDMT000040Act;

public class CDAAct extends CDAComponent {

    private final POCDMT000040Act act;
    
    public CDAAct(POCDMT000040Act act) {
        this.act = act;
        addTemplateIds(act.getTemplateIds(), "act"); 
        addChildren();
    }

    @Override
    protected void addChildren() {
        // Nothing
    }
      
    @Override
    public CD getCode() {
        return act.getCode();
    }
    
}
