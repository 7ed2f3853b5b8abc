/*
 * Memberless subtype; every EPolyline is also an EBounded_curve.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPolyline extends EBounded_curve {
}
