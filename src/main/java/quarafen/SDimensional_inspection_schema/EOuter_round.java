/*
 * Memberless subtype; EOuter_round serves as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOuter_round extends EFeature_definition {
}
