/*
 * Declares nothing; EProduct_definition is a plain, direct EEntity subtype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EProduct_definition extends EEntity {
}
