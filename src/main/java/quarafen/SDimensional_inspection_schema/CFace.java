/*
 * Backs the face entity, whose one stored attribute is the bounds aggregate in a1. createBounds
 * makes the aggregate on demand. getBounds reads it and refuses an unset value, while the context
 * overload returns it as a Value for expression code. unsetBounds and setAll(null) clear it.
 * changeReferences hands the aggregate to changeReferencesAggregate after the supertype's fields
 * are handled.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** face: bounds. */
public class CFace extends CTopological_representation_item implements EFace {
	public static final CEntity_definition definition = initEntityDefinition(CFace.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Null means unset; getBounds throws VA_NSET in that state.
	 */
	protected AFace_bound a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// a1 is a collection, so it goes to changeReferencesAggregate instead of an identity
		// check.
		changeReferencesAggregate(a1, oldEntity, newEntity);
	}

	public static int usedinBounds(EFace type, EFace_bound instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testBounds(EFace type) throws SdaiException {
		return test_aggregate(a1);
	}

	public AFace_bound getBounds(EFace type) throws SdaiException {
		if (a1 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a1;
	}

	public AFace_bound createBounds(EFace type) throws SdaiException {
		// Replaces a1 with whatever create_aggregate_class returns for the current a1, cast to
		// AFace_bound, and hands it back for the caller to fill.
		a1 = (AFace_bound) create_aggregate_class(a1, a1$, AFace_bound.class, 0);
		return a1;
	}

	public void unsetBounds(EFace type) throws SdaiException {
		// The aggregate is unset first and then dropped, so a later getBounds throws VA_NSET until
		// createBounds runs again.
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeBounds(EFace type) throws SdaiException {
		return a1$;
	}

	/**
	 * The bounds of this instance as a Value: the stored one here, the derived one in oriented_face,
	 * also when read through the group qualifier (\face.bounds).
	 */
	public Value getBounds(EFace type, SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, a1);
	}

	/** Slots by entity: 0 face, 1 representation_item, 2 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// Only a CAggregate is unset before the field is cleared; a null a1 skips the call.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		// The string comes from slot 1 (representation_item); the bounds aggregate is rebuilt from
		// position 0 of slot 0 (face), with this instance passed along.
		a1 = (AFace_bound) v.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[0].setInstanceAggregate(0, a1);
	}
}
