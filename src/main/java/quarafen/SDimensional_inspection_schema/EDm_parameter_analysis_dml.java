/*
 * Declares no methods; EDm_parameter_analysis_dml counts as an EAction_property.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_parameter_analysis_dml extends EAction_property {
}
