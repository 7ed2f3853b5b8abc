/*
 * Stores and exchanges the datum_system aggregate that this geometric tolerance subtype adds to
 * the four inherited attributes a0 to a3. The accessors work on the a4 field directly. The usedin
 * helpers find referencing instances through makeUsedin with this class's definition. setAll and
 * getAll copy all five fields to and from a ComplexEntityValue, with the inherited values in slot
 * 0 and the aggregate in slot 1. changeReferences first lets the supertype retarget its own
 * references, then retargets the entries inside the aggregate.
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

/** geometric_tolerance_with_datum_reference: datum_system. */
public class CGeometric_tolerance_with_datum_reference extends CGeometric_tolerance implements EGeometric_tolerance_with_datum_reference {
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_tolerance_with_datum_reference.class, SDimensional_inspection_schema.ss);
	/**
	 * Index 4 continues the numbering after the inherited a0 to a3, so it matches the a4 field and
	 * the handle that usedinDatum_system passes to makeUsedin.
	 */
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected ADatum_reference a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// The supertype handles only the fields it declares, so the aggregate a4, declared here,
		// has to be walked here after that call.
		changeReferencesAggregate(a4, oldEntity, newEntity);
	}

	public static int usedinMagnitude(EGeometric_tolerance type, EMeasure_with_unit instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Magnitude is inherited, but this passes this subtype's own definition together with the
		// inherited handle a2$, so the lookup is tied to this entity definition.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public static int usedinToleranced_shape_aspect(EGeometric_tolerance type, EShape_aspect instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public static int usedinDatum_system(EGeometric_tolerance_with_datum_reference type, EDatum_reference instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a4$, domain, result);
	}

	public boolean testDatum_system(EGeometric_tolerance_with_datum_reference type) throws SdaiException {
		return test_aggregate(a4);
	}

	public ADatum_reference getDatum_system(EGeometric_tolerance_with_datum_reference type) throws SdaiException {
		// A missing aggregate is reported as SdaiException VA_NSET rather than returned as null,
		// so callers check testDatum_system first or call createDatum_system.
		if (a4 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a4;
	}

	public ADatum_reference createDatum_system(EGeometric_tolerance_with_datum_reference type) throws SdaiException {
		// create_aggregate_class receives the current a4 and its result replaces the field, so the
		// returned aggregate is the same one later read by getDatum_system and written by getAll.
		a4 = (ADatum_reference) create_aggregate_class(a4, a4$, ADatum_reference.class, 0);
		return a4;
	}

	public void unsetDatum_system(EGeometric_tolerance_with_datum_reference type) throws SdaiException {
		// The entries are released through unset_aggregate before the field is nulled; after this,
		// getDatum_system throws VA_NSET.
		unset_aggregate(a4);
		a4 = null;
	}

	public static EAttribute attributeDatum_system(EGeometric_tolerance_with_datum_reference type) throws SdaiException {
		return a4$;
	}

	/** Slots by entity: 0 geometric_tolerance, 1 geometric_tolerance_with_datum_reference. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			// Only an existing CAggregate is emptied; a null a4 goes straight to clearing the
			// field.
			if (a4 instanceof CAggregate) {
				a4.unsetAll();
			}
			a4 = null;
			return;
		}
		// The inherited a0 to a3 come from slot 0 at indices 0 to 3, while a4 is index 0 of slot
		// 1. getAll writes the same positions, so a round trip keeps every value in place.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getInstance(2, this, a2$);
		a3 = v.entityValues[0].getInstance(3, this, a3$);
		a4 = (ADatum_reference) v.entityValues[1].getInstanceAggregate(0, a4$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
		v.entityValues[0].setInstance(3, a3);
		v.entityValues[1].setInstanceAggregate(0, a4);
	}
}
