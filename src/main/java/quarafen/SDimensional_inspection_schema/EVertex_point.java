/*
 * Joins EVertex and EGeometric_representation_item; CVertex_point implements both.
 */
package quarafen.SDimensional_inspection_schema;

public interface EVertex_point extends EVertex, EGeometric_representation_item {
}
