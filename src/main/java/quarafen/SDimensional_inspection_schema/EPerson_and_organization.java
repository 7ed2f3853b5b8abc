/*
 * Memberless marker interface placing EPerson_and_organization directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EPerson_and_organization extends EEntity {
}
