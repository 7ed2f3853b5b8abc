/*
 * Runs three rule checks for a rib top over the graph of entities that point back at this
 * instance, and returns each check's logical code. Each check follows inverse references with
 * usedIn, filters the resulting bag member by member into a same-typed collection, and compares
 * that collection's size with a constant. Rule 1 goes from property definitions to product
 * definition shapes, then to their shape aspects, then to feature component relationships that
 * link a rib top floor. Rule 2 goes from property definitions to their representations. Rule 3
 * starts from the representations returned by FGet_property_definition_representations. The static
 * definition ties the class to the schema dictionary, and setAll and getAll copy the string fields
 * a0 and a1 through slot 0 of a complex entity value.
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

public class CRib_top extends CFeature_definition implements ERib_top 
{
	/* Each product definition shape of this rib top must have exactly one
	   "rib top condition occurrence" aspect related to a rib top floor. */
	public int rRib_topWr1(SdaiContext context)
			throws SdaiException
	{
		// Bag of every instance that refers to this rib top through the
		// PROPERTY_DEFINITION.DEFINITION attribute. Wrapping this in the definition type lets
		// usedIn search by that role.
		Value properties =
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
					usedIn(Value.alloc(definition).set(context, this),
					Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.PROPERTY_DEFINITION.DEFINITION",
						"DIMENSIONAL_INSPECTION_SCHEMA"));
		// Starts empty with the same type as properties and keeps only members whose IN test on
		// their type names gives logical code 2.
		Value shapes = Value.alloc(properties).create();
		// When properties has actual Java type 11, the filtered result is unset rather than left
		// empty, and later size checks see that unset value.
		if(properties.getActualJavaType() != 11)
		{
			for(int i = 1; i <= properties.getMemberCount(); i++)
			{
				Value property = properties.getByIndex(i);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						IN(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context,
							"*.PRODUCT_DEFINITION_SHAPE",
							"DIMENSIONAL_INSPECTION_SCHEMA"),
						property.typeOfV(context)).getLogical() == 2)
					shapes.addMember(context, property);
				else if(properties.getDeclaredType() instanceof EArray_type)
				{
					// If the source is declared as an array, a member that fails the test is unset
					// but still added, so positions stay aligned with the source. For bags and
					// sets the member is dropped. The same rule holds in every filter loop below.
					property.unset();
					shapes.addMember(context, property);
				}
			}
		}
		else
			shapes.unset();
		
		// Gathers the shapes whose number of qualifying condition aspects is not exactly one.
		Value invalidShapes = Value.alloc(shapes).create();
		if(shapes.getActualJavaType() != 11)
		{
			for(int i = 1; i <= shapes.getMemberCount(); i++)
			{
				Value shape = shapes.getByIndex(i);
				// All shape aspects whose of_shape attribute references the current shape.
				Value aspects =
						Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
							usedIn(shape,
							Value.alloc(ExpressTypes.STRING_TYPE).set(context,
								"*.SHAPE_ASPECT.OF_SHAPE",
								"DIMENSIONAL_INSPECTION_SCHEMA"));
				Value conditions = Value.alloc(aspects).create();
				if(aspects.getActualJavaType() != 11)
				{
					for(int j = 1; j <= aspects.getMemberCount(); j++)
					{
						Value aspect = aspects.getByIndex(j);
						// The role name is built by concatenating the schema-qualified entity
						// prefix with the attribute name, which gives
						// SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT in this schema.
						Value relationships =
								Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
									usedIn(aspect,
									Value.alloc().
										addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,
											"*.SHAPE_ASPECT_RELATIONSHIP.",
											"DIMENSIONAL_INSPECTION_SCHEMA"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,
											"RELATED_SHAPE_ASPECT")));
						Value usages = Value.alloc(relationships).create();
						if(relationships.getActualJavaType() != 11)
						{
							for(int k = 1; k <= relationships.getMemberCount(); k++)
							{
								Value relationship = relationships.getByIndex(k);
								// A relationship is kept only when its description equals "rib top
								// usage" and its type names include
								// FEATURE_COMPONENT_RELATIONSHIP. The two logical results are
								// combined with AND before the comparison with code 2.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
										AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).
											equal(context,
											relationship.getAttribute("description", context),
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
												"rib top usage")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).
											IN(context,
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
												"*.FEATURE_COMPONENT_RELATIONSHIP",
												"DIMENSIONAL_INSPECTION_SCHEMA"),
											relationship.typeOfV(context))).getLogical() == 2)
									usages.addMember(context, relationship);
								else if(relationships.getDeclaredType() instanceof EArray_type)
								{
									relationship.unset();
									usages.addMember(context, relationship);
								}
							}
						}
						else
							usages.unset();
						
						Value floorUsages = Value.alloc(usages).create();
						if(usages.getActualJavaType() != 11)
						{
							for(int k = 1; k <= usages.getMemberCount(); k++)
							{
								Value usage = usages.getByIndex(k);
								// A usage counts only when its relating aspect is a RIB_TOP_FLOOR
								// and the path related_shape_aspect.of_shape.definition ends at a
								// RIB_TOP.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
										AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).
											IN(context,
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
												"*.RIB_TOP_FLOOR",
												"DIMENSIONAL_INSPECTION_SCHEMA"),
											usage.getAttribute("relating_shape_aspect", context).typeOfV(context)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).
											IN(context,
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
												"*.RIB_TOP",
												"DIMENSIONAL_INSPECTION_SCHEMA"),
											usage.getAttribute("related_shape_aspect", context).
												getAttribute("of_shape", context).
												getAttribute("definition", context).
												typeOfV(context))).getLogical() == 2)
									floorUsages.addMember(context, usage);
								else if(usages.getDeclaredType() instanceof EArray_type)
								{
									usage.unset();
									floorUsages.addMember(context, usage);
								}
							}
						}
						else
							floorUsages.unset();
						
						// An aspect qualifies when its description is the condition-occurrence
						// text and exactly one floor usage survived. For example, two floor usages
						// give size 2, so the aspect is left out.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
								AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(context,
									aspect.getAttribute("description", context),
									Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"rib top condition occurrence")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(context,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(floorUsages),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
							conditions.addMember(context, aspect);
						else if(aspects.getDeclaredType() instanceof EArray_type)
						{
							aspect.unset();
							conditions.addMember(context, aspect);
						}
					}
				}
				else
					conditions.unset();
				
				// A shape with zero qualifying aspects, or with two or more, is recorded as
				// invalid.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(conditions),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
					invalidShapes.addMember(context, shape);
				else if(shapes.getDeclaredType() instanceof EArray_type)
				{
					shape.unset();
					invalidShapes.addMember(context, shape);
				}
			}
		}
		else
			invalidShapes.unset();
		
		// The rule's logical code is the result of comparing the size of invalidShapes, as counted
		// by sizeOfExt0, with 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
				set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidShapes),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/* Checks the "removal direction" direction shape representations of the property definitions. */
	public int rRib_topWr2(SdaiContext context)
			throws SdaiException
	{
		// Same inverse lookup as rule 1: the property definitions whose definition attribute
		// references this instance.
		Value properties =
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
					usedIn(Value.alloc(definition).set(context, this),
					Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.PROPERTY_DEFINITION.DEFINITION",
						"DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(properties).create();
		if(properties.getActualJavaType() != 11)
		{
			for(int j = 1; j <= properties.getMemberCount(); j++)
			{
				Value property = properties.getByIndex(j);
				// Representations that refer to the current property through
				// PROPERTY_DEFINITION_REPRESENTATION.DEFINITION. The role name is again assembled
				// by concatenation.
				Value representations =
						Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
							usedIn(property,
							Value.alloc().
								addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
									"*.",
									"DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
									"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value directions = Value.alloc(representations).create();
				if(representations.getActualJavaType() != 11)
				{
					for(int i = 1; i <= representations.getMemberCount(); i++)
					{
						Value representation = representations.getByIndex(i);
						// Keeps a representation only when its used_representation is a
						// DIRECTION_SHAPE_REPRESENTATION whose name equals "removal direction".
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
								AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									IN(context,
									Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"*.DIRECTION_SHAPE_REPRESENTATION",
										"DIMENSIONAL_INSPECTION_SCHEMA"),
									representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(context,
									representation.getAttribute("used_representation", context).
										getAttribute("name", context),
									Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"removal direction"))).getLogical() == 2)
							directions.addMember(context, representation);
						else if(representations.getDeclaredType() instanceof EArray_type)
						{
							representation.unset();
							directions.addMember(context, representation);
						}
					}
				}
				else
					directions.unset();
				
				// A property is selected when its count of such representations is not 1. For
				// example, a property with none gives size 0, is selected, and makes the rule's
				// size test fail.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(directions),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
					selected.addMember(context, property);
				else if(properties.getDeclaredType() instanceof EArray_type)
				{
					property.unset();
					selected.addMember(context, property);
				}
			}
		}
		else
			selected.unset();
		
		// The logical code compares the size of selected, counted with sizeOfExt, with 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
				set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/* Counts the "maximum feature limit" planar shape representations of this rib top. */
	public int rRib_topWr3(SdaiContext context)
			throws SdaiException
	{
		FGet_property_definition_representations getRepresentations =
			new FGet_property_definition_representations();
		
		// Calls the function object with this instance wrapped in the definition type to obtain
		// the related representations.
		Value representations =
				getRepresentations.
				         run(context, Value.alloc(definition).set(context, this));
		Value limits = Value.alloc(representations).create();
		if(representations.getActualJavaType() != 11)
		{
			for(int j = 1; j <= representations.getMemberCount(); j++)
			{
				Value representation = representations.getByIndex(j);
				// Keeps representations whose used_representation is a PLANAR_SHAPE_REPRESENTATION
				// named "maximum feature limit".
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
						AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).
							IN(context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(context,
								"*.PLANAR_SHAPE_REPRESENTATION",
								"DIMENSIONAL_INSPECTION_SCHEMA"),
							representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).
							equal(context,
							representation.getAttribute("used_representation", context).
								getAttribute("name", context),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context,
								"maximum feature limit"))).getLogical() == 2)
					limits.addMember(context, representation);
				else if(representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					limits.addMember(context, representation);
				}
			}
		}
		else
			limits.unset();
		
		// Compares the size of limits with 0 using gequal, so the result comes from size >= 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
				set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).
					gequal(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(limits),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	
	/**
	 * Dictionary entity definition, resolved once in the static block and returned by
	 * getInstanceType.
	 */
	public static final CEntity_definition definition;
	static Class definitionClass;
	static {
	try
	{
		// Looks up the class object once and caches it. A ClassNotFoundException is rethrown as
		// NoClassDefFoundError, so class initialization fails.
		if ((definitionClass = quarafen.SDimensional_inspection_schema.CRib_top.definitionClass) == null)
			definitionClass = quarafen.SDimensional_inspection_schema.CRib_top.definitionClass = Class.forName("quarafen.SDimensional_inspection_schema.CRib_top");
	}
	catch(ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
		
	}
	// Binds the definition to the schema's ss object.
	definition = initEntityDefinition(definitionClass, SDimensional_inspection_schema.ss);
}

public EEntity_definition getInstanceType()
{
	return definition;
}
protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)throws SdaiException
{
	// This entity adds no reference fields of its own, so replacement is left to the superclass.
	super.changeReferences(oldEntity,newEntity);
}
protected void setAll(ComplexEntityValue value)throws SdaiException
{
	// A null value clears both strings and returns without reading any slot.
	if (value == null)
	{
		a0 = null;
		a1 = null;
		return;
	}
	// Reads string slots 0 and 1 of the first entity value. These indices must match the order
	// getAll writes them in.
	a0 = value.entityValues[0].getString(0);
	a1 = value.entityValues[0].getString(1);
}
protected void getAll(ComplexEntityValue value)throws SdaiException
{
	value.entityValues[0].setString(0,a0);
	value.entityValues[0].setString(1,a1);
}
}
