/*
 * Pairs a typed measure value, a0, with a unit reference, a1, that may be any entity. The value is
 * a Value object that carries its own defined type, built by setValue_component from a measure
 * type name. The unit uses the base instance helpers and get_instance_select. setAll and getAll
 * move the value through getMixed and setMixed and the unit through getInstance and setInstance,
 * both in slot 0. changeReferences retargets only the unit, because the value holds no entity
 * reference.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * measure_with_unit: a0 value_component, a measure value typed by its measure type (such as
 * length_measure), and a1 unit_component.
 */
public class CMeasure_with_unit extends CEntity implements EMeasure_with_unit {
	public static final CEntity_definition definition = initEntityDefinition(CMeasure_with_unit.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * A Value rather than a double, so the measure type stays attached to the number.
	 */
	protected Value a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public boolean testValue_component(EMeasure_with_unit type) throws SdaiException {
		// Tested with a plain null check, matching the null that unsetValue_component and setAll
		// store.
		return a0 != null;
	}

	/** The measure value; its TYPEOF names its measure type. */
	public Value getValue_component(EMeasure_with_unit type) throws SdaiException {
		if (a0 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a0;
	}

	/** Sets the value as a measure of measureType, the name of a measure type such as "length_measure". */
	public void setValue_component(EMeasure_with_unit type, double value, String measureType) throws SdaiException {
		// Example: with measureType "length_measure" the defined type name is the schema name, a
		// dot, then LENGTH_MEASURE, based on REAL; the double is then stored with set(null,
		// value). A null measureType throws NullPointerException at toUpperCase.
		a0 = Value.alloc(CData_type.defined(SDimensional_inspection_schema.ss.getName() + "." + measureType.toUpperCase(),
				ExpressTypes.REAL_TYPE)).set(null, value);
	}

	public void unsetValue_component(EMeasure_with_unit type) throws SdaiException {
		// After clearing, getValue_component throws VA_NSET until a new value is set.
		a0 = null;
	}

	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException {
		return a0$;
	}

	public static int usedinUnit_component(EMeasure_with_unit type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testUnit_component(EMeasure_with_unit type) throws SdaiException {
		return test_instance(a1);
	}

	public EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException {
		return get_instance_select(a1);
	}

	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetUnit_component(EMeasure_with_unit type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		// getMixed returns a general result that is cast to Value; the owner and the handle a0$
		// are passed with index 0.
		a0 = (Value) v.entityValues[0].getMixed(0, a0$, this);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// getAll writes the value and the unit at indices 0 and 1 of slot 0, the positions setAll
		// reads.
		v.entityValues[0].setMixed(0, a0, a0$, 0);
		v.entityValues[0].setInstance(1, a1);
	}
}
