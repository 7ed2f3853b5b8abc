/*
 * Adds nothing; every EDm_feature_definition is also an ECharacterized_object.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_feature_definition extends ECharacterized_object {
}
