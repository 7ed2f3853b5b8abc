/*
 * Holds one action instance: two strings, a reference to an action method, and a derived id that
 * FGet_id_value computes on demand instead of storing it. Static attribute handles tie each field
 * to its position in the entity definition, and setAll and getAll move the three stored values to
 * and from slot 0 of a ComplexEntityValue by those same positions. changeReferences retargets the
 * method reference when the instance it points at is replaced. The static usedin method hands this
 * definition and the chosen_method handle to makeUsedin on the referenced instance.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** action: name, description, chosen_method. */
public class CAction extends CEntity implements EAction {
	/**
	 * Must stay first: Java runs static initializers in textual order, so the attribute handles
	 * below would otherwise be built from a null definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Declared Object rather than EAction_method so that changeReferences can store an
	 * InverseEntity here; getChosen_method casts on the way out.
	 */
	protected Object a2;
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Only a2 holds a reference, and the match is by identity, so an equal but distinct
		// instance is left alone.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinChosen_method(EAction type, EAction_method instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// The instance is cast to CEntity, so it must be a CEntity subclass, and a null instance
		// fails with a NullPointerException; domain and result pass straight through and
		// makeUsedin's int is returned.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testName(EAction type) throws SdaiException {
		// The type argument is never read by any accessor here; it only selects the overload that
		// belongs to action.
		return test_string(a0);
	}

	public String getName(EAction type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EAction type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(EAction type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EAction type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EAction type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EAction type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EAction type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EAction type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EAction type) throws SdaiException {
		return a1$;
	}

	public boolean testChosen_method(EAction type) throws SdaiException {
		return test_instance(a2);
	}

	public EAction_method getChosen_method(EAction type) throws SdaiException {
		return (EAction_method) get_instance(a2);
	}

	public void setChosen_method(EAction type, EAction_method value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetChosen_method(EAction type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeChosen_method(EAction type) throws SdaiException {
		return a2$;
	}

	/** id is derived by FGet_id_value, so it has no stored value to test. */
	public boolean testId(EAction type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getId(EAction type, SdaiContext context) throws SdaiException {
		// The instance is wrapped in a Value allocated for this definition and passed to
		// FGet_id_value as its single argument.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	public String getId(EAction type) throws SdaiException {
		// The context is reached through the instance's model, repository and session, so the
		// instance must already belong to a model; the Value result is then unwrapped as a String.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EAction type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 action. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value resets every slot: the strings to null, and the reference through
		// unset_instance, which also receives the old value.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Positions 0, 1 and 2 here and in getAll must match the indexes given to
		// initExplicitAttribute; getInstance also receives this instance and a2$.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
	}
}
