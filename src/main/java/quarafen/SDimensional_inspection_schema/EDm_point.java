/*
 * Empty subtype; each EDm_point is also an ERepresentation.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDm_point extends ERepresentation {
}
