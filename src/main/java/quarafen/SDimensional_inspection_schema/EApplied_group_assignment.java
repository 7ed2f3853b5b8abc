/*
 * Adds no methods; each EApplied_group_assignment is an EGroup_assignment.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_group_assignment extends EGroup_assignment {
}
