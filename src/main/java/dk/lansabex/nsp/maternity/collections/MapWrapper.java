/*
 * Groups values under keys as a multimap: put appends to a per-key list created on first use, and
 * get returns that list or a fresh empty one, so callers never receive null.
 */
package dk.lansabex.nsp.maternity.collections;

import dk.lansabex.nsp.maternity.CDADocumentParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.hl7.v3.ClinicalDocument;

public class MapWrapper<K, V> {
    HashMap<K, List<V>> internalMap;

    public MapWrapper() {
        this.internalMap = new HashMap<K, List<V>>();
    }

    public Set<K> keys() {
        return internalMap.keySet();
    }

    /**
     * For an absent key the empty list is not stored, so adding to it leaves the map unchanged.
     */
    public List<V> get(K key) {
        return internalMap.getOrDefault(key, new ArrayList<>());
    }

    public void put(K key, V value) {
        this.internalMap.computeIfAbsent(key, (k) -> new ArrayList<V>()).add(value);
    }

    public void putAll(K key, List<V> value) {
        value.forEach(v -> put(key, v));
    }

    public static MapWrapper<CDADocumentParser.CDADocumentType, ClinicalDocument> documentTypeToCDAMapWrapper() {
        return new MapWrapper<>();
    }
}
