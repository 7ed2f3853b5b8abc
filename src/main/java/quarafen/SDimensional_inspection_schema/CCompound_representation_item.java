/*
 * Stores item_element, a select whose value is an aggregate of representation items, in a1,
 * together with the select number a1$$ that records which case a1 holds. It also carries the name
 * a0 from representation_item. createItem_element and unsetItem_element change a1 and a1$$
 * together, and setAll and getAll move both through slot 0. changeReferences hands a1 on as an
 * aggregate so entity substitutions reach its members.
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
import quarafen.lang.SdaiException;

/**
 * compound_representation_item: a1 item_element, a select of list_representation_item (select
 * number 1) and set_representation_item (select number 2), held in a1$$; a0 is the name of
 * representation_item.
 */
public class CCompound_representation_item extends CRepresentation_item implements ECompound_representation_item {
	public static final CEntity_definition definition = initEntityDefinition(CCompound_representation_item.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Typed as Object because the value can be either select case; it is cast to
	 * ARepresentation_item on read.
	 */
	protected Object a1;
	/**
	 * Select number of a1: 0 after unset, 2 after createItem_element, otherwise the number setAll
	 * read.
	 */
	protected int a1$$;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// Casts a1 to CAggregate for the member walk, after the superclass has handled its own
		// fields.
		changeReferencesAggregate((CAggregate) a1, oldEntity, newEntity);
	}

	public static int usedinItem_element(ECompound_representation_item type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testItem_element(ECompound_representation_item type) throws SdaiException {
		// Only checks for null, so an empty aggregate still counts as set.
		return a1 != null;
	}

	public ARepresentation_item getItem_element(ECompound_representation_item type) throws SdaiException {
		if (a1 == null) {
			// Reading an unset item_element raises VA_NSET instead of returning null.
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return (ARepresentation_item) a1;
	}

	/** A new empty item_element, as a set_representation_item. */
	public ARepresentation_item createItem_element(ECompound_representation_item type) throws SdaiException {
		// Passes the current a1 to create_aggregate_class for case 2, then records the same number
		// in a1$$.
		a1 = create_aggregate_class((CAggregate) a1, a1$, ARepresentation_item.class, 2);
		a1$$ = 2;
		return (ARepresentation_item) a1;
	}

	public void unsetItem_element(ECompound_representation_item type) throws SdaiException {
		// Unsets the aggregate before the select is dropped, then resets the select number to 0 so
		// no case remains.
		unset_aggregate((CAggregate) a1);
		a1 = unset_select(a1);
		a1$$ = 0;
	}

	public static EAttribute attributeItem_element(ECompound_representation_item type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 compound_representation_item, 1 representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// On null the select and its number are cleared together, and the inherited name
			// becomes null.
			a1 = unset_select(a1);
			a1$$ = 0;
			a0 = null;
			return;
		}
		// getMixed returns the value in whatever case the input holds; the select number read next
		// from the same slot keeps a1$$ matched to a1.
		a1 = v.entityValues[0].getMixed(0, a1$, this);
		a1$$ = v.entityValues[0].getSelectNumber();
		a0 = v.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Writes the value together with its select number so the case survives a round trip.
		v.entityValues[0].setMixed(0, a1, a1$, a1$$);
		v.entityValues[1].setString(0, a0);
	}
}
