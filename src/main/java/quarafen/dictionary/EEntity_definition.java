/*
 * Marker for entity definitions as data types, implemented by CEntity_definition.
 */
package quarafen.dictionary;

public interface EEntity_definition extends EData_type {
}
