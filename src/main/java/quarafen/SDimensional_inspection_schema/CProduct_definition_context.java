/*
 * Extends the application context element with a life_cycle_stage string stored in a2. Its complex
 * entity value spans two slots: inherited string a0 and a1 live in slot 0, the new string in slot
 * 1, and setAll and getAll address each by that index. It adds no references of its own, so
 * changeReferences only delegates to the supertype.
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

/** product_definition_context: life_cycle_stage. */
public class CProduct_definition_context extends CApplication_context_element implements EProduct_definition_context {
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_context.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinFrame_of_reference(EApplication_context_element type, EApplication_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Passes this subtype's definition, not the supertype's, together with the inherited
		// descriptor a1$, and returns makeUsedin's int unchanged.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testLife_cycle_stage(EProduct_definition_context type) throws SdaiException {
		return test_string(a2);
	}

	public String getLife_cycle_stage(EProduct_definition_context type) throws SdaiException {
		return get_string(a2);
	}

	public void setLife_cycle_stage(EProduct_definition_context type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void unsetLife_cycle_stage(EProduct_definition_context type) throws SdaiException {
		a2 = unset_string();
	}

	public static EAttribute attributeLife_cycle_stage(EProduct_definition_context type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 application_context_element, 1 product_definition_context. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// a1 is cleared through unset_instance with its old value, as reference fields are
			// elsewhere, while the two strings are simply nulled.
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
		// The subtype's own string is position 0 of slot 1, not position 2, even though its
		// descriptor index is 2, because the slot counts only this entity's attributes.
		a2 = v.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setInstance(1, a1);
		v.entityValues[1].setString(0, a2);
	}
}
