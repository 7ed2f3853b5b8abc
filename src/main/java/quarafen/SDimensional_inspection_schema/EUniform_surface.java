/*
 * Adds nothing; every EUniform_surface is also an EB_spline_surface.
 */
package quarafen.SDimensional_inspection_schema;

public interface EUniform_surface extends EB_spline_surface {
}
