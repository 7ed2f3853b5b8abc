/*
 * Holds the values of a Pocket_bottom instance and evaluates its eleven where-rules against the
 * instances of an SDAI model. A static initializer resolves this class and builds the shared
 * definition. Every rule method then wraps this instance as a Value of that definition before it
 * reads attributes. setAll and getAll copy the slots a0 to a3 to and from index 1 of a
 * ComplexEntityValue in the same order, so the two methods must change together. Most rule methods
 * collect referencing instances with usedIn, narrow them through nested filter loops, and combine
 * the resulting counts with logical operators. Each returns the int given by getLogical.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** 
* Stores all necessary data about EXPRESS entity Pocket_bottom in the single data structure.
*/
public class CPocket_bottom extends CShape_aspect implements EPocket_bottom {
	/** Static final variable containing the constructed {@link quarafen.dictionary.CEntity_definition CEntity_definition}
	object holding the structured data with the complete description of EXPRESS entity Pocket_bottom. */
	public static final CEntity_definition definition;
	/**
	 * Cache of the Class object for this type, filled by the static initializer before definition
	 * is built.
	 */
	static Class definitionClass;

	/**
	 * Runs once at class load: it finds the Class object, stores it in definitionClass, and only
	 * then passes it to initEntityDefinition, which needs it.
	 */
	static
	{
		Class cls = definitionClass;
		if (cls == null)
		{
			try
			{
				// The class is looked up by its fully qualified name, so this string must follow
				// any rename or package move of the class.
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CPocket_bottom");
			}
			catch (ClassNotFoundException ex)
			{
				// A missing class is rethrown as an Error, so class initialization fails and
				// definition is never left null.
				throw new NoClassDefFoundError(ex.getMessage());
			}
			definitionClass = cls;
		}
		// Builds the single definition object shared by every instance and by all the rule methods
		// below.
		definition = initEntityDefinition(cls, SDimensional_inspection_schema.ss);
	}

	/**
	 * Returns the shared static definition rather than a per-instance object, so all Pocket_bottom
	 * instances report the same type.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds no work of its own: reference replacement from old to neu1 is left entirely to the
	 * superclass.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity neu1) throws SdaiException
	{
		super.changeReferences(old, neu1);
	}

	/**
	 * Finds the instances of this definition that refer to with through the attribute a2$, and
	 * adds them to result. The object argument is not read. The int comes straight from
	 * makeUsedin. Passing a with that is not a CEntity fails the cast with ClassCastException.
	 */
	public static int usedinOf_shape(EShape_aspect object,
			EProduct_definition_shape with, ASdaiModel domain, AEntity result)
			throws SdaiException
	{
		return ((CEntity) with).makeUsedin(definition, a2$, domain, result);
	}

	/**
	 * Throws SdaiException with code 500 instead of answering. The value can still be read through
	 * getId, which computes it.
	 */
	public boolean testId(EShape_aspect type)
		throws SdaiException
	{
		throw new SdaiException(500);
	}

	/**
	 * Computes the value by running the function FGet_id_value on this instance, so nothing is
	 * read from a stored slot. The type argument is not used.
	 */
	public Value getId(EShape_aspect type, SdaiContext context)
		throws SdaiException
	{
		Value result;

		FGet_id_value pf = new FGet_id_value();
		// The function takes its argument as a Value, so this instance is wrapped using the shared
		// definition before the call.
		Value arg2 = Value.alloc(definition).set(context, this);
		result = pf.run(context, arg2);
		return result;
	}

	/**
	 * Convenience form that finds its own SdaiContext and returns the computed value as a String.
	 */
	public String getId(EShape_aspect type)
		throws SdaiException
	{
		// Walks model, repository, then session to reach the context. The instance must belong to
		// a model for this chain to work.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		Value result = getId(null, context);

		return result.getString();
	}

	/**
	 * Returns the same attribute object d0$ whatever type is passed in.
	 */
	public static EAttribute attributeId(EShape_aspect type)
		throws SdaiException
	{
		return d0$;
	}

