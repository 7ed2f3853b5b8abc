/*
 * Empty interface making EDirection_shape_representation an EShape_representation too.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDirection_shape_representation extends EShape_representation {
}
