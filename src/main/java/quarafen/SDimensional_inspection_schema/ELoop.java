/*
 * Adds nothing; every ELoop is an ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ELoop extends ETopological_representation_item {
}
