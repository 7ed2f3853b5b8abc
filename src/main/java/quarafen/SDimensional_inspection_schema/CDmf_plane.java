/*
 * Binds this entity class to its dictionary definition, copies its two string attributes to and
 * from a ComplexEntityValue, and evaluates three rules over the entities that refer to an
 * instance. The static block resolves the entity definition once, and getInstanceType returns that
 * same definition for every instance. Each rule method follows the same chain: the
 * PROPERTY_DEFINITION entities that point at this instance through USEDIN, then the
 * PROPERTY_DEFINITION_REPRESENTATION entities that point at each definition. It filters each level
 * with nested loops in the manner of an EXPRESS QUERY and counts what survives. The three rules
 * share nothing except the static definition.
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

public class CDmf_plane extends CDm_feature_definition implements EDmf_plane
{

	/**
	 * Assigned once when the class is initialised. It is both the type reported by getInstanceType
	 * and the type of the SELF value that each rule passes to USEDIN.
	 */
	static final public CEntity_definition definition;

	static
	{
		Class entityClass;
		// Takes the Class from classCache when it is already set; otherwise it loads the class by
		// name and stores it there.
		if((entityClass = CDmf_plane.classCache) == null)
		{
			try
			{
				entityClass = CDmf_plane.classCache = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_plane");
			}
			catch(ClassNotFoundException e)
			{
				// A missing class is rethrown as NoClassDefFoundError, so class initialisation
				// fails instead of leaving definition null.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Must run after entityClass is resolved, because the definition is built from that Class
		// object together with the schema object.
		definition = initEntityDefinition(entityClass, SDimensional_inspection_schema.ss);
	}

	/**
	 * Every instance reports the same shared static definition.
	 */
	@Override
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	@Override
	protected void changeReferences(InverseEntity entity,
									InverseEntity otherEntity) throws SdaiException
	{
		// Adds nothing of its own, because this class declares no reference attributes to
		// redirect; all reference swapping is left to the superclass.
		super.changeReferences(entity, otherEntity);
	}

	@Override
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears both strings instead of failing.
		if(value == null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			// Positions 0 and 1 of the first entity value must match the positions getAll writes,
			// or the two strings would swap on a round trip.
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
		}
	}

	@Override
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes to the same indexes that setAll reads. Unlike setAll, this method has no null
		// branch, so value must hold at least one entity value.
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
	}

	// True when some property definition of this feature has exactly one representation
	// of type DM_POINT_PARAMETER carrying a single "point on plane" name attribute.
	public int rDmf_planeWr2(SdaiContext context) throws SdaiException
	{
		// USEDIN collects every PROPERTY_DEFINITION whose DEFINITION attribute refers to this
		// instance. matchingDefinitions starts as an empty aggregate of the same kind and gathers
		// the definitions that pass the filter.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
		// When the USEDIN result reports Java type 11, the loop is skipped and the filtered result
		// is unset rather than left empty.
		if(propertyDefinitions.getActualJavaType() != 11)
		{
			// Aggregate members are indexed from 1 up to getMemberCount inclusive.
			for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++)
			{
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				// The role name is built by concatenating two strings rather than written as one
				// literal; together they name the DEFINITION attribute of
				// PROPERTY_DEFINITION_REPRESENTATION.
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value matchingRepresentations = Value.alloc(representations).create();
				if(representations.getActualJavaType() != 11)
				{
					for(int j = 1; j <= representations.getMemberCount(); j++)
					{
						Value representation = representations.getByIndex(j);
						// The third level gathers the NAME_ATTRIBUTE entities whose NAMED_ITEM is
						// the current representation.
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value matchingNames = Value.alloc(nameAttributes).create();
						if(nameAttributes.getActualJavaType() != 11)
						{
							for(int k = 1; k <= nameAttributes.getMemberCount(); k++)
							{
								Value nameAttribute = nameAttributes.getByIndex(k);
								// Only a logical result of exactly 2 counts as a match. Every
								// other result, including an indeterminate comparison, drops the
								// attribute.
								boolean nameMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, nameAttribute.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "point on plane")).getLogical() == 2;
								if(nameMatches)
									matchingNames.addMember(context, nameAttribute);
								else
								if(nameAttributes.getDeclaredType() instanceof EArray_type)
								{
									// For array sources a failing member is unset and still added,
									// so the result keeps one entry per source position. For other
									// aggregates the member is simply left out.
									nameAttribute.unset();
									matchingNames.addMember(context, nameAttribute);
								}
							}

						} else
						{
							matchingNames.unset();
						}
						// A representation passes when the types of its used_representation
						// include DM_POINT_PARAMETER and exactly one name attribute survived the
						// filter. For example, two attributes that both read "point on plane" give
						// a size of 2, so the representation fails.
						boolean representationMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2;
						if(representationMatches)
							matchingRepresentations.addMember(context, representation);
						else
						if(representations.getDeclaredType() instanceof EArray_type)
						{
							representation.unset();
							matchingRepresentations.addMember(context, representation);
						}
					}

				} else
				{
					matchingRepresentations.unset();
				}
				// Exactly one passing representation is required: zero or two both reject the
				// definition.
				boolean definitionMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2;
				if(definitionMatches)
					matchingDefinitions.addMember(context, propertyDefinition);
				else
				if(propertyDefinitions.getDeclaredType() instanceof EArray_type)
				{
					propertyDefinition.unset();
					matchingDefinitions.addMember(context, propertyDefinition);
				}
			}

		} else
		{
			matchingDefinitions.unset();
		}
		// The rule holds when at least one definition passed. With two passing definitions, SIZEOF
		// is 2, the comparison with 0 is false, and NOT turns that into the returned logical.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	// True when some property definition of this feature has exactly one representation
	// of type DM_VECTOR_PARAMETER carrying a single "direction vector" name attribute.
	public int rDmf_planeWr3(SdaiContext context) throws SdaiException
	{
		// The same USEDIN chain as rDmf_planeWr2; only the name text and the required parameter
		// type differ.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
		if(propertyDefinitions.getActualJavaType() != 11)
		{
			for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++)
			{
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value matchingRepresentations = Value.alloc(representations).create();
				if(representations.getActualJavaType() != 11)
				{
					for(int j = 1; j <= representations.getMemberCount(); j++)
					{
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value matchingNames = Value.alloc(nameAttributes).create();
						if(nameAttributes.getActualJavaType() != 11)
						{
							for(int k = 1; k <= nameAttributes.getMemberCount(); k++)
							{
								Value nameAttribute = nameAttributes.getByIndex(k);
								// The text must equal "direction vector" exactly. Other texts are
								// dropped, or become unset placeholders for array sources.
								boolean nameMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, nameAttribute.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "direction vector")).getLogical() == 2;
								if(nameMatches)
									matchingNames.addMember(context, nameAttribute);
								else
								if(nameAttributes.getDeclaredType() instanceof EArray_type)
								{
									nameAttribute.unset();
									matchingNames.addMember(context, nameAttribute);
								}
							}

						} else
						{
							matchingNames.unset();
						}
						// Here the required type is DM_VECTOR_PARAMETER. A representation that
						// carries the right name but is typed as a point parameter fails this
						// rule.
						boolean representationMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2;
						if(representationMatches)
							matchingRepresentations.addMember(context, representation);
						else
						if(representations.getDeclaredType() instanceof EArray_type)
						{
							representation.unset();
							matchingRepresentations.addMember(context, representation);
						}
					}

				} else
				{
					matchingRepresentations.unset();
				}
				// As in the other rules, a definition with two passing representations does not
				// count.
				boolean definitionMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2;
				if(definitionMatches)
					matchingDefinitions.addMember(context, propertyDefinition);
				else
				if(propertyDefinitions.getDeclaredType() instanceof EArray_type)
				{
					propertyDefinition.unset();
					matchingDefinitions.addMember(context, propertyDefinition);
				}
			}

		} else
		{
			matchingDefinitions.unset();
		}
		// Any number of passing definitions above zero satisfies the rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	// True when exactly one property definition of this feature has exactly one
	// SHAPE_REPRESENTATION_WITH_PARAMETERS representation holding a single item.
	public int rDmf_planeWr1(SdaiContext context) throws SdaiException
	{
		// Same first two levels as the other rules, but with no name-attribute level.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
		if(propertyDefinitions.getActualJavaType() != 11)
		{
			for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++)
			{
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value matchingRepresentations = Value.alloc(representations).create();
				if(representations.getActualJavaType() != 11)
				{
					for(int j = 1; j <= representations.getMemberCount(); j++)
					{
						Value representation = representations.getByIndex(j);
						// A representation passes when the types of its used_representation
						// include SHAPE_REPRESENTATION_WITH_PARAMETERS and that representation's
						// items aggregate has exactly one member. For example, a matching type
						// with three items still fails.
						boolean representationMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2;
						if(representationMatches)
							matchingRepresentations.addMember(context, representation);
						else
						if(representations.getDeclaredType() instanceof EArray_type)
						{
							representation.unset();
							matchingRepresentations.addMember(context, representation);
						}
					}

				} else
				{
					matchingRepresentations.unset();
				}
				// A definition counts only when exactly one of its representations passed.
				boolean definitionMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2;
				if(definitionMatches)
					matchingDefinitions.addMember(context, propertyDefinition);
				else
				if(propertyDefinitions.getDeclaredType() instanceof EArray_type)
				{
					propertyDefinition.unset();
					matchingDefinitions.addMember(context, propertyDefinition);
				}
			}

		} else
		{
			matchingDefinitions.unset();
		}
		// Unlike the other two rules, this one needs exactly one passing definition, counted with
		// sizeOfExt: one passing definition satisfies it, while zero or two do not.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// Cached class object used to look up the entity definition.
	static Class classCache;
}
