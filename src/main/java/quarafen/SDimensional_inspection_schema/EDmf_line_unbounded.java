/*
 * Empty subtype, so every EDmf_line_unbounded is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_line_unbounded extends EDm_feature_definition {
}
