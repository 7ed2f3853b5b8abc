/*
 * Represents cartesian_point, whose only attribute of its own is its coordinate list, stored in a1
 * as an aggregate of doubles. The list is created through createCoordinates and read with
 * getCoordinates, which throws VA_NSET while it is unset. It holds no entity references of its
 * own, so changeReferences only defers to the superclass. setAll and getAll copy a0 and the
 * coordinate aggregate.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** cartesian_point: coordinates, a LIST [1:3] OF length_measure held as Doubles. */
public class CCartesian_point extends CPoint implements ECartesian_point {
	public static final CEntity_definition definition = initEntityDefinition(CCartesian_point.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected A_double a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public boolean testCoordinates(ECartesian_point type) throws SdaiException {
		return test_aggregate(a1);
	}

	public A_double getCoordinates(ECartesian_point type) throws SdaiException {
		if (a1 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a1;
	}

	public A_double createCoordinates(ECartesian_point type) throws SdaiException {
		// The previous a1 is handed to create_aggregate_class, and the result replaces it; the
		// caller then adds the doubles to the returned aggregate.
		a1 = (A_double) create_aggregate_class(a1, a1$, A_double.class, 0);
		return a1;
	}

	public void unsetCoordinates(ECartesian_point type) throws SdaiException {
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeCoordinates(ECartesian_point type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 cartesian_point, 1 geometric_representation_item, 2 point, 3 representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// instanceof is false for a null field, so unsetAll runs only on an existing library
			// aggregate, before the reference is dropped.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		// a0 comes from the representation_item part (3), and the coordinates from this type's own
		// part (0). getAll must keep these indexes.
		a0 = v.entityValues[3].getString(0);
		a1 = (A_double) v.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[3].setString(0, a0);
		v.entityValues[0].setInstanceAggregate(0, a1);
	}
}
