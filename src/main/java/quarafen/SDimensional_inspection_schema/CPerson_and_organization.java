/*
 * Runtime class for the person_and_organization entity, which has no explicit attributes. It
 * registers its dictionary definition and leaves the reference-replacement and complex-value copy
 * hooks empty.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** person_and_organization. */
public class CPerson_and_organization extends CEntity implements EPerson_and_organization {
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Empty because there are no fields that could refer to a replaced entity.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	/** Slots by entity: 0 person_and_organization. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value needs no clearing because there are no attribute fields.
		if (v == null) {
			return;
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
	}
}
