/*
 * Adds no members; any EDmf_edge_point serves as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_edge_point extends EDm_feature_definition {
}
