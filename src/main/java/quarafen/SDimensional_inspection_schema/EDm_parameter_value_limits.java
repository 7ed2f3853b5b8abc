/*
 * Memberless subtype making EDm_parameter_value_limits usable as an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_parameter_value_limits extends ERepresentation {
}
