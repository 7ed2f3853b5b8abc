/*
 * Memberless subtype; any EDirection counts as an EGeometric_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDirection extends EGeometric_representation_item {
}
