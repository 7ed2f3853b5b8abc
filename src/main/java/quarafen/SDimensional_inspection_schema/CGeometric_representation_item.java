/*
 * Backs geometric_representation_item, which stores nothing beyond the inherited string a0 and
 * offers the derived dim. dim is never stored: testDim always throws FN_NAVL, and both getDim
 * overloads run FDimension_of on this instance. The overload without a context finds one through
 * the owning model's session.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** geometric_representation_item. */
public class CGeometric_representation_item extends CRepresentation_item implements EGeometric_representation_item {
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_item.class, SDimensional_inspection_schema.ss);
	/**
	 * Handle for dim, returned by attributeDim; no field holds its value.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/** dim is derived by FDimension_of, so it has no stored value to test. */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		// Wraps this instance as a Value of geometric_representation_item and runs FDimension_of
		// with the caller's context.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// Passes null as type, since getDim(type, context) does not read it.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 geometric_representation_item, 1 representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			return;
		}
		// Only slot 1 (representation_item) holds a value; slot 0 is not read.
		a0 = v.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
	}
}
