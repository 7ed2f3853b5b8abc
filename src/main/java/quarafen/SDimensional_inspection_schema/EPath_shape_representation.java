/*
 * Declares no members; EPath_shape_representation is usable as an EShape_representation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPath_shape_representation extends EShape_representation {
}
