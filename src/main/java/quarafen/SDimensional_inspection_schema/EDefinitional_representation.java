/*
 * Declares nothing new; any EDefinitional_representation is an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDefinitional_representation extends ERepresentation {
}
