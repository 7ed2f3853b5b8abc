/*
 * Empty subtype; any EMapped_item is usable as an ERepresentation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface EMapped_item extends ERepresentation_item {
}
