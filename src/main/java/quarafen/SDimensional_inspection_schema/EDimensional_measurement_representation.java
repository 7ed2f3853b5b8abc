/*
 * Declares nothing; every EDimensional_measurement_representation is also an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDimensional_measurement_representation extends ERepresentation {
}
