/*
 * Declares nothing; it types the vertex_geometry reference held by CVertex_point.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPoint extends EGeometric_representation_item {
}
