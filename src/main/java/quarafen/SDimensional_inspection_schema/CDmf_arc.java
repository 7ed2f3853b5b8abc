/*
 * Implements one entity type as a class that reports a shared static entity definition, copies two
 * string attributes to and from a ComplexEntityValue, and evaluates seven where-rules. Each rule
 * method starts at this instance and follows back-references: first the property definitions that
 * point at it, then their representation links, then name attributes or representation items. It
 * filters each level with nested query loops and reduces the final collection's size to a logical
 * value returned as an int. The rules share no state beyond the instance and the context passed
 * in, so they can run alone and in any order, and each builds its temporary aggregates afresh.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Adds nothing to its superclass's state; it contributes the entity definition, the attribute
 * transfer and the rule methods.
 */
public class CDmf_arc extends CDm_feature_definition implements EDmf_arc
{
	/**
	 * Built once when the class loads, from this class and the schema object, so every instance
	 * shares this single definition object.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDmf_arc.class,SDimensional_inspection_schema.ss);

	
  /**
   * Returns the shared static definition, so the type reported is the same for every instance.
   */
  public EEntity_definition getInstanceType()
  {
    return definition;
  }

	/**
	 * Delegates wholly to the superclass, since the only attributes this class reads and writes
	 * are strings, which hold no entity references to swap.
	 */
	protected void changeReferences(InverseEntity object, InverseEntity replacement) throws SdaiException
	{
		super.changeReferences(object, replacement);
	}

