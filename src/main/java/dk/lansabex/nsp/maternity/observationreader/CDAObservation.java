/*
 * Wraps an observation, the node that carries most readable values, and adds observations,
 * procedures and organizers from its entry relationships as children. Its value getters scan the
 * observation's value list, mostly through the shared conversions in CDAComponent, usually keeping
 * the first value of the requested kind. Code qualifiers, interpretation codes, method codes,
 * performers and authors are read from the observation itself.
 */
package dk.lansabex.nsp.maternity.observationreader;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.v3.AD;
import org.hl7.v3.ANY;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.CR;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040EntryRelationship;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.StatusCode;

/**
 * An observation of the CDA document.
 */
public class CDAObservation extends CDAComponent {

    private final POCDMT000040Observation observation;
    
    public CDAObservation(POCDMT000040Observation observation) {
        this.observation = observation;
        addTemplateIds(observation.getTemplateIds(), "observation"); 
        addChildren();
    }

    @Override
    protected void addChildren() {
        // Each relationship can add up to three children, in observation, procedure, organizer
        // order.
        for (POCDMT000040EntryRelationship relation : observation.getEntryRelationships()) {
            if (relation.getObservation() != null) {
                this.children.add(new CDAObservation(relation.getObservation()));
            } 
            if (relation.getProcedure() != null) {
                this.children.add(new CDAProcedure(relation.getProcedure()));
            }         
            if (relation.getOrganizer() != null) {
                this.children.add(new CDAOrganizer(relation.getOrganizer()));
            }
        }
    }
  
    @Override
    public String getStringValue() {
        // Uses only the first value in the list, whatever its type.
        return getStringValue(observation.getValues());
    }
    
    @Override
    public String getStringValue(Class<? extends ANY> clazz) {
        return getStringValue(observation.getValues(), clazz);
    } 
    
    @Override
    public Boolean getBooleanValue() {
      return getBooleanValue(observation.getValues()); 
    }
    
    @Override
    public Integer getIntegerValue() {
      return getIntegerValue(observation.getValues()); 
    }  
    
    @Override
    public String getUnit() {
      return getUnit(observation.getValues());  
    }     
    
    @Override
    public IVLTS getTimeValue() {
        for (ANY value : observation.getValues()) {
            if (value instanceof IVLTS) {
              return (IVLTS)value;
            }
        }
        return null;
    }
    
    @Override
    public IVLTS getEffectiveTime() {
        return observation.getEffectiveTime();
    }
    
    @Override
    public String getQualifierValue() {
        // Checks each CD value in turn and returns the code of the first qualifier's value from
        // the first one that has qualifiers; CD values without qualifiers are passed over.
        for (ANY value : observation.getValues()) {
            if (value instanceof CD) {
                List<CR> qualifiers = ((CD)value).getQualifiers();
                if (!qualifiers.isEmpty()) {
                    return qualifiers.get(0).getValue().getCode();
                }
            }
        }
        return null;
    }    
    
   @Override
   public String hasQualifier(String... codes) {
        // Order follows the qualifiers, not the arguments: with qualifier codes [B, A] and
        // arguments ("A", "B") the result is "B". Returns the matching requested code, or null
        // when nothing matches or no codes are given.
        for (ANY value : observation.getValues()) {
            if (value instanceof CD) {
                for (CR qualifier : ((CD)value).getQualifiers()) {
                    for (String code : codes) {
                        if (code.equals(qualifier.getValue().getCode())) {
                            return code;
                        }
                    } 
                }
            }
        }
        
        return null;
   }
   
   @Override
   public String hasCodeQualifier(String... codes) {
        // Same matching as hasQualifier but against the qualifiers of the observation's own code;
        // a missing code gives null.
        if (observation.getCode() != null) {
            for (CR qualifier : observation.getCode().getQualifiers()) {
                for (String code : codes) {
                    if (code.equals(qualifier.getValue().getCode())) {
                        return code;
                    }
                } 
            }
        }

        return null;
   }        
   
    @Override
    public CD getCode() {
        return observation.getCode();
    }
   
    @Override
    public StatusCode getStatusCode() {
        return observation.getStatusCode();
    }        
    
    @Override
    public String getInterpretationCode() {
        // Only the first interpretation code's code string is returned.
        return observation.getInterpretationCodes().isEmpty() ? null 
                : observation.getInterpretationCodes().get(0).getCode();
    }    
    
    @Override
    public List<CE> getCEs() {
        // Stays null until a CE is found, so an observation with no CE values and no method codes
        // returns null, not an empty list.
        List<CE> ces = null;
        for (ANY value : observation.getValues()) {
            if (value instanceof CE) {
               if (ces == null) {
                   ces = new LinkedList<>(); 
               }
               ces.add((CE)value);
            }
        }
        
        // Also add method codes
        List<CE> methodCodes = observation.getMethodCodes();
        // Method codes are appended after the CE values, so callers see values first.
        for (CE method : methodCodes) {
            if (ces == null) {
               ces = new LinkedList<>(); 
            }
            ces.add(method);
        }        
      return ces;              
    }   

    @Override
    public CE getCE() {
        // First CE value only; method codes are not considered here, unlike getCEs.
        for (ANY value : observation.getValues()) {
            if (value instanceof CE) {
                return (CE)value;
            }
        }
      return null;              
    }      
    
  @Override
  public POCDMT000040Performer2 getPerformer() {
        List<POCDMT000040Performer2> performers = observation.getPerformers();
        return performers.isEmpty() ? null : performers.get(0);
    }      
  
    @Override
    public AD getAddress() {
        for (ANY value : observation.getValues()) {
            if (value instanceof AD) {
                return (AD)value;
            }
        }
      return null;      
    }      
    
    @Override
    public PN getPersonName() {
        for (ANY value : observation.getValues()) {
            if (value instanceof PN) {
                return (PN)value;
            }
        }
      return null;      
    }    
   
    @Override
    public POCDMT000040Author getAuthor() {
      return observation.getAuthors().isEmpty() ? null : observation.getAuthors().get(0);
    }                
    
    @Override
    public <T extends ANY> List<T> getValueListByClass(Class<T> clazz) {
        // Uses isInstance, so subclasses of clazz are included, unlike the exact-class match in
        // getStringValue(values, clazz); gives an empty list when nothing matches.
        return observation.getValues().stream()
            .filter(o -> clazz.isInstance(o))
            .map(o -> (T) o)
            .collect(Collectors.toList());
    }    
    
    @Override
    public <T extends ANY> T getUniqueValueByClass(Class<T> clazz) {
        // Returns the first instance of clazz in value order, or null; later instances are not
        // examined.
        return (T) observation.getValues().stream()
            .filter(o -> clazz.isInstance(o))
            .findFirst()
            .orElse(null);
    }    
        
}
