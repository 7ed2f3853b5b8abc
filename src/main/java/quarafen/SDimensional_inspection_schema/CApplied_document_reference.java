/*
 * Extends CDocument_reference with an items aggregate, kept in a2, whose static usedin method
 * accepts any EEntity as the referenced value. The role is derived: FGet_role computes it from a
 * Value wrapping this instance, and testRole refuses with an exception. Of the inherited fields,
 * a0 is a document reference and a1 a string. setAll and getAll keep the aggregate in
 * entityValues[0] and both inherited fields in entityValues[1].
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
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_document_reference extends CDocument_reference implements EApplied_document_reference {
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CApplied_document_reference.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected ADocument_reference_item a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity replaceWith) throws SdaiException {
		super.changeReferences(oldEntity, replaceWith);
		changeReferencesAggregate(a2, oldEntity, replaceWith);
	}

	/**
	 * Runs makeUsedin on the given EDocument with the inherited a0$ descriptor but with this
	 * class's definition.
	 */
	public static int usedinAssigned_document(EDocument_reference type, EDocument core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a0$, owner_model, result);
	}

	public boolean testRole(EDocument_reference core) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * core is not read; the result comes from FGet_role run with the caller's context and this
	 * instance allocated as a value of this class's definition.
	 */
	public Value getRole(EDocument_reference core, SdaiContext sdaiContext) throws SdaiException {
		return new FGet_role().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	public EObject_role getRole(EDocument_reference core) throws SdaiException {
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	/**
	 * Returns d0$ rather than an explicit attribute descriptor, since the role is computed by
	 * getRole.
	 */
	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return d0$;
	}

	/**
	 * core is typed EEntity, so any entity may be passed; it is cast to CEntity before makeUsedin
	 * runs.
	 */
	public static int usedinItems(EApplied_document_reference type, EEntity core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a2$, owner_model, result);
	}

	public boolean testItems(EApplied_document_reference core) throws SdaiException {
		return test_aggregate(a2);
	}

	public ADocument_reference_item getItems(EApplied_document_reference core) throws SdaiException {
		if (a2 == null) {
			throw new SdaiException(430);
		} else {
			return a2;
		}
	}

	/**
	 * The current a2 goes into create_aggregate_class and its return value replaces the field.
	 */
	public ADocument_reference_item createItems(EApplied_document_reference core) throws SdaiException {
		a2 = (ADocument_reference_item)create_aggregate_class(a2, a2$, ADocument_reference_item.class, 0);
		return a2;
	}

	public void unsetItems(EApplied_document_reference core) throws SdaiException {
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(EApplied_document_reference type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// a1 is a string, so on null it is set to null directly, while a0 goes through
		// unset_instance and the aggregate is emptied only when it is a CAggregate.
		if (v == null) {
			if (a2 instanceof CAggregate) {
				((CAggregate)a2).unsetAll();
			}
			a2 = null;
			a0 = unset_instance(a0);
			a1 = null;
		} else {
			a2 = (ADocument_reference_item)((ComplexEntityValue)v).entityValues[0].getInstanceAggregate(0, a2$, this);
			a0 = ((ComplexEntityValue)v).entityValues[1].getInstance(0, this, a0$);
			a1 = ((ComplexEntityValue)v).entityValues[1].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		((ComplexEntityValue)v).entityValues[0].setInstanceAggregate(0, a2);
		((ComplexEntityValue)v).entityValues[1].setInstance(0, a0);
		((ComplexEntityValue)v).entityValues[1].setString(1, a1);
	}

}
