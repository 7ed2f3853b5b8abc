/*
 * Adds an items aggregate of ADocument_reference_item values, kept in a2, to the usage constraint
 * and role references inherited from CDocument_usage_constraint_assignment. Each of the three
 * attributes has a static usedin method that calls makeUsedin on the referenced entity with this
 * class's definition. setAll and getAll put the aggregate in entityValues[0] and the two inherited
 * references at positions 0 and 1 of entityValues[1].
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
import quarafen.lang.SdaiException;

public class CApplied_document_usage_constraint_assignment extends CDocument_usage_constraint_assignment implements EApplied_document_usage_constraint_assignment {
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CApplied_document_usage_constraint_assignment.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected ADocument_reference_item a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Inherited references are redirected before matching members of a2.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity replaceWith) throws SdaiException {
		super.changeReferences(oldEntity, replaceWith);
		changeReferencesAggregate(a2, oldEntity, replaceWith);
	}

	public static int usedinAssigned_document_usage(EDocument_usage_constraint_assignment type, EDocument_usage_constraint core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a0$, owner_model, result);
	}

	public static int usedinRole(EDocument_usage_constraint_assignment type, EDocument_usage_role core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a1$, owner_model, result);
	}

	/**
	 * Accepts any EEntity as core and casts it to CEntity, so an implementation that is not a
	 * CEntity fails with a ClassCastException.
	 */
	public static int usedinItems(EApplied_document_usage_constraint_assignment type, EEntity core, ASdaiModel owner_model, AEntity result) throws SdaiException {
		return ((CEntity)core).makeUsedin(definition, a2$, owner_model, result);
	}

	public boolean testItems(EApplied_document_usage_constraint_assignment core) throws SdaiException {
		return test_aggregate(a2);
	}

	/**
	 * Throws SdaiException(430) instead of returning null when the aggregate has not been created
	 * or has been unset.
	 */
	public ADocument_reference_item getItems(EApplied_document_usage_constraint_assignment core) throws SdaiException {
		if (a2 == null) {
			throw new SdaiException(430);
		} else {
			return a2;
		}
	}

	public ADocument_reference_item createItems(EApplied_document_usage_constraint_assignment core) throws SdaiException {
		a2 = (ADocument_reference_item)create_aggregate_class(a2, a2$, ADocument_reference_item.class, 0);
		return a2;
	}

	/**
	 * unset_aggregate gets the current aggregate before the field is dropped, so getItems throws
	 * again afterwards.
	 */
	public void unsetItems(EApplied_document_usage_constraint_assignment core) throws SdaiException {
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(EApplied_document_usage_constraint_assignment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// Null clears all three attributes: the aggregate is emptied only when it is a CAggregate,
		// and both inherited references go through unset_instance with their old values.
		if (v == null) {
			if (a2 instanceof CAggregate) {
				((CAggregate)a2).unsetAll();
			}
			a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
		} else {
			a2 = (ADocument_reference_item)((ComplexEntityValue)v).entityValues[0].getInstanceAggregate(0, a2$, this);
			a0 = ((ComplexEntityValue)v).entityValues[1].getInstance(0, this, a0$);
			a1 = ((ComplexEntityValue)v).entityValues[1].getInstance(1, this, a1$);
		}
	}

	/**
	 * Writes the same slots setAll reads, so the two methods must change together.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		((ComplexEntityValue)v).entityValues[0].setInstanceAggregate(0, a2);
		((ComplexEntityValue)v).entityValues[1].setInstance(0, a0);
		((ComplexEntityValue)v).entityValues[1].setInstance(1, a1);
	}

}
