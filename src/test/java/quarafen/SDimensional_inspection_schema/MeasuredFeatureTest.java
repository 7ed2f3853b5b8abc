/*
 * Tests the where rules of the measured features from a table that lists every rule per feature
 * and what it expects. Helpers create a CDmf_ feature, a property definition for it, and named
 * parameter representations linked to that property. rule() finds and invokes a rule method by
 * reflection from the feature's class name. The table test checks each feature with its
 * parameters, without them and with duplicates. The other tests cover the parameter kind check,
 * instanced features, copies and the mandatory subtype rule.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;

/** Measured features (dmf_*) and instanced features: their where rules. */
class MeasuredFeatureTest extends ModelTest {
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	/**
	 * Per feature, its rules: a parameter rule is its number, the kind of the parameter (P point,
	 * V vector, D dimension; upper case when the rule asks for exactly one, lower case for at most
	 * one) and the parameter's name. The rules on shape_representation_with_parameters items give
	 * F (FALSE) or T (TRUE) without such a representation.
	 */
	static final String[] FEATURES = {
		"arc: 1F, 2P center point, 3V start vector, 4V end vector, 5V axis direction vector, 6d radius, 7T",
		"circle: 1F, 2P center point, 3V axis direction vector, 4d diameter, 5T",
		"cylinder: 1F, 2P center point, 3P start point, 4P end point, 5V axis direction vector, 6D diameter, 7d length dml, 8T",
		"edge_point: 1F, 2P location point, 3V edge normal vector, 4V surface normal vector, 5T",
		"ellipse: 1F, 2P center point, 3p focus point one dml, 4p focus point two dml, 5V major axis vector, 6V normal direction, 7D minor diameter, 8D major diameter, 9T",
		"generic_feature: 1F, 2P center point, 3V vector from center of object, 4v secondary vector, 5d parameter, 6T",
		"geometric_curve: 1F, 2P point on plane of curve, 3V curve plane direction, 4T",
		"geometric_surface: 1F, 2P point on surface, 3V local surface normal, 4T",
		"line_bounded: 1F, 2P first end point, 3P second end point, 4V surface approach vector, 5v vector dml, 6d length dml",
		"line_closed_parallel: 1F, 2P center point, 3V axis direction vector, 4V longitude vector, 5D feature length, 6D width, 7T, 8T",
		"line_unbounded: 1F, 2P point on line, 3V direction vector, 4V surface approach vector",
		"pattern: 1F, 2P point, 3V direction vector, 4F",
		"plane: 1F, 2P point on plane, 3V direction vector",
		"plane_closed_parallel: 1F, 2P center point, 3V axis direction vector, 4V longitude vector, 5v normal dml, 6D feature length, 7d height, 8D width, 9T, 10T",
		"plane_symmetric: 1F, 2P point on one side, 3P point on side two, 4P point on mid plane, 5V direction vector side one, 6V direction vector side two, 7D width at mid point, 8T",
		"point: 1F, 2P point, 3V direction vector",
		"sphere: 1F, 2P center point, 3V north pole vector, 4v prime meridian vector, 5d longitude start angle, 6d longitude stop angle, 7d latitude start angle, 8d latitude stop angle, 9D diameter, 10T",
	};

	/**
	 * The rules reach a feature's parameters only through a property definition like this one. A
	 * feature without one fails its parameter rules.
	 */
	CProperty_definition property(CDm_feature_definition feature) throws SdaiException {
		CProperty_definition property = create(CProperty_definition.class);
		property.setName(null, "measured");
		property.setDefinition(null, feature);
		return property;
	}

	/** A parameter of the kind (P, V or D) named name, represented for property. */
	CProperty_definition_representation parameter(CProperty_definition property, char kind, String name) throws SdaiException {
		// Only P and V are told apart, in either case; any other letter, such as D or d, gives a
		// dimension parameter.
		Class<? extends CRepresentation> c = switch (Character.toUpperCase(kind)) {
		case 'P' -> CDm_point_parameter.class;
		case 'V' -> CDm_vector_parameter.class;
		default -> CDm_dimension_parameter.class;
		};
		CRepresentation parameter = create(c);
		parameter.setName(null, name);
		// The parameter is linked to the property through a property definition representation. A
		// name attribute then labels that link with the parameter's own name.
		CProperty_definition_representation use = create(CProperty_definition_representation.class);
		use.setDefinition(null, property);
		use.setUsed_representation(null, parameter);
		CName_attribute label = create(CName_attribute.class);
		label.setAttribute_value(null, name);
		label.setNamed_item(null, use);
		return use;
	}

