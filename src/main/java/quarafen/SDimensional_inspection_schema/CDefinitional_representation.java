/*
 * Maps definitional_representation, which adds no attributes. Its state is the three
 * representation fields: the name a0, the items aggregate a1 and the context reference a2, all
 * kept in slot 1. The two usedin methods search for this entity type by the items and
 * context_of_items descriptors.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** definitional_representation. */
public class CDefinitional_representation extends CRepresentation implements EDefinitional_representation {
	public static final CEntity_definition definition = initEntityDefinition(CDefinitional_representation.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Finds the definitional representations in domain whose items include instance, keyed to
		// this class's definition.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	/** Slots by entity: 0 definitional_representation, 1 representation. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// An existing items aggregate is emptied with unsetAll before the field is dropped; a
			// null a1 fails the instanceof test and is skipped.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = v.entityValues[1].getString(0);
		// The items aggregate is read from index 1 of slot 1 and cast to the representation item
		// aggregate type.
		a1 = (ARepresentation_item) v.entityValues[1].getInstanceAggregate(1, a1$, this);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setInstanceAggregate(1, a1);
		v.entityValues[1].setInstance(2, a2);
	}
}
