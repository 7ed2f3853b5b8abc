/*
 * Extends CAction_assignment with an items aggregate of AAction_item values, kept in a1, while a0
 * comes from the parent. The role is derived: getRole computes it by running FGet_role on this
 * instance, so it cannot be tested or set here. setAll and getAll split the record across two
 * partial values, with the inherited reference in entityValues[0] and the items aggregate in
 * entityValues[1].
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_action_assignment extends CAction_assignment implements EApplied_action_assignment {
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CApplied_action_assignment.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
	protected AAction_item a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Parent references are redirected first, then any matching members of the items aggregate.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity replaceWith) throws SdaiException {
		super.changeReferences(oldEntity, replaceWith);
		changeReferencesAggregate(a1, oldEntity, replaceWith);
	}

	public static int usedinAssigned_action(EAction_assignment type, EAction core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a0$, owner_model, result);
	}

	/**
	 * Always throws SdaiException(500); the role is reached only through getRole.
	 */
	public boolean testRole(EAction_assignment core) throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getRole(EAction_assignment core, SdaiContext sdaiContext) throws SdaiException {
		return new FGet_role().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	/**
	 * Passes null as core and finds the SdaiContext through the owning model, its repository and
	 * its session, then unwraps the instance from the returned Value; the cast fails if that
	 * instance is not an EObject_role.
	 */
	public EObject_role getRole(EAction_assignment core) throws SdaiException {
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(EAction_assignment type) throws SdaiException {
		return d0$;
	}

	public static int usedinItems(EApplied_action_assignment type, EProduct_definition core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a1$, owner_model, result);
	}

	public boolean testItems(EApplied_action_assignment core) throws SdaiException {
		return test_aggregate(a1);
	}

	/**
	 * Throws SdaiException(430) rather than returning null while a1 is null, for example before
	 * createItems or after unsetItems.
	 */
	public AAction_item getItems(EApplied_action_assignment core) throws SdaiException {
		if (a1 == null) {
			throw new SdaiException(430);
		} else {
			return a1;
		}
	}

	/**
	 * The current a1 is handed to create_aggregate_class and the returned aggregate replaces it,
	 * so callers should use the returned value.
	 */
	public AAction_item createItems(EApplied_action_assignment core) throws SdaiException {
		a1 = (AAction_item)create_aggregate_class(a1, a1$, AAction_item.class, 0);
		return a1;
	}

	public void unsetItems(EApplied_action_assignment core) throws SdaiException {
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeItems(EApplied_action_assignment type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// On null, the aggregate is emptied through unsetAll only when it is a CAggregate, then
		// the field is dropped; a0 is cleared through unset_instance.
		if (v == null) {
			a0 = unset_instance(a0);
			if (a1 instanceof CAggregate) {
				((CAggregate)a1).unsetAll();
			}
			a1 = null;
		} else {
			a0 = ((ComplexEntityValue)v).entityValues[0].getInstance(0, this, a0$);
			a1 = (AAction_item)((ComplexEntityValue)v).entityValues[1].getInstanceAggregate(0, a1$, this);
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		((ComplexEntityValue)v).entityValues[0].setInstance(0, a0);
		((ComplexEntityValue)v).entityValues[1].setInstanceAggregate(0, a1);
	}

}
