/*
 * Empty subtype that CVertex implements; it also types loop_vertex references.
 */
package quarafen.SDimensional_inspection_schema;

public interface EVertex extends ETopological_representation_item {
}
