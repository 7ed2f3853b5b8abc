/*
 * Implements a characterized-object entity of the dimensional inspection schema that holds two
 * string values and four where rules, each evaluated as a Value expression against an SdaiContext
 * and returned as an integer logical code. setAll and getAll move the two strings between the
 * instance and block 0 of a ComplexEntityValue. WR1 and WR4 filter the aggregate returned by
 * FGet_property_definition_representations by the type of each member's used representation, and
 * WR4 also checks its name. WR2 follows usedIn references from property definitions to their
 * representations and then to the representation items. WR3 checks only the instance's own type
 * names.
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
* <b>A characterized object that defines a feature.</b>
* <p>
*
* Its where rules check the representations attached to it through
* property definitions.
**/

public class CFeature_definition extends CCharacterized_object implements EFeature_definition
{
	/**
	 * Shared dictionary definition for this entity, built once at class load from the class object
	 * and the schema; getInstanceType returns it, and every where rule uses it to wrap this
	 * instance as a Value.
	 */
	static final public CEntity_definition definition  = (CEntity_definition)initEntityDefinition(CFeature_definition.class,SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * A null argument clears both strings; otherwise positions 0 and 1 of entityValues[0] are read
	 * into a0 and a1, the same positions getAll writes, so both methods must change together.
	 */
	protected void setAll(ComplexEntityValue values)
		throws SdaiException
	{
		if ( values == null)
		{
			a0=null;
			a1=null;
		}
		else
		{
			a0=values.entityValues[0].getString(0);
			a1=values.entityValues[0].getString(1);
		}
	}

	/**
	 * Writes the two strings back to the positions setAll reads; the argument and its first block
	 * are used without a null check.
	 */
	protected void getAll(ComplexEntityValue values)
		throws SdaiException
	{
		values.entityValues[0].setString(0,a0);
		values.entityValues[0].setString(1,a1);
	}

	/**
	 * Only delegates to the supertype, since the values this class moves in setAll and getAll are
	 * strings.
	 */
	protected void changeReferences(InverseEntity from_ref,InverseEntity to_ref)
		throws SdaiException
	{
		super.changeReferences(from_ref,to_ref);
	}

	/**
	 * WR1 holds when at most one representation returned for this instance has a used
	 * representation of type SHAPE_REPRESENTATION_WITH_PARAMETERS; for example, two such
	 * representations give a filtered size of 2, so the lequal test against 1 fails.
	 */
	public int rFeature_definitionWr1(SdaiContext sdaiContext)
		throws SdaiException
	{
		// The function receives this instance wrapped as a Value and returns the aggregate that
		// the loop below filters.
		Value commonExp6 = new FGet_property_definition_representations().run(sdaiContext,	 Value.alloc(definition).set(sdaiContext,this));
		// Starts as an empty aggregate of the same kind as the source, and collects the members
		// that pass the filter.
		Value commonExp7 = Value.alloc(commonExp6).create();
		// When the source has actual Java type 11 the loop is skipped and the filtered result is
		// unset rather than empty, so the size comparison below works on an unset value.
		if (commonExp6.getActualJavaType() != 11)
		{
			for (int i1 = 1; i1 <= commonExp6.getMemberCount(); i1++)
			{
				Value commonExp8 = commonExp6.getByIndex(i1);
				// A member is kept only when the IN test returns logical code 2; any other result
				// drops it, or unsets it for an array source.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SHAPE_REPRESENTATION_WITH_PARAMETERS","DIMENSIONAL_INSPECTION_SCHEMA"),commonExp8.getAttribute("used_representation",sdaiContext).typeOfV(sdaiContext)).getLogical() == 2)
					commonExp7.addMember(sdaiContext,commonExp8);
				else if (commonExp6.getDeclaredType() instanceof EArray_type)
				{
					// For an array source a failing member is unset and still added, so the result
					// keeps one position for each member of the source.
					commonExp8.unset();
					commonExp7.addMember(sdaiContext,commonExp8);
				}
			}
		}
		else
			commonExp7.unset();
		
		Value commonExp9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,commonExp7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1));
		Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,commonExp9);
		return expression.getLogical();
	}

	/**
	 * WR4 combines two tests with OR: whether this instance's types match one of the eleven listed
	 * feature names, and the size of the representations whose used representation is a
	 * PLANAR_SHAPE_REPRESENTATION named "maximum feature limit".
	 */
	public int rFeature_definitionWr4(SdaiContext sdaiContext)
		throws SdaiException
	{
		Value commonExp10 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ROUND_HOLE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.BOSS","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.OUTSIDE_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REMOVAL_VOLUME","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.FLAT_FACE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.POCKET","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PROTRUSION","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.RIB_TOP","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ROUNDED_END","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SLOT","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp10.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.STEP","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value commonExp11 = new FGet_property_definition_representations().run(sdaiContext,	 Value.alloc(definition).set(sdaiContext,this));
		Value commonExp12 = Value.alloc(commonExp11).create();
		if (commonExp11.getActualJavaType() != 11)
		{
			for (int i2 = 1; i2 <= commonExp11.getMemberCount(); i2++)
			{
				Value commonExp13 = commonExp11.getByIndex(i2);
				// Both the type test and the name test are computed for every member before being
				// combined.
				Value commonExp14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PLANAR_SHAPE_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"),commonExp13.getAttribute("used_representation",sdaiContext).typeOfV(sdaiContext));
				Value commonExp15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,commonExp13.getAttribute("used_representation",sdaiContext).getAttribute("name",sdaiContext),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"maximum feature limit"));
				Value commonExp16 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,commonExp14,commonExp15);
				// The AND result must be code 2 for the member to be kept, so a member failing
				// either test is not collected.
				if ( commonExp16.getLogical() == 2)
					commonExp12.addMember(sdaiContext,commonExp13);
				else if (commonExp11.getDeclaredType() instanceof EArray_type)
				{
					commonExp13.unset();
					commonExp12.addMember(sdaiContext,commonExp13);
				}
			}
		}
		else
			commonExp12.unset();
		
		// This alternative is true when the listed names and this instance's type names overlap in
		// a count other than 1; for an instance whose types include only SLOT the overlap is 1, so
		// this part is false and the outcome rests on the second alternative.
		Value commonExp17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext,commonExp10,Value.alloc(definition).set(sdaiContext,this).typeOfV(sdaiContext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)));
		Value commonExp18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(commonExp12),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0));
		Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,commonExp17,commonExp18));
		return expression.getLogical();
	}

	/**
	 * WR3 holds only when exactly one of the 21 listed names is among this instance's type names;
	 * types containing only BOSS give an overlap of 1 and pass, while no listed name gives 0 and
	 * BOSS with SLOT gives 2, and both of those fail.
	 */
	public int rFeature_definitionWr3(SdaiContext sdaiContext)
		throws SdaiException
	{
		Value commonExp24 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.BOSS","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.TURNED_KNURL","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.THREAD","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.GEAR","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MARKING","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.RIB_TOP","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ROUND_HOLE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.OUTSIDE_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.POCKET","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REMOVAL_VOLUME","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REVOLVED_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.OUTER_ROUND","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.FLAT_FACE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PROTRUSION","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ROUNDED_END","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SLOT","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SPHERICAL_CAP","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.STEP","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.COMPOUND_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REPLICATE_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp24.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EXTERNALLY_DEFINED_FEATURE_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value commonExp25 = Value.alloc();
		Value commonExp26 = Value.alloc(definition).set(sdaiContext,this);
		// typeOfV yields the type names of this instance, mulOrIntersect intersects them with the
		// list, and sizeOfExt counts the overlap for comparison with 1.
		Value commonExp29 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,commonExp25.mulOrIntersect(sdaiContext,commonExp24,commonExp26.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1));
		Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,commonExp29);
		return expression.getLogical();
	}

	/**
	 * WR2 holds when no property definition referring to this instance has a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation whose items contain a count other than
	 * one PLACEMENT named "orientation".
	 */
	public int rFeature_definitionWr2(SdaiContext sdaiContext)
		throws SdaiException
	{
		// usedIn collects every entity that references this instance through the definition
		// attribute of PROPERTY_DEFINITION; these are the outer loop's members.
		Value commonExp30 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext,this),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value commonExp31 = Value.alloc(commonExp30).create();
		if (commonExp30.getActualJavaType() != 11)
		{
			for (int i4 = 1; i4 <= commonExp30.getMemberCount(); i4++)
			{
				Value commonExp32 = commonExp30.getByIndex(i4);
				// The role name is built by concatenating the schema-qualified "*." with the
				// attribute path, giving the same form as the literal role used above.
				Value commonExp33 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(commonExp32,Value.alloc().addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value commonExp34 = Value.alloc(commonExp33).create();
				if (commonExp33.getActualJavaType() != 11)
				{
					for (int i5 = 1; i5 <= commonExp33.getMemberCount(); i5++)
					{
						Value commonExp35 = commonExp33.getByIndex(i5);
						// A representation passes this first filter only when the type test on its
						// used representation returns code 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc().addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),commonExp35.getAttribute("used_representation",sdaiContext).typeOfV(sdaiContext)).getLogical() == 2)
							commonExp34.addMember(sdaiContext,commonExp35);
						else if (commonExp33.getDeclaredType() instanceof EArray_type)
						{
							commonExp35.unset();
							commonExp34.addMember(sdaiContext,commonExp35);
						}
					}
				}
				else
					commonExp34.unset();
				
				// The second pass works on the representations kept by the first filter, reusing
				// the same aggregate.
				Value commonExp36 = commonExp34;
				Value commonExp37 = Value.alloc(commonExp36).create();
				if (commonExp36.getActualJavaType() != 11)
				{
					for (int i6 = 1; i6 <= commonExp36.getMemberCount(); i6++)
					{
						Value commonExp38 = commonExp36.getByIndex(i6);
						// Items of the used representation are the members tested for the
						// orientation placement.
						Value commonExp39 = commonExp38.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
						Value commonExp40 = Value.alloc(commonExp39).create();
						if (commonExp39.getActualJavaType() != 11)
						{
							for (int i7 = 1; i7 <= commonExp39.getMemberCount(); i7++)
							{
								Value commonExp41 = commonExp39.getByIndex(i7);
								// An item matches when it is of type PLACEMENT and its name equals
								// "orientation"; both results feed the AND below.
								Value commonExp42 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PLACEMENT","DIMENSIONAL_INSPECTION_SCHEMA"),commonExp41.typeOfV(sdaiContext));
								Value commonExp43 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,commonExp41.getAttribute("name",sdaiContext),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"orientation"));
								Value commonExp44 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,commonExp42,commonExp43);
								if ( commonExp44.getLogical() == 2)
									commonExp40.addMember(sdaiContext,commonExp41);
								else if (commonExp39.getDeclaredType() instanceof EArray_type)
								{
									commonExp41.unset();
									commonExp40.addMember(sdaiContext,commonExp41);
								}
							}
						}
						else
							commonExp40.unset();
						
						// A representation is kept when the number of matching items is not
						// exactly 1; zero or two orientation placements both keep it.
						Value commonExp45 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(commonExp40),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1));
						Value commonExp46 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(commonExp45);
						if ( commonExp46.getLogical() == 2)
							commonExp37.addMember(sdaiContext,commonExp38);
						else if (commonExp36.getDeclaredType() instanceof EArray_type)
						{
							commonExp38.unset();
							commonExp37.addMember(sdaiContext,commonExp38);
						}
					}
				}
				else
					commonExp37.unset();
				
				// A property definition is collected when at least one of its representations was
				// kept by the previous step.
				Value commonExp47 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(commonExp37),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0));
				Value commonExp48 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(commonExp47);
				if ( commonExp48.getLogical() == 2)
					commonExp31.addMember(sdaiContext,commonExp32);
				else if (commonExp30.getDeclaredType() instanceof EArray_type)
				{
					commonExp32.unset();
					commonExp31.addMember(sdaiContext,commonExp32);
				}
			}
		}
		else
			commonExp31.unset();
		
		// The rule holds when no property definition was collected; one
		// SHAPE_REPRESENTATION_WITH_PARAMETERS representation with no item named "orientation"
		// yields a count of 1 and the rule fails.
		Value commonExp49 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,commonExp31),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0));
		Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,commonExp49);
		return expression.getLogical();
	}

}
