/*
 * Represents a face entity whose state lives in the fields a0 to a3: a bounds aggregate, a face
 * geometry instance, a boolean and a string. setAll and getAll copy these fields to and from fixed
 * slots of a ComplexEntityValue. The ten rule methods each read the bounds or the face geometry
 * through get(...), filter them with Value operations, and return the int from getLogical of a
 * final test. Most rules use two stages: keep the bounds whose loop has EDGE_LOOP among its type
 * names, then collect the loops that contain an offending edge and require that collection to have
 * size zero. getDim delegates to FDimension_of, and the two static usedin methods find referring
 * instances through makeUsedin.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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
 * Adds to CFace_surface the dim accessors, the usedin helpers, the slot mapping in setAll and
 * getAll, and ten rule methods, rAdvanced_faceWr1 to Wr10, each reporting getLogical of its final
 * comparison.
 */
public class CAdvanced_face extends quarafen.SDimensional_inspection_schema.CFace_surface implements EAdvanced_face {

	/**
	 * Built once when the class loads, from this class and SDimensional_inspection_schema.ss.
	 * getInstanceType, both usedin methods and getDim all use this one object, so every instance
	 * reports the same definition.
	 */
	static public final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CAdvanced_face.class, SDimensional_inspection_schema.ss); 

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Passes straight through to CFace_surface, so replacing a referenced instance behaves exactly
	 * as it does in the superclass.
	 */
	protected void changeReferences(InverseEntity oldEntity,InverseEntity newEntity) throws SdaiException
	{
		super.changeReferences(oldEntity, newEntity);
	}

	/**
	 * Fills result with the instances in models that reference faceBound through a1$ under this
	 * definition, and returns whatever makeUsedin returns. The face argument is never read.
	 * faceBound must be a CEntity, or the cast throws ClassCastException.
	 */
	public static int usedinBounds(EFace face,EFace_bound faceBound,ASdaiModel models,AEntity result)
					throws SdaiException {
		return((CEntity)faceBound).makeUsedin(definition,a1$,models,result);
	}

	/**
	 * Throws SdaiException with code 500 for any argument, including null, so the value can only
	 * be read through getDim.
	 */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException 
	{
		throw new SdaiException(500);
	}
	
	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException
	{
		// The type argument is ignored. This instance is wrapped in a Value typed by definition
		// and passed to FDimension_of, and that Value holds the result.
		FDimension_of oper = new FDimension_of();
		return oper.run(context, Value.alloc(definition).set(context,this));
	}

	public int getDim(EGeometric_representation_item type) 
				throws SdaiException
	{
		// Finds a context through this instance's model, repository and session, calls the
		// two-argument getDim with a null type, and unwraps the integer. The instance must be
		// reachable from a model with a repository and a session for this lookup to work.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
	{
		// Returns d0$ for any argument, including null.
		return d0$;
	}

	public static int usedinFace_geometry(EFace_surface faceSurface,ESurface surface,ASdaiModel models,AEntity result)
					throws SdaiException {
		// Same as usedinBounds, but follows the surface through a2$. The faceSurface argument is
		// unused, and surface must be a CEntity for the cast to succeed.
		return((CEntity)surface).makeUsedin(definition,a2$,models,result);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException
	{
		// A null values argument resets every field instead of reading any. Otherwise each field
		// comes from a fixed slot: entityValues[1] position 0 for a1, entityValues[2] positions 0
		// and 1 for a2 and a3, and entityValues[4] position 0 for a0. These indices must stay
		// identical to the ones in getAll.
		if (values == null)
		{
			// Only a CAggregate is emptied through unsetAll before the reference is dropped; any
			// other value is simply discarded.
			if (a1 instanceof CAggregate) ((CAggregate)a1).unsetAll();
			a1 = null;
			// a2 goes through unset_instance rather than plain null assignment, and a3 becomes 0
			// and a0 becomes null, so every field ends in its reset state.
			a2 = unset_instance(a2);
			a3 = 0;
			a0 = null;
			return;
		}
		// Slot 1 holds only the bounds aggregate, which is rebuilt with this instance and a1$ as
		// its owner and attribute.
		a1 = (AFace_bound)values.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = values.entityValues[2].getInstance(0, this, a2$);
		// a2 and a3 share slot 2, at positions 0 and 1, so they must be read from the same
		// entityValues element.
		a3 = values.entityValues[2].getBoolean(1);
		a0 = values.entityValues[4].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException 
	{
		// Writes each field back to the same slot and position that setAll reads from. Moving a
		// field to another slot means changing both methods together.
		values.entityValues[1].setInstanceAggregate(0, a1);
		values.entityValues[2].setInstance(0, a2);
		values.entityValues[2].setBoolean(1, a3);
		values.entityValues[4].setString(0, a0);
	}

	/**
	 * Passes when no edge loop has a bad edge. The first pass keeps the bounds whose loop has
	 * EDGE_LOOP among its type names. The second pass walks each kept loop's edge_list and marks
	 * an edge bad unless exactly one of five curve type names appears in its edge_geometry's type
	 * names. Any loop with one or more bad edges goes into badLoops, and the rule holds when
	 * badLoops has size zero.
	 */
	public int rAdvanced_faceWr3(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		// edgeLoops starts empty and is allocated from bounds, so it holds the filtered bounds
		// instead of changing the source.
		Value edgeLoops = Value.alloc(bounds).create();
		// an unset source aggregate gives an unset query result;
		// for arrays, members that fail the test are kept as unset
		if (bounds.getActualJavaType() != 11)
		{
			// Members are indexed from 1 to getMemberCount inclusive. An empty bounds set skips
			// the loop entirely and leaves edgeLoops empty but not unset.
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				// A bound is kept only when getLogical of the IN test returns 2. Any other logical
				// outcome, including from a failed attribute lookup, falls through to the array
				// branch.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					// For an array source, each rejected member is unset and still added. For
					// example, an array of three bounds where only the second is an edge loop
					// yields three members, the first and third unset. A set source would yield
					// just one member.
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			// Taken when getActualJavaType returns 11. The filtered aggregate is then unset, and
			// the next stage takes its own else branch as well.
			edgeLoops.unset();
		}

		Value badLoops = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				Value loop = bound.getAttribute("bound", context);
				// Each loop is viewed through CPath to read edge_list. badEdges is allocated fresh
				// for every loop, so edges from earlier loops never carry over.
				Value edgeList = loop.groupReference(context, CPath.class).getAttribute("edge_list", context);
				Value badEdges = Value.alloc(edgeList).create();
				if (edgeList.getActualJavaType() != 11)
				{
					for (int j = 1; j <= edgeList.getMemberCount(); j++)
					{
						Value edge = edgeList.getByIndex(j);
						// The type-name list is rebuilt for each edge. An edge passes only if
						// exactly one of these names occurs among its geometry's type names. For
						// example, a geometry that matches only LINE gives size 1 and passes,
						// while one matching none gives 0 and the edge is bad.
						Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "DIMENSIONAL_INSPECTION_SCHEMA"));
						curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value notSingle = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value isSingle = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value size = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Value common = Value.alloc();
						Value edgeElement = edge.getAttribute("edge_element", context);
						// mulOrIntersect takes the names common to curveTypes and the geometry's
						// typeOfV, sizeOf counts them, equal compares the count with 1, and NOT
						// inverts it. So a 2 from getLogical here marks the edge bad.
						if (notSingle.NOT(isSingle.equal(context, size.sizeOf(common.mulOrIntersect(context, curveTypes, edgeElement.groupReference(context, CEdge_curve.class).getAttribute("edge_geometry", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
						{
							badEdges.addMember(context, edge);
						}
						else if (edgeList.getDeclaredType() instanceof EArray_type)
						{
							// Keeps badEdges the same length as an array edge_list, with the edges
							// that passed left unset.
							edge.unset();
							badEdges.addMember(context, edge);
						}
					}
				}
				else
				{
					badEdges.unset();
				}
				// Negates the test that sizeOf(badEdges) equals 0, so a loop with one bad edge or
				// more is added to badLoops.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		// The outer count uses sizeOfExt0, whereas the inner checks use sizeOf. The equality with
		// 0 is wrapped in a fresh logical Value, and its getLogical is the int the caller
		// receives.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * Each bound's loop must have exactly one of EDGE_LOOP and VERTEX_LOOP among its type names.
	 * Bounds that fail go into badBounds, and the rule returns whether badBounds has size zero.
	 */
	public int rAdvanced_faceWr8(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value badBounds = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				Value loopTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				loopTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"));
				loopTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// For example, a loop typed only as an edge loop intersects to one name and
				// passes, while a loop matching both names or neither gives a size of 2 or 0, and
				// its bound is collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, loopTypes, bound.getAttribute("bound", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
				{
					badBounds.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badBounds.addMember(context, bound);
				}
			}
		}
		else
		{
			badBounds.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badBounds), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * A single-expression rule: it intersects three surface type names with the face geometry's
	 * type names and requires, through sizeOfExt, that exactly one name is shared.
	 */
	public int rAdvanced_faceWr1(SdaiContext context) throws SdaiException
	{
		Value surfaceTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		surfaceTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELEMENTARY_SURFACE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		surfaceTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_SURFACE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		surfaceTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// The face geometry is read with get, wrapped as a CSurface Value, and then passed to
		// typeOfV. For example, a geometry whose names include B_SPLINE_SURFACE but neither of the
		// other two names gives 1, and the equality holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, Value.alloc().mulOrIntersect(context, surfaceTypes, Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null))).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	/**
	 * Checks vertex loops. The first pass keeps bounds whose loop has VERTEX_LOOP among its type
	 * names. The second pass marks a loop bad unless its loop_vertex is a VERTEX_POINT whose
	 * vertex_geometry is a CARTESIAN_POINT. The rule returns whether no loop is bad.
	 */
	public int rAdvanced_faceWr7(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value vertexLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					vertexLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					vertexLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			vertexLoops.unset();
		}

		Value badLoops = Value.alloc(vertexLoops).create();
		if (vertexLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= vertexLoops.getMemberCount(); i++)
			{
				Value bound = vertexLoops.getByIndex(i);
				Value notValid = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value bothHold = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value hasVertexPoint = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value vertexPointType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
				// The loop is read twice through the CFace_bound view, once here and once as
				// sameLoop. Each read feeds a separate operand of the AND below.
				Value loop = bound.groupReference(context, CFace_bound.class).getAttribute("bound", context);
				// Reads loop_vertex through the CVertex_loop view and checks whether VERTEX_POINT
				// is among its type names.
				Value isVertexPoint = hasVertexPoint.IN(context, vertexPointType, loop.groupReference(context, CVertex_loop.class).getAttribute("loop_vertex", context).typeOfV(context));
				Value hasCartesianPoint = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value cartesianPointType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value sameLoop = bound.groupReference(context, CFace_bound.class).getAttribute("bound", context);
				Value loopVertex = sameLoop.groupReference(context, CVertex_loop.class).getAttribute("loop_vertex", context);
				// NOT(isVertexPoint AND geometry is CARTESIAN_POINT). Only a 2 from getLogical
				// adds the loop, so any other logical outcome leaves a loop from a set source
				// uncollected.
				if (notValid.NOT(bothHold.AND(context, isVertexPoint, hasCartesianPoint.IN(context, cartesianPointType, loopVertex.groupReference(context, CVertex_point.class).getAttribute("vertex_geometry", context).typeOfV(context)))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (vertexLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * For each edge of each edge loop: if the edge's geometry is a SURFACE_CURVE, every member of
	 * its associated_geometry must have PCURVE among its type names. An edge fails when both
	 * conditions hold, and the rule returns whether no loop contains a failing edge.
	 */
	public int rAdvanced_faceWr9(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value edgeLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			edgeLoops.unset();
		}

		Value badLoops = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				Value loop = bound.getAttribute("bound", context);
				Value edgeList = loop.groupReference(context, CPath.class).getAttribute("edge_list", context);
				Value badEdges = Value.alloc(edgeList).create();
				if (edgeList.getActualJavaType() != 11)
				{
					for (int j = 1; j <= edgeList.getMemberCount(); j++)
					{
						Value edge = edgeList.getByIndex(j);
						Value edgeElement = edge.getAttribute("edge_element", context);
						Value edgeGeometry = edgeElement.groupReference(context, CEdge_curve.class).getAttribute("edge_geometry", context);
						// Computed for every edge before the SURFACE_CURVE test, so the filter
						// below runs whether or not the geometry is a surface curve.
						Value associatedGeometry = edgeGeometry.groupReference(context, CSurface_curve.class).getAttribute("associated_geometry", context);
						Value nonPcurves = Value.alloc(associatedGeometry).create();
						if (associatedGeometry.getActualJavaType() != 11)
						{
							for (int k = 1; k <= associatedGeometry.getMemberCount(); k++)
							{
								Value geometry = associatedGeometry.getByIndex(k);
								// Keeps the members whose type names lack PCURVE. For example, two
								// pcurves give an empty nonPcurves, while one pcurve and one other
								// curve give a single member.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "DIMENSIONAL_INSPECTION_SCHEMA"), geometry.typeOfV(context))).getLogical() == 2)
								{
									nonPcurves.addMember(context, geometry);
								}
								else if (associatedGeometry.getDeclaredType() instanceof EArray_type)
								{
									geometry.unset();
									nonPcurves.addMember(context, geometry);
								}
							}
						}
						else
						{
							nonPcurves.unset();
						}
						Value isBad = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value isSurfaceCurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value surfaceCurveType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA");
						// Here edge_element is read through the COriented_edge view, unlike
						// edgeElement above, which came from the edge directly. Both reach
						// edge_geometry through CEdge_curve.
						Value orientedElement = edge.groupReference(context, COriented_edge.class).getAttribute("edge_element", context);
						// AND of two conditions: the geometry's type names include SURFACE_CURVE,
						// and sizeOf(nonPcurves) is not 0. Both operands are evaluated before AND
						// runs, as Java arguments always are.
						if (isBad.AND(context, isSurfaceCurve.IN(context, surfaceCurveType, orientedElement.groupReference(context, CEdge_curve.class).getAttribute("edge_geometry", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonPcurves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2)
						{
							badEdges.addMember(context, edge);
						}
						else if (edgeList.getDeclaredType() instanceof EArray_type)
						{
							edge.unset();
							badEdges.addMember(context, edge);
						}
					}
				}
				else
				{
					badEdges.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * Passes when the face geometry is not a SWEPT_SURFACE, or when its swept_curve's type names
	 * contain exactly one of LINE, CONIC, POLYLINE and B_SPLINE_CURVE.
	 */
	public int rAdvanced_faceWr6(SdaiContext context) throws SdaiException
	{
		Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "DIMENSIONAL_INSPECTION_SCHEMA"));
		curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value either = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value notSwept = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null))).typeOfV(context)));
		Value isSingle = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value size = Value.alloc(ExpressTypes.INTEGER_TYPE);
		Value common = Value.alloc();
		Value faceGeometry = Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null)));
		// Both OR operands are computed before the call, so swept_curve is read through the
		// CSwept_surface view even for a non-swept geometry. When notSwept is true, though, the
		// rule holds whatever the second operand gives.
		return result.set(context, either.OR(context, notSwept, isSingle.equal(context, size.sizeOf(common.mulOrIntersect(context, curveTypes, faceGeometry.groupReference(context, CSwept_surface.class).getAttribute(CSwept_surface.attributeSwept_curve(null), context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}

	/**
	 * Requires that no edge-loop bound has ORIENTED_PATH among its loop's type names. Two filters
	 * run in sequence, and the size of the second result is compared with 0.
	 */
	public int rAdvanced_faceWr5(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value edgeLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			edgeLoops.unset();
		}

		Value orientedPaths = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				// This second filter tests each kept bound again for ORIENTED_PATH. Here
				// edgeLoops' declared type, not that of bounds, decides whether rejected members
				// are kept as unset.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_PATH", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					orientedPaths.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					orientedPaths.addMember(context, bound);
				}
			}
		}
		else
		{
			orientedPaths.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, orientedPaths), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * ANDs two requirements. Every polyline edge in an edge loop must have at least three points.
	 * A swept face geometry whose swept_curve is a POLYLINE must also have at least three curve
	 * points.
	 */
	public int rAdvanced_faceWr10(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value edgeLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			edgeLoops.unset();
		}

		Value badLoops = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				Value loop = bound.getAttribute("bound", context);
				Value edgeList = loop.groupReference(context, CPath.class).getAttribute("edge_list", context);
				Value badEdges = Value.alloc(edgeList).create();
				if (edgeList.getActualJavaType() != 11)
				{
					for (int j = 1; j <= edgeList.getMemberCount(); j++)
					{
						Value edge = edgeList.getByIndex(j);
						Value isBad = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value isPolyline = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value polylineType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "DIMENSIONAL_INSPECTION_SCHEMA");
						// edge_element is read twice through COriented_edge: once for the polyline
						// type test and once as sameEdgeElement for the point count.
						Value edgeElement = edge.groupReference(context, COriented_edge.class).getAttribute("edge_element", context);
						Value polylineEdge = isPolyline.IN(context, polylineType, edgeElement.groupReference(context, CEdge_curve.class).getAttribute("edge_geometry", context).typeOfV(context));
						Value tooFewPoints = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value enoughPoints = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value pointCount = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Value sameEdgeElement = edge.groupReference(context, COriented_edge.class).getAttribute("edge_element", context);
						Value edgeGeometry = sameEdgeElement.groupReference(context, CEdge_curve.class).getAttribute("edge_geometry", context);
						// An edge is bad when its geometry is a polyline and NOT(point count >=
						// 3). For example, a polyline with 2 points is bad and one with 3 passes.
						// An edge whose geometry is not a polyline makes the AND false, whatever
						// its points lookup yields.
						if (isBad.AND(context, polylineEdge, tooFewPoints.NOT(enoughPoints.gequal(context, pointCount.sizeOf(edgeGeometry.groupReference(context, CPolyline.class).getAttribute("points", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)))).getLogical() == 2)
						{
							badEdges.addMember(context, edge);
						}
						else if (edgeList.getDeclaredType() instanceof EArray_type)
						{
							edge.unset();
							badEdges.addMember(context, edge);
						}
					}
				}
				else
				{
					badEdges.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value sweptOk = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// This surface-level check is independent of the loop results and is combined with them
		// only in the final AND.
		Value notSwept = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null))).typeOfV(context)));
		Value curveOk = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value notPolyline = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value isPolylineCurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value polylineCurveType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value faceGeometry = Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null)));
		Value curveNotPolyline = notPolyline.NOT(isPolylineCurve.IN(context, polylineCurveType, faceGeometry.groupReference(context, CSwept_surface.class).getAttribute(CSwept_surface.attributeSwept_curve(null), context).typeOfV(context)));
		Value enoughCurvePoints = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value curvePointCount = Value.alloc(ExpressTypes.INTEGER_TYPE);
		Value sameFaceGeometry = Value.alloc(CSurface.definition).set(context, get(CFace_surface.attributeFace_geometry(null)));
		// The swept curve is read a second time for the point count. Both reads use the
		// CSwept_surface view regardless of the face geometry's actual type.
		Value sweptCurve = sameFaceGeometry.groupReference(context, CSwept_surface.class).getAttribute(CSwept_surface.attributeSwept_curve(null), context);
		// The result is (notSwept OR curveNotPolyline OR swept curve points >= 3) AND
		// sizeOf(badLoops) = 0. Unlike the other loop rules, this count uses sizeOf rather than
		// sizeOfExt0.
		return result.set(context, conjunction.AND(context, sweptOk.OR(context, notSwept, curveOk.OR(context, curveNotPolyline, enoughCurvePoints.gequal(context, curvePointCount.sizeOf(sweptCurve.groupReference(context, CPolyline.class).getAttribute(CPolyline.attributePoints(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * For each edge of each edge loop, both edge_start and edge_end must be VERTEX_POINTs whose
	 * vertex_geometry is a CARTESIAN_POINT. An edge that fails at either end marks its loop bad,
	 * and the rule holds when no loop is bad.
	 */
	public int rAdvanced_faceWr4(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value edgeLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			edgeLoops.unset();
		}

		Value badLoops = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				Value loop = bound.getAttribute("bound", context);
				Value edgeList = loop.groupReference(context, CPath.class).getAttribute("edge_list", context);
				Value badEdges = Value.alloc(edgeList).create();
				if (edgeList.getActualJavaType() != 11)
				{
					for (int j = 1; j <= edgeList.getMemberCount(); j++)
					{
						Value edge = edgeList.getByIndex(j);
						Value isBad = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value bothEnds = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value startOk = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value startIsVertexPoint = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value startVertexPointType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
						// The list member itself is viewed through CEdge, and edge_start and
						// edge_end are read directly from it, not through edge_element.
						Value startVertexPoint = startIsVertexPoint.IN(context, startVertexPointType, edge.groupReference(context, CEdge.class).getAttribute("edge_start", context).typeOfV(context));
						Value startIsCartesian = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value startCartesianType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value edgeStart = edge.groupReference(context, CEdge.class).getAttribute("edge_start", context);
						Value startValid = startOk.AND(context, startVertexPoint, startIsCartesian.IN(context, startCartesianType, edgeStart.groupReference(context, CVertex_point.class).getAttribute("vertex_geometry", context).typeOfV(context)));
						Value endOk = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value endIsVertexPoint = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value endVertexPointType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value endVertexPoint = endIsVertexPoint.IN(context, endVertexPointType, edge.groupReference(context, CEdge.class).getAttribute("edge_end", context).typeOfV(context));
						Value endIsCartesian = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value endCartesianType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value edgeEnd = edge.groupReference(context, CEdge.class).getAttribute("edge_end", context);
						// NOT(startValid AND endValid). For example, a start vertex with cartesian
						// geometry and an end vertex with some other geometry makes the end test
						// false, so the edge is collected.
						if (isBad.NOT(bothEnds.AND(context, startValid, endOk.AND(context, endVertexPoint, endIsCartesian.IN(context, endCartesianType, edgeEnd.groupReference(context, CVertex_point.class).getAttribute("vertex_geometry", context).typeOfV(context))))).getLogical() == 2)
						{
							badEdges.addMember(context, edge);
						}
						else if (edgeList.getDeclaredType() instanceof EArray_type)
						{
							edge.unset();
							badEdges.addMember(context, edge);
						}
					}
				}
				else
				{
					badEdges.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * Every edge in an edge loop's edge_list must have an edge_element whose type names include
	 * EDGE_CURVE. Loops with any other kind of edge are collected, and the rule returns whether
	 * none were.
	 */
	public int rAdvanced_faceWr2(SdaiContext context) throws SdaiException
	{
		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CFace.attributeBounds(null)));
		Value edgeLoops = Value.alloc(bounds).create();
		if (bounds.getActualJavaType() != 11)
		{
			for (int i = 1; i <= bounds.getMemberCount(); i++)
			{
				Value bound = bounds.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "DIMENSIONAL_INSPECTION_SCHEMA"), bound.getAttribute("bound", context).typeOfV(context)).getLogical() == 2)
				{
					edgeLoops.addMember(context, bound);
				}
				else if (bounds.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					edgeLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			edgeLoops.unset();
		}

		Value badLoops = Value.alloc(edgeLoops).create();
		if (edgeLoops.getActualJavaType() != 11)
		{
			for (int i = 1; i <= edgeLoops.getMemberCount(); i++)
			{
				Value bound = edgeLoops.getByIndex(i);
				Value loop = bound.getAttribute("bound", context);
				Value edgeList = loop.groupReference(context, CPath.class).getAttribute("edge_list", context);
				Value badEdges = Value.alloc(edgeList).create();
				if (edgeList.getActualJavaType() != 11)
				{
					for (int j = 1; j <= edgeList.getMemberCount(); j++)
					{
						Value edge = edgeList.getByIndex(j);
						Value isBad = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value isEdgeCurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value edgeCurveType = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA");
						// edge_element is read through the COriented_edge view. A 2 from the
						// negated IN test marks the edge bad, and any other outcome leaves it out
						// of a set-typed badEdges.
						if (isBad.NOT(isEdgeCurve.IN(context, edgeCurveType, edge.groupReference(context, COriented_edge.class).getAttribute("edge_element", context).typeOfV(context))).getLogical() == 2)
						{
							badEdges.addMember(context, edge);
						}
						else if (edgeList.getDeclaredType() instanceof EArray_type)
						{
							edge.unset();
							badEdges.addMember(context, edge);
						}
					}
				}
				else
				{
					badEdges.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
				{
					badLoops.addMember(context, bound);
				}
				else if (edgeLoops.getDeclaredType() instanceof EArray_type)
				{
					bound.unset();
					badLoops.addMember(context, bound);
				}
			}
		}
		else
		{
			badLoops.unset();
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

}
