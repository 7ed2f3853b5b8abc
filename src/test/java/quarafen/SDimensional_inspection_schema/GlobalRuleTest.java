/*
 * Checks the schema's global rules against a model built in each test. Each test creates
 * instances, runs rule classes through run(context, msg), and compares the integer result together
 * with the labels the rule reported. Most tests first build a case that holds and then change one
 * fact, so the label that appears shows which instance or value the rule reads.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.SdaiException;

/** The global rules, run on the model through run(context, msg). */
class GlobalRuleTest extends ModelTest {
	/**
	 * These are the integer logical values the rules return. They are also passed to setters of
	 * logical attributes such as product_definitional.
	 */
	static final int FALSE = 1, TRUE = 2;

	/**
	 * Lets method references to run on unrelated rule classes sit in one array and go through the
	 * same helper.
	 */
	interface Rule {
		int run(quarafen.lang.SdaiContext context, A_string msg) throws SdaiException;
	}

	/** The rule's result and the rule names it reported, such as "2" or "1 [wr1]". */
	String run(Rule rule) throws SdaiException {
		// Each call gets a fresh aggregate, so labels from an earlier run never leak into this
		// result.
		A_string msg = new A_string();
		int result = rule.run(context, msg);
		List<Object> names = new ArrayList<>();
		// The aggregate is indexed from 1, so the loop runs up to the member count inclusive.
		for (int i = 1; i <= msg.getMemberCount(); i++) {
			names.add(msg.getByIndex(i));
		}
		// With no labels only the number shows, as "2". Otherwise the list's toString is appended,
		// so FALSE with clause wr1 violated reads "1 [wr1]".
		return names.isEmpty() ? String.valueOf(result) : result + " " + names;
	}

	@Test
	void dependentInstancesMustBeReferred() throws Exception {
		CNamed_unit unit = create(CNamed_unit.class);
		CSecurity_classification_level level = create(CSecurity_classification_level.class);
		CShape_representation representation = create(CShape_representation.class);
		// Nothing refers to any of the three instances yet, so each rule fails on wr1.
		Rule[] rules = { new RDependent_instantiable_named_unit()::run,
				new RDependent_instantiable_security_classification_level()::run,
				new RDependent_instantiable_shape_representation()::run };
		for (Rule r : rules) {
			assertEquals("1 [wr1]", run(r));
		}
		// A reference from an attribute of another entity satisfies each rule.
		create(CMeasure_with_unit.class).setUnit_component(null, unit);
		create(CSecurity_classification.class).setSecurity_level(null, level);
		create(CProperty_definition_representation.class).setUsed_representation(null, representation);
		for (Rule r : rules) {
			assertEquals("2", run(r));
		}
		Rule[] qualifiers = { new RDependent_instantiable_precision_qualifier()::run,
				new RDependent_instantiable_type_qualifier()::run, new RDependent_instantiable_uncertainty_qualifier()::run };
		// With no qualifier instances there is nothing to check, so the qualifier rules hold.
		for (Rule r : qualifiers) {
			assertEquals("2", run(r));
		}
		create(CPrecision_qualifier.class);
		create(CType_qualifier.class);
		create(CUncertainty_qualifier.class);
		for (Rule r : qualifiers) {
			assertEquals("1 [wr1]", run(r), "a qualifier that nothing refers to");
		}
	}

	@Test
	void lifeCycleRulesReadTheStageOfTheProductDefinition() throws Exception {
		CProduct_definition_context stage = create(CProduct_definition_context.class);
		stage.setLife_cycle_stage(null, "manufacturing planning");
		CProduct_definition product = create(CProduct_definition.class);
		product.setFrame_of_reference(null, stage);
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		shape.setDefinition(null, product);
		// The instanced feature and the chamfer share one shape. The shape's definition leads
		// through its frame of reference to the life-cycle stage that both rules read.
		create(CInstanced_feature.class).setOf_shape(null, shape);
		create(CChamfer.class).setOf_shape(null, shape);
		assertEquals("2", run(new RMachining_feature_life_cycle()::run));
		assertEquals("2", run(new RTransition_feature_life_cycle()::run));
		// Only the stage string changes here, and both rules now fail.
		stage.setLife_cycle_stage(null, "design");
		assertEquals("1 [wr1]", run(new RMachining_feature_life_cycle()::run));
		assertEquals("1 [wr1]", run(new RTransition_feature_life_cycle()::run));
	}