	/** Rule n of the feature, evaluated as a caller does: r<Entity>Wr<n>(context). */
	static int rule(CDm_feature_definition feature, int n, SdaiContext context) throws Exception {
		// Dropping the leading C means CDmf_sphere with n = 9 calls rDmf_sphereWr9(context).
		String entity = feature.getClass().getSimpleName().substring(1);
		try {
			return (Integer) feature.getClass().getMethod("r" + entity + "Wr" + n, SdaiContext.class).invoke(feature, context);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	CDm_feature_definition feature(String entity) throws Exception {
		@SuppressWarnings("unchecked")
		Class<CDm_feature_definition> c = (Class<CDm_feature_definition>) Class.forName(
				getClass().getPackageName() + ".CDmf_" + entity);
		CDm_feature_definition feature = create(c);
		feature.setName(null, entity);
		return feature;
	}

	@Test
	void everyFeatureMeetsItsRulesWithItsParametersAndFailsWithoutOrWithTwo() throws Exception {
		for (String line : FEATURES) {
			// "circle: 1F, 2P center point, ..." splits at the colon; skipping the colon and the
			// space leaves entries separated by ", ".
			String entity = line.substring(0, line.indexOf(':'));
			String[] rules = line.substring(entity.length() + 2).split(", ");
			// bare gets a property definition but no parameters. This separates rules that need a
			// parameter from rules that only limit how many there are.
			CDm_feature_definition feature = feature(entity), bare = feature(entity);
			// getDeclaredMethods sees only methods the feature class itself declares, and each one
			// starting with rDmf_ must have a table entry.
			long declared = Arrays.stream(feature.getClass().getDeclaredMethods()).map(Method::getName)
					.filter(m -> m.startsWith("rDmf_")).count();
			assertEquals(rules.length, declared, entity + ": every rule is listed");
			CProperty_definition property = property(feature);
			property(bare);
			for (String r : rules) {
				// The letter before the first space is the kind and the rest is the name, so "2P
				// center point" adds a point parameter named center point.
				if (r.contains(" ")) {
					parameter(property, r.charAt(r.indexOf(' ') - 1), r.substring(r.indexOf(' ') + 1));
				}
			}
			for (String r : rules) {
				// Everything from the first non-digit on is removed, so "10T" gives n = 10, and
				// the character after the digits, 'T', is the kind.
				int n = Integer.parseInt(r.replaceAll("\\D.*", ""));
				char kind = r.charAt(String.valueOf(n).length());
				assertEquals(kind == 'F' ? FALSE : TRUE, rule(feature, n, context), entity + " wr" + n);
				// Without parameters, only an upper-case kind other than T fails. F rules fail
				// anyway and exact-one parameters are missing, while at-most-one and T rules hold.
				assertEquals(Character.isUpperCase(kind) && kind != 'T' ? FALSE : TRUE, rule(bare, n, context),
						entity + " wr" + n + " without parameters");
				if (r.contains(" ")) {
					// A second parameter with the same kind and name fails even an at-most-one
					// rule. The duplicate stays on the property, so later entries of the line are
					// checked with it present.
					parameter(property, kind, r.substring(r.indexOf(' ') + 1));
					assertEquals(FALSE, rule(feature, n, context), entity + " wr" + n + " with two " + r);
				}
			}
		}
	}

	@Test
	void parameterRulesCheckTheKindAndLookAtEveryPropertyDefinition() throws Exception {
		CDm_feature_definition sphere = feature("sphere");
		assertEquals(FALSE, rule(sphere, 9, context), "no property definition");
		CProperty_definition property = property(sphere);
		parameter(property, 'V', "diameter");
		assertEquals(FALSE, rule(sphere, 9, context), "a vector is no diameter");
		// Adding a second property definition without parameters does not undo the diameter on the
		// first.
		parameter(property, 'D', "diameter");
		property(sphere);
		assertEquals(TRUE, rule(sphere, 9, context), "one property definition with a diameter is enough");

		CDm_feature_definition curve = feature("geometric_curve");
		// In the table, 4T holds once a property definition exists; with none at all the rule
		// fails.
		assertEquals(FALSE, rule(curve, 4, context), "data points need a property definition");
	}

	@Test
	void instancedFeatureRulesReadItsShapeAspectAndPropertyDefinitions() throws Exception {
		CDm_instanced_feature feature = create(CDm_instanced_feature.class);
		// wr2 mirrors product_definitional and gives UNKNOWN while it is unset.
		assertEquals(UNKNOWN, feature.rDm_instanced_featureWr2(context));
		feature.setProduct_definitional(null, TRUE);
		assertEquals(TRUE, feature.rDm_instanced_featureWr2(context));
		feature.setProduct_definitional(null, FALSE);
		assertEquals(FALSE, feature.rDm_instanced_featureWr2(context));

		assertEquals(FALSE, feature.rDm_instanced_featureWr1(context), "no of_shape");
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		shape.setDefinition(null, create(CShape_aspect.class));
		feature.setOf_shape(null, shape);
		assertEquals(FALSE, feature.rDm_instanced_featureWr1(context), "the shape defines no product_definition");

		assertEquals(FALSE, feature.rDm_instanced_featureWr3(context), "no property definition");
		CProperty_definition property = create(CProperty_definition.class);
		property.setDefinition(null, feature);
		CProperty_definition_representation use = create(CProperty_definition_representation.class);
		use.setDefinition(null, property);
		// A plain shape representation, not a boundary representation, satisfies wr3 once a
		// property definition exists.
		use.setUsed_representation(null, create(CShape_representation.class));
		assertEquals(TRUE, feature.rDm_instanced_featureWr3(context), "no boundary representation");

		// This shape aspect rule holds with no id attribute and fails once two id attributes
		// identify the feature.
		assertEquals(TRUE, feature.rShape_aspectWr1(context));
		for (int i = 0; i < 2; i++) {
			create(CId_attribute.class).setIdentified_item(null, feature);
		}
		assertEquals(FALSE, feature.rShape_aspectWr1(context), "two ids");
	}

	@Test
	void aCopyKeepsTheFeatureAndShapeAspectValues() throws Exception {
		CDm_instanced_feature feature = create(CDm_instanced_feature.class);
		// The type of the null first argument picks which inherited name the accessor uses, so
		// "bore" and "bore face" are stored separately and both survive the copy.
		feature.setName((ECharacterized_object) null, "bore");
		feature.setDescription((ECharacterized_object) null, "measured bore");
		feature.setName((EShape_aspect) null, "bore face");
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		feature.setOf_shape(null, shape);
		feature.setProduct_definitional(null, TRUE);
		CDm_instanced_feature copy = (CDm_instanced_feature) model.copyApplicationInstance(feature);
		assertEquals("bore", copy.getName((ECharacterized_object) null));
		assertEquals("measured bore", copy.getDescription((ECharacterized_object) null));
		assertEquals("bore face", copy.getName((EShape_aspect) null));
		assertSame(shape, copy.getOf_shape(null));
		assertEquals(TRUE, copy.getProduct_definitional(null));
		CDm_feature_definition circle = feature("circle");
		circle.setDescription(null, "datum circle");
		CDm_feature_definition copied = (CDm_feature_definition) model.copyApplicationInstance(circle);
		assertEquals("circle", copied.getName(null));
		assertEquals("datum circle", copied.getDescription(null));
	}

	@Test
	void measuredFeaturesAreCharacterizedObjectsOfOneMandatorySubtype() throws Exception {
		feature("point");
		create(CDm_instanced_feature.class);
		A_string violated = new A_string();
		assertEquals(TRUE, new RSubtype_mandatory_characterized_object().run(context, violated));
		// A characterized object that is none of its subtypes fails the rule, while the dmf
		// feature and the instanced feature satisfy it.
		create(CCharacterized_object.class);
		assertEquals(FALSE, new RSubtype_mandatory_characterized_object().run(context, violated));
	}
}
