package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Method;
import java.util.List;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * Machining features. The rule checks validate a feature as a caller validating a model
 * does: every where rule its class declares, in rule order, as one code each: T TRUE, F FALSE, U
 * UNKNOWN. Rules that can only hold with entities this binding has no class for (shape defining
 * relationships, parameterised shape representations, profile and taper aspects) are TRUE here
 * only while they have nothing to check.
 */
class FeatureTest extends ModelTest {
	static final int FALSE = 1, TRUE = 2;

	/** The codes of the where rules that class c declares, evaluated on feature f. */
	String rules(CFeature_definition f, Class<?> c) throws Exception {
		TreeMap<Integer, String> codes = new TreeMap<>();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().matches("r[A-Z]\\w*Wr\\d+")) {
				codes.put(Integer.valueOf(m.getName().replaceAll(".*Wr", "")),
						"?FTU".substring((Integer) m.invoke(f, context)).substring(0, 1));
			}
		}
		return String.join("", codes.values());
	}

	String rules(CFeature_definition f) throws Exception {
		return rules(f, f.getClass());
	}

	<T extends CFeature_definition> T feature(Class<T> c, String description) throws Exception {
		T f = create(c);
		f.setName(null, c.getSimpleName());
		if (description != null) {
			f.setDescription(null, description);
		}
		return f;
	}

	/** A product_definition_shape of the feature: the property definition its aspects belong to. */
	CProduct_definition_shape shape(EEntity feature) throws Exception {
		CProduct_definition_shape s = create(CProduct_definition_shape.class);
		s.setDefinition(null, feature);
		return s;
	}

	<T extends CShape_aspect> T aspect(Class<T> c, CProduct_definition_shape shape, String description) throws Exception {
		T a = create(c);
		a.setOf_shape(null, shape);
		a.setDescription(null, description);
		return a;
	}

	CFeature_component_relationship usage(CShape_aspect relating, CShape_aspect related, String description)
			throws Exception {
		CFeature_component_relationship r = create(CFeature_component_relationship.class);
		r.setDescription(null, description);
		r.setRelating_shape_aspect(null, relating);
		r.setRelated_shape_aspect(null, related);
		return r;
	}

	/** A direction_shape_representation with this name, attached to the property definition. */
	CProperty_definition_representation direction(CProperty_definition property, String name) throws Exception {
		CDirection_shape_representation d = create(CDirection_shape_representation.class);
		d.setName(null, name);
		CProperty_definition_representation r = create(CProperty_definition_representation.class);
		r.setDefinition(null, property);
		r.setUsed_representation(null, d);
		return r;
	}

	@Test
	void everyFeatureKeepsItsNameAndDescriptionThroughCopyAndDelete() throws Exception {
		List<Class<? extends CFeature_definition>> kinds = List.of(CFeature_definition.class, CBoss.class,
				CCompound_feature.class, CComposite_hole.class, CFlat_face.class, CMarking.class, COuter_round.class,
				COutside_profile.class, CPocket.class, CRemoval_volume.class, CRevolved_profile.class, CRib_top.class,
				CRound_hole.class, CRounded_end.class, CStep.class, CThread.class, CTurned_knurl.class,
				CReplicate_feature.class, CCircular_pattern.class, CRectangular_pattern.class);
		for (Class<? extends CFeature_definition> c : kinds) {
			CFeature_definition f = create(c);
			assertEquals(SdaiException.VA_NSET, assertThrows(SdaiException.class, () -> f.getName(null)).getErrorId());
			f.setName(null, c.getSimpleName());
			f.setDescription(null, "kind");
			assertEquals(c.getSimpleName(), f.getName(null));
			assertEquals("kind", f.getDescription(null));
			CFeature_definition copy = (CFeature_definition) model.copyApplicationInstance(f);
			f.deleteApplicationInstance();
			assertEquals(c.getSimpleName(), copy.getName(null), c.getSimpleName());
			assertEquals("kind", copy.getDescription(null));
			assertEquals(false, f.testDescription(null));
			// WR3: an instance must be of exactly one of the listed feature kinds.
			assertEquals(c == CFeature_definition.class ? FALSE : TRUE, copy.rFeature_definitionWr3(context));
		}
	}

	@Test
	void bossRulesFollowItsDescriptionAndShapes() throws Exception {
		CBoss boss = feature(CBoss.class, "circular");
		// WR3 and WR4 ask for a shape_representation_with_parameters, so they never hold here.
		assertEquals("TTFFTTTTTTTT", rules(boss));
		assertEquals("TTTT", rules(boss, CFeature_definition.class));
		boss.setDescription(null, "linear");
		assertEquals("FTFFTTTTTTTT", rules(boss));
		boss.unsetDescription(null);
		assertEquals("UTFFTTTTTTTT", rules(boss));
		// A shape without a boss height (WR2), profile (WR6, WR9, WR11) or top (WR7) aspect.
		shape(boss);
		assertEquals("UFFFTUFTUTUT", rules(boss));
		boss.setDescription(null, "circular");
		assertEquals("TFFFTFFTTTTT", rules(boss));
	}

	@Test
	void compoundFeatureRulesCheckItsSingleCompositeAspect() throws Exception {
		CComposite_hole hole = feature(CComposite_hole.class, "counterbore");
		CProduct_definition_shape shape = shape(hole);
		CComposite_shape_aspect composite = aspect(CComposite_shape_aspect.class, shape, null);
		composite.setName(null, "compound feature in solid");
		CShape_aspect element = create(CShape_aspect.class);
		usage(composite, element, "hole element");
		assertEquals("TTTTTT", rules(hole, CCompound_feature.class));
		// WR2 needs two round holes as component features, which no shape aspect here can be.
		assertEquals("TFT", rules(hole));
		hole.setDescription(null, "countersunk");
		assertEquals("TFF", rules(hole));
		hole.unsetDescription(null);
		assertEquals("UFU", rules(hole));

		composite.setName(null, "compound feature");
		assertEquals("FTTTTT", rules(hole, CCompound_feature.class));
		composite.setName(null, "compound feature in solid");
		CShape_aspect_relationship plain = create(CShape_aspect_relationship.class);
		plain.setRelating_shape_aspect(null, composite);
		plain.setRelated_shape_aspect(null, element);
		assertEquals("TTFTTT", rules(hole, CCompound_feature.class));
		plain.deleteApplicationInstance();
		aspect(CComposite_shape_aspect.class, shape, null);
		assertEquals("TFFFFF", rules(hole, CCompound_feature.class));
		assertEquals("FFFFFF", rules(create(CCompound_feature.class)));
	}

	@Test
	void flatFaceAndStepNeedOneShapeAndOneRemovalDirection() throws Exception {
		CFlat_face face = feature(CFlat_face.class, null);
		// WR6: exactly one product_definition_shape with at most one uncut area.
		assertEquals("TTTTTFT", rules(face));
		CProduct_definition_shape shape = shape(face);
		CProperty_definition_representation removal = direction(shape, "removal direction");
		// WR2 and WR3 now look for course of travel and removal boundary aspects.
		assertEquals("TFFTTTT", rules(face));
		CProperty_definition_representation second = direction(shape, "removal direction");
		assertEquals("FFFTTTT", rules(face));
		second.deleteApplicationInstance();
		((CRepresentation) removal.getUsed_representation(null)).unsetName(null);
		assertEquals("FFFTTTT", rules(face));
		((CRepresentation) removal.getUsed_representation(null)).setName(null, "removal direction");
		shape(face);
		assertEquals("FFFTTFT", rules(face), "two shapes, the second without a removal direction");

		CStep step = feature(CStep.class, null);
		assertEquals("TTTTF", rules(step));
		shape(step);
		assertEquals("TFFTT", rules(step));
		shape(step);
		assertEquals("TFFTF", rules(step));
	}

	@Test
	void rulesOnAspectsOfUnboundTypesHoldOnlyWithoutShapes() throws Exception {
		CMarking marking = feature(CMarking.class, null);
		CThread thread = feature(CThread.class, null);
		CRound_hole hole = feature(CRound_hole.class, null);
		CRounded_end end = feature(CRounded_end.class, null);
		CRemoval_volume volume = feature(CRemoval_volume.class, null);
		// Marking WR1, thread WR1 and round hole WR5 need parameterised shape representations.
		assertEquals("FTTTTTT", rules(marking));
		assertEquals("FTTTTTTTTTTTTTT", rules(thread));
		assertEquals("TTTTF", rules(hole));
		assertEquals("TTTT", rules(end));
		assertEquals("TT", rules(volume));
		for (CFeature_definition f : List.of(marking, thread, hole, end, volume)) {
			shape(f);
		}
		assertEquals("FTTTTTF", rules(marking));
		assertEquals("FTTTTTTTTTTFFTT", rules(thread));
		assertEquals("FFFTF", rules(hole));
		assertEquals("TFFT", rules(end));
		assertEquals("TF", rules(volume));
	}

	@Test
	void descriptionRulesOfRoundsKnurlsAndRevolvedProfiles() throws Exception {
		COuter_round round = feature(COuter_round.class, "outer diameter to shoulder");
		// WR2 asks for a parameterised representation of a shouldered round; WR1 of a plain one.
		assertEquals("TFTTTTTTT", rules(round));
		round.setDescription(null, "outer diameter");
		assertEquals("FTTTTTTTT", rules(round));
		round.setDescription(null, "inner diameter");
		assertEquals("TTFTTTTTT", rules(round));
		round.unsetDescription(null);
		assertEquals("UUUTTTTTT", rules(round));

		CTurned_knurl knurl = feature(CTurned_knurl.class, "straight");
		assertEquals("TFTTTTTTTTTT", rules(knurl));
		knurl.setDescription(null, "spiral");
		assertEquals("FFTTTTTTTTTT", rules(knurl));
		knurl.unsetDescription(null);
		assertEquals("UFTTTTTTTTTT", rules(knurl));

		CRevolved_profile profile = feature(CRevolved_profile.class, "flat");
		CProperty_definition property = create(CProperty_definition.class);
		property.setDefinition(null, profile);
		// WR4 counts the removal directions among all representations of the profile.
		assertEquals("TTTFTTTTT", rules(profile));
		direction(property, "removal direction");
		assertEquals("TTTTTTTTT", rules(profile));
		profile.unsetDescription(null);
		assertEquals("UTTTTTTTT", rules(profile));
		profile.setDescription(null, "groove");
		direction(shape(profile), "removal direction");
		assertEquals("TTTFTTTFT", rules(profile), "two removal directions, a groove without a sweep");
	}

	@Test
	void outsideProfileRulesFollowTheBoundaryKind() throws Exception {
		COutside_profile profile = feature(COutside_profile.class, null);
		CProduct_definition_shape shape = shape(profile);
		CShape_aspect boundary = aspect(CShape_aspect.class, shape, "non-planar boundary occurrence");
		CProperty_definition_representation removal = direction(shape, "removal direction");
		// WR1 needs a parameterised representation; WR11 a removal direction when the boundary
		// is none of its six kinds.
		assertEquals("FTTTTTTTTTTT", rules(profile));
		removal.deleteApplicationInstance();
		assertEquals("FTTTTTTTTTFT", rules(profile));
		boundary.setDescription(null, "closed circular boundary occurrence");
		// A circular boundary needs a circular profile (WR8), a swept shape (WR5) and a floor (WR4).
		assertEquals("FTTFFTTFTTTT", rules(profile));
		CProfile_floor floor = create(CProfile_floor.class);
		CFeature_component_relationship floorUsage = usage(floor, boundary, "profile floor usage");
		assertEquals("FTTTFTTFTTTT", rules(profile));
		floorUsage.setDescription(null, "floor");
		assertEquals("FTTFFTTFTTTT", rules(profile));
		boundary.setDescription(null, "boundary");
		assertEquals("FFTTTTTTTTFT", rules(profile), "no boundary of the allowed kinds");
	}

	@Test
	void pocketRulesFollowItsDescriptionAndBottom() throws Exception {
		CPocket pocket = feature(CPocket.class, "circular cutout");
		// WR3, WR4 and WR5 ask for a shape_representation_with_parameters.
		assertEquals("TTFFFTTTTTTTTTTT", rules(pocket));
		pocket.setDescription(null, "recess");
		CProduct_definition_shape shape = shape(pocket);
		CShape_aspect condition = aspect(CShape_aspect.class, shape, "bottom condition occurrence");
		CPocket_bottom bottom = aspect(CPocket_bottom.class, null, "planar");
		usage(bottom, condition, "pocket bottom usage");
		// WR10 and WR14 hold through the bottom; WR2 (depth) and WR7 (boundary) do not.
		assertEquals("TFFFFTFTTTTTTTTT", rules(pocket));
		bottom.setDescription(null, "through");
		assertEquals("TFFFFTFTTTTTTFTT", rules(pocket));
		condition.setDescription(null, "bottom occurrence");
		assertEquals("TFFFFTFTTFTTTFTT", rules(pocket));
		pocket.unsetDescription(null);
		assertEquals("UFFFFTUUUFTUUUTT", rules(pocket));
		shape(pocket);
		pocket.setDescription(null, "complex");
		assertEquals("TFFFFTFTTFTTTTTF", rules(pocket), "WR16: two shapes");
	}

	@Test
	void ribTopNeedsItsFloorAndOneRemovalDirection() throws Exception {
		CRib_top rib = feature(CRib_top.class, null);
		assertEquals("TTT", rules(rib));
		CProduct_definition_shape shape = shape(rib);
		CShape_aspect condition = aspect(CShape_aspect.class, shape, "rib top condition occurrence");
		usage(create(CRib_top_floor.class), condition, "rib top usage");
		assertEquals("TFT", rules(rib));
		CProperty_definition_representation removal = direction(shape, "removal direction");
		assertEquals("TTT", rules(rib));
		condition.setDescription(null, "rib top occurrence");
		assertEquals("FTT", rules(rib));
		condition.setDescription(null, "rib top condition occurrence");
		usage(create(CShape_aspect.class), condition, "rib top usage");
		assertEquals("TTT", rules(rib), "only a usage from a rib top floor counts");
		usage(create(CRib_top_floor.class), condition, "rib top usage");
		assertEquals("FTT", rules(rib));
		((CRepresentation) removal.getUsed_representation(null)).setName(null, "direction");
		assertEquals("FFT", rules(rib));
	}

	@Test
	void patternRulesCountComponentsAndLayoutDirections() throws Exception {
		CCircular_pattern circular = feature(CCircular_pattern.class, null);
		assertEquals("TTTTTTTT", rules(circular));
		CProduct_definition_shape shape = shape(circular);
		for (int i = 0; i < 3; i++) {
			usage(aspect(CShape_aspect.class, shape, null), create(CShape_aspect.class), "member");
		}
		// WR2: each property definition needs its parameterised representation.
		assertEquals("TFTTTTTT", rules(circular));
		usage(aspect(CShape_aspect.class, shape, null), create(CShape_aspect.class), "member");
		assertEquals("FFTTTTTT", rules(circular), "at most three component aspects");

		CRectangular_pattern rectangular = feature(CRectangular_pattern.class, null);
		CProperty_definition property = create(CProperty_definition.class);
		property.setDefinition(null, rectangular);
		assertEquals("TFFFTTTTTT", rules(rectangular));
		direction(property, "row layout direction");
		CProperty_definition_representation column = direction(property, "column layout direction");
		assertEquals("TTTFTTTTTT", rules(rectangular));
		((CRepresentation) column.getUsed_representation(null)).setName(null, "row layout direction");
		assertEquals("TFFFTTTTTT", rules(rectangular));
	}
}
