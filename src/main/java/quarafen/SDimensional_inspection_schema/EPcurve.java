/*
 * Empty subtype, so every EPcurve also counts as an ECurve.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPcurve extends ECurve {
}
