/*
 * Memberless subtype making ECompound_feature usable as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECompound_feature extends EFeature_definition {
}
