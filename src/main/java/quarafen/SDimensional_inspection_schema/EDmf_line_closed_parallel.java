/*
 * Memberless subtype; EDmf_line_closed_parallel serves as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_line_closed_parallel extends EDm_feature_definition {
}
