package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class ADatum_reference extends AEntity {
}
