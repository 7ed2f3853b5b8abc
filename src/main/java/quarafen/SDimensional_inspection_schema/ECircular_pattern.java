/*
 * Adds nothing; any ECircular_pattern is usable as an EReplicate_feature.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECircular_pattern extends EReplicate_feature {
}
