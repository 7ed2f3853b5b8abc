/*
 * Models a product definition formation with two strings, id and description, plus a reference to
 * a product kept as Object field a2. Accessors delegate to the inherited string and instance
 * helpers, and the product getter casts to EProduct. usedinOf_product calls makeUsedin with
 * descriptor a2$. changeReferences, setAll and getAll keep the reference in step with instance
 * replacement and with slot 0 of a complex entity value, where the attributes sit at positions 0
 * to 2.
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

/** product_definition_formation: id, description, of_product. */
public class CProduct_definition_formation extends CEntity implements EProduct_definition_formation {
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_formation.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Identity comparison: an equal but distinct object is not replaced.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinOf_product(EProduct_definition_formation type, EProduct instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// The instance must be a CEntity for the cast; the int from makeUsedin is returned
		// unchanged.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testId(EProduct_definition_formation type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct_definition_formation type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct_definition_formation type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct_definition_formation type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct_definition_formation type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EProduct_definition_formation type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EProduct_definition_formation type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EProduct_definition_formation type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EProduct_definition_formation type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EProduct_definition_formation type) throws SdaiException {
		return a1$;
	}

	public boolean testOf_product(EProduct_definition_formation type) throws SdaiException {
		return test_instance(a2);
	}

	public EProduct getOf_product(EProduct_definition_formation type) throws SdaiException {
		return (EProduct) get_instance(a2);
	}

	public void setOf_product(EProduct_definition_formation type, EProduct value) throws SdaiException {
		// The previous reference is passed in alongside the new one, so set_instance receives what
		// is being replaced.
		a2 = set_instance(a2, value);
	}

	public void unsetOf_product(EProduct_definition_formation type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeOf_product(EProduct_definition_formation type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 product_definition_formation. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			// The reference goes through unset_instance with its current value instead of being
			// set to null directly.
			a2 = unset_instance(a2);
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		// Reading a reference also passes this entity and a2$, which the string reads at positions
		// 0 and 1 do not take.
		a2 = v.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Positions must match setAll exactly, so a value written and read back lands in the same
		// field.
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
	}
}
