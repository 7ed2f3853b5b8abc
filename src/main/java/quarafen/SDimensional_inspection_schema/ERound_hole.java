/*
 * Declares nothing; every ERound_hole is usable as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERound_hole extends EFeature_definition {
}
