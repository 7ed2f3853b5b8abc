/*
 * Declares nothing new; every EDm_execution_input is an EExecuted_action.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_execution_input extends EExecuted_action {
}
