/*
 * Runs three schema functions directly against the test context and reads their results as codes
 * or members. valid_units gets a measure_with_unit whose unit is a named_unit built with only the
 * length and mass exponents varied; the result is compared as 2 for TRUE and 1 for FALSE.
 * using_items and using_representations get one point that a representation holds directly and
 * another reaches through a polyline, plus an unrelated representation that must not be found.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.ExpressTypes;
import quarafen.lang.Value;

/** valid_units, using_items and using_representations. */
class FunctionTest extends ModelTest {

	/**
	 * All seven exponents are set, so a call such as unit(1, 0) yields a pure length unit and
	 * unit(0, 1) a pure mass unit.
	 */
	CNamed_unit unit(double length, double mass) throws Exception {
		CDimensional_exponents d = create(CDimensional_exponents.class);
		d.setLength_exponent(null, length);
		d.setMass_exponent(null, mass);
		d.setTime_exponent(null, 0);
		d.setElectric_current_exponent(null, 0);
		d.setThermodynamic_temperature_exponent(null, 0);
		d.setAmount_of_substance_exponent(null, 0);
		d.setLuminous_intensity_exponent(null, 0);
		CNamed_unit u = create(CNamed_unit.class);
		u.setDimensions(null, d);
		return u;
	}

	/**
	 * Wraps the measure in a measure_with_unit value so the function can be run outside any where
	 * rule, and returns its logical code.
	 */
	int validUnits(CMeasure_with_unit m) throws Exception {
		return new FValid_units().run(context, Value.alloc(CMeasure_with_unit.definition).set(context, m)).getLogical();
	}

	@Test
	void validUnitsMatchesTheMeasureTypeWithTheUnitsDimensions() throws Exception {
		CMeasure_with_unit m = create(CMeasure_with_unit.class);
		// The third argument names the measure type in the value_component select, and it is what
		// valid_units compares with the unit's dimensions.
		m.setValue_component(null, 12.5, "length_measure");
		m.setUnit_component(null, unit(1, 0));
		assertEquals(2, validUnits(m));
		m.setUnit_component(null, unit(0, 1));
		assertEquals(1, validUnits(m), "a length in a mass unit");
		m.setValue_component(null, 3, "mass_measure");
		assertEquals(2, validUnits(m));
		m.setValue_component(null, 3, "area_measure");
		assertEquals(1, validUnits(m), "an area in a mass unit");
		m.setValue_component(null, 3, "count_measure");
		assertEquals(2, validUnits(m), "a measure type the function does not check");
	}

	@Test
	void usingRepresentationsFindsDirectAndIndirectUsers() throws Exception {
		CCartesian_point point = create(CCartesian_point.class);
		CPolyline line = create(CPolyline.class);
		line.createPoints(null).addUnordered(point);
		CRepresentation direct = create(CRepresentation.class);
		direct.createItems(null).addUnordered(point);
		CRepresentation through = create(CRepresentation.class);
		through.createItems(null).addUnordered(line);
		// A third representation holding a different point, so neither result may include it.
		create(CRepresentation.class).createItems(null).addUnordered(create(CCartesian_point.class));
		Value item = Value.alloc(CCartesian_point.definition).set(context, point);

		// The empty set is passed as the starting collection; only the polyline comes back,
		// because a representation is not an item that uses the point.
		Value items = new FUsing_items().run(context, item, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create());
		assertEquals(1, items.getMemberCount());
		assertEquals(line, items.getByIndex(1).getInstance());
		// The direct user comes before the one reached through the polyline; the unrelated
		// representation is left out.
		Value users = new FUsing_representations().run(context, item);
		assertEquals(2, users.getMemberCount());
		assertEquals(direct, users.getByIndex(1).getInstance());
		assertEquals(through, users.getByIndex(2).getInstance());
	}
}
