/*
 * Implements one entity type of a dimensional inspection schema on top of CShape_aspect: it
 * reports its shared entity definition, copies four attribute slots to and from a
 * ComplexEntityValue, derives its id through a function call instead of a stored field, and
 * carries eleven rule methods that each return a logical as an int. Ten of the rules start from
 * the property definitions that refer to this instance and then inspect the
 * property_definition_representation links of each one. Some rules go further and check the
 * representations those links point to and the items in them, then compare counts. rVee_profileWr1
 * instead follows this instance's of_shape attribute and then that value's definition attribute.
 * Every rule evaluates with the same Value and SdaiContext calls, and passes pieces of the query
 * as schema-qualified type-name strings.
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
 * Entity implementation class.
 */
public class CVee_profile extends CShape_aspect implements EVee_profile
{
	/**
	 * One definition object per class, built when the class loads from the class itself and the
	 * schema's ss handle. getInstanceType and usedinOf_shape use it. Every rule method uses it to
	 * wrap this instance as a typed Value before querying.
	 */
	public static final CEntity_definition definition =
		initEntityDefinition(CVee_profile.class,SDimensional_inspection_schema.ss);

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds no references of its own. The override only forwards both arguments to the parent
	 * class, so the inherited handling runs unchanged.
	 */
	protected void changeReferences(InverseEntity from_entity, InverseEntity to_entity)
		throws SdaiException
	{
		super.changeReferences(from_entity,to_entity);
	}

	/**
	 * The type argument only selects the overload and is not read. The method casts by to CEntity,
	 * so a by that is not a CEntity subclass ends in a ClassCastException. It then asks makeUsedin
	 * for instances of this class's definition that are linked through the a2$ handle. domain and
	 * result are passed through unchanged, and makeUsedin's int is returned as is.
	 */
	public static int usedinOf_shape(EShape_aspect type,EProduct_definition_shape by,ASdaiModel domain,AEntity result)
		throws SdaiException
	{
		return ((CEntity)by).makeUsedin(definition,a2$,domain,result);
	}

	/**
	 * Every call throws SdaiException with code 500 before any other work, so this test offers no
	 * answer for id. Code that needs the value must call one of the getId overloads.
	 */
	public boolean testId(EShape_aspect type) throws SdaiException
	{
		throw new SdaiException(500);
		// no explicit attribute Vee_profile.id
	}

	/**
	 * The id is computed rather than stored. The method wraps this instance as a Value of the
	 * shared definition, runs FGet_id_value on it in the given context, and returns the resulting
	 * Value without converting it.
	 */
	public Value getId(EShape_aspect type, SdaiContext sdaiC) throws SdaiException
	{
		Value result =
			new FGet_id_value().run(sdaiC,Value.alloc(definition).set(sdaiC,this));
		return result;
	}

	/**
	 * Convenience overload for callers without a context. It needs the instance to be reachable
	 * from a model that has a repository and a session, because the context is looked up through
	 * that chain.
	 */
	public String getId(EShape_aspect type) throws SdaiException
	{
		// no explicit attribute Vee_profile.id
		SdaiContext sdaiC = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		// Passes null for the type because the other overload does not read it, then unwraps the
		// computed Value as a Java String.
		String result = getId(null,sdaiC).getString();
		return result;
	}

	/**
	 * The type parameter is unused and only selects this overload. The method returns the
	 * inherited d0$ handle.
	 */
	public static EAttribute attributeId(EShape_aspect type)
		throws SdaiException
	{
		return d0$;
	}

	/**
	 * Fills the four slots from position 0 of ceval. Slots 0 and 1 are read as strings, slot 2 as
	 * an instance bound through a2$, and slot 3 as a logical. The slot order must match getAll, or
	 * a round trip would move values between fields.
	 */
	protected void setAll(ComplexEntityValue ceval) throws SdaiException
	{
		// A null ceval resets the state instead of failing. The string slots become null, a2 is
		// passed through unset_instance, and a3 falls to 0.
		if( ceval == null )
		{
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
		}
		else
		{
			a0 = ceval.entityValues[0].getString(0);
			a1 = ceval.entityValues[0].getString(1);
			// Slot 2 is read with this instance and the a2$ handle, unlike the plain string and
			// logical reads, so the stored reference stays tied to that attribute.
			a2 = ceval.entityValues[0].getInstance(2,this,a2$);
			a3 = ceval.entityValues[0].getLogical(3);
		}
	}

