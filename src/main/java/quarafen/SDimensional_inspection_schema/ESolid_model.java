/*
 * Empty subtype; any ESolid_model is an EGeometric_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ESolid_model extends EGeometric_representation_item {
}
