/*
 * Declares nothing new; every EB_spline_surface is an EBounded_surface.
 */
package quarafen.SDimensional_inspection_schema;

public interface EB_spline_surface extends EBounded_surface {
}
