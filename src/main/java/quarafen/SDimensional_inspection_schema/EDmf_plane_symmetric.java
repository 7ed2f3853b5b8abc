/*
 * Empty interface making EDmf_plane_symmetric usable as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_plane_symmetric extends EDm_feature_definition {
}
