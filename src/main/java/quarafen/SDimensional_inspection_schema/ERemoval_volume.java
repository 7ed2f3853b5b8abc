/*
 * Declares nothing; every ERemoval_volume counts as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERemoval_volume extends EFeature_definition {
}
