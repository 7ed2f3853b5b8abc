/*
 * Memberless subtype; EDerived_shape_aspect is usable as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDerived_shape_aspect extends EShape_aspect {
}
