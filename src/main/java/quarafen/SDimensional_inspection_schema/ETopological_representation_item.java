/*
 * Empty interface; every ETopological_representation_item is an ERepresentation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ETopological_representation_item extends ERepresentation_item {
}
