/*
 * Memberless subtype; each EReplicate_feature is an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EReplicate_feature extends EFeature_definition {
}
