/*
 * Memberless subtype making EDmf_generic_feature usable as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_generic_feature extends EDm_feature_definition {
}
