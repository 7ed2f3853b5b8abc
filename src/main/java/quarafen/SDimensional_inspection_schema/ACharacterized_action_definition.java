package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class ACharacterized_action_definition extends AEntity {
}
