/*
 * Adds no members; any EApplied_action_assignment serves as an EAction_assignment.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_action_assignment extends EAction_assignment {
}
