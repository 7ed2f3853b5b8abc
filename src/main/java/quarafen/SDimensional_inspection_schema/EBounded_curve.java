/*
 * Empty interface, so every EBounded_curve also counts as an ECurve.
 */
package quarafen.SDimensional_inspection_schema;

public interface EBounded_curve extends ECurve {
}
