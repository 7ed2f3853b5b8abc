/*
 * Gives date an entity definition but no stored attributes, so changeReferences, setAll and getAll
 * have nothing to move.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** date. */
public class CDate extends CEntity implements EDate {
	public static final CEntity_definition definition = initEntityDefinition(CDate.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	/** Slots by entity: 0 date. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// With no fields to fill, a null value and a non-null value both leave the instance
		// unchanged.
		if (v == null) {
			return;
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
	}
}
