/*
 * Adds no methods; EDm_vector_parameter counts as an EDm_result_parameter.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_vector_parameter extends EDm_result_parameter {
}
