/*
 * Empty interface; every EDm_result_parameter is usable as an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_result_parameter extends ERepresentation {
}
