/*
 * Declares no members; EProfile_floor counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EProfile_floor extends EShape_aspect {
}
