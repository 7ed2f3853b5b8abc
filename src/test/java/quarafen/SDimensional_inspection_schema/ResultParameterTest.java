/*
 * Builds small representation graphs in the model and checks the int logical values returned by
 * the rule methods of parameter, point, limit and analysis representations. The helpers make a
 * representation with named plain items, link two representations, or attach an action property to
 * a representation. Each test adds links step by step and rechecks a rule, so every assertion
 * depends on the links made before it. The last test also checks that a copied instance keeps its
 * name, context and items.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;

/** Result parameters, points, value limits and analysis representations. */
class ResultParameterTest extends ModelTest {
	/**
	 * Codes the rule methods return for false, true and unknown; assertions compare them as plain
	 * ints.
	 */
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	/** A representation of class c holding plain items of these names. */
	<T extends CRepresentation> T holding(Class<T> c, String... names) throws SdaiException {
		T r = create(c);
		// The items set is created even when no names are given, so holding(c) yields an empty set
		// rather than an unset one. The dm_point rule gives FALSE for the empty set and UNKNOWN
		// for the unset one.
		ARepresentation_item items = r.createItems(null);
		for (String n : names) {
			CRepresentation_item i = create(CRepresentation_item.class);
			i.setName(null, n);
			items.addUnordered(i);
		}
		return r;
	}

	/**
	 * Links two representations with rep1 as the first side; the tests pass the parameter under
	 * test as rep1 in each call.
	 */
	void relate(CRepresentation rep1, CRepresentation rep2) throws SdaiException {
		CRepresentation_relationship r = create(CRepresentation_relationship.class);
		r.setRep_1(null, rep1);
		r.setRep_2(null, rep2);
	}

	/**
	 * Each call adds one new action property representation that ties p to r.
	 */
	void represent(CAction_property p, CRepresentation r) throws SdaiException {
		CAction_property_representation a = create(CAction_property_representation.class);
		a.setProperty(null, p);
		a.setRepresentation(null, r);
	}

	@Test
	void parametersPointsAndLimitsEvaluateTheirRules() throws Exception {
		CDm_dimension_parameter dimension = holding(CDm_dimension_parameter.class, "calculated value");
		CDm_point_parameter point = holding(CDm_point_parameter.class, "x");
		CDm_vector_parameter vector = holding(CDm_vector_parameter.class, "i");
		CDm_parameter_value_limits limits = holding(CDm_parameter_value_limits.class, "limits method", "calculated limits");
		CDm_point measured = holding(CDm_point.class, "expected point");
		// Results are collected in call order so that rules[i] pairs with expected[i]; for
		// example, indices 6 and 7 are both limits rules and both expect FALSE.
		int[] rules = { dimension.rDm_dimension_parameterWr1(context), dimension.rDm_dimension_parameterWr2(context),
				point.rDm_point_parameterWr1(context), point.rDm_point_parameterWr2(context),
				vector.rDm_vector_parameterWr1(context), vector.rDm_vector_parameterWr2(context),
				limits.rDm_parameter_value_limitsWr1(context), limits.rDm_parameter_value_limitsWr2(context),
				measured.rDm_pointWr1(context), measured.rDm_pointWr2(context) };
		// plain items are no measure items, cartesian points, vectors or descriptive items
		int[] expected = { FALSE, TRUE, FALSE, TRUE, FALSE, TRUE, FALSE, FALSE, TRUE, TRUE };
		for (int i = 0; i < rules.length; i++) {
			assertEquals(expected[i], rules[i], "rule " + i);
		}
		// Adding a second, unnamed plain item turns both dm_point rules from TRUE to FALSE.
		measured.getItems(null).addUnordered(create(CRepresentation_item.class));
		assertEquals(FALSE, measured.rDm_pointWr1(context), "two items besides measured points");
		assertEquals(FALSE, measured.rDm_pointWr2(context));
		// With items unset the rule returns UNKNOWN, unlike the empty set checked next, which
		// gives FALSE.
		measured.unsetItems(null);
		assertEquals(UNKNOWN, measured.rDm_pointWr1(context), "unset items");
		CDm_point empty = holding(CDm_point.class);
		assertEquals(FALSE, empty.rDm_pointWr1(context), "no item");
	}

