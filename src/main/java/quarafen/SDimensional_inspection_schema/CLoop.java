/*
 * Represents loop, which adds no attributes of its own and carries only the inherited
 * representation_item name in a0. setAll and getAll copy that string through slot 1, index 0, and
 * changeReferences simply delegates to the supertype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** loop. */
public class CLoop extends CTopological_representation_item implements ELoop {
	public static final CEntity_definition definition = initEntityDefinition(CLoop.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/** Slots by entity: 0 loop, 1 representation_item, 2 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// Slots 0 and 2 are neither read nor written here, because no field of this class belongs
		// to loop or topological_representation_item.
		if (v == null) {
			a0 = null;
			return;
		}
		a0 = v.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
	}
}
