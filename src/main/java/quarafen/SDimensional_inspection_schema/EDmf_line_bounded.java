/*
 * Declares no methods; each EDmf_line_bounded is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_line_bounded extends EDm_feature_definition {
}
