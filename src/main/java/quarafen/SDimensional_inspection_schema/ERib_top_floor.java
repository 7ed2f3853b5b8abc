/*
 * Adds no members; each ERib_top_floor counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface ERib_top_floor extends EShape_aspect {
}
