/*
 * Represents a polyline whose one attribute is an aggregate of cartesian points, layered on the
 * inherited bounded-curve state. The accessors guard the aggregate field. changeReferences, setAll
 * and getAll keep that field in step with reference replacement and with the complex entity value.
 * In that value the points sit in slot 3 and the inherited string in slot 4.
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

/** polyline: points. */
public class CPolyline extends CBounded_curve implements EPolyline {
	public static final CEntity_definition definition = initEntityDefinition(CPolyline.class, SDimensional_inspection_schema.ss);
	/**
	 * Descriptor for attribute index 1; usedinPoints, createPoints and the aggregate read in
	 * setAll all pass it on.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected ACartesian_point a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		changeReferencesAggregate(a1, oldEntity, newEntity);
	}

	public static int usedinPoints(EPolyline type, ECartesian_point instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testPoints(EPolyline type) throws SdaiException {
		return test_aggregate(a1);
	}

	public ACartesian_point getPoints(EPolyline type) throws SdaiException {
		// Unlike the scalar getters elsewhere, this checks the field itself and throws VA_NSET, so
		// callers must call createPoints before reading.
		if (a1 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a1;
	}

	public ACartesian_point createPoints(EPolyline type) throws SdaiException {
		a1 = (ACartesian_point) create_aggregate_class(a1, a1$, ACartesian_point.class, 0);
		return a1;
	}

	public void unsetPoints(EPolyline type) throws SdaiException {
		// The aggregate is handed to unset_aggregate before the field is dropped, so the helper
		// still receives the old object.
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributePoints(EPolyline type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 bounded_curve, 1 curve, 2 geometric_representation_item, 3 polyline, 4 representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// instanceof is false for null, so this one test skips both an absent aggregate and a
			// value that is not a CAggregate.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		a0 = v.entityValues[4].getString(0);
		a1 = (ACartesian_point) v.entityValues[3].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[4].setString(0, a0);
		v.entityValues[3].setInstanceAggregate(0, a1);
	}
}
