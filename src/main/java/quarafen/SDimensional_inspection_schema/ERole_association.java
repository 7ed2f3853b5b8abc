/*
 * Memberless marker interface placing ERole_association directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ERole_association extends EEntity {
}
