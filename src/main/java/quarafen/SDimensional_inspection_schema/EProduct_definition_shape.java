/*
 * Adds nothing; every EProduct_definition_shape is an EProperty_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EProduct_definition_shape extends EProperty_definition {
}
