/*
 * Empty subtype, so any EPocket is usable as an EFeature_definition.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPocket extends EFeature_definition {
}
