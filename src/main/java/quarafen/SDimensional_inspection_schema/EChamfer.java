/*
 * Empty subtype; every EChamfer also counts as an ETransition_feature.
 */
package quarafen.SDimensional_inspection_schema;

public interface EChamfer extends ETransition_feature {
}
