/*
 * Declares nothing; each EDmf_arc is usable as an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_arc extends EDm_feature_definition {
}
