/*
 * Memberless subtype, so any EDm_program_run is an EAction_method.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_program_run extends EAction_method {
}
