/*
 * Adds no members; CVertex_point's getDim overloads take this type as their tag.
 */
package quarafen.SDimensional_inspection_schema;

public interface EGeometric_representation_item extends ERepresentation_item {
}
