/*
 * Joins EShape_aspect and EFeature_definition with no members, satisfying both.
 */
package quarafen.SDimensional_inspection_schema;

public interface EInstanced_feature extends EShape_aspect, EFeature_definition {
}