	/**
	 * Loads the slots from index 1 of eev, one per position from 0 to 3. A null eev resets them
	 * instead.
	 */
	protected void setAll(ComplexEntityValue eev)
		throws SdaiException
	{
		// With no source value, the slots go back to their empty state: null for the two strings,
		// unset_instance for a2, and 0 for the logical a3.
		if (eev == null)
		{
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}

		// Positions 0 and 1 are read as strings, 2 as an instance and 3 as a logical. getAll
		// writes the same positions, so the layout must stay the same in both methods.
		a0 = eev.entityValues[1].getString(0);
		a1 = eev.entityValues[1].getString(1);
		// The attribute a2$ is passed along with this instance so the read can bind the reference
		// to its owner.
		a2 = eev.entityValues[1].getInstance(2, this, a2$);
		a3 = eev.entityValues[1].getLogical(3);
	}

	/**
	 * Mirror of setAll: writes a0 to a3 into positions 0 to 3 of entityValues[1], so a value
	 * written here reads back unchanged.
	 */
	protected void getAll(ComplexEntityValue eev)
		throws SdaiException
	{
		eev.entityValues[1].setString(0, a0);
		eev.entityValues[1].setString(1, a1);
		eev.entityValues[1].setInstance(2, a2);
		eev.entityValues[1].setLogical(3, a3);
	}

