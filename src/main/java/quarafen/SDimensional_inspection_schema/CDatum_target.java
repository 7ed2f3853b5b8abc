/*
 * Adds the target_id string a4 to the four shape_aspect fields a0 to a3, with accessors over the
 * CEntity string helpers. setAll and getAll split the values across two slots, the shape_aspect
 * four in slot 1 and target_id in slot 0. A null value clears all five, using unset_instance for
 * the of_shape reference and 0 for the logical. usedinOf_shape finds datum targets whose of_shape
 * is a given product_definition_shape.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** datum_target: target_id. */
public class CDatum_target extends CShape_aspect implements EDatum_target {
	public static final CEntity_definition definition = initEntityDefinition(CDatum_target.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Uses the inherited of_shape descriptor a2$ but this class's definition in the makeUsedin
		// lookup.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testTarget_id(EDatum_target type) throws SdaiException {
		return test_string(a4);
	}

	public String getTarget_id(EDatum_target type) throws SdaiException {
		return get_string(a4);
	}

	public void setTarget_id(EDatum_target type, String value) throws SdaiException {
		// The result of set_string, not value itself, is what gets stored.
		a4 = set_string(value);
	}

	public void unsetTarget_id(EDatum_target type) throws SdaiException {
		a4 = unset_string();
	}

	public static EAttribute attributeTarget_id(EDatum_target type) throws SdaiException {
		return a4$;
	}

	/** Slots by entity: 0 datum_target, 1 shape_aspect. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			a4 = null;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
		a3 = v.entityValues[1].getLogical(3);
		// target_id is read from slot 0, while the shape_aspect values come from slot 1.
		a4 = v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
		v.entityValues[1].setLogical(3, a3);
		// Writes target_id back to slot 0 so that a round trip through setAll returns it
		// unchanged.
		v.entityValues[0].setString(0, a4);
	}
}
