/*
 * Declares no members; EDmf_sphere serves as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_sphere extends EDm_feature_definition {
}
