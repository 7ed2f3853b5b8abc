/*
 * Memberless subtype; each EVee_profile counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface EVee_profile extends EShape_aspect {
}
