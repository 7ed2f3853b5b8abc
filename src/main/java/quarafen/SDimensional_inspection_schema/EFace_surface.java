/*
 * Joins EFace and EGeometric_representation_item without members, satisfying both.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFace_surface extends EFace, EGeometric_representation_item {
}
