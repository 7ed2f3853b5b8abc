/*
 * Declares nothing; each ECurve is also an EGeometric_representation_item.
 */
package quarafen.SDimensional_inspection_schema;

public interface ECurve extends EGeometric_representation_item {
}
