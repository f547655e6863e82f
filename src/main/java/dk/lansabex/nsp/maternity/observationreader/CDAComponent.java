/*
 * Builds a searchable tree over parsed CDA document elements and reads typed values from its
 * nodes. Each subclass wraps one HL7 element, records that element's template id roots plus a type
 * tag in templateIds, and fills children with wrappers of the nested elements it recognises.
 * Getters that take a template id find a matching node depth first and then call the matching
 * no-argument getter on it. The no-argument getters return null here and are overridden only by
 * wrappers that can answer them, so asking the wrong kind of node yields null.
 */
package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.hl7.v3.AD;
import org.hl7.v3.ANY;
import org.hl7.v3.BIN;
import org.hl7.v3.BN;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.II;
import org.hl7.v3.INT;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Informant12;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.PQ;
import org.hl7.v3.StatusCode;

public abstract class CDAComponent {
    
    /**
     * Root values of the element's template ids plus the type tag; being a set, repeated roots
     * collapse into one entry.
     */
    protected final Set<String> templateIds = new HashSet<>();
    /**
     * Child wrappers in the order the subclass adds them, which fixes which match getItem reports
     * first.
     */
    protected final List<CDAComponent> children = new LinkedList<>();
    
  /**
   * Called from each subclass constructor after its wrapped element is assigned, not from this
   * class, so the element is available while children are built.
   */
  protected abstract void addChildren();
  
  /**
   * Add the system controlled templateids.
   * 
   * Besides the roots of the given template ids, the component type is added as an extra templateid,
   * so a component can also be located by its type.
   * 
   * @param templateIds The component template ids
   * @param componentType The component type, e.g. "component", "observation"
   */
  protected void addTemplateIds(List<II> templateIds, String componentType) {
      // Only the root of each id is kept and extensions are ignored, so two templates differing
      // only by extension answer the same lookup.
      templateIds.forEach(templateId -> this.templateIds.add(templateId.getRoot()));
      // The type tag lets callers locate a node by kind, e.g. getItem("observation") returns the
      // first observation in the subtree.
      this.templateIds.add(componentType);
  }  

  /**
   * Pre-order depth-first search: this node is checked before its children, and children in list
   * order, returning the first match or null. If this node itself carries the id, its descendants
   * are never examined.
   */
  protected CDAComponent getItem(String templateId) {
      if (this.templateIds.contains(templateId)) {
          return this;
      }
      
      for (CDAComponent child : this.children) {
          CDAComponent item = child.getItem(templateId);
          if (item != null) {
              return item;
          }
      }
      
      return null;
  }
  
  /**
   * Unlike getItem, this skips the node itself and collects at most one match per direct child,
   * the first in that child's subtree. Two matching observations under one child therefore yield a
   * single item; an empty list means nothing matched.
   */
  protected List<CDAComponent> getItems(String templateId) {
      List<CDAComponent> items = new LinkedList<>();
      
      for (CDAComponent child : this.children) {
          CDAComponent item = child.getItem(templateId);
          if (item != null) {
              items.add(item);
          }
      }
      
      return items;
  }
  
  public CDAComponent getComponent(CDAComponentTemplateID templateID) {
      return getItem(templateID.getIdString());
  }
  
  public CDAComponent getComponent(CDAObservationTemplateID templateID) {
      return getItem(templateID.getIdString());
  }
  
  public List<CDAComponent> getComponents(CDAComponentTemplateID templateID) {
      return getItems(templateID.getIdString());
  }
  
  public List<CDAComponent> getComponents(CDAObservationTemplateID templateID) {
      return getItems(templateID.getIdString());
  }
  
