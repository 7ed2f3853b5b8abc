/*
 * Declares no members; EValue_range serves as an ECompound_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EValue_range extends ECompound_representation_item {
}
