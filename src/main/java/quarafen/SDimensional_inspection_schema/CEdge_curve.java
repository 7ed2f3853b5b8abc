/*
 * Binds the edge_curve entity to its stored fields: the curve reference in a3 and the same_sense
 * flag in a4 sit beside the string in a0 and the edge_start and edge_end references in a1 and a2.
 * Accessors route each field through the shared test_, get_, set_ and unset_ helpers. The static
 * usedin methods search with edge_curve's own definition, and dim is computed on demand by
 * FDimension_of. setAll and getAll copy every field to and from the per-entity slots of a
 * ComplexEntityValue.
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

/** edge_curve: edge_geometry, same_sense. */
public class CEdge_curve extends CEdge implements EEdge_curve {
	/**
	 * Shadows the supertype's definition, so every use of definition in this class, the usedin
	 * searches included, names edge_curve.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CEdge_curve.class, SDimensional_inspection_schema.ss);
	/**
	 * Index 3 follows the three fields a0 to a2 that the supertype chain stores.
	 */
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	/**
	 * Held as Object so changeReferences can compare it by identity with an InverseEntity and put
	 * the replacement in its place.
	 */
	protected Object a3;
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	/**
	 * Same_sense as an int logical code handled by set_logical and get_logical; setAll with null
	 * resets it to 0.
	 */
	protected int a4;
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// The supertypes swap their own references first; the curve is replaced only when it is
		// the identical object being substituted.
		super.changeReferences(oldEntity, newEntity);
		if (a3 == oldEntity) {
			a3 = newEntity;
		}
	}

	public static int usedinEdge_start(EEdge type, EVertex instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Static, so the vertex is passed in; redeclared so the search uses edge_curve's
		// definition with the edge_start handle, and it returns makeUsedin's int result.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinEdge_end(EEdge type, EVertex instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public static int usedinEdge_geometry(EEdge_curve type, ECurve instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testEdge_geometry(EEdge_curve type) throws SdaiException {
		return test_instance(a3);
	}

	public ECurve getEdge_geometry(EEdge_curve type) throws SdaiException {
		return (ECurve) get_instance(a3);
	}

	public void setEdge_geometry(EEdge_curve type, ECurve value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void unsetEdge_geometry(EEdge_curve type) throws SdaiException {
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeEdge_geometry(EEdge_curve type) throws SdaiException {
		return a3$;
	}

	public boolean testSame_sense(EEdge_curve type) throws SdaiException {
		return test_logical(a4);
	}

	public int getSame_sense(EEdge_curve type) throws SdaiException {
		return get_logical(a4);
	}

	public void setSame_sense(EEdge_curve type, int value) throws SdaiException {
		a4 = set_logical(value);
	}

	public void unsetSame_sense(EEdge_curve type) throws SdaiException {
		a4 = unset_logical();
	}

	public static EAttribute attributeSame_sense(EEdge_curve type) throws SdaiException {
		return a4$;
	}

	/** dim is derived by FDimension_of, so it has no stored value to test. */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		// Wraps this instance in a Value of the edge_curve type and runs FDimension_of on it, so
		// the dimension is recomputed on each call.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// Without a caller's context, it reaches the session's context through the instance's
		// model, repository and session, passes null as the type and unwraps the result with
		// getInteger.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 edge, 1 edge_curve, 2 geometric_representation_item, 3 representation_item, 4 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears the instance: references go through unset_instance, the string
		// becomes null and the flag 0.
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			a4 = 0;
			return;
		}
		// Using the slot map above, the string comes from slot 3 (representation_item), the
		// vertices from slot 0 (edge) at positions 0 and 1, and the curve and flag from slot 1
		// (edge_curve) at positions 0 and 1.
		a0 = v.entityValues[3].getString(0);
		a1 = v.entityValues[0].getInstance(0, this, a1$);
		a2 = v.entityValues[0].getInstance(1, this, a2$);
		a3 = v.entityValues[1].getInstance(0, this, a3$);
		a4 = v.entityValues[1].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Uses the same slots and positions that setAll reads, so a change on one side needs the
		// same change on the other.
		v.entityValues[3].setString(0, a0);
		v.entityValues[0].setInstance(0, a1);
		v.entityValues[0].setInstance(1, a2);
		v.entityValues[1].setInstance(0, a3);
		v.entityValues[1].setBoolean(1, a4);
	}
}
