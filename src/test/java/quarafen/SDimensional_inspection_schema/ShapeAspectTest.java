/*
 * Checks shape aspects, their relationships, datums, geometric tolerances and shape
 * representations in the model. Explicit attributes read back as set, and the derived id and
 * description come from attribute instances that refer to the entity. Inverse attributes list the
 * referring relationships, and rule methods return FALSE, TRUE or UNKNOWN as references are added.
 * Each test builds its graph step by step with the two helpers, so an assertion depends on the
 * links made before it.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.SdaiException;

/** Shape aspects, relationships, datums, tolerances and representations. */
class ShapeAspectTest extends ModelTest {
	/**
	 * Int codes the rule methods return, matched by value in the assertions.
	 */
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	<T extends CShape_aspect> T aspect(Class<T> c, String description, CProduct_definition_shape shape) throws SdaiException {
		T a = create(c);
		a.setName(null, c.getSimpleName());
		if (description != null) {
			a.setDescription(null, description);
		}
		a.setOf_shape(null, shape);
		a.setProduct_definitional(null, TRUE);
		return a;
	}

	<T extends CShape_aspect_relationship> T relate(Class<T> c, CShape_aspect relating, CShape_aspect related) throws SdaiException {
		T r = create(c);
		r.setName(null, "relation");
		r.setRelating_shape_aspect(null, relating);
		r.setRelated_shape_aspect(null, related);
		return r;
	}

	@Test
	void explicitAttributesAreSetAndRead() throws Exception {
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		// Nine aspect subtypes share one check loop, so each must accept the same four explicit
		// attributes.
		Class<?>[] aspects = { CComposite_shape_aspect.class, CCommon_datum.class, CPerpendicular_to.class,
				CPlaced_datum_target_feature.class, CPocket_bottom.class, CProfile_floor.class, CRib_top_floor.class,
				CSquare_u_profile.class, CVee_profile.class };
		for (Class<?> c : aspects) {
			// The element type is Class<?>, so the cast is needed to call aspect.
			@SuppressWarnings("unchecked")
			CShape_aspect a = aspect((Class<CShape_aspect>) c, "planar", shape);
			assertEquals(c.getSimpleName(), a.getName(null));
			assertEquals("planar", a.getDescription(null));
			assertSame(shape, a.getOf_shape(null));
			assertEquals(TRUE, a.getProduct_definitional(null));
		}
		CCommon_datum datum = create(CCommon_datum.class);
		datum.setIdentification(null, "A");
		assertEquals("A", datum.getIdentification(null));
		// x and y serve as the relating and related aspects for both relationship kinds and as the
		// toleranced aspect below.
		CShape_aspect x = create(CShape_aspect.class), y = create(CShape_aspect.class);
		for (Class<? extends CShape_aspect_relationship> c : java.util.List.of(CFeature_component_relationship.class,
				CPattern_offset_membership.class)) {
			CShape_aspect_relationship r = relate(c, x, y);
			assertSame(x, r.getRelating_shape_aspect(null));
			assertSame(y, r.getRelated_shape_aspect(null));
		}
		CMeasure_with_unit magnitude = create(CMeasure_with_unit.class);
		magnitude.setValue_component(null, 0.05, "length_measure");
		for (Class<? extends CGeometric_tolerance_with_datum_reference> c : java.util.List.of(CCoaxiality_tolerance.class,
				CPerpendicularity_tolerance.class)) {
			CGeometric_tolerance_with_datum_reference t = create(c);
			t.setMagnitude(null, magnitude);
			t.setToleranced_shape_aspect(null, x);
			// Each tolerance gets a datum system holding one new datum reference, so the count
			// read back is 1.
			t.createDatum_system(null).addUnordered(create(CDatum_reference.class));
			assertSame(magnitude, t.getMagnitude(null));
			assertEquals(1, t.getDatum_system(null).getMemberCount());
		}
		CRepresentation_context rc = create(CRepresentation_context.class);
		for (Class<? extends CRepresentation> c : java.util.List.of(CDirection_shape_representation.class,
				CPath_shape_representation.class)) {
			CRepresentation r = create(c);
			r.setName(null, "r");
			r.setContext_of_items(null, rc);
			r.createItems(null).addUnordered(create(CRepresentation_item.class));
			assertSame(rc, r.getContext_of_items(null));
			assertEquals(1, r.getItems(null).getMemberCount());
		}
		CValue_range range = create(CValue_range.class);
		range.createItem_element(null).addUnordered(create(CRepresentation_item.class));
		assertEquals(1, range.getItem_element(null).getMemberCount());
	}

