/*
 * Adds no members; any ERectangular_pattern is an EReplicate_feature.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERectangular_pattern extends EReplicate_feature {
}
