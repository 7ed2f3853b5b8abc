/*
 * Gives the organization entity a runtime class with no explicit attributes. It only registers its
 * dictionary definition and supplies empty hooks for reference replacement and for copying to and
 * from a complex entity value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** organization. */
public class COrganization extends CEntity implements EOrganization {
	public static final CEntity_definition definition = initEntityDefinition(COrganization.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Empty because the instance holds no fields that could refer to a replaced entity.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	/** Slots by entity: 0 organization. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			return;
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
	}
}
