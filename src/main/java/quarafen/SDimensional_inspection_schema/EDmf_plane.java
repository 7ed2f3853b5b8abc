/*
 * Declares nothing new; EDmf_plane counts as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_plane extends EDm_feature_definition {
}
