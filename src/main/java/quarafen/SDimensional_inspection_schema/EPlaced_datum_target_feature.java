/*
 * Memberless subtype; every EPlaced_datum_target_feature is an EDatum_target.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPlaced_datum_target_feature extends EDatum_target {
}
