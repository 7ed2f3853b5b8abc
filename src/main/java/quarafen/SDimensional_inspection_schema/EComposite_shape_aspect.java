/*
 * Declares nothing new; every EComposite_shape_aspect is an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EComposite_shape_aspect extends EShape_aspect {
}