	protected void setAll(ComplexEntityValue ceValue) throws SdaiException
	{
		// A null value clears both attributes instead of leaving earlier values behind.
		if (ceValue == null)
		{
			a0=null;
			a1=null;
		}
		else
		{
			// Reads string positions 0 and 1 of the first partial entity value; this index order
			// must match the one getAll writes.
			a0=ceValue.entityValues[0].getString(0);
			a1=ceValue.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue ceValue) throws SdaiException
	{
		// Writes the same two positions in the same order as setAll reads them; ceValue and its
		// first entity value must already exist, because neither is checked.
		ceValue.entityValues[0].setString(0, a0);
		ceValue.entityValues[0].setString(1, a1);
	}

	// In the rules below, actual java type 11 means the aggregate is unset and getLogical() returns 2 for TRUE.
	public int rDmf_arcWr5(SdaiContext _context) throws SdaiException
	{
		// The rule holds when at least one property definition referencing this instance through
		// its definition role has exactly one representation link whose used representation is a
		// DM_VECTOR_PARAMETER and which carries exactly one name attribute equal to "axis
		// direction vector".
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		// Starts as an empty aggregate shaped like the USEDIN result; it collects the property
		// definitions that pass the filter.
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			// Aggregate members are indexed from 1 up to and including getMemberCount.
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				// The second level holds the representation links whose definition attribute
				// points at the current property definition; the role name is the schema-qualified
				// prefix concatenated with the rest of the path.
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						Value instances13=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						// The third level holds the name attributes whose named_item is the
						// current representation link.
						Value instances23=instances13.usedIn(add2,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value instances33=Value.alloc(instances23).create();
						if (instances23.getActualJavaType()!=11)
						{
							for (int i03=1;i03<=instances23.getMemberCount();i03++)
							{
								Value add4=instances23.getByIndex(i03);
								// A name attribute is kept only when the equality yields TRUE;
								// false or any other logical result drops it.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,add4.getAttribute("attribute_value",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"axis direction vector")).getLogical()
									==2)
								{
									instances33.addMember(_context,add4);
								}
								else if (instances23.getDeclaredType()instanceof EArray_type)
								{
									// For an array-typed source, a failing member is unset but
									// still added, so the result keeps one slot per source
									// position; for a bag the member is simply skipped.
									add4.unset();
									instances33.addMember(_context,add4);
								}
							}
						}
						else
						{
							// If the source aggregate is unset, the filtered result is made unset
							// too, rather than empty.
							instances33.unset();
						}
						// Example: if a link's representation is a DM_VECTOR_PARAMETER but two
						// name attributes both read "axis direction vector", the size is 2, the
						// equality to 1 fails and the link is dropped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							AND(_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA")
									,add2.getAttribute("used_representation",_context).typeOfV(_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances33),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
							.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// A property definition passes only with exactly one surviving link; zero or two
				// links both fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// Example: three referencing property definitions of which one passes gives size 1, NOT(1
		// = 0) is TRUE, and the rule returns TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
				equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances3),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))))
			.getLogical();
	}
	public int rDmf_arcWr7(SdaiContext _context) throws SdaiException
	{
		// The rule holds when no property definition referencing this instance has a link to a
		// SHAPE_REPRESENTATION_WITH_PARAMETERS whose items include two or more descriptive items
		// named "inner or outer" with the description "inner" or "outer".
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						// The first filter keeps only those links whose used representation's type
						// set contains SHAPE_REPRESENTATION_WITH_PARAMETERS.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							IN(_context,
								Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA")
								,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								add2.getAttribute("used_representation",_context).typeOfV(_context))
							.getLogical()==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// The second query runs directly over the links that survived the first; this is a
				// reference to the same aggregate object, not a copy.
				Value instances13=instances32;
				Value instances23=Value.alloc(instances13).create();
				if (instances13.getActualJavaType()!=11)
				{
					for (int i10=1;i10<=instances13.getMemberCount();i10++)
					{
						Value add5=instances13.getByIndex(i10);
						// The items attribute of the link's used representation is the aggregate
						// filtered at the innermost level.
						Value instances14=add5.getAttribute("used_representation",_context).getAttribute("items",_context);
						Value instances24=Value.alloc(instances14).create();
						if (instances14.getActualJavaType()!=11)
						{
							for (int i11=1;i11<=instances14.getMemberCount();i11++)
							{
								Value add7=instances14.getByIndex(i11);
								// An item counts when all three parts are TRUE: its type set
								// contains DESCRIPTIVE_REPRESENTATION_ITEM, its name equals "inner
								// or outer", and its description equals "inner" or "outer".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
									AND(_context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).
											AND(_context,
												Value.alloc(ExpressTypes.LOGICAL_TYPE).
													IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).
														set(_context,"*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA")
														,add7.typeOfV(_context)),
												Value.alloc(ExpressTypes.LOGICAL_TYPE).
													equal(_context,add7.getAttribute("name",_context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"inner or outer"))),
												Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,
													Value.alloc(ExpressTypes.LOGICAL_TYPE).
														equal(_context,add7.getAttribute("description",_context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"inner")),
													Value.alloc(ExpressTypes.LOGICAL_TYPE).
														equal(_context,add7.getAttribute("description",_context),
														Value.alloc(ExpressTypes.STRING_TYPE). set(_context,"outer"))))
									.getLogical() ==2)
								{
									instances24.addMember(_context,add7);
								}
								else if (instances14.getDeclaredType()instanceof EArray_type)
								{
									add7.unset();
									instances24.addMember(_context,add7);
								}
							}
						}
						else
						{
							instances24.unset();
						}
						// NOT(count <= 1) keeps a link only when two or more such items exist.
						// Example: one "inner" item and one "outer" item give 2, NOT(2 <= 1) is
						// TRUE, and the link is kept as offending.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances24),
							Value.alloc(ExpressTypes.INTEGER_TYPE). set(_context,1))).getLogical()==2)
						{
							instances23.addMember(_context,add5);
						}
						else if (instances13.getDeclaredType()instanceof EArray_type)
						{
							add5.unset();
							instances23.addMember(_context,add5);
						}
					}
				}
				else
				{
					instances23.unset();
				}
				// A property definition is kept, as offending, as soon as any of its links
				// survived.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
						equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances23), Value.alloc(ExpressTypes.INTEGER_TYPE).
						set(_context,0))).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// Returns TRUE only when no property definition is offending; this count uses sizeOfExt0
		// rather than the sizeOf call used elsewhere.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,instances3),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)))
		.getLogical();
	}
	public int rDmf_arcWr1(SdaiContext _context) throws SdaiException
	{
		// The rule holds when exactly one referencing property definition has exactly one link
		// whose used representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly two
		// items.
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA")
					,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						// Both conditions are read from the same used_representation attribute,
						// which is fetched twice: once for its type set and once for its items
						// count.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							AND(_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									IN(_context,	Value.alloc().
										addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA")
										,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
										add2.getAttribute("used_representation",_context).typeOfV(_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(add2.getAttribute("used_representation",_context).getAttribute("items",_context)),Value.alloc(ExpressTypes.INTEGER_TYPE). set(_context,2)))
								.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// Example: a property definition with two qualifying links gives size 2, so it
				// fails, even though each link on its own matches.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// The count is compared to 1 rather than tested for non-zero, so zero qualifying property
		// definitions fail the rule just as two do.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,instances3),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
		.getLogical();
	}
	public int rDmf_arcWr3(SdaiContext _context) throws SdaiException
	{
		// Same shape as the "axis direction vector" rule, but the single name attribute sought on
		// a DM_VECTOR_PARAMETER link reads "start vector".
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA")
					,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
						"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						Value instances13=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value instances23=instances13.usedIn(add2,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value instances33=Value.alloc(instances23).create();
						if (instances23.getActualJavaType()!=11)
						{
							for (int i03=1;i03<=instances23.getMemberCount();i03++)
							{
								Value add4=instances23.getByIndex(i03);
								// Only an exact TRUE from the string equality keeps the name
								// attribute.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,add4.getAttribute("attribute_value",_context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"start vector"))
									.getLogical() ==2)
								{
									instances33.addMember(_context,add4);
								}
								else if (instances23.getDeclaredType()instanceof EArray_type)
								{
									add4.unset();
									instances33.addMember(_context,add4);
								}
							}
						}
						else
						{
							instances33.unset();
						}
						// The link passes only when its representation is typed
						// DM_VECTOR_PARAMETER and exactly one matching name attribute was found.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							AND(_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).
									set(_context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA")
									,add2.getAttribute("used_representation", _context).typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances33),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
								.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// Exactly one surviving link is required; a property definition whose link set is
				// unset or empty fails here.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// TRUE when at least one property definition passed.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
			set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
				NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances3),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))))
		.getLogical();
	}
	public int rDmf_arcWr2(SdaiContext _context) throws SdaiException
	{
		// The rule holds when some referencing property definition has exactly one link to a
		// DM_POINT_PARAMETER that carries exactly one name attribute equal to "center point".
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						Value instances13=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value instances23=instances13.usedIn(add2,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value instances33=Value.alloc(instances23).create();
						if (instances23.getActualJavaType()!=11)
						{
							for (int i03=1;i03<=instances23.getMemberCount();i03++)
							{
								Value add4=instances23.getByIndex(i03);
								// Keeps a name attribute only when its attribute_value equals
								// "center point".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,add4.getAttribute("attribute_value",_context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"center point"))
									.getLogical() ==2)
								{
									instances33.addMember(_context,add4);
								}
								else if (instances23.getDeclaredType()instanceof EArray_type)
								{
									add4.unset();
									instances33.addMember(_context,add4);
								}
							}
						}
						else
						{
							instances33.unset();
						}
						// Unlike the vector rules, the type tested here is DM_POINT_PARAMETER.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							AND(_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									IN(_context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.DM_POINT_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA")
										,add2.getAttribute("used_representation",_context).typeOfV(_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).
										sizeOf(instances33),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
									.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// A property definition passes only with exactly one such link.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// Example: no referencing property definitions give size 0, NOT(0 = 0) is FALSE, and the
		// rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
				equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances3),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))))
				.getLogical();
	}
	public int rDmf_arcWr6(SdaiContext _context) throws SdaiException
	{
		// The checks match the other name-attribute rules, using DM_DIMENSION_PARAMETER and
		// "radius", but the per-definition test is at most one link rather than exactly one.
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						Value instances13=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value instances23=instances13.usedIn(add2,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value instances33=Value.alloc(instances23).create();
						if (instances23.getActualJavaType()!=11)
						{
							for (int i03=1;i03<=instances23.getMemberCount();i03++)
							{
								Value add4=instances23.getByIndex(i03);
								// Keeps a name attribute only when its attribute_value equals
								// "radius".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(_context,add4.getAttribute("attribute_value",_context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"radius")).getLogical()
									==2)
								{
									instances33.addMember(_context,add4);
								}
								else if (instances23.getDeclaredType()instanceof EArray_type)
								{
									add4.unset();
									instances33.addMember(_context,add4);
								}
							}
						}
						else
						{
							instances33.unset();
						}
						// The link passes when its representation is typed DM_DIMENSION_PARAMETER
						// and exactly one "radius" name attribute was found.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
								IN(_context,
									Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA")
									,add2.getAttribute("used_representation",_context).typeOfV(_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).
									sizeOf(instances33),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
								.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// Because this test is <= 1, a property definition with no qualifying link passes
				// too. Example: 0 links gives 0 <= 1, which is TRUE, so the definition is kept;
				// only two or more links fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
					lequal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// The rule therefore holds whenever any referencing property definition has at most one
		// such link, and fails only when there is none or when every one has two or more.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
				equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances3),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))))
				.getLogical();
	}
	public int rDmf_arcWr4(SdaiContext _context) throws SdaiException
	{
		// Same shape as the start-vector rule, but the single name attribute sought on a
		// DM_VECTOR_PARAMETER link reads "end vector".
		Value instances1=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value instances2=instances1.usedIn(Value.alloc(definition).set(_context,this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value instances3=Value.alloc(instances2).create();
		if (instances2.getActualJavaType()!=11)
		{
			for (int i00=1;i00<=instances2.getMemberCount();i00++)
			{
				Value add=instances2.getByIndex(i00);
				Value instances12=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value instances22=instances12.usedIn(add,
					Value.alloc().addOrUnionOrConcatenate(_context,	Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value instances32=Value.alloc(instances22).create();
				if (instances22.getActualJavaType()!=11)
				{
					for (int i01=1;i01<=instances22.getMemberCount();i01++)
					{
						Value add2=instances22.getByIndex(i01);
						Value instances13=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value instances23=instances13.usedIn(add2,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value instances33=Value.alloc(instances23).create();
						if (instances23.getActualJavaType()!=11)
						{
							for (int i03=1;i03<=instances23.getMemberCount();i03++)
							{
								Value add4=instances23.getByIndex(i03);
								// Keeps a name attribute only when its attribute_value equals "end
								// vector".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,add4.getAttribute("attribute_value",_context),
									Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"end vector")).getLogical()==2)
								{
									instances33.addMember(_context,add4);
								}
								else if (instances23.getDeclaredType()instanceof EArray_type)
								{
									add4.unset();
									instances33.addMember(_context,add4);
								}
							}
						}
						else
						{
							instances33.unset();
						}
						// Both the DM_VECTOR_PARAMETER type test and the exactly-one-name test
						// must be TRUE for the link to survive.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).
								IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).
									set(_context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA")
									,add2.getAttribute("used_representation",_context).typeOfV(_context)),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances33),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)))
								.getLogical() ==2)
						{
							instances32.addMember(_context,add2);
						}
						else if (instances22.getDeclaredType()instanceof EArray_type)
						{
							add2.unset();
							instances32.addMember(_context,add2);
						}
					}
				}
				else
				{
					instances32.unset();
				}
				// Exactly one surviving link is required for the property definition to count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances32),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)).getLogical()==2)
				{
					instances3.addMember(_context,add);
				}
				else if (instances2.getDeclaredType()instanceof EArray_type)
				{
					add.unset();
					instances3.addMember(_context,add);
				}
			}
		}
		else
		{
			instances3.unset();
		}
		// TRUE when at least one property definition passed; an unset or empty result gives FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).
			NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
				equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(instances3),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))))
				.getLogical();
	}
}
