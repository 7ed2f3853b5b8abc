/*
 * Joins EDm_feature_definition and EShape_aspect with no members, satisfying both.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_instanced_feature extends EDm_feature_definition, EShape_aspect {
}
