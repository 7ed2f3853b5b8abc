/*
 * Declares nothing new; any EEdge_round counts as an ETransition_feature.
 */
package quarafen.SDimensional_inspection_schema;

public interface EEdge_round extends ETransition_feature {
}
