/*
 * Adds no members; each EPocket_bottom counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EPocket_bottom extends EShape_aspect {
}
