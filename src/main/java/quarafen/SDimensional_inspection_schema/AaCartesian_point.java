package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class AaCartesian_point extends AEntity {
	public AaCartesian_point() {
		super(LIST);
	}
}
