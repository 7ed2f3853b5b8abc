/*
 * Empty subtype; every EAdvanced_face is also an EFace_surface.
 */
package quarafen.SDimensional_inspection_schema;

public interface EAdvanced_face extends EFace_surface {
}
