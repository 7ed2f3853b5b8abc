/*
 * Declares nothing; each ESquare_u_profile counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface ESquare_u_profile extends EShape_aspect {
}