	@Test
	void derivedIdAndDescriptionComeFromTheirAttributeInstances() throws Exception {
		CVee_profile vee = create(CVee_profile.class);
		// A fresh aspect has no id: testId raises FN_NAVL and getId raises VA_NSET.
		assertEquals(SdaiException.FN_NAVL, assertThrows(SdaiException.class, () -> vee.testId(null)).getErrorId());
		assertEquals(SdaiException.VA_NSET, assertThrows(SdaiException.class, () -> vee.getId(null)).getErrorId());
		// The id is derived from the id attribute whose identified item is vee, so setting its
		// value and link yields V-1.
		CId_attribute id = create(CId_attribute.class);
		id.setAttribute_value(null, "V-1");
		id.setIdentified_item(null, vee);
		assertEquals("V-1", vee.getId(null));
		assertEquals(TRUE, vee.rShape_aspectWr1(context));
		// A second id attribute for the same item, even without a value, means the id is no longer
		// a single string and makes Wr1 fail.
		CId_attribute second = create(CId_attribute.class);
		second.setIdentified_item(null, vee);
		assertEquals(11, vee.getId(null, context).getActualJavaType(), "two ids give an indeterminate id");
		assertEquals(FALSE, vee.rShape_aspectWr1(context), "two ids");
		CPath_shape_representation path = create(CPath_shape_representation.class);
		// The description is derived the same way, from a description attribute that names the
		// representation as its described item.
		CDescription_attribute d = create(CDescription_attribute.class);
		d.setAttribute_value(null, "tool path");
		d.setDescribed_item(null, path);
		assertEquals("tool path", path.getDescription(null));
	}

	@Test
	void inverseAttributesReturnTheReferringRelationships() throws Exception {
		CCommon_datum datum = create(CCommon_datum.class);
		CDatum a = create(CDatum.class), b = create(CDatum.class);
		// The datum is relating in two relationships and related in one; established_by lists the
		// one where it is related, and component relationships list those where it is relating.
		CShape_aspect_relationship first = relate(CShape_aspect_relationship.class, datum, a);
		relate(CShape_aspect_relationship.class, datum, b);
		CShape_aspect_relationship establishing = relate(CShape_aspect_relationship.class, a, datum);
		AShape_aspect_relationship by = datum.getEstablished_by_relationships(null, context.domain);
		assertEquals(1, by.getMemberCount());
		// by has one member and getByIndex(1) returns it, so indices start at 1; first, created
		// before the other component relationship, is at index 1.
		assertSame(establishing, by.getByIndex(1));
		AShape_aspect_relationship components = datum.getComponent_relationships(null, context.domain);
		assertEquals(2, components.getMemberCount());
		assertSame(first, components.getByIndex(1));
	}

	@Test
	void descriptionRulesAcceptOnlyTheAllowedKinds() throws Exception {
		// No shape is set, yet the rules still return TRUE for an allowed description.
		CPocket_bottom bottom = aspect(CPocket_bottom.class, "planar", null);
		CRib_top_floor floor = aspect(CRib_top_floor.class, "complex", null);
		CPlaced_datum_target_feature target = aspect(CPlaced_datum_target_feature.class, "point", null);
		assertEquals(TRUE, bottom.rPocket_bottomWr2(context));
		assertEquals(TRUE, floor.rRib_top_floorWr2(context));
		assertEquals(TRUE, target.rPlaced_datum_target_featureWr1(context));
		// planar, complex and point pass for the three types; curved, through and sphere fail.
		bottom.setDescription(null, "curved");
		floor.setDescription(null, "through");
		target.setDescription(null, "sphere");
		assertEquals(FALSE, bottom.rPocket_bottomWr2(context));
		assertEquals(FALSE, floor.rRib_top_floorWr2(context));
		assertEquals(FALSE, target.rPlaced_datum_target_featureWr1(context));
		// With the description unset, the rule returns UNKNOWN instead of FALSE.
		bottom.unsetDescription(null);
		assertEquals(UNKNOWN, bottom.rPocket_bottomWr2(context));
	}

	@Test
	void datumRulesCheckComponentsAndEstablishingAspects() throws Exception {
		CCommon_datum datum = create(CCommon_datum.class);
		CDatum a = create(CDatum.class), b = create(CDatum.class);
		relate(CShape_aspect_relationship.class, datum, a);
		// One component relationship fails Wr1, and two pass it.
		assertEquals(FALSE, datum.rCommon_datumWr1(context));
		CShape_aspect_relationship second = relate(CShape_aspect_relationship.class, datum, b);
		assertEquals(TRUE, datum.rCommon_datumWr1(context));
		assertEquals(TRUE, datum.rCommon_datumWr2(context));
		// Re-pointing the second relationship at a common datum keeps two components but makes Wr2
		// fail.
		second.setRelated_shape_aspect(null, create(CCommon_datum.class));
		assertEquals(FALSE, datum.rCommon_datumWr2(context));

		// An establishing placed datum target feature passes Wr1; adding a plain shape aspect as a
		// second establishing aspect fails it, and the same holds for a plain datum below.
		relate(CShape_aspect_relationship.class, create(CPlaced_datum_target_feature.class), datum);
		assertEquals(TRUE, datum.rDatumWr1(context));
		relate(CShape_aspect_relationship.class, create(CShape_aspect.class), datum);
		assertEquals(FALSE, datum.rDatumWr1(context));
		CDatum plain = create(CDatum.class);
		relate(CShape_aspect_relationship.class, create(CPlaced_datum_target_feature.class), plain);
		assertEquals(TRUE, plain.rDatumWr1(context));
		relate(CShape_aspect_relationship.class, create(CShape_aspect.class), plain);
		assertEquals(FALSE, plain.rDatumWr1(context), "a plain datum established by a plain aspect");
	}

