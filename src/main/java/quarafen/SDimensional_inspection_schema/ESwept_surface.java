/*
 * Declares no members; each ESwept_surface counts as an ESurface.
 */
package quarafen.SDimensional_inspection_schema;

public interface ESwept_surface extends ESurface {
}
