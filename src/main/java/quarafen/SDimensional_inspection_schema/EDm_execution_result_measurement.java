/*
 * Empty subtype; EDm_execution_result_measurement is usable as an EAction_property.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_execution_result_measurement extends EAction_property {
}
