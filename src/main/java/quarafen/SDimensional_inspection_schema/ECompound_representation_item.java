/*
 * Adds no methods; any ECompound_representation_item is an ERepresentation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECompound_representation_item extends ERepresentation_item {
}
