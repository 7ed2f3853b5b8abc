/*
 * Represents a b_spline_surface as a subtype of bounded surface: two integer degrees, a list of
 * rows of cartesian points, an enumerated surface form and three logical flags, each with test,
 * get, set and unset accessors. Three more values are computed on demand from the control point
 * list through the expression Value API: the upper row index, the upper column index and a
 * zero-based two-dimensional array of the same points. Each derived value has a getter that takes
 * a context and builds the Value, and a plain getter that fetches the session context through the
 * instance's model and unwraps the result. setAll and getAll map the fields onto the subtype and
 * representation_item parts of a complex entity value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * b_spline_surface: u_degree, v_degree, control_points_list, surface_form (an enumeration), u_closed,
 * v_closed, self_intersect; u_upper, v_upper and control_points are derived from the list.
 */
public class CB_spline_surface extends CBounded_surface implements EB_spline_surface {
	public static final CEntity_definition definition = initEntityDefinition(CB_spline_surface.class, SDimensional_inspection_schema.ss);
	/**
	 * Numbering starts at a1 because a0 is inherited. In setAll each of these fields sits one slot
	 * lower; for example, a1 is slot 0 of entity 1.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected int a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected int a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected AaCartesian_point a3;
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected int a4;
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	protected int a5;
	protected static final CExplicit_attribute a6$ = initExplicitAttribute(definition, 6);
	protected int a6;
	protected static final CExplicit_attribute a7$ = initExplicitAttribute(definition, 7);
	protected int a7;
	/**
	 * Derived attributes have descriptors only. No field backs them, and their values are
	 * recomputed from a3 on each call.
	 */
	protected static final CDerived_attribute d1$ = initDerivedAttribute(definition, 1);
	protected static final CDerived_attribute d2$ = initDerivedAttribute(definition, 2);
	protected static final CDerived_attribute d3$ = initDerivedAttribute(definition, 3);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// The superclass redirects the references it holds before the control point list is
		// processed here.
		super.changeReferences(oldEntity, newEntity);
		changeReferencesAggregate(a3, oldEntity, newEntity);
	}

	public static int usedinControl_points_list(EB_spline_surface type, ECartesian_point instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testU_degree(EB_spline_surface type) throws SdaiException {
		return test_integer(a1);
	}

	public int getU_degree(EB_spline_surface type) throws SdaiException {
		return get_integer(a1);
	}

	public void setU_degree(EB_spline_surface type, int value) throws SdaiException {
		a1 = set_integer(value);
	}

	public void unsetU_degree(EB_spline_surface type) throws SdaiException {
		a1 = unset_integer();
	}

	public static EAttribute attributeU_degree(EB_spline_surface type) throws SdaiException {
		return a1$;
	}

	public boolean testV_degree(EB_spline_surface type) throws SdaiException {
		return test_integer(a2);
	}

	public int getV_degree(EB_spline_surface type) throws SdaiException {
		return get_integer(a2);
	}

	public void setV_degree(EB_spline_surface type, int value) throws SdaiException {
		a2 = set_integer(value);
	}

	public void unsetV_degree(EB_spline_surface type) throws SdaiException {
		a2 = unset_integer();
	}

	public static EAttribute attributeV_degree(EB_spline_surface type) throws SdaiException {
		return a2$;
	}

	public boolean testControl_points_list(EB_spline_surface type) throws SdaiException {
		return test_aggregate(a3);
	}

	public AaCartesian_point getControl_points_list(EB_spline_surface type) throws SdaiException {
		if (a3 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a3;
	}

	public AaCartesian_point createControl_points_list(EB_spline_surface type) throws SdaiException {
		a3 = (AaCartesian_point) create_aggregate_class(a3, a3$, AaCartesian_point.class, 0);
		return a3;
	}

	public void unsetControl_points_list(EB_spline_surface type) throws SdaiException {
		unset_aggregate(a3);
		a3 = null;
	}

	public static EAttribute attributeControl_points_list(EB_spline_surface type) throws SdaiException {
		return a3$;
	}

	public boolean testSurface_form(EB_spline_surface type) throws SdaiException {
		// Enumeration values are kept 1-based, so 0 is the unset marker that both test and get
		// check.
		return a4 != 0;
	}

	public int getSurface_form(EB_spline_surface type) throws SdaiException {
		if (a4 == 0) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a4;
	}

	/**
	 * value is the position of the form in b_spline_surface_form, from 1: plane_surf, cylindrical_surf,
	 * conical_surf, spherical_surf, toroidal_surf, surf_of_revolution, ruled_surf, generalised_cone,
	 * quadric_surf, surf_of_linear_extrusion, unspecified (11).
	 */
	public void setSurface_form(EB_spline_surface type, int value) throws SdaiException {
		// Stored as given. Passing 0 has the same effect as unsetSurface_form, because 0 is the
		// unset marker.
		a4 = value;
	}

	public void unsetSurface_form(EB_spline_surface type) throws SdaiException {
		a4 = 0;
	}

	public static EAttribute attributeSurface_form(EB_spline_surface type) throws SdaiException {
		return a4$;
	}

	public boolean testU_closed(EB_spline_surface type) throws SdaiException {
		return test_logical(a5);
	}

	public int getU_closed(EB_spline_surface type) throws SdaiException {
		return get_logical(a5);
	}

	public void setU_closed(EB_spline_surface type, int value) throws SdaiException {
		a5 = set_logical(value);
	}

	public void unsetU_closed(EB_spline_surface type) throws SdaiException {
		a5 = unset_logical();
	}

	public static EAttribute attributeU_closed(EB_spline_surface type) throws SdaiException {
		return a5$;
	}

	public boolean testV_closed(EB_spline_surface type) throws SdaiException {
		return test_logical(a6);
	}

	public int getV_closed(EB_spline_surface type) throws SdaiException {
		return get_logical(a6);
	}

	public void setV_closed(EB_spline_surface type, int value) throws SdaiException {
		a6 = set_logical(value);
	}

	public void unsetV_closed(EB_spline_surface type) throws SdaiException {
		a6 = unset_logical();
	}

	public static EAttribute attributeV_closed(EB_spline_surface type) throws SdaiException {
		return a6$;
	}

	public boolean testSelf_intersect(EB_spline_surface type) throws SdaiException {
		return test_logical(a7);
	}

	public int getSelf_intersect(EB_spline_surface type) throws SdaiException {
		return get_logical(a7);
	}

	public void setSelf_intersect(EB_spline_surface type, int value) throws SdaiException {
		a7 = set_logical(value);
	}

	public void unsetSelf_intersect(EB_spline_surface type) throws SdaiException {
		a7 = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EB_spline_surface type) throws SdaiException {
		return a7$;
	}

	/** u_upper is derived as SIZEOF(control_points_list) - 1, so it has no stored value to test. */
	public boolean testU_upper(EB_spline_surface type) throws SdaiException {
		// Thrown on every call, so callers must read the value through the getters instead.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getU_upper(EB_spline_surface type, SdaiContext context) throws SdaiException {
		// The field is wrapped in a Value typed as a list of lists so the expression operators can
		// work on it.
		Value rows = Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).set(context, a3);
		// SIZEOF counts rows and 1 is subtracted: a list of 4 rows gives 4 - 1 = 3, the highest
		// zero-based row index.
		return Value.alloc().substractOrDifference(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rows),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
	}

	public int getU_upper(EB_spline_surface type) throws SdaiException {
		// The context overload never reads its type argument, so null is passed. The context is
		// reached through this instance's model, repository and session.
		return getU_upper(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeU_upper(EB_spline_surface type) throws SdaiException {
		return d1$;
	}

	/** v_upper is derived as SIZEOF(control_points_list[1]) - 1, so it has no stored value to test. */
	public boolean testV_upper(EB_spline_surface type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getV_upper(EB_spline_surface type, SdaiContext context) throws SdaiException {
		Value rows = Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).set(context, a3);
		// Indexing with 1 picks the first row, since EXPRESS lists are 1-based, and its size minus
		// 1 is returned. Rows of 5 points give 5 - 1 = 4. Only the first row is measured.
		return Value.alloc().substractOrDifference(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rows.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
	}

	public int getV_upper(EB_spline_surface type) throws SdaiException {
		// Uses the same context lookup as the plain u_upper getter.
		return getV_upper(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeV_upper(EB_spline_surface type) throws SdaiException {
		return d2$;
	}

	/** control_points is derived by FMake_array_of_array, so it has no stored value to test. */
	public boolean testControl_points(EB_spline_surface type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/** control_points_list as ARRAY [0:u_upper] OF ARRAY [0:v_upper] OF cartesian_point. */
	public Value getControl_points(EB_spline_surface type, SdaiContext context) throws SdaiException {
		// Both lower bounds are 0. With 4 rows of 5 points the result is ARRAY [0:3] OF ARRAY
		// [0:4], holding the same points as control_points_list.
		Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		// u_upper and v_upper are recomputed here as Values with the same context, passing null
		// for the unused type.
		return new FMake_array_of_array().run(context,
				Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).set(context, a3), zero,
				getU_upper(null, context), zero, getV_upper(null, context));
	}

	public AaCartesian_point getControl_points(EB_spline_surface type) throws SdaiException {
		// The Value is turned into an aggregate owned by this instance and cast to the same
		// aggregate type as the stored list.
		return (AaCartesian_point) getControl_points(null,
				findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public static EAttribute attributeControl_points(EB_spline_surface type) throws SdaiException {
		return d3$;
	}

	/** Slots by entity: 0 bounded_surface, 1 b_spline_surface, 2 geometric_representation_item, 3 representation_item, 4 surface. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// super.setAll is not called, because the entity indexes differ for this type's complex
		// value. a0 is therefore handled here.
		if (v == null) {
			a0 = null;
			// Integer.MIN_VALUE is the cleared value for the degree fields, while the enumeration
			// and logical fields are reset to 0.
			a1 = Integer.MIN_VALUE;
			a2 = Integer.MIN_VALUE;
			if (a3 instanceof CAggregate) {
				a3.unsetAll();
			}
			a3 = null;
			a4 = 0;
			a5 = 0;
			a6 = 0;
			a7 = 0;
			return;
		}
		// The inherited a0 lives in the representation_item part (index 3) and the subtype fields
		// in the b_spline_surface part (index 1). getAll must use the same indexes.
		a0 = v.entityValues[3].getString(0);
		a1 = v.entityValues[1].getInteger(0);
		a2 = v.entityValues[1].getInteger(1);
		a3 = (AaCartesian_point) v.entityValues[1].getInstanceAggregate(2, a3$, this);
		// The enumeration is read with its descriptor instead of as a plain integer.
		a4 = v.entityValues[1].getEnumeration(3, a4$);
		a5 = v.entityValues[1].getLogical(4);
		a6 = v.entityValues[1].getLogical(5);
		a7 = v.entityValues[1].getLogical(6);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[3].setString(0, a0);
		v.entityValues[1].setInteger(0, a1);
		v.entityValues[1].setInteger(1, a2);
		v.entityValues[1].setInstanceAggregate(2, a3);
		v.entityValues[1].setEnumeration(3, a4, a4$);
		v.entityValues[1].setLogical(4, a5);
		v.entityValues[1].setLogical(5, a6);
		v.entityValues[1].setLogical(6, a7);
	}
}
