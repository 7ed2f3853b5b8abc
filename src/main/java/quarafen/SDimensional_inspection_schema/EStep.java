/*
 * Memberless subtype, so every EStep is an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EStep extends EFeature_definition {
}
