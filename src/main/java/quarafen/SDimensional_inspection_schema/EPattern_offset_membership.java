/*
 * Memberless subtype; each EPattern_offset_membership is an EFeature_component_relationship.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPattern_offset_membership extends EFeature_component_relationship {
}
