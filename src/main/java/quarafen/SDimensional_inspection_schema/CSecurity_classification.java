package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** security_classification. */
public class CSecurity_classification extends CEntity implements ESecurity_classification {
	public static final CEntity_definition definition = initEntityDefinition(CSecurity_classification.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	/** Slots by entity: 0 security_classification. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			return;
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
	}
}
