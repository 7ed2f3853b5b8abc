/*
 * Joins EComposite_shape_aspect and EDatum without new members, satisfying both.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECommon_datum extends EComposite_shape_aspect, EDatum {
}
