/*
 * Models a product definition with two string attributes, id and description, and two entity
 * references, formation and frame_of_reference, held as Object fields a2 and a3. String accessors
 * use the string helpers. The reference accessors pass the current value into set_instance and
 * unset_instance, and cast get_instance results to the interface type. The static usedin methods
 * call makeUsedin with this definition's descriptors. changeReferences, setAll and getAll keep the
 * two reference fields consistent with instance replacement and with slot 0 of a complex entity
 * value.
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

/** product_definition: id, description, formation, frame_of_reference. */
public class CProduct_definition extends CEntity implements EProduct_definition {
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Typed Object, so changeReferences can compare it with an InverseEntity and overwrite it with
	 * one.
	 */
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Identity test: only the exact old object is replaced. The two fields are checked
		// independently, so one entity used in both places is swapped in both.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
		if (a3 == oldEntity) {
			a3 = newEntity;
		}
	}

	public static int usedinFormation(EProduct_definition type, EProduct_definition_formation instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// The cast requires the instance to be a CEntity; makeUsedin receives this class's
		// definition and the formation descriptor a2$, and its int result is returned as is.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public static int usedinFrame_of_reference(EProduct_definition type, EProduct_definition_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testId(EProduct_definition type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct_definition type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct_definition type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct_definition type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct_definition type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EProduct_definition type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EProduct_definition type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EProduct_definition type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EProduct_definition type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EProduct_definition type) throws SdaiException {
		return a1$;
	}

	public boolean testFormation(EProduct_definition type) throws SdaiException {
		return test_instance(a2);
	}

	public EProduct_definition_formation getFormation(EProduct_definition type) throws SdaiException {
		return (EProduct_definition_formation) get_instance(a2);
	}

	public void setFormation(EProduct_definition type, EProduct_definition_formation value) throws SdaiException {
		// The old value is handed to set_instance along with the new one, unlike set_string, which
		// takes only the new value.
		a2 = set_instance(a2, value);
	}

	public void unsetFormation(EProduct_definition type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeFormation(EProduct_definition type) throws SdaiException {
		return a2$;
	}

	public boolean testFrame_of_reference(EProduct_definition type) throws SdaiException {
		return test_instance(a3);
	}

	public EProduct_definition_context getFrame_of_reference(EProduct_definition type) throws SdaiException {
		return (EProduct_definition_context) get_instance(a3);
	}

	public void setFrame_of_reference(EProduct_definition type, EProduct_definition_context value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void unsetFrame_of_reference(EProduct_definition type) throws SdaiException {
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeFrame_of_reference(EProduct_definition type) throws SdaiException {
		return a3$;
	}

	/** Slots by entity: 0 product_definition. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			// Reference fields are cleared through unset_instance with their old value, while the
			// strings are just nulled.
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		// getInstance receives this entity and the attribute descriptor as well as the position,
		// which the string reads do not take.
		a2 = v.entityValues[0].getInstance(2, this, a2$);
		a3 = v.entityValues[0].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
		v.entityValues[0].setInstance(3, a3);
	}
}
