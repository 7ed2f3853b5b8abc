/*
 * Adds no methods; any ETransition_feature counts as an EShape_aspect.
 */
package quarafen.SDimensional_inspection_schema;

public interface ETransition_feature extends EShape_aspect {
}
