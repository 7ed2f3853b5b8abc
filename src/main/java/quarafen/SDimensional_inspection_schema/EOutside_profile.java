/*
 * Empty interface; any EOutside_profile counts as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOutside_profile extends EFeature_definition {
}
