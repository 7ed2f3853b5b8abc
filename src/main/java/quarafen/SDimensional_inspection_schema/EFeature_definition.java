/*
 * Declares no methods; every EFeature_definition is an ECharacterized_object.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFeature_definition extends ECharacterized_object {
}
