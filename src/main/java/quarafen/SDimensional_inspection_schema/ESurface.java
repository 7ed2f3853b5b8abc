/*
 * Adds nothing; every ESurface is an EGeometric_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ESurface extends EGeometric_representation_item {
}