	@Test
	void productAndClassificationRules() throws Exception {
		CProduct product = create(CProduct.class);
		assertEquals("1 [wr1]", run(new RProduct_requires_version()::run), "a product without a version");
		create(CProduct_definition_formation.class).setOf_product(null, product);
		assertEquals("2", run(new RProduct_requires_version()::run));

		CSecurity_classification_level level = create(CSecurity_classification_level.class);
		// The name is the value this rule restricts: "top_secret" passes and "internal" fails.
		level.setName(null, "top_secret");
		assertEquals("2", run(new RRestrict_security_classification_level()::run));
		level.setName(null, "internal");
		assertEquals("1 [wr1]", run(new RRestrict_security_classification_level()::run));
	}

	@Test
	void transitionFeatureRules() throws Exception {
		CEdge_round round = create(CEdge_round.class);
		CChamfer chamfer = create(CChamfer.class);
		round.setProduct_definitional(null, TRUE);
		chamfer.setProduct_definitional(null, TRUE);
		assertEquals("2", run(new RTransition_feature_on_part_boundary()::run));
		assertEquals("2", run(new RChamfer_requires_faces()::run), "no property definition to check");
		assertEquals("2", run(new REdge_round_requires_faces()::run));
		// One transition feature that is not product-definitional fails the rule, even though the
		// chamfer is still TRUE.
		round.setProduct_definitional(null, FALSE);
		assertEquals("1 [wr1]", run(new RTransition_feature_on_part_boundary()::run));
		create(CProperty_definition.class).setDefinition(null, chamfer);
		assertEquals("1 [wr1]", run(new RChamfer_requires_faces()::run), "a property definition without a chamfer face");

		assertEquals("2", run(new RRestrict_externally_defined_feature_definition()::run));
		create(CExternally_defined_feature_definition.class);
		assertEquals("1 [wr1]", run(new RRestrict_externally_defined_feature_definition()::run),
				"a definition without a document file");
	}

	@Test
	void subtypeExclusivenessHoldsForEverySubtypeOfTheBinding() throws Exception {
		// One instance of each subtype is created, none combining two subtypes, so every
		// exclusiveness rule holds.
		create(CPerpendicularity_tolerance.class);
		create(CCoaxiality_tolerance.class);
		create(CDirection_shape_representation.class);
		create(CAdvanced_brep_shape_representation.class);
		create(CCommon_datum.class);
		create(CInstanced_feature.class);
		create(CPattern_offset_membership.class);
		assertEquals("2", run(new RGeometric_tolerance_subtype_exclusiveness()::run));
		assertEquals("2", run(new RRepresentation_subtype_exclusiveness()::run));
		assertEquals("2", run(new RShape_representation_subtype_exclusiveness()::run));
		assertEquals("2", run(new RShape_aspect_subtype_exclusiveness()::run));
		assertEquals("2", run(new RShape_aspect_relationship_subtype_exclusiveness()::run));
	}

	@Test
	void coordinatesMustMatchTheDimensionOfTheirContext() throws Exception {
		CGeometric_representation_context space = create(CGeometric_representation_context.class);
		space.setCoordinate_space_dimension(null, 3);
		CCartesian_point point = create(CCartesian_point.class);
		// The aggregate is created once and then reached through its getter, so the point ends
		// with two coordinates in a three-dimensional context.
		point.createCoordinates(null).addUnordered(1.0);
		point.getCoordinates(null).addUnordered(2.0);
		CDirection direction = create(CDirection.class);
		// The first pass creates the ratio aggregate and later passes append to it, giving three
		// ratios.
		for (int i = 0; i < 3; i++) {
			(i == 0 ? direction.createDirection_ratios(null) : direction.getDirection_ratios(null)).addUnordered(0.0);
		}
		CRepresentation representation = create(CRepresentation.class);
		representation.setContext_of_items(null, space);
		representation.createItems(null).addUnordered(direction);
		CPolyline line = create(CPolyline.class);
		line.createPoints(null).addUnordered(point);
		assertEquals("2", run(new RCompatible_dimension()::run), "the point is in no representation of the context");
		// The point now reaches the representation only through the polyline. The rule follows
		// that link and finds two coordinates against three.
		representation.getItems(null).addUnordered(line);
		assertEquals("1 [wr1]", run(new RCompatible_dimension()::run), "a 2D point used by a 3D representation");
		// In two dimensions the point matches, but the three-ratio direction does not, so only wr2
		// is reported.
		space.setCoordinate_space_dimension(null, 2);
		assertEquals("1 [wr2]", run(new RCompatible_dimension()::run), "a 3D direction in a 2D representation");
	}
}
