/*
 * Empty subtype making EGeometric_representation_context an ERepresentation_context too.
 */
package quarafen.SDimensional_inspection_schema;

public interface EGeometric_representation_context extends ERepresentation_context {
}
