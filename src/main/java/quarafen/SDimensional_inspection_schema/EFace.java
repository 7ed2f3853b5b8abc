/*
 * Memberless subtype; each EFace is an ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFace extends ETopological_representation_item {
}
