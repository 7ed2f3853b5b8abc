/*
 * Memberless interface; EObject_role extends EEntity and nothing else.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EObject_role extends EEntity {
}
