/*
 * Wraps a parsed CDA procedure so it can be read through the same component interface as
 * observations and organizers. The constructor records the procedure's template ids and then wraps
 * each nested entry relationship, so the whole subtree is built when the root is created. After
 * that, the accessors only read from the wrapped procedure.
 */
package dk.lansabex.nsp.maternity.observationreader;

import org.hl7.v3.CD;
import org.hl7.v3.CR;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040EntryRelationship;
import org.hl7.v3.POCDMT000040Procedure;
import org.hl7.v3.StatusCode;

public class CDAProcedure extends CDAComponent {

    private final POCDMT000040Procedure procedure;

    public CDAProcedure(POCDMT000040Procedure procedure) {
        this.procedure = procedure;
        addTemplateIds(procedure.getTemplateIds(), "procedure");
        addChildren();
    }

    @Override
    protected void addChildren() {
        // Each relationship can add up to three children, one for each non-null kind, in the order
        // observation, procedure, organizer. A nested procedure recurses through this constructor.
        for(POCDMT000040EntryRelationship relation : procedure.getEntryRelationships()) {
            if(relation.getObservation() != null) {
                children.add(new CDAObservation(relation.getObservation()));
            }
            if(relation.getProcedure() != null) {
                children.add(new CDAProcedure(relation.getProcedure()));
            }
            if(relation.getOrganizer() != null) {
                children.add(new CDAOrganizer(relation.getOrganizer()));
            }
        }
    }

    @Override
    public String getStringValue() {
        return procedure.getCode() != null ? procedure.getCode().getCode() : null;
    }

    @Override
    public String hasCodeQualifier(String... codes) {
        // Qualifiers form the outer loop, so with qualifiers X then Y and the arguments ("Y",
        // "X"), the result is "X". The method returns null when there is no code or no match.
        if(procedure.getCode() != null) {
            for(CR qualifier : procedure.getCode().getQualifiers()) {
                for(String code : codes) {
                    if(code.equals(qualifier.getValue().getCode())) {
                        return code;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public CD getCode() {
        return procedure.getCode();
    }

    @Override
    public StatusCode getStatusCode() {
        return procedure.getStatusCode();
    }

    @Override
    public IVLTS getEffectiveTime() {
        return procedure.getEffectiveTime();
    }
}
