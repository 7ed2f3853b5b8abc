/*
 * Tests the derived attributes, where rules and topology_reversed function of boundary
 * representation geometry, all on small instances built in the test model. The helpers chain
 * together: points feed a vertex loop, the loop becomes a face bound, faces go into a closed
 * shell, and the shell becomes the outer shell of a brep held by a representation. The
 * representation's geometric context supplies the dimension that faces derive. Rule methods and
 * logical values are read as the codes FALSE, TRUE and UNKNOWN below. Expected reversals are built
 * as entity values and compared by value and by type.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.lang.AEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Faces, shells, curves, surfaces and breps. */
class GeometryTest extends ModelTest {
	/**
	 * Codes returned by the rule methods and by getLogical, and the codes passed to the boolean
	 * and logical setters.
	 */
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	/**
	 * Coordinates are added in argument order, so point(0, 0) is 2-D and point(0, 0, 0) is 3-D; a
	 * point's dim comes from this count.
	 */
	CCartesian_point point(double... coordinates) throws SdaiException {
		CCartesian_point p = create(CCartesian_point.class);
		A_double c = p.createCoordinates(null);
		for (double x : coordinates) {
			c.addUnordered(x);
		}
		return p;
	}

	/** A uniform surface on rows of control points of the given sizes. */
	CUniform_surface surface(int... rowSizes) throws SdaiException {
		CUniform_surface s = create(CUniform_surface.class);
		s.setU_degree(null, 1);
		s.setV_degree(null, 1);
		AaCartesian_point list = s.createControl_points_list(null);
		// Row i holds rowSizes[i] points at (i, j, 0); surface(4, 4, 4) gives three rows of four,
		// so u_upper is 2 and v_upper is 3.
		for (int i = 0; i < rowSizes.length; i++) {
			ACartesian_point row = new ACartesian_point();
			for (int j = 0; j < rowSizes[i]; j++) {
				row.addUnordered(point(i, j, 0));
			}
			list.addUnordered(row);
		}
		s.setSurface_form(null, 11); // unspecified
		// The closed and self_intersect flags take logical codes, here FALSE.
		s.setU_closed(null, FALSE);
		s.setV_closed(null, FALSE);
		s.setSelf_intersect(null, FALSE);
		return s;
	}

	/**
	 * The only loop kind used for faces here: one vertex_point on the given geometry.
	 */
	CVertex_loop vertexLoop(CPoint geometry) throws SdaiException {
		CVertex_point v = create(CVertex_point.class);
		v.setVertex_geometry(null, geometry);
		CVertex_loop loop = create(CVertex_loop.class);
		loop.setLoop_vertex(null, v);
		return loop;
	}

	CFace_bound bound(CLoop loop) throws SdaiException {
		CFace_bound b = create(CFace_bound.class);
		b.setBound(null, loop);
		// Orientation TRUE is what topology_reversed later flips to FALSE.
		b.setOrientation(null, TRUE);
		return b;
	}

	<T extends CFace_surface> T face(Class<T> c, CSurface geometry, CLoop loop) throws SdaiException {
		// Each face gets exactly one bound, and same_sense is TRUE.
		T f = create(c);
		f.createBounds(null).addUnordered(bound(loop));
		f.setFace_geometry(null, geometry);
		f.setSame_sense(null, TRUE);
		return f;
	}

	CClosed_shell shell(CFace... faces) throws SdaiException {
		CClosed_shell s = create(CClosed_shell.class);
		AFace set = s.createCfs_faces(null);
		for (CFace f : faces) {
			set.addUnordered(f);
		}
		return s;
	}

	<T extends CManifold_solid_brep> T brep(Class<T> c, CClosed_shell outer) throws SdaiException {
		T b = create(c);
		b.setOuter(null, outer);
		return b;
	}

	<T extends CRepresentation> T representation(Class<T> c, int dimension, CRepresentation_item... items) throws SdaiException {
		// Each representation gets its own geometric context; its coordinate_space_dimension is
		// the dim that items such as faces derive.
		T r = create(c);
		CGeometric_representation_context gc = create(CGeometric_representation_context.class);
		gc.setCoordinate_space_dimension(null, dimension);
		r.setContext_of_items(null, gc);
		ARepresentation_item set = r.createItems(null);
		for (CRepresentation_item i : items) {
			set.addUnordered(i);
		}
		return r;
	}

