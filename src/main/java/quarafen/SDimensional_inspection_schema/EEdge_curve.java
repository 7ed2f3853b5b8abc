/*
 * Joins EEdge and EGeometric_representation_item with no members, satisfying both.
 */
package quarafen.SDimensional_inspection_schema;

public interface EEdge_curve extends EEdge, EGeometric_representation_item {
}
