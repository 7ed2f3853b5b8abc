/*
 * Binds the vertex entity and adds no attribute of its own. Its only state is the inherited a0,
 * which setAll and getAll copy between the field and slot 0 of a complex entity value.
 * changeReferences only delegates, because there is no own reference to retarget.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** vertex. */
public class CVertex extends CTopological_representation_item implements EVertex {
	/**
	 * Built once, when the class loads, from the schema's ss. getInstanceType hands back this same
	 * object for every CVertex.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CVertex.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/** Slots by entity: 0 representation_item, 1 topological_representation_item, 2 vertex. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears a0 and returns before any entity slot is read.
		if (v == null) {
			a0 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
	}
}
