/*
 * Adds no members; each EOriented_face counts as an EFace.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOriented_face extends EFace {
}