	// wr2: description is one of 'planar', 'complex', 'through'
	public int rPocket_bottomWr2(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Literal set of allowed texts. The test below is membership of the description in this
		// set. For example, "through" is a member, while "blind" is not.
		Value ag_1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ag_1.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
		ag_1.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
		ag_1.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "through"));
		Value arg3 = Value.alloc(definition).set(context, this);
		// Reads description through the wrapped instance, so an unset description enters the IN
		// test as an unset Value and is not skipped.
		Value arg2 = arg3.getAttribute(attributeDescription(null), context);
		// The IN result is passed through one more LOGICAL value before getLogical turns it into
		// the returned int.
		Value arg1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg2, ag_1);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg1);
		return result.getLogical();
	}

	// wr10: at least one 'pocket bottom usage' relationship to a bottom condition occurrence of a pocket
	public int rPocket_bottomWr10(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Empty bag Value whose usedIn call gathers the instances that refer to this one.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value ags_2 = Value.alloc();
		// The role path is built from two strings, "*.SHAPE_ASPECT_RELATIONSHIP." with the schema
		// name, plus "RELATING_SHAPE_ASPECT". The two are joined by addOrUnionOrConcatenate before
		// usedIn runs.
		Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATING_SHAPE_ASPECT");
		Value arg2 = ags_2.addOrUnionOrConcatenate(context, arg5, arg4);
		// arg1 holds the relationships whose relating_shape_aspect is this instance. An empty bag
		// leads to a count of 0 below, so the rule's check fails.
		Value arg1 = ags_1.usedIn(arg3, arg2);
		// vu1 is created with the same aggregate type as arg1. Matching members are copied into
		// it, which gives a filtered copy of the source.
		Value vu1 = Value.alloc(arg1).create();
		// When arg1's actual Java type code is 11, there is nothing to iterate. The filtered copy
		// is unset instead.
		if (arg1.getActualJavaType() != 11)
		{
			// Aggregate indexes start at 1, so the loop runs from 1 up to and including
			// getMemberCount.
			for (int i = 1; i <= arg1.getMemberCount(); i++)
			{
				Value i1 = arg1.getByIndex(i);
				Value arg8 = i1.getAttribute("description", context);
				Value arg9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "pocket bottom usage");
				// First test: the relationship's description equals "pocket bottom usage".
				Value vl2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg8, arg9);
				Value arg10 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg11 = i1.typeOfV(context);
				// Second test: the feature component relationship type name is among the type
				// names returned by typeOfV for this member.
				Value arg7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg10, arg11);
				Value arg6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, vl2, arg7);
				// Only members whose combined logical equals 2 are kept. An array source adds
				// every other member in its unset form, so the result keeps the source's positions
				// and length.
				if (arg6.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg1.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// Second pass over the survivors of the first filter. Each survivor is now checked on the
		// other end of the relationship.
		Value arg1a = vu1;
		Value vu2 = Value.alloc(arg1a).create();
		if (arg1a.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg1a.getMemberCount(); i++)
			{
				Value i2 = arg1a.getByIndex(i);
				// related_shape_aspect is read twice, once for its description and once for the
				// of_shape, definition chain. Both reads must succeed for a member to be judged.
				Value arg16 = i2.getAttribute("related_shape_aspect", context);
				Value arg17 = arg16.getAttribute("description", context);
				Value arg18 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "bottom condition occurrence");
				Value vl4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg17, arg18);
				Value arg19 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POCKET", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg20 = i2.getAttribute("related_shape_aspect", context);
				Value arg21 = arg20.getAttribute("of_shape", context);
				Value arg22 = arg21.getAttribute("definition", context);
				Value arg23 = arg22.typeOfV(context);
				// Checks that the shape that owns the related aspect is defined by a pocket. It
				// does this by looking for the pocket type name among the types of
				// of_shape.definition.
				Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg19, arg23);
				Value vl3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, vl4, arg15);
				Value arg24 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POCKET_BOTTOM", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg25 = i2.getAttribute("relating_shape_aspect", context);
				Value arg26 = arg25.typeOfV(context);
				// Third test: the relating side must itself carry the POCKET_BOTTOM type name. All
				// three tests are ANDed.
				Value arg12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg24, arg26);
				Value vl2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, vl3, arg12);
				if (vl2.getLogical() == 2)
					vu2.addMember(context, i2);
				else if (arg1a.getDeclaredType() instanceof EArray_type)
				{
					i2.unset();
					vu2.addMember(context, i2);
				}
			}
		}
		else
			vu2.unset();

		// The rule holds when at least one relationship survives both passes. Example: with 3
		// relationships of which 1 passes every test, 1 >= 1 holds. With 0 survivors it does not.
		Value arg28 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
		Value arg29 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value arg27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, arg28, arg29);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg27);
		return result.getLogical();
	}

	// wr4: a planar bottom has exactly one 'floor location' representation per property definition
	public int rPocket_bottomWr4(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// First collects the property definitions whose definition attribute points at this
		// instance.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				// For each property definition, the inner query below counts the representations
				// attached to it.
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg10 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg11 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				// The role path is joined from "*." with the schema name and
				// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION" before the inner usedIn.
				Value arg9 = ags_4.addOrUnionOrConcatenate(context, arg10, arg11);
				Value arg7 = ags_3.usedIn(arg8, arg9);
				Value vu2 = Value.alloc(arg7).create();
				if (arg7.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg7.getMemberCount(); j++)
					{
						Value i4 = arg7.getByIndex(j);
						Value arg14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LOCATION_SHAPE_REPRESENTATION" , "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg15 = i4.getAttribute("used_representation", context);
						Value arg16 = arg15.typeOfV(context);
						// A representation matches only when its used_representation has the
						// location type name and is also named "floor location".
						Value arg13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg14, arg16);
						Value arg17 = i4.getAttribute("used_representation", context);
						Value arg18 = arg17.getAttribute("name", context);
						Value arg19 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor location");
						Value arg12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg18, arg19);
						Value arg6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg13, arg12);
						if (arg6.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg7.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// The count of matches is compared with exactly 1, and the comparison is negated.
				// vu1 therefore collects the property definitions that have zero matches or two or
				// more.
				Value arg22 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
				Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value arg21 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg22, arg23);
				Value arg20 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg21);
				if (arg20.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// Result is NOT(description = "planar") OR (vu1 is empty). Only planar bottoms are
		// constrained. Example: planar with definitions having 1 and 0 matches gives vu1 one
		// member, so both sides are false.
		Value arg29 = Value.alloc(definition).set(context, this);
		Value arg30 = arg29.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg31 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar");
		Value arg27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg30, arg31);
		Value arg26 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg27);
		Value arg35 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg35, arg36);
		Value arg24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg26, arg33);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg24);
		return result.getLogical();
	}

	// wr7: planar or complex bottoms have no parameter representation with more than one item
	public int rPocket_bottomWr7(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// The same first step as the other rules: gather the property definitions that refer to
		// this instance.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg12 = i1;
				Value ags_6 = Value.alloc();
				Value arg16 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg17 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg15 = ags_6.addOrUnionOrConcatenate(context, arg16, arg17);
				Value arg13 = ags_5.usedIn(arg12, arg15);
				Value vu2 = Value.alloc(arg13).create();
				if (arg13.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg13.getMemberCount(); j++)
					{
						Value i4 = arg13.getByIndex(j);
						Value ags_7 = Value.alloc();
						Value arg18 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg19 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS");
						// Type name built by joining "*." with the schema name and
						// "SHAPE_REPRESENTATION_WITH_PARAMETERS". The representation qualifies if
						// that name is among the types of used_representation.
						Value arg9 = ags_7.addOrUnionOrConcatenate(context, arg18, arg19);
						Value arg20 = i4.getAttribute("used_representation", context);
						Value arg21 = arg20.typeOfV(context);
						Value arg8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg9, arg21);
						if (arg8.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg13.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// Second filter on the parameter representations. It keeps those whose items
				// aggregate has more than one member.
				Value arg4a = vu2;
				Value vu3 = Value.alloc(arg4a).create();
				if (arg4a.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg4a.getMemberCount(); j++)
					{
						Value i7 = arg4a.getByIndex(j);
						Value arg37 = i7.getAttribute("used_representation", context);
						Value arg38 = arg37.getAttribute("items", context);
						Value arg40 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(arg38);
						Value arg39 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
						// NOT(size <= 1) is used, which flags sizes of 2 and above. For example, 3
						// items are flagged while 1 item is not.
						Value arg36 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, arg40, arg39);
						Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg36);
						if (arg35.getLogical() == 2)
							vu3.addMember(context, i7);
						else if (arg4a.getDeclaredType() instanceof EArray_type)
						{
							i7.unset();
							vu3.addMember(context, i7);
						}
					}
				}
				else
					vu3.unset();

				// A property definition goes into vu1 when at least one of its parameter
				// representations was flagged, that is when vu3 is not empty.
				Value arg44 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu3);
				Value arg45 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value arg43 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg44, arg45);
				Value arg42 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg43);
				if (arg42.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// The rule applies only to descriptions in {"planar","complex"}. Other descriptions
		// satisfy the NOT side of the OR.
		Value ag_3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ag_3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
		ag_3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
		Value arg59 = Value.alloc(definition).set(context, this);
		Value arg60 = arg59.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg57 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg60, ag_3);
		Value arg56 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg57);
		Value arg72 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg73 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg70 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg72, arg73);
		// The rule holds when the description is outside the set, or when no property definition
		// was flagged. Example: "complex" with one flagged definition gives false OR false.
		Value arg55 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg56, arg70);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg55);
		return result.getLogical();
	}

	// wr11: planar or complex bottoms have no usage relating to a pocket depth start or end
	public int rPocket_bottomWr11(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Two names to be checked against. Membership in this set is tested on the related
		// aspect's name in the second filter.
		Value ag_1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "pocket depth start");
		ag_1.addMember(context, arg3);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "pocket depth end");
		ag_1.addMember(context, arg4);
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg6 = Value.alloc(definition).set(context, this);
		Value ags_2 = Value.alloc();
		Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATING_SHAPE_ASPECT");
		Value arg7 = ags_2.addOrUnionOrConcatenate(context, arg8, arg9);
		// Gathers the relationships in which this instance is relating_shape_aspect. The role path
		// is built the same way as in rPocket_bottomWr10.
		Value arg5 = ags_1.usedIn(arg6, arg7);
		Value vu1 = Value.alloc(arg5).create();
		if (arg5.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg5.getMemberCount(); i++)
			{
				Value i2 = arg5.getByIndex(i);
				Value arg14 = i2.getAttribute("description", context);
				Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "pocket bottom usage");
				Value arg13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg14, arg15);
				Value arg16 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg17 = i2.typeOfV(context);
				Value arg12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg16, arg17);
				Value arg11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg13, arg12);
				// The first filter keeps feature component relationships described as "pocket
				// bottom usage", with the same array handling as the other loops.
				if (arg11.getLogical() == 2)
					vu1.addMember(context, i2);
				else if (arg5.getDeclaredType() instanceof EArray_type)
				{
					i2.unset();
					vu1.addMember(context, i2);
				}
			}
		}
		else
			vu1.unset();

		// The second filter looks at the related aspect. It must be described as "bottom condition
		// occurrence" and named "pocket depth start" or "pocket depth end".
		Value arg5a = vu1;
		Value vu2 = Value.alloc(arg5a).create();
		if (arg5a.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg5a.getMemberCount(); i++)
			{
				Value i2 = arg5a.getByIndex(i);
				Value arg22 = i2.getAttribute("related_shape_aspect", context);
				Value arg23 = arg22.getAttribute("description", context);
				Value arg24 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "bottom condition occurrence");
				Value arg21 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg23, arg24);
				Value arg26 = i2.getAttribute("related_shape_aspect", context);
				Value arg27 = arg26.getAttribute("name", context);
				// ag_1 is built once, before both loops, and reused for every member here.
				Value arg25 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg27, ag_1);
				Value arg19 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg21, arg25);
				if (arg19.getLogical() == 2)
					vu2.addMember(context, i2);
				else if (arg5a.getDeclaredType() instanceof EArray_type)
				{
					i2.unset();
					vu2.addMember(context, i2);
				}
			}
		}
		else
			vu2.unset();

		// Planar and complex bottoms must end with no surviving relationships. Example: a "planar"
		// bottom with one related aspect named "pocket depth end" fails.
		Value ag_3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ag_3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
		ag_3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
		Value arg39 = Value.alloc(definition).set(context, this);
		Value arg40 = arg39.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg37 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg40, ag_3);
		Value arg36 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg37);
		Value arg53 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
		Value arg54 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg51 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg53, arg54);
		Value vl7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg36, arg51);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, vl7);
		return result.getLogical();
	}

	// wr6: planar or complex bottoms have exactly one parameter representation per property definition
	public int rPocket_bottomWr6(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Gathers the property definitions of this instance, then counts the parameter
		// representations of each one.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg11 = ags_4.addOrUnionOrConcatenate(context, arg12, arg13);
				Value arg9 = ags_3.usedIn(arg8, arg11);
				Value vu2 = Value.alloc(arg9).create();
				if (arg9.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg9.getMemberCount(); j++)
					{
						Value i4 = arg9.getByIndex(j);
						Value ags_5 = Value.alloc();
						Value arg14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS");
						Value arg6 = ags_5.addOrUnionOrConcatenate(context, arg14, arg15);
						Value arg16 = i4.getAttribute("used_representation", context);
						Value arg17 = arg16.typeOfV(context);
						// A representation counts when the parameter representation type name is
						// among the types of its used_representation.
						Value arg5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg6, arg17);
						if (arg5.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg9.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// Any count other than exactly 1 flags the property definition. Counts of 0 and 2
				// are both flagged.
				Value arg20 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
				Value arg21 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value arg18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg20, arg21);
				Value arg7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg18);
				if (arg7.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// The rule holds for descriptions other than "planar" and "complex", and also when every
		// property definition has exactly one parameter representation.
		Value ag_2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ag_2.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
		ag_2.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
		Value arg27 = Value.alloc(definition).set(context, this);
		Value arg28 = arg27.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg25 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg28, ag_2);
		Value arg24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg25);
		Value arg40 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg41 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg38 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg40, arg41);
		Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg24, arg38);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg22);
		return result.getLogical();
	}

	// wr5: a complex bottom has exactly one 'floor face' representation per property definition
	public int rPocket_bottomWr5(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Gathers the property definitions of this instance, then looks for face representations
		// on each one.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg11 = ags_4.addOrUnionOrConcatenate(context, arg12, arg13);
				Value arg9 = ags_3.usedIn(arg8, arg11);
				Value vu2 = Value.alloc(arg9).create();
				if (arg9.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg9.getMemberCount(); j++)
					{
						Value i4 = arg9.getByIndex(j);
						Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_SHAPE_REPRESENTATION" , "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg16 = i4.getAttribute("used_representation", context);
						Value arg17 = arg16.typeOfV(context);
						// A representation matches only when it has the face type name and its
						// used_representation is named "floor face".
						Value arg14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg15, arg17);
						Value arg18 = i4.getAttribute("used_representation", context);
						Value arg19 = arg18.getAttribute("name", context);
						Value arg20 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor face");
						Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg19, arg20);
						Value arg7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg14, arg10);
						if (arg7.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg9.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// A count other than exactly 1 puts the property definition into vu1.
				Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
				Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value arg21 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg23, arg24);
				Value arg6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg21);
				if (arg6.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// The "complex" bottoms are the only ones constrained here. Example: "complex" with counts
		// 1 and 1 leaves vu1 empty, so the rule holds.
		Value arg31 = Value.alloc(definition).set(context, this);
		Value arg32 = arg31.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg33 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex");
		Value arg30 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg32, arg33);
		Value arg27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg30);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg37 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg36, arg37);
		Value arg25 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg27, arg34);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg25);
		return result.getLogical();
	}

	// wr1: the definition of of_shape is a feature component definition
	public int rPocket_bottomWr1(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Type name that must appear among the types of of_shape.definition.
		Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FEATURE_COMPONENT_DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg4 = Value.alloc(definition).set(context, this);
		// Reads of_shape through the attribute object from CShape_aspect, and then definition
		// through CProperty_definition. The chain needs of_shape to be set for the second read to
		// give a real instance.
		Value arg5 = arg4.getAttribute(CShape_aspect.attributeOf_shape(null), context);
		Value arg7 = arg5.getAttribute(CProperty_definition.attributeDefinition(null), context);
		Value arg8 = arg7.typeOfV(context);
		// The result is true only if that type name is among the types of the referenced
		// definition.
		Value arg2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg3, arg8);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg2);
		return result.getLogical();
	}

	// wr8: a through bottom has no parameter representation
	public int rPocket_bottomWr8(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Gathers the property definitions of this instance, then finds their parameter
		// representations.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg11 = ags_4.addOrUnionOrConcatenate(context, arg12, arg13);
				Value arg9 = ags_3.usedIn(arg8, arg11);
				Value vu2 = Value.alloc(arg9).create();
				if (arg9.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg9.getMemberCount(); j++)
					{
						Value i4 = arg9.getByIndex(j);
						Value ags_5 = Value.alloc();
						Value arg14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS");
						Value arg6 = ags_5.addOrUnionOrConcatenate(context, arg14, arg15);
						Value arg16 = i4.getAttribute("used_representation", context);
						Value arg17 = arg16.typeOfV(context);
						Value arg5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg6, arg17);
						if (arg5.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg9.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// Flags a property definition when it has one or more parameter representations,
				// since the count is compared with 0 and negated.
				Value arg20 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
				Value arg21 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value arg18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg20, arg21);
				Value arg7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg18);
				if (arg7.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// Only "through" bottoms are constrained. For them, no property definition may have a
		// parameter representation.
		Value arg27 = Value.alloc(definition).set(context, this);
		Value arg28 = arg27.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg29 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "through");
		Value arg25 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg28, arg29);
		Value arg24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg25);
		Value arg35 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg35, arg36);
		Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg24, arg33);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg22);
		return result.getLogical();
	}

	// wr3: a planar bottom has exactly one 'floor normal' representation per property definition
	public int rPocket_bottomWr3(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Gathers the property definitions of this instance, then looks for direction
		// representations on each one.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg11 = ags_4.addOrUnionOrConcatenate(context, arg12, arg13);
				Value arg9 = ags_3.usedIn(arg8, arg11);
				Value vu2 = Value.alloc(arg9).create();
				if (arg9.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg9.getMemberCount(); j++)
					{
						Value i4 = arg9.getByIndex(j);
						Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg16 = i4.getAttribute("used_representation", context);
						Value arg17 = arg16.typeOfV(context);
						// A representation matches when it has the direction type name and its
						// used_representation is named "floor normal".
						Value arg14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg15, arg17);
						Value arg18 = i4.getAttribute("used_representation", context);
						Value arg19 = arg18.getAttribute("name", context);
						Value arg20 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor normal");
						Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg19, arg20);
						Value arg7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg14, arg10);
						if (arg7.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg9.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// The count must be exactly 1. Any other count flags the property definition
				// through vu1.
				Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu2);
				Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value arg21 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg23, arg24);
				Value arg6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg21);
				if (arg6.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// Only "planar" bottoms are constrained. Example: "planar" with one definition having 2
		// matches fails, while "through" passes whatever the counts.
		Value arg31 = Value.alloc(definition).set(context, this);
		Value arg32 = arg31.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg33 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar");
		Value arg30 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg32, arg33);
		Value arg27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg30);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg37 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg36, arg37);
		Value arg25 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg27, arg34);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg25);
		return result.getLogical();
	}

	// wr9: planar or complex bottoms have no parameter representation with more than one 'radius' length item
	public int rPocket_bottomWr9(SdaiContext context)
		throws SdaiException
	{
		Value result;

		// Gathers the property definitions of this instance, then, as in rPocket_bottomWr7, keeps
		// only their parameter representations.
		Value ags_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value arg3 = Value.alloc(definition).set(context, this);
		Value arg4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION"
			, "DIMENSIONAL_INSPECTION_SCHEMA");
		Value arg2 = ags_1.usedIn(arg3, arg4);
		Value vu1 = Value.alloc(arg2).create();
		if (arg2.getActualJavaType() != 11)
		{
			for (int i = 1; i <= arg2.getMemberCount(); i++)
			{
				Value i1 = arg2.getByIndex(i);
				Value ags_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value arg8 = i1;
				Value ags_4 = Value.alloc();
				Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION");
				Value arg11 = ags_4.addOrUnionOrConcatenate(context, arg12, arg13);
				Value arg9 = ags_3.usedIn(arg8, arg11);
				Value vu2 = Value.alloc(arg9).create();
				if (arg9.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg9.getMemberCount(); j++)
					{
						Value i4 = arg9.getByIndex(j);
						Value ags_5 = Value.alloc();
						Value arg14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS");
						Value arg6 = ags_5.addOrUnionOrConcatenate(context, arg14, arg15);
						Value arg16 = i4.getAttribute("used_representation", context);
						Value arg17 = arg16.typeOfV(context);
						Value arg5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg6, arg17);
						if (arg5.getLogical() == 2)
							vu2.addMember(context, i4);
						else if (arg9.getDeclaredType() instanceof EArray_type)
						{
							i4.unset();
							vu2.addMember(context, i4);
						}
					}
				}
				else
					vu2.unset();

				// Third level: for each parameter representation, its items are filtered next.
				Value arg1a = vu2;
				Value vu3 = Value.alloc(arg1a).create();
				if (arg1a.getActualJavaType() != 11)
				{
					for (int j = 1; j <= arg1a.getMemberCount(); j++)
					{
						Value i7 = arg1a.getByIndex(j);
						Value arg27 = i7.getAttribute("used_representation", context);
						Value arg28 = arg27.getAttribute("items", context);
						Value vu4 = Value.alloc(arg28).create();
						if (arg28.getActualJavaType() != 11)
						{
							for (int k = 1; k <= arg28.getMemberCount(); k++)
							{
								Value i10 = arg28.getByIndex(k);
								// A fresh two-name set of type names is built for each item. It is
								// intersected with the item's own type names.
								Value ags_7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
								Value vu5 = ags_7.create();
								Value arg29 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
								vu5.addMember(context, arg29);
								Value arg30 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA");
								vu5.addMember(context, arg30);
								Value ags_8 = Value.alloc();
								Value arg18 = ags_8.mulOrIntersect(context, vu5, i10.typeOfV(context));
								Value arg19 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(arg18);
								// An intersection of size 2 means the item carries both type
								// names. An item with only one of them gives size 1 and is
								// skipped.
								Value arg20 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
								Value arg17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg19, arg20);
								Value arg22 = i10.getAttribute("name", context);
								// The item must also be named "radius". Only items that pass both
								// tests go into vu4.
								Value arg23 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius");
								Value arg21 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg22, arg23);
								Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, arg17, arg21);
								if (arg16.getLogical() == 2)
									vu4.addMember(context, i10);
								else if (arg28.getDeclaredType() instanceof EArray_type)
								{
									i10.unset();
									vu4.addMember(context, i10);
								}
							}
						}
						else
							vu4.unset();

						// A representation is flagged when more than one such radius item
						// survives. For example, 2 radius items are flagged while 1 is not.
						Value arg26 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu4);
						Value arg13a = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
						Value arg24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, arg26, arg13a);
						Value arg15a = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg24);
						if (arg15a.getLogical() == 2)
							vu3.addMember(context, i7);
						else if (arg1a.getDeclaredType() instanceof EArray_type)
						{
							i7.unset();
							vu3.addMember(context, i7);
						}
					}
				}
				else
					vu3.unset();

				// A property definition goes into vu1 when any of its parameter representations
				// was flagged.
				Value arg40 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu3);
				Value arg41 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value arg38 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg40, arg41);
				Value arg31 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg38);
				if (arg31.getLogical() == 2)
					vu1.addMember(context, i1);
				else if (arg2.getDeclaredType() instanceof EArray_type)
				{
					i1.unset();
					vu1.addMember(context, i1);
				}
			}
		}
		else
			vu1.unset();

		// The rule holds for descriptions outside {"planar","complex"}, or when no property
		// definition was flagged.
		Value ag_2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ag_2.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
		ag_2.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
		Value arg47 = Value.alloc(definition).set(context, this);
		Value arg48 = arg47.getAttribute(CShape_aspect.attributeDescription(null), context);
		Value arg46 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, arg48, ag_2);
		Value arg43 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg46);
		Value arg52 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu1);
		Value arg53 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value arg50 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg52, arg53);
		Value arg33a = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, arg43, arg50);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, arg33a);
		return result.getLogical();
	}

}
