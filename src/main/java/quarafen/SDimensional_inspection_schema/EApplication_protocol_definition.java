/*
 * Empty marker type placing EApplication_protocol_definition under EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EApplication_protocol_definition extends EEntity {
}
