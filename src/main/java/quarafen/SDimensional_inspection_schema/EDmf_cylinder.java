/*
 * Empty subtype; EDmf_cylinder counts as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_cylinder extends EDm_feature_definition {
}
