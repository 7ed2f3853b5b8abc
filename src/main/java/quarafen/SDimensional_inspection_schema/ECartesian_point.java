/*
 * Memberless subtype, so any ECartesian_point is usable as an EPoint.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECartesian_point extends EPoint {
}
