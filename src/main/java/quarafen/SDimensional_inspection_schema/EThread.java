/*
 * Memberless subtype; every EThread serves as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EThread extends EFeature_definition {
}
