/*
 * Adds nothing; every EPath is an ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPath extends ETopological_representation_item {
}
