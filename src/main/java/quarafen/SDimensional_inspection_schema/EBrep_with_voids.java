/*
 * Declares nothing; each EBrep_with_voids is also an EManifold_solid_brep.
 */
package quarafen.SDimensional_inspection_schema;

public interface EBrep_with_voids extends EManifold_solid_brep {
}
