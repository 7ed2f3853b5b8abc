/*
 * Empty subtype, so any EOriented_edge is usable as an EEdge.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOriented_edge extends EEdge {
}
