/*
 * Memberless subtype; any EFlat_face counts as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFlat_face extends EFeature_definition {
}
