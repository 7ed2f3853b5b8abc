/*
 * Memberless subtype, so every EDmf_circle is an EDm_feature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDmf_circle extends EDm_feature_definition {
}
