/*
 * Adds no members; every EShape_representation is an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EShape_representation extends ERepresentation {
}
