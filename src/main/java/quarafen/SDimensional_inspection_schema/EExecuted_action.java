/*
 * Adds no members; every EExecuted_action is usable as an EAction.
 */
package quarafen.SDimensional_inspection_schema;

public interface EExecuted_action extends EAction {
}
