/*
 * Empty interface; every EDmf_geometric_curve is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_geometric_curve extends EDm_feature_definition {
}
