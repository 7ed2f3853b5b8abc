/*
 * Empty subtype; ERounded_end counts as an EFeature_definition, nothing added.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERounded_end extends EFeature_definition {
}
