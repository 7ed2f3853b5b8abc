/*
 * Declares no methods; EResource_requirement_type sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EResource_requirement_type extends EEntity {
}
