/*
 * Empty subtype; every EEdge is an ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EEdge extends ETopological_representation_item {
}
