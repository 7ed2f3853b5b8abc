/*
 * Empty subtype, so every ERib_top is an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERib_top extends EFeature_definition {
}
