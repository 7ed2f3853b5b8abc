/*
 * Specialises property_definition without adding attributes, so its state is the inherited name,
 * description and definition fields. setAll and getAll move them through slot 1 of the complex
 * entity value, the property_definition slot, and leave slot 0, its own, untouched.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** product_definition_shape. */
public class CProduct_definition_shape extends CProperty_definition implements EProduct_definition_shape {
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_shape.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/**
	 * Being static, this method is chosen by the class named in the call; it passes this subtype's
	 * definition instead of the supertype's, with the inherited descriptor a2$.
	 */
	public static int usedinDefinition(EProperty_definition type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	/** Slots by entity: 0 product_definition_shape, 1 property_definition. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Slot 1, not 0, because the data belongs to the property_definition part.
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
	}
}