	@Test
	void resultParameterRulesCountTheirRelationshipsAndAnalysisProperties() throws Exception {
		CDm_dimension_parameter parameter = holding(CDm_dimension_parameter.class);
		// All six result parameter rules pass while no relationship or property refers to the
		// parameter.
		int[] alone = { parameter.rDm_result_parameterWr1(context), parameter.rDm_result_parameterWr2(context),
				parameter.rDm_result_parameterWr3(context), parameter.rDm_result_parameterWr4(context),
				parameter.rDm_result_parameterWr5(context), parameter.rDm_result_parameterWr6(context) };
		for (int r : alone) {
			assertEquals(TRUE, r, "nothing refers to the parameter");
		}
		// One value limits relation plus one plain representation still passes Wr1; the second
		// value limits relation added below makes it fail.
		relate(parameter, holding(CDm_parameter_value_limits.class));
		relate(parameter, holding(CRepresentation.class));
		assertEquals(TRUE, parameter.rDm_result_parameterWr1(context));
		relate(parameter, holding(CDm_parameter_value_limits.class));
		assertEquals(FALSE, parameter.rDm_result_parameterWr1(context), "two value limits");

		// Two plain action properties and one analysis dml property pass Wr3; a second analysis
		// property makes it fail.
		represent(create(CAction_property.class), parameter);
		represent(create(CAction_property.class), parameter);
		represent(create(CDm_parameter_analysis_dml.class), parameter);
		assertEquals(TRUE, parameter.rDm_result_parameterWr3(context), "plain action properties do not count");
		represent(create(CDm_parameter_analysis_dml.class), parameter);
		assertEquals(FALSE, parameter.rDm_result_parameterWr3(context), "two analysis properties");
	}

	@Test
	void specificationRepresentationsAreNamedByNameAttributes() throws Exception {
		CDm_dimension_parameter parameter = holding(CDm_dimension_parameter.class);
		// This shape is the definition shared by the feature and by both property definition
		// representations below.
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		CInstanced_feature feature = create(CInstanced_feature.class);
		feature.setOf_shape(null, shape);
		// The tolerance is created on the feature and left in the model; no variable keeps it.
		create(CGeometric_tolerance.class).setToleranced_shape_aspect(null, feature);
		CProperty_definition_representation[] representations = new CProperty_definition_representation[2];
		for (int i = 0; i < 2; i++) {
			representations[i] = create(CProperty_definition_representation.class);
			representations[i].setDefinition(null, shape);
			representations[i].setUsed_representation(null, parameter);
		}
		// Both rules pass while the representations carry no name attribute.
		assertEquals(TRUE, parameter.rDm_result_parameterWr4(context), "unnamed representations");
		assertEquals(TRUE, parameter.rDm_result_parameterWr6(context));
		// Each name attribute names one representation "specification", giving the parameter two
		// such representations.
		for (CProperty_definition_representation r : representations) {
			CName_attribute name = create(CName_attribute.class);
			name.setAttribute_value(null, "specification");
			name.setNamed_item(null, r);
		}
		assertEquals(FALSE, parameter.rDm_result_parameterWr4(context), "two specifications");
		assertEquals(FALSE, parameter.rDm_result_parameterWr6(context));
	}

	@Test
	void analysisRepresentationsEvaluateTheirItemRules() throws Exception {
		CDm_analysis_dofs_dml dofs = holding(CDm_analysis_dofs_dml.class, "transx upper limit", "transx lower limit");
		// Wr1 fails with only two plain items, while the loop below shows that Wr2 to Wr7 all pass
		// with the same items.
		assertEquals(FALSE, dofs.rDm_analysis_dofs_dmlWr1(context), "no six measure and qualified items");
		int[] limits = { dofs.rDm_analysis_dofs_dmlWr2(context), dofs.rDm_analysis_dofs_dmlWr3(context),
				dofs.rDm_analysis_dofs_dmlWr4(context), dofs.rDm_analysis_dofs_dmlWr5(context),
				dofs.rDm_analysis_dofs_dmlWr6(context), dofs.rDm_analysis_dofs_dmlWr7(context) };
		for (int r : limits) {
			assertEquals(TRUE, r, "plain items are no limit measures");
		}

		CDm_tolerance_analysis_mode_dml mode = holding(CDm_tolerance_analysis_mode_dml.class,
				"feature tolerance mode method default");
		// With one plain item, the first three mode rules pass and the last three fail.
		assertEquals(TRUE, mode.rDm_tolerance_analysis_mode_dmlWr1(context));
		assertEquals(TRUE, mode.rDm_tolerance_analysis_mode_dmlWr2(context));
		assertEquals(TRUE, mode.rDm_tolerance_analysis_mode_dmlWr3(context));
		assertEquals(FALSE, mode.rDm_tolerance_analysis_mode_dmlWr4(context), "a plain item is no descriptive item");
		assertEquals(FALSE, mode.rDm_tolerance_analysis_mode_dmlWr5(context));
		assertEquals(FALSE, mode.rDm_tolerance_analysis_mode_dmlWr6(context));

		// Name and context are set before copying so that the copy's explicit attributes can be
		// compared.
		mode.setName(null, "mode");
		CRepresentation_context rc = create(CRepresentation_context.class);
		mode.setContext_of_items(null, rc);
		// The copy refers to the same context instance, as assertSame shows, and its items set
		// holds the one item.
		CDm_tolerance_analysis_mode_dml copy = (CDm_tolerance_analysis_mode_dml) model.copyApplicationInstance(mode);
		assertEquals("mode", copy.getName(null));
		assertSame(rc, copy.getContext_of_items(null));
		assertEquals(1, copy.getItems(null).getMemberCount());
	}
}
