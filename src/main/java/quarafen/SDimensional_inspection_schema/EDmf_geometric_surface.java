/*
 * Adds nothing; EDmf_geometric_surface counts as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_geometric_surface extends EDm_feature_definition {
}
