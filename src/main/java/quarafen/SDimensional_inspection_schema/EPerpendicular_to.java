/*
 * Adds no methods; EPerpendicular_to serves as an EDerived_shape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPerpendicular_to extends EDerived_shape_aspect {
}
