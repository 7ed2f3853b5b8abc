/*
 * Declares no members; EDm_program_identification serves as an EAction_resource_requirement.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_program_identification extends EAction_resource_requirement {
}
