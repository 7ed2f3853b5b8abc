/*
 * Declares nothing; ETurned_knurl is usable as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ETurned_knurl extends EFeature_definition {
}
