/*
 * Declares nothing new; each EDmf_ellipse is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_ellipse extends EDm_feature_definition {
}
