/*
 * Memberless subtype; any EBoss can stand where EFeature_definition is expected.
 */
package quarafen.SDimensional_inspection_schema;

public interface EBoss extends EFeature_definition {
}
