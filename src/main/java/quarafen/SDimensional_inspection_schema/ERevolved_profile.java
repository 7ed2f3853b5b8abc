/*
 * Memberless subtype; any ERevolved_profile serves as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERevolved_profile extends EFeature_definition {
}
