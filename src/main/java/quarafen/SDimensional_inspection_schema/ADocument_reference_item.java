package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class ADocument_reference_item extends AEntity {
}
