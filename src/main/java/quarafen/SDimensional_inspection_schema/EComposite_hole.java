/*
 * Empty subtype; each EComposite_hole also counts as an ECompound_feature.
 */
package quarafen.SDimensional_inspection_schema;

public interface EComposite_hole extends ECompound_feature {
}
