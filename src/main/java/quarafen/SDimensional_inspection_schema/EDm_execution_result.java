/*
 * Memberless subtype, so each EDm_execution_result is an EExecuted_action.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_execution_result extends EExecuted_action {
}
