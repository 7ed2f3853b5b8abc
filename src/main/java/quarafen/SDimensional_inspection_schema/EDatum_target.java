/*
 * Empty subtype, so each EDatum_target also counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDatum_target extends EShape_aspect {
}