	/**
	 * Writes the same four slots in the same order that setAll reads them. ceval must be non-null
	 * and entityValues[0] must exist, because the method makes no null check.
	 */
	protected void getAll(ComplexEntityValue ceval) throws SdaiException
	{
		ceval.entityValues[0].setString(0,a0);
		ceval.entityValues[0].setString(1,a1);
		ceval.entityValues[0].setInstance(2,a2);
		ceval.entityValues[0].setLogical(3,a3);
	}

	// every parameterised representation must hold exactly one placement named "orientation"
	public int rVee_profileWr5(SdaiContext sdaiC) throws SdaiException
	{
		// Collects, through the EXPRESS USEDIN query, every entity that refers to this instance
		// through the definition attribute of a property_definition. The role is given as a
		// pattern string plus the schema name. When nothing refers to the instance, the bag is
		// empty and the loop below adds nothing.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// badPropDefs receives the property definitions that break the rule. It is allocated from
		// propDefs, and members are added only inside the loop.
		Value badPropDefs = Value.alloc(propDefs).create();
		// When propDefs reports Java type code 11, the loop is skipped and badPropDefs is unset.
		// Any other code walks the members by index, starting at 1 and ending at getMemberCount
		// inclusive.
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				// Finds the property_definition_representation links whose definition is the
				// current property definition. addOrUnionOrConcatenate joins the two strings into
				// one role name with the same pattern form as the query above.
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// paramReps keeps only the links whose representation carries parameters. It is
				// rebuilt for each property definition, so counts never carry over from one to the
				// next.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						// A link is kept when the type set of its used_representation contains
						// shape_representation_with_parameters. The test must give logical 2 to
						// select the link, so any other logical result drops it.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							// For an array source, a member that fails the test is unset and still
							// added. Each pass therefore adds exactly one member, and the result
							// keeps one slot per source position. For a bag or another non-array
							// kind, the member is simply left out.
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				// badReps gathers the parameterised links whose representation does not hold
				// exactly one orientation placement. A non-empty badReps makes the current
				// property definition fail.
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						// The items aggregate is read from the representation the link points to,
						// and it is read again for each link.
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// An item is selected only when both parts hold: its type set
								// contains placement, and its name equals "orientation". The two
								// tests are combined by the logical AND, and only a combined
								// result of 2 keeps the item.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PLACEMENT", "DIMENSIONAL_INSPECTION_SCHEMA"),
											item.typeOfV(sdaiC)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "orientation"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// The link is flagged when the number of selected items differs from 1.
						// For example, a representation with no orientation item (count 0) or with
						// two of them (count 2) makes equal-to-1 false, NOT turns that into a
						// match, and the link goes into badReps.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				// A property definition fails when badReps is not empty, so one flagged
				// representation is enough, even if its other parameterised links are fine.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// The rule holds when the sizeOfExt0 count of failing property definitions equals 0. The
		// comparison's logical is stored in a LOGICAL Value and returned as an int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	public int rVee_profileWr1(SdaiContext sdaiC) throws SdaiException
	{
		// Has no aggregate walk. It reads this instance's of_shape value through CShape_aspect's
		// attribute handle, then that value's definition through CProperty_definition's handle. It
		// returns the logical of whether that definition's type set contains
		// feature_component_definition.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.FEATURE_COMPONENT_DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sdaiC, this).getAttribute(CShape_aspect.attributeOf_shape(null),sdaiC).getAttribute(CProperty_definition.attributeDefinition(null),sdaiC).typeOfV(sdaiC))).getLogical();
	}

	// every parameterised representation may hold at most one length measure named "first length"
	public int rVee_profileWr10(SdaiContext sdaiC) throws SdaiException
	{
		// Same starting query as rVee_profileWr5: every property definition that refers to this
		// instance through its definition attribute.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Same first filter as in rVee_profileWr5: keep the links whose
				// used_representation is a shape_representation_with_parameters, with array
				// sources keeping unset placeholders.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				// badReps here collects the parameterised links that hold more than one matching
				// "first length" item.
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// An item is selected only when three tests all hold. Its type set
								// must contain measure_representation_item. The value_component
								// read from its measure_with_unit part, reached through
								// groupReference with CMeasure_with_unit, must have
								// length_measure_with_unit in its type set. Its name must equal
								// "first length".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.typeOfV(sdaiC)),
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.groupReference(sdaiC, CMeasure_with_unit.class).getAttribute("value_component", sdaiC).typeOfV(sdaiC))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "first length"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// Uses lequal against 1, so zero or one selected item passes. With 2
						// items, 2 <= 1 is false, NOT makes it a match, and the link is flagged.
						// This differs from the orientation rule, which also rejects zero.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				// As in the other rules, one flagged parameterised link is enough to make the
				// property definition fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when no property definition failed, judged by the sizeOfExt0 count compared with
		// 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// at most one planar "profile limit" representation per property definition
	public int rVee_profileWr9(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance as the other
		// rules.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// limitReps is filled from every link, not only the parameterised ones, and this
				// rule has no item-level loop.
				Value limitReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						// A link is kept when the type set of its used_representation contains
						// planar_shape_representation and that representation's own name equals
						// "profile limit". used_representation is read twice, once for each test.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
									rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
									rep.getAttribute("used_representation", sdaiC).getAttribute("name", sdaiC),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "profile limit"))).getLogical() == 2)
						{
							limitReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							limitReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					limitReps.unset();
				}
				// A count of two or more limit representations fails the property definition. For
				// example, 2 <= 1 is false and NOT makes it a match, while 0 or 1 passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(limitReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// every parameterised representation must hold exactly one plane angle measure named "profile angle"
	public int rVee_profileWr7(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Keeps only the parameterised links, with the same array placeholder handling as
				// rVee_profileWr5.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				// badReps collects the parameterised links that do not hold exactly one "profile
				// angle" item.
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// angleTypes is rebuilt for every item and holds two qualified
								// type names. The item's type set is intersected with it, and the
								// size must be 2, so the item must carry both types at once. An
								// item typed only as measure_representation_item gives an
								// intersection of size 1 and is not selected.
								Value angleTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								angleTypes.addMember(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								angleTypes.addMember(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// The size-2 intersection test and the name test must both hold,
								// through the logical AND, for the item to count.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
											Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiC, angleTypes, item.typeOfV(sdaiC))),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "profile angle"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// Exactly one selected item is required. A count of 0 or 2 makes
						// equal-to-1 false, and the link is flagged.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// checks the item count of every parameterised representation
	public int rVee_profileWr3(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Keeps the parameterised links as in rVee_profileWr5. Only their item counts are
				// checked below, not the items themselves.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						// A link is flagged when NOT(count >= 3) AND count <= 6 holds for the size
						// of its representation's items. With 2 items both parts hold and it is
						// flagged. With 4 or 7 items the first part is false, so it passes. The
						// items aggregate is read once for each comparison.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiC,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 3))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiC,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 6))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				// A property definition fails when at least one of its parameterised links was
				// flagged by the count test.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// every parameterised representation may hold at most one length measure named "profile radius"
	public int rVee_profileWr6(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Keeps only the parameterised links, as in the other item-level rules.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// Uses the same three-part test as rVee_profileWr10: a
								// measure_representation_item whose measure_with_unit
								// value_component has length_measure_with_unit in its type set.
								// Here the name must equal "profile radius".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.typeOfV(sdaiC)),
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.groupReference(sdaiC, CMeasure_with_unit.class).getAttribute("value_component", sdaiC).typeOfV(sdaiC))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "profile radius"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// Zero or one radius item passes. A count of 2 or more makes lequal false,
						// NOT makes it a match, and the link is flagged.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// exactly one property definition must have one parameterised representation whose items all carry a known name
	public int rVee_profileWr4(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Unlike the other rules, this aggregate collects the property definitions that pass. The
		// final check then requires exactly one of them.
		Value goodPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// goodReps collects the links that are parameterised and whose items all carry one
				// of the allowed names.
				Value goodReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						// Items are read for every link before its representation type is checked,
						// so non-parameterised links also have their items counted.
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// Six name comparisons nested in logical ORs. An item whose name
								// equals any one of the six strings is kept. A name outside the
								// list, or one whose comparison does not give 2, leaves the item
								// out.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiC,
											Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiC,
												Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiC,
													Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiC,
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
															Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "orientation")),
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
															Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "profile angle"))),
													Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
														Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "tilt angle"))),
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
													Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "profile radius"))),
											Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "first length"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "second length"))).getLogical() == 2)
								{
									namedItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									namedItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							namedItems.unset();
						}
						// A link is good when its used_representation is a
						// shape_representation_with_parameters and the named count equals the full
						// item count. For example, 5 items with 4 named gives 4 against 5, so the
						// link is not good. Under an array items kind, the unset placeholders also
						// count toward the named total.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
									Value.alloc().addOrUnionOrConcatenate(sdaiC,
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
									rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC)))).getLogical() == 2)
						{
							goodReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							goodReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					goodReps.unset();
				}
				// A property definition is good only when exactly one of its links is good. Both
				// zero and two good links leave it out.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(goodReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1)).getLogical() == 2)
				{
					goodPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					goodPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			goodPropDefs.unset();
		}
		// Uses sizeOfExt and compares with 1, so the rule holds only when exactly one property
		// definition referring to this instance passed. With no referring property definitions,
		// nothing passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiC, goodPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical();
	}

	// every parameterised representation must hold exactly one plane angle measure named "tilt angle"
	public int rVee_profileWr8(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Keeps only the parameterised links, as in rVee_profileWr7.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// Same two-type intersection as rVee_profileWr7. The item must
								// carry both measure_representation_item and
								// plane_angle_measure_with_unit, so the intersection size is 2.
								Value angleTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								angleTypes.addMember(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								angleTypes.addMember(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Besides the size-2 intersection, the item name must equal "tilt
								// angle" for the item to be selected.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
											Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiC, angleTypes, item.typeOfV(sdaiC))),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "tilt angle"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// Exactly one tilt angle item is required. A count of 0 or 2 flags the
						// link.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// every parameterised representation may hold at most one length measure named "second length"
	public int rVee_profileWr11(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Keeps only the parameterised links, as in the other item-level rules.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				Value badReps = Value.alloc(paramReps).create();
				if (paramReps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= paramReps.getMemberCount(); j++)
					{
						Value rep = paramReps.getByIndex(j);
						Value items = rep.getAttribute("used_representation", sdaiC).getAttribute("items", sdaiC);
						Value selItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11)
						{
							for (int k = 1; k <= items.getMemberCount(); k++)
							{
								Value item = items.getByIndex(k);
								// Uses the same three-part length test as rVee_profileWr10 and
								// rVee_profileWr6, with the name "second length".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiC,
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.typeOfV(sdaiC)),
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"),
												item.groupReference(sdaiC, CMeasure_with_unit.class).getAttribute("value_component", sdaiC).typeOfV(sdaiC))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC, item.getAttribute("name", sdaiC),
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "second length"))).getLogical() == 2)
								{
									selItems.addMember(sdaiC, item);
								}
								else if (items.getDeclaredType() instanceof EArray_type)
								{
									item.unset();
									selItems.addMember(sdaiC, item);
								}
							}
						}
						else
						{
							selItems.unset();
						}
						// Zero or one "second length" item passes. Two or more flag the link.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiC,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
						{
							badReps.addMember(sdaiC, rep);
						}
						else if (paramReps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							badReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					badReps.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}

	// every property definition must have exactly one parameterised representation
	public int rVee_profileWr2(SdaiContext sdaiC) throws SdaiException
	{
		// Starts from the same property definitions that refer to this instance.
		Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiC, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value badPropDefs = Value.alloc(propDefs).create();
		if (propDefs.getActualJavaType() != 11)
		{
			for (int i = 1; i <= propDefs.getMemberCount(); i++)
			{
				Value propDef = propDefs.getByIndex(i);
				Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propDef,
					Value.alloc().addOrUnionOrConcatenate(sdaiC,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// This rule uses only the filter stage shared with the item-level rules and then
				// counts its result directly.
				Value paramReps = Value.alloc(reps).create();
				if (reps.getActualJavaType() != 11)
				{
					for (int j = 1; j <= reps.getMemberCount(); j++)
					{
						Value rep = reps.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiC,
								Value.alloc().addOrUnionOrConcatenate(sdaiC,
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiC, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation", sdaiC).typeOfV(sdaiC)).getLogical() == 2)
						{
							paramReps.addMember(sdaiC, rep);
						}
						else if (reps.getDeclaredType() instanceof EArray_type)
						{
							rep.unset();
							paramReps.addMember(sdaiC, rep);
						}
					}
				}
				else
				{
					paramReps.unset();
				}
				// A property definition fails when its number of parameterised links is not 1. For
				// example, 0 links or 2 links both make equal-to-1 false, and NOT turns that into
				// a match.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(paramReps),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 1))).getLogical() == 2)
				{
					badPropDefs.addMember(sdaiC, propDef);
				}
				else if (propDefs.getDeclaredType() instanceof EArray_type)
				{
					propDef.unset();
					badPropDefs.addMember(sdaiC, propDef);
				}
			}
		}
		else
		{
			badPropDefs.unset();
		}
		// Holds when the sizeOfExt0 count of failing property definitions is 0, so every referring
		// property definition needs exactly one parameterised representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiC, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiC,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiC, badPropDefs),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiC, 0))).getLogical();
	}
}