  /**
   * Each templated getter below follows the same pattern: find the first node carrying the id,
   * then ask that node for the value, giving null if no node matches or the found node does not
   * override the getter.
   */
  public String getStringValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getStringValue() : null;
  }
  
  public String getStringValue(CDAObservationTemplateID templateId, Class<? extends ANY> clazz) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getStringValue(clazz) : null;
  }  
  
  public String getStringValue(Class<? extends ANY> clazz) {
      return null;
  }
  
  public String getStringValue() {
      return null;
  }
  
  public Boolean getBooleanValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getBooleanValue() : null;
  }
  
  public Boolean getBooleanValue() {
      return null;
  }
  
  public Integer getIntegerValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getIntegerValue() : null;
  }
  
  public Integer getIntegerValue() {
      return null;
  }  
  
  public String getTitle() {
      return null;
  }
  
  public IVLTS getTimeValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getTimeValue() : null;
  }
  
  public IVLTS getTimeValue() {
      return null;
  }  
  
  public IVLTS getEffectiveTime(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getEffectiveTime() : null;
  }
  
  public IVLTS getEffectiveTime() {
      return null;
  }
  
  public String getEffectiveTimeValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getEffectiveTimeValue() : null;
  }
  
  /**
   * Derived from getEffectiveTime, so subclasses that override that getter get this string without
   * further code; CDADocument overrides this method directly instead.
   */
  public String getEffectiveTimeValue() {
      IVLTS effectiveTime = getEffectiveTime();
      return effectiveTime != null ? effectiveTime.getValue() : null;
  }
  
  
  
  public String getUnit(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getUnit() : null;
  }
  
  public String getUnit() {
      return null;
  }  
  
  public CD getCode(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getCode() : null;
  }

  public CD getCode() {
      return null;
  }
  
  public String getId() {
      return null;
  }
  
  public String getQualifierValue(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getQualifierValue() : null;
  }    
  
  public String getQualifierValue() {
      return null;
  }   
  
  public String hasQualifier(String... codes) {
      return null;
  }      
  
  public String hasCodeQualifier(String... codes) {
      return null;
  }   
  
  public String getInterpretationCode(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getInterpretationCode() : null;
  }  
  
  public String getInterpretationCode() {
      return null;
  }
  
  public POCDMT000040Performer2 getPerformer(CDAObservationTemplateID templateId) {
      CDAComponent o = getItem(templateId.getIdString());
      return o != null ? o.getPerformer() : null;
  }
  
  public POCDMT000040Performer2 getPerformer() {
      return null;
  }  
  
  public POCDMT000040Participant2 getParticipant() {
      return null;
  }
  
  public POCDMT000040Informant12 getInformant() {
      return null;
  }

  public AD getAddress() {
      return null;
  }  
  
  public PN getPersonName() {
      return null;
  }  
  
  public List<CE> getCEs() {
      return null;
  }
  
  public CE getCE() {
      return null;
  }
  
  public StatusCode getStatusCode() {
      return null;
  }
  
  public POCDMT000040Author getAuthor() {
      return null;
  }
  
  /**
   * Only the first value is converted; later values are ignored even when the first yields null. A
   * null or empty list gives null.
   */
  protected String getStringValue(List<ANY> values) {
    if ((values == null) || values.isEmpty()) {
        return null;
    } else {
        return getStringValue(values.get(0));
    }
  }

  /**
   * Returns at the first INT found even if its value is null; values outside int range are reduced
   * to their low-order 32 bits by BigInteger.intValue. Expects a non-null list.
   */
  protected Integer getIntegerValue(List<ANY> values) {
    for (ANY value : values) {
      if (value instanceof INT) {
        BigInteger i = ((INT) value).getValue();
        return i == null ? null : i.intValue();
      }
    }
    return null;
  }

  /**
   * The first BN decides the result; its own value may be null, which is passed through.
   */
  protected Boolean getBooleanValue(List<ANY> values) {
    for (ANY value : values) {
      if (value instanceof BN) {
        return ((BN) value).isValue();
      }
    }
    return null;
  }

  /**
   * Matches the exact runtime class, so a subclass of clazz does not match; the first exact match
   * is converted even when that yields null.
   */
  protected String getStringValue(List<ANY> values, Class<? extends ANY> clazz) {
    for (ANY value : values) {
      if (clazz.equals(value.getClass())) {
        return getStringValue(value);
      }
    }
    return null;
  }

  /**
   * The branches are tested in this order, so a value matching several types takes the first. BIN
   * yields text only when its content is exactly one String; empty or mixed content gives null.
   */
  protected String getStringValue(ANY value) {
    if (value instanceof BIN) {
      List<Serializable> content = ((BIN) value).getContent();
      if ((content.size()) == 1 && (content.get(0) instanceof String)) {
        return (String) content.get(0);
      }
    } else if (value instanceof PQ) {
        return ((PQ) value).getValue();
    } else if (value instanceof CD) {
        return ((CD) value).getCode();
    } else if (value instanceof IVLTS) {
      return ((IVLTS)value).getValue();
    } else if (value instanceof INT) {
        BigInteger i = ((INT)value).getValue();
        return i == null ? null : i.toString();
    } else if (value instanceof II) {
        II ii = (II) value;
        // Prefers the extension and falls back to the root when no extension is set.
        return ii.getExtension() != null ? ii.getExtension() : ii.getRoot();
    }
    return null;
  }

  protected String getUnit(List<ANY> values) {
      for (ANY value : values) {
          // PQ values carrying a null flavor are skipped; the first usable PQ decides the result
          // and later ones are not examined.
          if (value.getNullFlavors().isEmpty() && (value instanceof PQ)) {
              PQ pq = (PQ) value;
              // A unit of "1" is reported as no unit, e.g. a PQ with value 3 and unit "1" yields
              // null here.
              return "1".equals(pq.getUnit()) ? null : pq.getUnit();
          }
      }

      return null;
  }  

  /**
   * The base returns null rather than an empty list; only CDAObservation supplies values.
   */
  public <T extends ANY> List<T> getValueListByClass(Class<T> clazz) {
      return null;
  }
  
  public <T extends ANY> T getUniqueValueByClass(Class<T> clazz) {
      return null;
  }    
  
}