	/**
	 * Wraps any object, entity or aggregate as a generic value, for use as an index or as an
	 * entity attribute.
	 */
	Value of(Object o) {
		return Value.alloc(ExpressTypes.GENERIC_TYPE).set(context, o);
	}

	/**
	 * Wraps a code as a BOOLEAN value, so it can stand as the orientation attribute of an expected
	 * entity value.
	 */
	Value bool(int code) {
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, code);
	}

	@Test
	void closedShellOfAdvancedFacesOnABsplineSurface() throws Exception {
		CUniform_surface surface = surface(4, 4, 4);
		CCartesian_point corner = point(0, 0, 0);
		CAdvanced_face face = face(CAdvanced_face.class, surface, vertexLoop(corner));
		representation(CAdvanced_brep_shape_representation.class, 3, brep(CManifold_solid_brep.class, shell(face)));
		assertEquals(3, face.getDim(null), "from the context of the representation that holds the shell");
		assertEquals(3, surface.getDim(null));
		assertEquals(3, corner.getDim(null), "from the coordinates");
		// A polyline that no representation uses has no context to take its dim from, so reading
		// it fails with VA_NSET.
		assertEquals(SdaiException.VA_NSET, assertThrows(SdaiException.class, () -> create(CPolyline.class).getDim(null)).getErrorId(),
				"no representation uses the item");

		// u_upper is rows minus one (3 - 1 = 2); v_upper is row length minus one (4 - 1 = 3).
		assertEquals(2, surface.getU_upper(null));
		assertEquals(3, surface.getV_upper(null));
		AaCartesian_point list = surface.getControl_points_list(null);
		AaCartesian_point points = surface.getControl_points(null);
		assertEquals(3, points.getMemberCount());
		// Both aggregates are 1-based here, and index (3, 4) reaches the same point instance in
		// each.
		assertSame(((ACartesian_point) list.getByIndex(3)).getByIndex(4), ((ACartesian_point) points.getByIndex(3)).getByIndex(4));
		// The context form returns an EXPRESS array value indexed from 0, so its high index is
		// u_upper and its first row's high index is v_upper.
		Value array = surface.getControl_points(null, context);
		assertTrue(array.getDeclaredType() instanceof EArray_type);
		assertEquals(2, Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(array).getInteger(), "ARRAY [0:u_upper]");
		Value row = array.indexing(of(0), null);
		assertEquals(3, Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(row).getInteger(), "ARRAY [0:v_upper]");
		// Element 0 of row 0 is the list's element (1, 1), which shows the shift from 1-based to
		// 0-based indexing.
		assertSame(((ACartesian_point) list.getByIndex(1)).getByIndex(1), row.indexing(of(0), null).getInstance());
		// With rows of 4, 3 and 4 points no uniform array can be formed, and the value's type code
		// differs.
		assertEquals(11, surface(4, 3, 4).getControl_points(null, context).getActualJavaType(), "rows of different sizes");
	}

	/**
	 * Index i of the array holds the result of WR(i + 1), so the expected arrays read in rule
	 * order.
	 */
	int[] faceRules(CAdvanced_face f) throws SdaiException {
		return new int[] { f.rAdvanced_faceWr1(context), f.rAdvanced_faceWr2(context), f.rAdvanced_faceWr3(context),
				f.rAdvanced_faceWr4(context), f.rAdvanced_faceWr5(context), f.rAdvanced_faceWr6(context),
				f.rAdvanced_faceWr7(context), f.rAdvanced_faceWr8(context), f.rAdvanced_faceWr9(context),
				f.rAdvanced_faceWr10(context) };
	}

	/**
	 * Points run along the x axis at (i, 0, 0); WR10 is TRUE for a swept polyline of 3 points and
	 * FALSE for one of 2.
	 */
	CPolyline polyline(int points) throws SdaiException {
		CPolyline p = create(CPolyline.class);
		ACartesian_point list = p.createPoints(null);
		for (int i = 0; i < points; i++) {
			list.addUnordered(point(i, 0, 0));
		}
		return p;
	}

	@Test
	void advancedFaceRulesCheckGeometryAndLoops() throws Exception {
		CAdvanced_face face = face(CAdvanced_face.class, surface(2, 2), vertexLoop(point(0, 0, 0)));
		// edge loops have no class here: the edge-loop rules Wr2-Wr5, Wr9 hold vacuously
		assertArrayEquals(new int[] { TRUE, TRUE, TRUE, TRUE, TRUE, TRUE, TRUE, TRUE, TRUE, TRUE }, faceRules(face));
		// A plain bounded_surface is none of the kinds WR1 accepts.
		face.setFace_geometry(null, create(CBounded_surface.class));
		assertEquals(FALSE, face.rAdvanced_faceWr1(context), "neither elementary, b-spline nor swept");

		// A swept surface makes WR6 and WR10 inspect its swept curve: WR6 checks the kind of curve
		// and WR10 the point count of a polyline.
		CSwept_surface swept = create(CSwept_surface.class);
		swept.setSwept_curve(null, polyline(3));
		face.setFace_geometry(null, swept);
		assertEquals(TRUE, face.rAdvanced_faceWr1(context));
		assertEquals(TRUE, face.rAdvanced_faceWr6(context));
		assertEquals(TRUE, face.rAdvanced_faceWr10(context));
		swept.setSwept_curve(null, polyline(2));
		assertEquals(FALSE, face.rAdvanced_faceWr10(context), "a swept polyline of 2 points");
		swept.setSwept_curve(null, create(CPcurve.class));
		assertEquals(FALSE, face.rAdvanced_faceWr6(context), "a pcurve is no line, conic, polyline or b-spline curve");

		// Index 1 is the first and only bound that face() added.
		CFace_bound bound = (CFace_bound) face.getBounds(null).getByIndex(1);
		CVertex_loop loop = (CVertex_loop) bound.getBound(null);
		((CVertex_point) loop.getLoop_vertex(null)).setVertex_geometry(null, create(CPoint.class));
		assertEquals(FALSE, face.rAdvanced_faceWr7(context), "vertex geometry not a cartesian point");
		// A plain vertex replaces the vertex_point, so WR7 fails on the vertex kind rather than on
		// its geometry.
		loop.setLoop_vertex(null, create(CVertex.class));
		assertEquals(FALSE, face.rAdvanced_faceWr7(context), "loop vertex not a vertex point");
		bound.setBound(null, create(CLoop.class));
		assertEquals(FALSE, face.rAdvanced_faceWr8(context), "neither an edge loop nor a vertex loop");
		// With bounds unset WR8 has nothing to evaluate and yields UNKNOWN rather than FALSE.
		face.unsetBounds(null);
		assertEquals(UNKNOWN, face.rAdvanced_faceWr8(context));
	}

	@Test
	void pcurveRulesCheckTheItemOfItsDefinitionalRepresentation() throws Exception {
		// WR1 wants exactly one item in the definitional representation, WR2 wants that item to be
		// a curve, and WR3 wants its context to be 2-D.
		CPcurve pcurve = create(CPcurve.class);
		pcurve.setBasis_surface(null, surface(2, 2));
		CDefinitional_representation curve = representation(CDefinitional_representation.class, 2, polyline(2));
		pcurve.setReference_to_curve(null, curve);
		assertEquals(TRUE, pcurve.rPcurveWr1(context));
		assertEquals(TRUE, pcurve.rPcurveWr2(context));
		assertEquals(TRUE, pcurve.rPcurveWr3(context));
		((CGeometric_representation_context) curve.getContext_of_items(null)).setCoordinate_space_dimension(null, 3);
		assertEquals(FALSE, pcurve.rPcurveWr3(context), "a curve in 3 dimensions");
		// A 2-D point as a second item breaks WR1 only.
		curve.getItems(null).addUnordered(point(0, 0));
		assertEquals(FALSE, pcurve.rPcurveWr1(context), "two items");
		// A fresh 2-D representation whose single item is a point keeps WR1 but fails WR2.
		pcurve.setReference_to_curve(null, representation(CDefinitional_representation.class, 2, point(0, 0)));
		assertEquals(FALSE, pcurve.rPcurveWr2(context), "the item is no curve");
	}

	/**
	 * Index i holds the result of WR(i + 1).
	 */
	int[] brepRules(CAdvanced_brep_shape_representation r) throws SdaiException {
		return new int[] { r.rAdvanced_brep_shape_representationWr1(context), r.rAdvanced_brep_shape_representationWr2(context),
				r.rAdvanced_brep_shape_representationWr3(context), r.rAdvanced_brep_shape_representationWr4(context),
				r.rAdvanced_brep_shape_representationWr5(context), r.rAdvanced_brep_shape_representationWr6(context) };
	}

	@Test
	void advancedBrepRulesCheckTheSolidsAndTheirShells() throws Exception {
		// The shell built here is shared with the voided brep below, so later edits to it affect
		// both representations.
		CClosed_shell shell = shell(face(CAdvanced_face.class, surface(2, 2), vertexLoop(point(0, 0, 0))));
		CManifold_solid_brep solid = brep(CManifold_solid_brep.class, shell);
		CAdvanced_brep_shape_representation r = representation(CAdvanced_brep_shape_representation.class, 3, solid);
		assertArrayEquals(new int[] { TRUE, TRUE, TRUE, TRUE, TRUE, TRUE }, brepRules(r));

		// The same shell, wrapped as an oriented closed shell, serves as the void; WR5 accepts it
		// only with orientation FALSE.
		COriented_closed_shell oriented = create(COriented_closed_shell.class);
		oriented.setClosed_shell_element(null, shell);
		oriented.setOrientation(null, TRUE);
		CBrep_with_voids voided = brep(CBrep_with_voids.class, shell);
		voided.createVoids(null).addUnordered(oriented);
		CAdvanced_brep_shape_representation withVoids = representation(CAdvanced_brep_shape_representation.class, 3, voided);
		assertEquals(TRUE, withVoids.rAdvanced_brep_shape_representationWr3(context), "the faces of the void, derived from its element");
		assertEquals(FALSE, withVoids.rAdvanced_brep_shape_representationWr5(context), "a void of orientation TRUE");
		oriented.setOrientation(null, FALSE);
		assertEquals(TRUE, withVoids.rAdvanced_brep_shape_representationWr5(context));
		// Making the outer shell oriented breaks WR4 for r; the next line restores it before WR3
		// is tested.
		solid.setOuter(null, oriented);
		assertEquals(FALSE, r.rAdvanced_brep_shape_representationWr4(context), "an oriented outer shell");
		solid.setOuter(null, shell);
		// A face_surface that is not an advanced face is added to the shared shell, so WR3 fails.
		shell.getCfs_faces(null).addUnordered(face(CFace_surface.class, surface(2, 2), vertexLoop(point(1, 0, 0))));
		assertEquals(FALSE, r.rAdvanced_brep_shape_representationWr3(context), "a face that is no advanced face");

		// The mapped item goes through a representation_map; WR6 checks that the mapped
		// representation is itself an advanced brep.
		CRepresentation_map map = create(CRepresentation_map.class);
		map.setMapped_representation(null, withVoids);
		CMapped_item mapped = create(CMapped_item.class);
		mapped.setMapping_source(null, map);
		CAdvanced_brep_shape_representation mapping = representation(CAdvanced_brep_shape_representation.class, 3, mapped);
		assertEquals(TRUE, mapping.rAdvanced_brep_shape_representationWr2(context), "a mapped item");
		assertEquals(TRUE, mapping.rAdvanced_brep_shape_representationWr6(context));
		map.setMapped_representation(null, create(CShape_representation.class));
		assertEquals(FALSE, mapping.rAdvanced_brep_shape_representationWr6(context), "it maps no advanced brep");

		// Adding a point breaks WR1; emptying the items afterwards leaves no solid or mapped item
		// for WR2.
		r.getItems(null).addUnordered(point(0, 0, 0));
		assertEquals(FALSE, r.rAdvanced_brep_shape_representationWr1(context), "a point among the items");
		r.getItems(null).unsetAll();
		assertEquals(FALSE, r.rAdvanced_brep_shape_representationWr2(context), "no solid and no mapped item");
	}

	/**
	 * Runs topology_reversed on the item wrapped as a generic value.
	 */
	Value reversed(Object item) throws SdaiException {
		return new FTopology_reversed().run(context, of(item));
	}

	/** The entity value of definition with these attribute values, the name ('') first. */
	Value entity(CEntity_definition definition, Value... parameters) {
		Value v = new Value(definition).addParameter(of(""));
		// Attribute values must follow the entity's attribute order after the name.
		for (Value p : parameters) {
			v.addParameter(p);
		}
		return v;
	}

	/** Equal values of the same types. */
	void assertEqual(Value expected, Value actual) {
		// Both the values and their types (typeOfV) must compare as TRUE, so an equal value of
		// another entity type fails.
		assertEquals(TRUE, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, expected, actual).getLogical(), actual.toString());
		assertEquals(TRUE, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, expected.typeOfV(context), actual.typeOfV(context))
				.getLogical(), actual.typeOfV(context).toString());
	}

	@Test
	void topologyIsReversedByItsKind() throws Exception {
		CVertex start = create(CVertex.class), end = create(CVertex.class);
		start.setName(null, "start"); // equal values compare equal
		end.setName(null, "end");
		CEdge_curve edge = create(CEdge_curve.class);
		edge.setEdge_start(null, start);
		edge.setEdge_end(null, end);
		// Reversing a plain edge gives an oriented_edge with start and end swapped, the edge as
		// element and orientation FALSE.
		Value edgeReversed = entity(COriented_edge.definition, of(end), of(start), of(edge), bool(FALSE));
		assertEqual(edgeReversed, reversed(edge));
		COriented_edge oriented = create(COriented_edge.class);
		oriented.setEdge_element(null, edge);
		oriented.setOrientation(null, FALSE);
		// Reversing an oriented edge of orientation FALSE flips it to TRUE and restores start
		// before end.
		assertEqual(entity(COriented_edge.definition, of(start), of(end), of(edge), bool(TRUE)), reversed(oriented));

		COriented_edge second = create(COriented_edge.class);
		second.setEdge_element(null, edge);
		second.setOrientation(null, TRUE);
		CPath path = create(CPath.class);
		path.createEdge_list(null).addUnordered(oriented);
		path.getEdge_list(null).addUnordered(second);
		// A reversed path lists its edges in reverse order, each one reversed: the second edge
		// first, then the first.
		Value list = of(new AOriented_edge()).addMember(context, reversed(second)).addMember(context, reversed(oriented));
		assertEqual(entity(COriented_path.definition, list, of(path), bool(FALSE)), reversed(path));

		CVertex_loop loop = vertexLoop(point(0, 0, 0));
		CFace_bound bound = bound(loop);
		// A bound is reversed by flipping its orientation from TRUE to FALSE on the same loop.
		Value boundReversed = entity(CFace_bound.definition, of(loop), bool(FALSE));
		assertEqual(boundReversed, reversed(bound));
		CAdvanced_face face = create(CAdvanced_face.class);
		face.createBounds(null).addUnordered(bound);
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create().addMember(context, boundReversed);
		// A face becomes an oriented_face of orientation FALSE whose bounds are the reversed
		// bounds.
		Value faceReversed = entity(COriented_face.definition, bounds, of(face), bool(FALSE));
		assertEqual(faceReversed, reversed(face));
		COriented_face orientedFace = create(COriented_face.class);
		orientedFace.setFace_element(null, face);
		orientedFace.setOrientation(null, FALSE);
		// The oriented face of orientation FALSE reverses to orientation TRUE, and its bound's
		// orientation returns to TRUE.
		Value boundTwiceReversed = entity(CFace_bound.definition, of(loop), bool(TRUE));
		assertEqual(entity(COriented_face.definition, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create().addMember(context, boundTwiceReversed),
				of(face), bool(TRUE)), reversed(orientedFace));
		COriented_path orientedPath = create(COriented_path.class);
		orientedPath.setPath_element(null, path);
		orientedPath.setOrientation(null, FALSE);
		// The expected edge list is the reversed second edge followed by an oriented edge of
		// orientation TRUE from start to end.
		Value edgesTwiceReversed = of(new AOriented_edge()).addMember(context, edgeReversed)
				.addMember(context, entity(COriented_edge.definition, of(start), of(end), of(edge), bool(TRUE)));
		assertEqual(entity(COriented_path.definition, edgesTwiceReversed, of(path), bool(TRUE)), reversed(orientedPath));

		CClosed_shell shell = shell(face);
		// A closed shell becomes an oriented_closed_shell with the same faces and orientation
		// FALSE.
		assertEqual(entity(COriented_closed_shell.definition, of(shell.getCfs_faces(null)), of(shell), bool(FALSE)), reversed(shell));

		// An aggregate is reversed member by member, keeping the order edge then face.
		AEntity set = new AEntity();
		set.addUnordered(edge);
		set.addUnordered(face);
		Value setReversed = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create().addMember(context, edgeReversed).addMember(context, faceReversed);
		assertEqual(setReversed, reversed(set));

		// A loop gives the same type code as the ragged control points above, and a set holding a
		// loop gives that code too.
		assertEquals(11, reversed(loop).getActualJavaType(), "a loop is no reversible topology");
		set.addUnordered(loop);
		assertEquals(11, reversed(set).getActualJavaType(), "a set with a member that has no reverse");
	}
}
