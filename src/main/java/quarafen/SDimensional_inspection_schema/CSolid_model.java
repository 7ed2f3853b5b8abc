/*
 * Binding for solid_model, which adds no attributes. It carries only the inherited name string a0,
 * read from and written to slot 1 (the representation_item entry of its complex value), and
 * reports its own definition from getInstanceType.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** solid_model. */
public class CSolid_model extends CGeometric_representation_item implements ESolid_model {
	public static final CEntity_definition definition = initEntityDefinition(CSolid_model.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/** Slots by entity: 0 geometric_representation_item, 1 representation_item, 2 solid_model. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			return;
		}
		// Slot 1 rather than 0, because slot 0 holds geometric_representation_item, which this
		// class neither reads nor writes.
		a0 = v.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
	}
}
