/*
 * Adds no methods; EDocument_usage_role sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EDocument_usage_role extends EEntity {
}
