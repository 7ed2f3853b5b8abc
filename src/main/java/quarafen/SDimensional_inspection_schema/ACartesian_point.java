package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class ACartesian_point extends AEntity {
	public ACartesian_point() {
		super(LIST);
	}
}
