/*
 * Holds one entity record with two string attributes, an integer attribute and one reference to an
 * EApplication_context. Each attribute lives in a protected field next to a static descriptor
 * built from this class's entity definition. Each attribute has test, get, set and unset methods
 * that pass the field through the inherited CEntity helpers, plus a static method that returns its
 * descriptor. setAll and getAll move all four fields to and from the first partial value of a
 * ComplexEntityValue, and changeReferences redirects the reference field when its target is
 * replaced.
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

public class CApplication_protocol_definition extends CEntity implements EApplication_protocol_definition {
	/**
	 * Must stay above the attribute descriptors: Java runs static initializers in textual order,
	 * and each initExplicitAttribute call below reads definition, which would still be null if
	 * this line moved after them.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CApplication_protocol_definition.class, SDimensional_inspection_schema.ss);
	/**
	 * Index 0 here is the same position setAll and getAll use for a0 inside entityValues[0]; a1$,
	 * a2$ and a3$ follow with 1, 2 and 3.
	 */
	protected static final CExplicit_attribute a0$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected int a2;
	protected static final CExplicit_attribute a3$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 3);
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only a3 holds an entity reference, so it is the only field checked, and the check is by
	 * identity, so an equal but distinct object is left in place.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity replaceWith) throws SdaiException {
		if (a3 == oldEntity) {
			a3 = replaceWith;
		}
	}

	public boolean testStatus(EApplication_protocol_definition core) throws SdaiException {
		return test_string(a0);
	}

	public String getStatus(EApplication_protocol_definition core) throws SdaiException {
		return get_string(a0);
	}

	public void setStatus(EApplication_protocol_definition core, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetStatus(EApplication_protocol_definition core) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeStatus(EApplication_protocol_definition type) throws SdaiException {
		return a0$;
	}

	public boolean testApplication_interpreted_model_schema_name(EApplication_protocol_definition core) throws SdaiException {
		return test_string(a1);
	}

	public String getApplication_interpreted_model_schema_name(EApplication_protocol_definition core) throws SdaiException {
		return get_string(a1);
	}

	public void setApplication_interpreted_model_schema_name(EApplication_protocol_definition core, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetApplication_interpreted_model_schema_name(EApplication_protocol_definition core) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException {
		return a1$;
	}

	public boolean testApplication_protocol_year(EApplication_protocol_definition core) throws SdaiException {
		return test_integer(a2);
	}

	public int getApplication_protocol_year(EApplication_protocol_definition core) throws SdaiException {
		return get_integer(a2);
	}

	public void setApplication_protocol_year(EApplication_protocol_definition core, int value) throws SdaiException {
		a2 = set_integer(value);
	}

	public void unsetApplication_protocol_year(EApplication_protocol_definition core) throws SdaiException {
		a2 = unset_integer();
	}

	public static EAttribute attributeApplication_protocol_year(EApplication_protocol_definition type) throws SdaiException {
		return a2$;
	}

	/**
	 * Runs on the referenced EApplication_context, not on this instance, handing makeUsedin this
	 * class's definition, the a3$ descriptor, owner_model and result.
	 */
	public static int usedinApplication(EApplication_protocol_definition type, EApplication_context core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a3$, owner_model, result);
	}

	public boolean testApplication(EApplication_protocol_definition core) throws SdaiException {
		return test_instance(a3);
	}

	public EApplication_context getApplication(EApplication_protocol_definition core) throws SdaiException {
		return (EApplication_context)get_instance(a3);
	}

	public void setApplication(EApplication_protocol_definition core, EApplication_context value) throws SdaiException {
		// Unlike the string and integer setters, set_instance also receives the current a3, so the
		// helper sees both the old and the new reference.
		a3 = set_instance(a3, value);
	}

	public void unsetApplication(EApplication_protocol_definition core) throws SdaiException {
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeApplication(EApplication_protocol_definition type) throws SdaiException {
		return a3$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears every attribute: the strings become null, the integer is written as
		// 0x80000000 (Integer.MIN_VALUE) directly rather than through unset_integer, and the
		// reference goes through unset_instance with its old value.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = 0x80000000;
			a3 = unset_instance(a3);
		} else {
			a0 = ((ComplexEntityValue)v).entityValues[0].getString(0);
			a1 = ((ComplexEntityValue)v).entityValues[0].getString(1);
			a2 = ((ComplexEntityValue)v).entityValues[0].getInteger(2);
			a3 = ((ComplexEntityValue)v).entityValues[0].getInstance(3, this, a3$);
		}
	}

	/**
	 * Mirror of setAll: writes a0 to a3 to positions 0 to 3 of entityValues[0], so both methods
	 * must change together if an attribute is added or moved.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		((ComplexEntityValue)v).entityValues[0].setString(0, a0);
		((ComplexEntityValue)v).entityValues[0].setString(1, a1);
		((ComplexEntityValue)v).entityValues[0].setInteger(2, a2);
		((ComplexEntityValue)v).entityValues[0].setInstance(3, a3);
	}

}
