/*
 * Memberless subtype; each EDmf_plane_closed_parallel is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_plane_closed_parallel extends EDm_feature_definition {
}
