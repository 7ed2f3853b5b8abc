/*
 * Adds no members; any EDmf_pattern is usable as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_pattern extends EDm_feature_definition {
}
