/*
 * Empty subtype; any ESurface_curve is usable as an ECurve.
 */
package quarafen.SDimensional_inspection_schema;

public interface ESurface_curve extends ECurve {
}
