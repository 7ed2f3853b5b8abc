package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class AOriented_closed_shell extends AEntity {
}
