/*
 * Empty subtype placing EConnected_face_set under ETopological_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EConnected_face_set extends ETopological_representation_item {
}