	@Test
	void usedinAndInstanceSetsSelectByEntityType() throws Exception {
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		// Both aspects refer to shape through of_shape, so usedin counts 2, including the dm
		// instanced feature.
		aspect(CShape_aspect.class, null, shape);
		create(CDm_instanced_feature.class).setOf_shape(null, shape);
		assertEquals(2, CShape_aspect.usedinOf_shape(null, shape, context.domain, new AEntity()));
		// getInstances counts subtypes: the aspect and the dm instanced feature give 2 shape
		// aspects. Neither is a feature definition, while a new instanced feature is one.
		assertEquals(2, context.domain.getInstances(CShape_aspect.class).getMemberCount());
		assertEquals(0, context.domain.getInstances(CFeature_definition.class).getMemberCount());
		create(CInstanced_feature.class);
		assertEquals(1, context.domain.getInstances(CFeature_definition.class).getMemberCount());

		CDatum datum = create(CDatum.class);
		relate(CFeature_component_relationship.class, datum, create(CShape_aspect.class));
		// usedin returns the count even when no result aggregate is passed.
		assertEquals(1, CFeature_component_relationship.usedinRelating_shape_aspect(null, datum, context.domain, null));
	}

	@Test
	void derivedAspectAndToleranceRulesCountTheirReferences() throws Exception {
		CPerpendicular_to perpendicular = create(CPerpendicular_to.class);
		// Wr1 fails with no relationships; one deriving and one plain relationship from the aspect
		// make it pass.
		assertEquals(FALSE, perpendicular.rPerpendicular_toWr1(context));
		relate(CShape_aspect_deriving_relationship.class, perpendicular, create(CShape_aspect.class));
		relate(CShape_aspect_relationship.class, perpendicular, create(CShape_aspect.class));
		assertEquals(TRUE, perpendicular.rPerpendicular_toWr1(context));

		CCoaxiality_tolerance coaxiality = create(CCoaxiality_tolerance.class);
		ADatum_reference system = coaxiality.createDatum_system(null);
		// Two datum references pass the coaxiality rule, and a third fails it.
		system.addUnordered(create(CDatum_reference.class));
		system.addUnordered(create(CDatum_reference.class));
		assertEquals(TRUE, coaxiality.rCoaxiality_toleranceWr1(context));
		system.addUnordered(create(CDatum_reference.class));
		assertEquals(FALSE, coaxiality.rCoaxiality_toleranceWr1(context));
		CPerpendicularity_tolerance perpendicularity = create(CPerpendicularity_tolerance.class);
		// An unset datum system gives UNKNOWN, while an empty created one passes.
		assertEquals(UNKNOWN, perpendicularity.rPerpendicularity_toleranceWr1(context));
		perpendicularity.createDatum_system(null);
		assertEquals(TRUE, perpendicularity.rPerpendicularity_toleranceWr1(context));
	}

	@Test
	void representationRulesCheckTheirItems() throws Exception {
		CPath_shape_representation path = create(CPath_shape_representation.class);
		// Unset items give UNKNOWN, an empty set gives FALSE and one plain item gives TRUE; Wr2
		// still fails for that plain item.
		assertEquals(UNKNOWN, path.rPath_shape_representationWr1(context));
		ARepresentation_item items = path.createItems(null);
		assertEquals(FALSE, path.rPath_shape_representationWr1(context));
		items.addUnordered(create(CRepresentation_item.class));
		assertEquals(TRUE, path.rPath_shape_representationWr1(context));
		assertEquals(FALSE, path.rPath_shape_representationWr2(context));
		CDirection_shape_representation direction = create(CDirection_shape_representation.class);
		direction.createItems(null).addUnordered(create(CRepresentation_item.class));
		// The direction representation follows the same pattern: one plain item passes Wr1 and
		// fails Wr2.
		assertEquals(TRUE, direction.rDirection_shape_representationWr1(context));
		assertEquals(FALSE, direction.rDirection_shape_representationWr2(context));
		CValue_range range = create(CValue_range.class);
		range.createItem_element(null).addUnordered(create(CRepresentation_item.class));
		// One plain item in item_element fails the value range rule.
		assertEquals(FALSE, range.rValue_rangeWr1(context));
	}

	@Test
	void propertyRulesFollowThePropertyDefinitionsOfTheAspect() throws Exception {
		CVee_profile vee = create(CVee_profile.class);
		// Wr2 passes until a property definition names vee as its definition; that definition has
		// no parameters and makes the rule fail.
		assertEquals(TRUE, vee.rVee_profileWr2(context), "no property definition to check");
		CProperty_definition property = create(CProperty_definition.class);
		property.setDefinition(null, vee);
		assertEquals(FALSE, vee.rVee_profileWr2(context), "a property definition without parameters");
		CProduct_definition_shape shape = create(CProduct_definition_shape.class);
		vee.setOf_shape(null, shape);
		assertEquals(FALSE, vee.rVee_profileWr1(context), "of_shape defines no feature component");
	}
}
