package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;

/** An aggregate of entity instances. */
public class APcurve_or_surface extends AEntity {
	public APcurve_or_surface() {
		super(LIST);
	}
}
