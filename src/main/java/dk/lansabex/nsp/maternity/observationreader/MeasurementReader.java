/*
 * Indexes the observations held in each section's organizers by that section's code, so callers
 * can fetch all observations of one section type. The map is filled once in the constructor and is
 * only read afterwards.
 */
package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDASectionCode;
import dk.lansabex.nsp.maternity.collections.MapWrapper;

import java.util.List;

import org.hl7.v3.CE;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component4;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040Organizer;

public class MeasurementReader {

    /**
     * put takes one observation at a time while get returns a list, so all observations stored
     * under a section code come back together.
     */
    private final MapWrapper<String, CDAObservation> code2EntriesMap = new MapWrapper<>();

    public MeasurementReader(List<POCDMT000040Component3> components) {
        for(POCDMT000040Component3 component : components) {
            for(POCDMT000040Entry entry : component.getSection().getEntries()) {
                POCDMT000040Organizer organizer = entry.getOrganizer();
                // Entries without an organizer are skipped, because only organizer components are
                // indexed here.
                if(organizer != null && organizer.getComponents() != null) {
                    List<POCDMT000040Component4> organizerComponents = organizer.getComponents();
                    CE sectionCode = component.getSection().getCode();
                    for(POCDMT000040Component4 organizerComponent : organizerComponents) {
                        // A section without a code gives its observations no key, so they are not
                        // stored.
                        if(sectionCode != null) {
                            CDAObservation observation = new CDAObservation(organizerComponent.getObservation());
                            code2EntriesMap.put(sectionCode.getCode(), observation);
                        }
                    }
                }
            }
        }
    }

    public List<CDAObservation> getEntriesByCode(CDASectionCode sectionCode) {
        return code2EntriesMap.get(sectionCode.getCode());
    }
}
