/*
 * Adds no members; EBounded_surface refines ESurface by type only.
 */
package quarafen.SDimensional_inspection_schema;

public interface EBounded_surface extends ESurface {
}
