/*
 * Adds nothing new; every EDm_point_parameter is an EDm_result_parameter.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_point_parameter extends EDm_result_parameter {
}
