/*
 * Declares no members; each EManifold_solid_brep counts as an ESolid_model.
 */
package quarafen.SDimensional_inspection_schema;

public interface EManifold_solid_brep extends ESolid_model {
}
