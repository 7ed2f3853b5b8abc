/*
 * Adds nothing; any EAdvanced_brep_shape_representation is usable as an EShape_representation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EAdvanced_brep_shape_representation extends EShape_representation {
}
