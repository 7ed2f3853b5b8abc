/*
 * Defines an entity type in the dimensional inspection schema, extending a feature definition,
 * with two string fields and four rule functions that check how an instance is described through
 * properties. setAll and getAll move the fields to and from string slots 0 and 1 of a complex
 * entity value. Each rule follows the same chain. USEDIN finds the property definitions that point
 * at this instance, then the property definition representations that use each property, then (in
 * three of the rules) the name attributes attached to each representation. Matches are kept in a
 * new aggregate at every level. The rules differ in what they match and in how the final count
 * becomes the int logical code they return.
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

public class CDmf_geometric_curve extends quarafen.SDimensional_inspection_schema.CDm_feature_definition implements EDmf_geometric_curve
{

	/**
	 * Entity definition shared by all instances, built once when the class loads from the class
	 * object and the schema's ss. getInstanceType returns it, and every rule wraps this instance
	 * in a Value of this type before calling USEDIN.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDmf_geometric_curve.class, SDimensional_inspection_schema.ss);
	
	public EEntity_definition getInstanceType()
	{
		return definition;
	}
	
	/**
	 * Passes both entities straight to the superclass; this class adds no handling of its own when
	 * inverse references move from one entity to another.
	 */
	protected void changeReferences(InverseEntity from_ent, InverseEntity to_ent) throws SdaiException
	{
		super.changeReferences(from_ent,to_ent);
	}			
	
	/**
	 * Reads index 0 of the first entity value into a0 and index 1 into a1. getAll writes them back
	 * to the same indices, so the two methods must keep this order in step.
	 */
	protected void setAll(ComplexEntityValue c)
		throws SdaiException
	{
		// A null complex value clears both fields instead of failing.
		if(c == null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			a0 = c.entityValues[0].getString(0);
			a1 = c.entityValues[0].getString(1);
		}
	}
	
	/**
	 * Mirror of setAll. c and its first entity value must be non-null, since entityValues[0] is
	 * dereferenced without a check.
	 */
	protected void getAll(ComplexEntityValue c)
		throws SdaiException
	{
		c.entityValues[0].setString(0, a0);
		c.entityValues[0].setString(1, a1);
	}
	
	
	// getLogical() == 2 means the logical value is TRUE
	public int rDmf_geometric_curveWr2(SdaiContext Current)
		throws SdaiException
	{
		// USEDIN collects every property definition whose definition attribute refers to this
		// instance. The role is passed as a string, together with the schema name it is resolved
		// in.
		Value verifiedProperties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(Current,this),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
								"*.PROPERTY_DEFINITION.DEFINITION",
								"DIMENSIONAL_INSPECTION_SCHEMA"));

			// Collecting aggregate allocated from verifiedProperties. It starts empty, and only
			// the loop below adds to it.
			Value incorrectProperties = Value.alloc(verifiedProperties).create();
			
			// When the actual Java type is 11, the walk is skipped and the collector is unset.
			// Otherwise members are read by 1-based index, from 1 up to and including
			// getMemberCount.
			if(verifiedProperties.getActualJavaType() != 11)
			{
				for(int prop = 1; prop <= verifiedProperties.getMemberCount(); prop++)
				{						
					Value currProp = verifiedProperties.getByIndex(prop);
					
					// The role name is built by concatenation: "*." joined with
					// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION" gives
					// "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION". This finds the
					// representations attached to the current property.
					Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
							.usedIn(currProp,
									Value.alloc().addOrUnionOrConcatenate(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));

					Value incorrectRepr = Value.alloc(representations).create();
					
					if(representations.getActualJavaType() != 11)
					{
						for(int repr = 1; repr <= representations.getMemberCount(); repr++)
						{
							Value currRepr = representations.getByIndex(repr);
							
							// Name attributes whose named_item is the current representation. Each
							// one is then tested against a fixed label.
							Value properties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(currRepr,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.NAME_ATTRIBUTE.NAMED_ITEM",
													"DIMENSIONAL_INSPECTION_SCHEMA"));
				
							Value incorrectProp = Value.alloc(properties).create();
							
							if(properties.getActualJavaType() != 11)
							{
								for(int attr = 1; attr <= properties.getMemberCount(); attr++)
								{
									Value currAttr = properties.getByIndex(attr);													
									
									Value attrValue = currAttr.getAttribute("attribute_value", Current);
									Value str = Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"point on plane of curve");
									
									// Compares attribute_value with "point on plane of curve".
									// Only a logical result of 2 adds the attribute, so any other
									// outcome of the comparison falls into the else branch.
									Value eq = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
											attrValue,
											str);
					
									if(eq.getLogical() == 2)
									{
										incorrectProp.addMember(Current, currAttr);
									}
									else
									{
										// For a non-match, an array-typed source still gets the
										// member appended after unsetting it, so the collector
										// keeps one slot per source position. For bags and other
										// non-array aggregates the member is simply skipped.
										Object dt = properties.getDeclaredType();
										if(dt instanceof EArray_type)
										{
											currAttr.unset();
											incorrectProp.addMember(Current, currAttr);
										}
									}
								}
							}						
							else
							{
								incorrectProp.unset();
							}
								
							// op1 tests whether the TYPEOF set of the used representation contains
							// the DM_POINT_PARAMETER type name.
							Value op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"*.DM_POINT_PARAMETER",
											"DIMENSIONAL_INSPECTION_SCHEMA"),
									currRepr.getAttribute("used_representation", Current).typeOfV(Current));
							// op2 requires exactly one matching name attribute. For example, two
							// attributes both labelled "point on plane of curve" give a size of 2,
							// which makes op2 false.
							Value op2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProp),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
							// The representation is collected only when the logical AND of op1 and
							// op2 yields 2.
							Value op = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current,
									op1,
									op2);
							
							if(op.getLogical() == 2)
							{
								incorrectRepr.addMember(Current, currRepr);
							}
							else
							{
								Object dt = representations.getDeclaredType();
								if(dt instanceof EArray_type)
								{
									currRepr.unset();
									incorrectRepr.addMember(Current, currRepr);
								}
							}
						}
					}
					else
					{
						incorrectRepr.unset();
					}
					
					// A property is collected only when exactly one of its representations passed.
					// Zero or several passing representations leave it out.
					Value res = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectRepr),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
					
					if(res.getLogical() == 2)
					{
						incorrectProperties.addMember(Current, currProp);
					}
					else
					{
						Object dt = verifiedProperties.getDeclaredType();
						if(dt instanceof EArray_type)
						{
							currProp.unset();
							incorrectProperties.addMember(Current, currProp);
						}
					}
				}
			}
			else
			{
				incorrectProperties.unset();
			}
		
	    // The result is NOT(size = 0) over the collected properties. One collected property gives
	    // 1 = 0, which is false and becomes true after NOT; an empty collector gives 0 = 0, which
	    // is true and becomes false.
	    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Current,
	    		Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
	    				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProperties),
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 0))
	    				));

		// Returns the int logical code of the result, the same encoding the checks above compare
		// against 2.
		return result.getLogical();
	}

	
	/**
	 * Same three-level walk as rDmf_geometric_curveWr2. Here the name attribute must read "curve
	 * plane direction" and the used representation must have DM_VECTOR_PARAMETER in its type set.
	 * The result is again NOT(size = 0) over the collected properties.
	 */
	public int rDmf_geometric_curveWr3(SdaiContext Current)
		throws SdaiException
	{
		// Starts from the same USEDIN role on this instance, so both rules inspect the same set of
		// property definitions.
		Value verifiedProperties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(Current,this),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
								"*.PROPERTY_DEFINITION.DEFINITION",
								"DIMENSIONAL_INSPECTION_SCHEMA"));

			Value incorrectProperties = Value.alloc(verifiedProperties).create();
			
			if(verifiedProperties.getActualJavaType() != 11)
			{
				for(int prop = 1; prop <= verifiedProperties.getMemberCount(); prop++)
				{						
					Value currProp = verifiedProperties.getByIndex(prop);
					
					Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
							.usedIn(currProp,
									Value.alloc().addOrUnionOrConcatenate(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));

					Value incorrectRepr = Value.alloc(representations).create();
					
					if(representations.getActualJavaType() != 11)
					{
						for(int repr = 1; repr <= representations.getMemberCount(); repr++)
						{
							Value currRepr = representations.getByIndex(repr);
							
							// Name attributes pointing at the current representation, filtered
							// below by their attribute_value.
							Value properties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(currRepr,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.NAME_ATTRIBUTE.NAMED_ITEM",
													"DIMENSIONAL_INSPECTION_SCHEMA"));
				
							Value incorrectProp = Value.alloc(properties).create();
							
							if(properties.getActualJavaType() != 11)
							{
								for(int attr = 1; attr <= properties.getMemberCount(); attr++)
								{
									Value currAttr = properties.getByIndex(attr);													
									
									Value attrValue = currAttr.getAttribute("attribute_value", Current);
									// This label is the only difference from the point check in
									// the attribute loop. Matching and array-slot handling proceed
									// exactly as before.
									Value str = Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"curve plane direction");
									
									Value eq = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
											attrValue,
											str);
					
									if(eq.getLogical() == 2)
									{
										incorrectProp.addMember(Current, currAttr);
									}
									else
									{
										Object dt = properties.getDeclaredType();
										if(dt instanceof EArray_type)
										{
											currAttr.unset();
											incorrectProp.addMember(Current, currAttr);
										}
									}
								}
							}						
							else
							{
								incorrectProp.unset();
							}
								
							// The used representation must carry the DM_VECTOR_PARAMETER type
							// name. As before, this is combined by AND with the
							// exactly-one-attribute test.
							Value op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"*.DM_VECTOR_PARAMETER",
											"DIMENSIONAL_INSPECTION_SCHEMA"),
									currRepr.getAttribute("used_representation", Current).typeOfV(Current));
							Value op2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProp),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
							Value op = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current,
									op1,
									op2);

							if(op.getLogical() == 2)
							{
								incorrectRepr.addMember(Current, currRepr);
							}
							else
							{
								Object dt = representations.getDeclaredType();
								if(dt instanceof EArray_type)
								{
									currRepr.unset();
									incorrectRepr.addMember(Current, currRepr);
								}
							}
						}
					}
					else
					{
						incorrectRepr.unset();
					}
					
					// A property counts only when exactly one representation passed both tests.
					Value res = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectRepr),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
					
					if(res.getLogical() == 2)
					{
						incorrectProperties.addMember(Current, currProp);
					}
					else
					{
						Object dt = verifiedProperties.getDeclaredType();
						if(dt instanceof EArray_type)
						{
							currProp.unset();
							incorrectProperties.addMember(Current, currProp);
						}
					}
				}
			}
			else
			{
				incorrectProperties.unset();
			}
		
	    // One collected property or more makes size = 0 false, so NOT turns the result true.
	    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Current,
	    		Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
	    				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProperties),
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 0))
	    				));

		return result.getLogical();
	}


	/**
	 * Checks data-point representations. The name attribute must read "data point", the link
	 * entity must be a SHAPE_DEFINITION_REPRESENTATION, and its used representation must be a
	 * SHAPE_REPRESENTATION. The items of that representation are filtered down to cartesian
	 * points.
	 */
	public int rDmf_geometric_curveWr4(SdaiContext Current)
		throws SdaiException
	{
		Value verifiedProperties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(Current,this),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
								"*.PROPERTY_DEFINITION.DEFINITION",
								"DIMENSIONAL_INSPECTION_SCHEMA"));

			Value incorrectProperties = Value.alloc(verifiedProperties).create();
			
			if(verifiedProperties.getActualJavaType() != 11)
			{
				for(int prop = 1; prop <= verifiedProperties.getMemberCount(); prop++)
				{						
					Value currProp = verifiedProperties.getByIndex(prop);
					
					Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
							.usedIn(currProp,
									Value.alloc().addOrUnionOrConcatenate(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));

					Value incorrectRepr = Value.alloc(representations).create();
					
					if(representations.getActualJavaType() != 11)
					{
						for(int repr = 1; repr <= representations.getMemberCount(); repr++)
						{
							Value currRepr = representations.getByIndex(repr);
							
							Value properties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(currRepr,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.NAME_ATTRIBUTE.NAMED_ITEM",
													"DIMENSIONAL_INSPECTION_SCHEMA"));
				
							Value incorrectProp = Value.alloc(properties).create();
							
							if(properties.getActualJavaType() != 11)
							{
								for(int attr = 1; attr <= properties.getMemberCount(); attr++)
								{
									Value currAttr = properties.getByIndex(attr);													
									
									// Each name attribute is compared with "data point". An
									// attribute is collected only on a result of 2.
									Value attrValue = currAttr.getAttribute("attribute_value", Current);
									Value str = Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"data point");
									
									Value eq = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
											attrValue,
											str);
					
									if(eq.getLogical() == 2)
									{
										incorrectProp.addMember(Current, currAttr);
									}
									else
									{
										Object dt = properties.getDeclaredType();
										if(dt instanceof EArray_type)
										{
											currAttr.unset();
											incorrectProp.addMember(Current, currAttr);
										}
									}
								}
							}						
							else
							{
								incorrectProp.unset();
							}
								
							// Reads the items aggregate of the used representation. Before this
							// call, currRepr must have a used_representation that has an items
							// attribute.
							Value items = currRepr.getAttribute("used_representation", Current).getAttribute("items", Current);
							
							Value dataPoints = Value.alloc(items).create();
							
							// Items with actual Java type 11 leave dataPoints unset. Otherwise
							// each item whose TYPEOF set contains CARTESIAN_POINT is collected,
							// with the same array-slot rule as the other loops.
							if(items.getActualJavaType() != 11)
							{
								for(int i = 1; i <= items.getMemberCount(); i++)
								{
									Value item = items.getByIndex(i);
									
									Value op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.CARTESIAN_POINT",
													"DIMENSIONAL_INSPECTION_SCHEMA"),
											item.typeOfV(Current));
									
									if(op1.getLogical() == 2)
									{
										dataPoints.addMember(Current, item);
									}								
									else
									{
										Object dt = items.getDeclaredType();
										if(dt instanceof EArray_type)
										{
											item.unset();
											dataPoints.addMember(Current, item);
										}
									}
								}
							}
							else
							{
								dataPoints.unset();
							}
							
							// op1 tests the type of the link entity itself, while op2 below tests
							// the representation it uses.
							Value op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"*.SHAPE_DEFINITION_REPRESENTATION",
											"DIMENSIONAL_INSPECTION_SCHEMA"),
									currRepr.typeOfV(Current));
							Value op2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
											"*.SHAPE_REPRESENTATION",
											"DIMENSIONAL_INSPECTION_SCHEMA"),
									currRepr.getAttribute("used_representation", Current).typeOfV(Current));
							// op3 requires exactly one name attribute labelled "data point".
							Value op3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProp),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
							// op4 compares the cartesian point count with 0 using gequal. The four
							// conditions are then combined as ((op1 AND op2) AND op3) AND op4.
							Value op4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(Current,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dataPoints),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 0));

							Value op = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current,
												Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current,
														op1, 
														op2),
												op3),
										op4);
							if(op.getLogical() == 2)
							{
								incorrectRepr.addMember(Current, currRepr);
							}
							else
							{
								Object dt = representations.getDeclaredType();
								if(dt instanceof EArray_type)
								{
									currRepr.unset();
									incorrectRepr.addMember(Current, currRepr);
								}
							}
						}
					}
					else
					{
						incorrectRepr.unset();
					}
					
					// Here a property is collected when gequal of the passing-representation count
					// against 0 yields 2, not when the count equals 1 as in the other rules.
					Value res = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(Current,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectRepr),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 0));
					
					if(res.getLogical() == 2)
					{
						incorrectProperties.addMember(Current, currProp);
					}
					else
					{
						Object dt = verifiedProperties.getDeclaredType();
						if(dt instanceof EArray_type)
						{
							currProp.unset();
							incorrectProperties.addMember(Current, currProp);
						}
					}
				}
			}
			else
			{
				incorrectProperties.unset();
			}
		
	    // Same final form as the other rules: NOT(size = 0) over the collected properties.
	    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Current,
	    		Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
	    				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectProperties),
	    						Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 0))
	    				));

		return result.getLogical();
	}

	
	/**
	 * Checks only the representation level. No name attributes are looked up. A representation
	 * passes when its used representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS holding
	 * exactly one item.
	 */
	public int rDmf_geometric_curveWr1(SdaiContext Current)
		throws SdaiException
	{
		Value verifiedProperties = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(Current,this),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
								"*.PROPERTY_DEFINITION.DEFINITION",
								"DIMENSIONAL_INSPECTION_SCHEMA"));

			Value incorrectProperties = Value.alloc(verifiedProperties).create();
			
			if(verifiedProperties.getActualJavaType() != 11)
			{
				for(int prop = 1; prop <= verifiedProperties.getMemberCount(); prop++)
				{						
					Value currProp = verifiedProperties.getByIndex(prop);
					
					Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
							.usedIn(currProp,
									Value.alloc().addOrUnionOrConcatenate(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));

					Value incorrectRepr = Value.alloc(representations).create();
					
					if(representations.getActualJavaType() != 11)
					{
						for(int repr = 1; repr <= representations.getMemberCount(); repr++)
						{
							Value currRepr = representations.getByIndex(repr);
							
							// The type name is formed by concatenating "*." with
							// "SHAPE_REPRESENTATION_WITH_PARAMETERS" before the membership test
							// against TYPEOF of the used representation.
							Value op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Current,
									Value.alloc().addOrUnionOrConcatenate(Current,
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(Current,
													"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
									currRepr.getAttribute("used_representation", Current).typeOfV(Current));
							
							// op2 counts the items of the used representation. Three items fail; a
							// single item passes if op1 also holds.
							Value op2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
											currRepr.getAttribute("used_representation", Current).getAttribute("items", Current)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));

							// The AND is evaluated inline, and only a result of 2 adds the
							// representation to the collector.
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Current, op1, op2).getLogical() == 2)
							{
								incorrectRepr.addMember(Current, currRepr);
							}
							else
							{
								Object dt = representations.getDeclaredType();
								if(dt instanceof EArray_type)
								{
									currRepr.unset();
									incorrectRepr.addMember(Current, currRepr);
								}
							}
						}
					}
					else
					{
						incorrectRepr.unset();
					}
					
					// As in the point and direction rules, a property needs exactly one passing
					// representation to be collected.
					Value res = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(incorrectRepr),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1));
					
					if(res.getLogical() == 2)
					{
						incorrectProperties.addMember(Current, currProp);
					}
					else
					{
						Object dt = verifiedProperties.getDeclaredType();
						if(dt instanceof EArray_type)
						{
							currProp.unset();
							incorrectProperties.addMember(Current, currProp);
						}
					}
				}
			}
			else
			{
				incorrectProperties.unset();
			}
	    		
	    // Unlike the other three rules, the result compares sizeOfExt of the collected properties
	    // with 1 rather than negating a test against 0. If sizeOfExt yields 2, then 2 = 1 is
	    // false.
	    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Current,
	    		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Current,
	    				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(Current, incorrectProperties),
	    				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Current, 1)
	    				));
	    
		// Returns the int logical code of that comparison.
		return result.getLogical();
	}

}
