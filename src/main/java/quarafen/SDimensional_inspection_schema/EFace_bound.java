/*
 * Empty subtype, so every EFace_bound is an ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFace_bound extends ETopological_representation_item {
}
