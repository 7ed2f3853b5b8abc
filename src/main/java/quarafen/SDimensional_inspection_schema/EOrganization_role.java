/*
 * Declares no methods; EOrganization_role sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EOrganization_role extends EEntity {
}
