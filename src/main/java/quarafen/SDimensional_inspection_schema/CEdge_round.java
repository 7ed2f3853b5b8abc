/*
 * Gives edge_round a concrete definition over its transition_feature supertype; it adds no
 * attributes, so it only points the inherited usedin search and the slot mapping at its own
 * definition and slot layout.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** edge_round. */
public class CEdge_round extends CTransition_feature implements EEdge_round {
	public static final CEntity_definition definition = initEntityDefinition(CEdge_round.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Passes edge_round's definition with the inherited of_shape handle a2$, so the search
		// runs against this entity type.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	/** Slots by entity: 0 edge_round, 1 shape_aspect, 2 transition_feature. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// All four inherited values sit in slot 1 (shape_aspect) at positions 0 to 3; slots 0 and
		// 2 are not read.
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
		a3 = v.entityValues[1].getLogical(3);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
		v.entityValues[1].setLogical(3, a3);
	}
}
