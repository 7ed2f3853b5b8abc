/*
 * Extends face with a surface reference in a2 and a same_sense flag in a3, on top of face's string
 * a0 and bounds aggregate a1. Getters and setters pass through the shared helpers, and the static
 * usedin methods search with face_surface's definition. dim is computed by FDimension_of when
 * asked for. setAll and getAll move the four fields across five entity slots.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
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

/** face_surface: face_geometry, same_sense. */
public class CFace_surface extends CFace implements EFace_surface {
	/**
	 * Shadows face's definition, so the redeclared usedinBounds below searches with face_surface
	 * rather than face.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CFace_surface.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Object so changeReferences can swap it by identity.
	 */
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected int a3;
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// The bounds aggregate is handled by face's changeReferences through the super call; only
		// the surface reference is checked here.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinBounds(EFace type, EFace_bound instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Same search as face's usedinBounds, but under this definition, with face's a1$ handle.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinFace_geometry(EFace_surface type, ESurface instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testFace_geometry(EFace_surface type) throws SdaiException {
		return test_instance(a2);
	}

	public ESurface getFace_geometry(EFace_surface type) throws SdaiException {
		return (ESurface) get_instance(a2);
	}

	public void setFace_geometry(EFace_surface type, ESurface value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetFace_geometry(EFace_surface type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeFace_geometry(EFace_surface type) throws SdaiException {
		return a2$;
	}

	public boolean testSame_sense(EFace_surface type) throws SdaiException {
		return test_logical(a3);
	}

	public int getSame_sense(EFace_surface type) throws SdaiException {
		return get_logical(a3);
	}

	public void setSame_sense(EFace_surface type, int value) throws SdaiException {
		a3 = set_logical(value);
	}

	public void unsetSame_sense(EFace_surface type) throws SdaiException {
		a3 = unset_logical();
	}

	public static EAttribute attributeSame_sense(EFace_surface type) throws SdaiException {
		return a3$;
	}

	/** dim is derived by FDimension_of, so it has no stored value to test. */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		// Wraps this instance as a face_surface Value and runs FDimension_of, so dim is never
		// cached.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// Finds the context through the instance's model, repository and session, passes null as
		// type and unwraps the result with getInteger.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 face, 1 face_surface, 2 geometric_representation_item, 3 representation_item, 4 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// A null value unsets the aggregate before dropping it, clears the surface through
			// unset_instance and sets the flag to 0.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Using the slot map above: the string is at slot 3, position 0; bounds at slot 0,
		// position 0; the surface and flag at slot 1, positions 0 and 1.
		a0 = v.entityValues[3].getString(0);
		a1 = (AFace_bound) v.entityValues[0].getInstanceAggregate(0, a1$, this);
		a2 = v.entityValues[1].getInstance(0, this, a2$);
		a3 = v.entityValues[1].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Mirrors setAll's slots and positions; a change to one must be matched in the other.
		v.entityValues[3].setString(0, a0);
		v.entityValues[0].setInstanceAggregate(0, a1);
		v.entityValues[1].setInstance(0, a2);
		v.entityValues[1].setBoolean(1, a3);
	}
}
