/*
 * Empty subtype making EApplied_organization_assignment an EOrganization_assignment too.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_organization_assignment extends EOrganization_assignment {
}
