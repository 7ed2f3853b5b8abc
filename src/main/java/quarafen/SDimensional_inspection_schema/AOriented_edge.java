package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class AOriented_edge extends AEntity {
	public AOriented_edge() {
		super(LIST);
	}
}
