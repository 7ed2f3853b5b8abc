/*
 * Empty subtype, so every EApplied_date_assignment is an EDate_assignment.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_date_assignment extends EDate_assignment {
}
