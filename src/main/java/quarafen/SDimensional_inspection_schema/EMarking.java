/*
 * Memberless subtype, so every EMarking is an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EMarking extends EFeature_definition {
}
