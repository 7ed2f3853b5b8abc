/*
 * Binds one entity type of the dimensional inspection schema to its dictionary definition, moves
 * two string values between the instance and a complex entity value, and evaluates ten where-rule
 * checks for an instance. Each rule method walks the instance graph backwards with usedIn. It goes
 * from this instance to the property definitions that reference it, then to the representations
 * attached to each of those, and sometimes one level further to name attributes or representation
 * items. It filters by entity type and string attributes at every level and reduces the surviving
 * collection to one logical value, returned as an int.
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

public class CDmf_plane_closed_parallel extends CDm_feature_definition implements EDmf_plane_closed_parallel
{
	
	/**
	 * Resolved once, at class load, from this class and the schema's ss object. Every rule method
	 * wraps it with set(context,this) to turn this instance into the start value for its first
	 * usedIn.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDmf_plane_closed_parallel.class,SDimensional_inspection_schema.ss);
	
	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}
	
	/**
	 * Adds no attribute handling of its own, so redirecting references is left entirely to the
	 * superclass.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		super.changeReferences(from,to);
	}
	
	/**
	 * A null argument clears both fields. Otherwise both are read from the first partial value:
	 * string position 0 into a0 and position 1 into a1. These positions must stay in step with
	 * getAll.
	 */
	protected void setAll(ComplexEntityValue entitySet) throws SdaiException
	{
		if(entitySet==null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			a0 = entitySet.entityValues[0].getString(0);
			a1 = entitySet.entityValues[0].getString(1);
		}
	}
	
	/**
	 * Writes a0 to string position 0 and a1 to position 1 of the first partial value, mirroring
	 * setAll. There is no null branch, so a null entitySet fails on the field access.
	 */
	protected void getAll(ComplexEntityValue entitySet) throws SdaiException
	{
		entitySet.entityValues[0].setString(0,a0);
		entitySet.entityValues[0].setString(1,a1);
	}

	/**
	 * Counts the property definitions that reference this instance and own at least one shape
	 * representation whose items do not hold exactly one descriptive item named "inner or outer"
	 * and described "inner" or "outer". It then returns the logical code of comparing that count,
	 * taken with sizeOfExt0, against 0.
	 */
	public int rDmf_plane_closed_parallelWr10(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8, v9;
  // First hop: v0 is the bag of entities whose PROPERTY_DEFINITION.DEFINITION attribute points at
  // this instance.
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  // v2 is a new aggregate allocated after v0's type. It collects the property definitions that
  // contain an offending representation.
  v2 = Value.alloc(v0).create();
  // When v0's actual Java type code is 11, the loop is skipped and the else branch unsets v2
  // instead of filling it.
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  // Second hop: the entities that reference v3 through
  // PROPERTY_DEFINITION_REPRESENTATION.DEFINITION. Here the role name is built by concatenating
  // the schema-qualified "*." prefix with the attribute path, not given whole.
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v6 = v4.getByIndex(jj2);
  // Keeps a representation only when the type set of its used_representation contains
  // SHAPE_REPRESENTATION_WITH_PARAMETERS. Only a logical code of 2 admits it; any other code
  // leaves it out.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),v6.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) 
  v5.addMember(context,v6);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    // For array sources, a rejected member is unset and still appended, so the result keeps one
    // position per source element. For other aggregates it is simply dropped.
    v6.unset();
    v5.addMember(context,v6);
  }
  }
   else
   v5.unset();
   // v7 holds on to the filtered representations because v5 is reassigned in the next loop to hold
   // item matches. This is a plain reference assignment, so v7 and v5 name the same object until
   // then.
   v7 = v5;
   // v6 is no longer needed as a loop element and is reused as the collection of representations
   // whose matching-item count is wrong.
   v6 = Value.alloc(v7).create();
  if (v7.getActualJavaType() != 11)
  for (int jj5=1; jj5<=v7.getMemberCount(); jj5++ )
  {
  v8 = v7.getByIndex(jj5);
  // v4 is reused as well: it now holds the items of the current representation's
  // used_representation, replacing the bag from the second hop.
  v4 = v8.getAttribute("used_representation",context).getAttribute("items",context);
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj4=1; jj4<=v4.getMemberCount(); jj4++ )
  {
  v9 = v4.getByIndex(jj4);
  // An item matches when three conditions hold: its type set contains
  // DESCRIPTIVE_REPRESENTATION_ITEM, its name equals "inner or outer", and its description equals
  // "inner" or "outer". They are combined with logical AND and OR before the test for code 2.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"),v9.typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"inner or outer"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"inner")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"outer")))).getLogical() == 2) 
  v5.addMember(context,v9);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v9.unset();
    v5.addMember(context,v9);
  }
  }
   else
   v5.unset();
  // A representation offends when its matching-item count is not 1. Example: two matching items
  // give sizeOf 2, NOT(2 = 1) holds, and the representation goes into v6. Exactly one match keeps
  // it out.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v6.addMember(context,v8);
  else if (v7.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v6.addMember(context,v8);
  }
  }
   else
   v6.unset();
  // A property definition is recorded in v2 as soon as at least one of its shape representations
  // offended.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  // Example: one property definition whose only shape representation has a single item described
  // "outer" leaves v6 and v2 without members. Adding a second such item puts that property
  // definition into v2, and the count compared with 0 grows.
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Returns the logical code of NOT(count = 0). The count is the number of referencing property
 * definitions that have exactly one representation which is a DM_VECTOR_PARAMETER and is named by
 * exactly one name attribute whose attribute_value is "axis direction vector".
 */
public int rDmf_plane_closed_parallelWr3(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  // Same first hop as every rule here: the property definitions whose DEFINITION points at this
  // instance.
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  // v1 serves as the representation loop element here. It is overwritten with the final logical
  // only after all loops finish.
  v1 = v4.getByIndex(jj2);
  // Third hop: the name attributes whose NAMED_ITEM attribute points at representation v1.
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  // Keeps only name attributes whose attribute_value equals "axis direction vector". v7 then holds
  // the matches for this one representation.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"axis direction vector")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // v1 qualifies only if both parts hold: the type set of its used_representation contains
  // DM_VECTOR_PARAMETER, and exactly one name attribute matched. Two name attributes with that
  // value give size 2 and reject it.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Needs exactly one qualifying representation per property definition. Zero or two both keep v3
  // out of v2.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  // Example: three referencing property definitions, of which only the second has one qualifying
  // representation, give sizeOf(v2) = 1, so NOT(1 = 0) is produced. With none qualifying, the
  // result is NOT(0 = 0).
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Follows the same three-hop pattern as Wr3, but the representation must be a
 * DM_DIMENSION_PARAMETER named "feature length" by exactly one name attribute. The result is the
 * logical code of NOT(count = 0).
 */
public int rDmf_plane_closed_parallelWr6(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  // Name attributes that point at the current representation; v7 receives those whose value is
  // "feature length".
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"feature length")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // Both the dimension-parameter type test and the single-name test must give code 2 for v1 to
  // enter v5.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // A property definition counts only when exactly one of its representations passed; the final
  // test only asks whether any did.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Follows the same three-hop pattern as Wr3, but the representation must be a DM_POINT_PARAMETER
 * named "center point" by exactly one name attribute. The result is the logical code of NOT(count
 * = 0).
 */
public int rDmf_plane_closed_parallelWr2(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  // Name attributes referencing v1; only those whose attribute_value is "center point" survive
  // into v7.
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"center point")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // v1 enters v5 when its used_representation is a DM_POINT_PARAMETER and exactly one "center
  // point" name attribute refers to it.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_POINT_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Two point representations both named "center point" under one property definition give
  // sizeOf(v5) = 2, which excludes that property definition.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Follows the same structure as Wr10, but the checked items are descriptive items named "end kind"
 * and described "round" or "square". It returns the logical code of comparing the sizeOfExt0 of
 * the offending property definitions with 0.
 */
public int rDmf_plane_closed_parallelWr9(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8, v9;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v6 = v4.getByIndex(jj2);
  // The first filter keeps only representations whose used_representation type set contains
  // SHAPE_REPRESENTATION_WITH_PARAMETERS.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),v6.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) 
  v5.addMember(context,v6);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v6.unset();
    v5.addMember(context,v6);
  }
  }
   else
   v5.unset();
   // v7 keeps the shape representations alive while v5 is reused below for item matches.
   v7 = v5;
   v6 = Value.alloc(v7).create();
  if (v7.getActualJavaType() != 11)
  for (int jj5=1; jj5<=v7.getMemberCount(); jj5++ )
  {
  v8 = v7.getByIndex(jj5);
  // v4 now holds the items of the current shape representation rather than the second-hop bag.
  v4 = v8.getAttribute("used_representation",context).getAttribute("items",context);
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj4=1; jj4<=v4.getMemberCount(); jj4++ )
  {
  v9 = v4.getByIndex(jj4);
  // An item matches only if it is a DESCRIPTIVE_REPRESENTATION_ITEM named "end kind" whose
  // description is "round" or "square". A description such as "flat" leaves it out.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"),v9.typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"end kind"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"round")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v9.getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"square")))).getLogical() == 2) 
  v5.addMember(context,v9);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v9.unset();
    v5.addMember(context,v9);
  }
  }
   else
   v5.unset();
  // A representation offends when it has zero matching items or more than one. For example, a
  // shape representation with no "end kind" item at all gives sizeOf 0 and is added to v6.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v6.addMember(context,v8);
  else if (v7.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v6.addMember(context,v8);
  }
  }
   else
   v6.unset();
  // Any offending shape representation marks its property definition v3 for v2.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  // If no referencing property definition has a shape representation at all, v6 and v2 stay
  // without members.
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Returns the logical code of NOT(count = 0). The count is the number of referencing property
 * definitions that have at most one DM_DIMENSION_PARAMETER representation named "height" by
 * exactly one name attribute.
 */
public int rDmf_plane_closed_parallelWr7(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  // Name attributes pointing at v1; v7 gathers those whose attribute_value is "height".
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"height")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // v1 qualifies when its used_representation is a DM_DIMENSION_PARAMETER and exactly one "height"
  // name attribute refers to it.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Uses lequal rather than equal, so a property definition with no qualifying representation also
  // enters v2. Example: sizeOf(v5) = 0 gives 0 <= 1, v3 is added, and the final NOT(size = 0) is
  // met. Only two or more height representations exclude a property definition.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Follows the same pattern as Wr3, but for a DM_DIMENSION_PARAMETER named "width" by exactly one
 * name attribute. It requires exactly one such representation per counted property definition and
 * returns the logical code of NOT(count = 0).
 */
public int rDmf_plane_closed_parallelWr8(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  // Keeps name attributes whose attribute_value is "width"; v7 ends with the matches for this
  // representation only.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"width")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Uses equal, unlike Wr7 and Wr5, so a property definition without a width representation is not
  // counted.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Counts the referencing property definitions that have exactly one representation which is a
 * SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly three items. It returns the logical code of
 * comparing that count, taken with sizeOfExt, to 1.
 */
public int rDmf_plane_closed_parallelWr1(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  // Both conditions read used_representation separately, and items is sized directly without
  // checking item types. Example: a shape representation with three items passes; one with four
  // fails.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1.getAttribute("used_representation",context).getAttribute("items",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // A property definition enters v2 only if exactly one of its representations passed the two-part
  // test.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  // Example: two property definitions that each have one qualifying representation put two members
  // in v2, and the comparison with 1 fails. Exactly one such property definition is what the
  // comparison accepts.
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Returns the logical code of NOT(count = 0). The count is the number of referencing property
 * definitions that have at most one DM_VECTOR_PARAMETER representation named "normal dml" by
 * exactly one name attribute.
 */
public int rDmf_plane_closed_parallelWr5(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  // Keeps name attributes whose attribute_value equals "normal dml".
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"normal dml")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // v1 qualifies when its used_representation is a DM_VECTOR_PARAMETER and exactly one matching
  // name attribute refers to it.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Because of lequal, zero or one qualifying representation both admit v3. So any referencing
  // property definition without a "normal dml" vector is enough for the final test to be met.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}


/**
 * Follows the same pattern as Wr3, but for a DM_VECTOR_PARAMETER named "longitude vector" by
 * exactly one name attribute. It returns the logical code of NOT(count = 0) over the property
 * definitions with exactly one such representation.
 */
public int rDmf_plane_closed_parallelWr4(SdaiContext context)
 throws SdaiException
{
  Value v0, v1, v2, v3, v4, v5, v6, v7, v8;
  v0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
  v2 = Value.alloc(v0).create();
  if (v0.getActualJavaType() != 11)
  for (int jj1=1; jj1<=v0.getMemberCount(); jj1++ )
  {
  v3 = v0.getByIndex(jj1);
  v4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v3,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
  v5 = Value.alloc(v4).create();
  if (v4.getActualJavaType() != 11)
  for (int jj2=1; jj2<=v4.getMemberCount(); jj2++ )
  {
  v1 = v4.getByIndex(jj2);
  // Name attributes whose NAMED_ITEM is the current representation v1.
  v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v1,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
  v7 = Value.alloc(v6).create();
  if (v6.getActualJavaType() != 11)
  for (int jj3=1; jj3<=v6.getMemberCount(); jj3++ )
  {
  v8 = v6.getByIndex(jj3);
  // Only the exact value "longitude vector" is kept, so a representation named "axis direction
  // vector" does not count here.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,v8.getAttribute("attribute_value",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"longitude vector")).getLogical() == 2) 
  v7.addMember(context,v8);
  else if (v6.getDeclaredType() instanceof EArray_type)
  {
    v8.unset();
    v7.addMember(context,v8);
  }
  }
   else
   v7.unset();
  // v1 qualifies when its used_representation is a DM_VECTOR_PARAMETER and exactly one matching
  // name attribute refers to it.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),v1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) 
  v5.addMember(context,v1);
  else if (v4.getDeclaredType() instanceof EArray_type)
  {
    v1.unset();
    v5.addMember(context,v1);
  }
  }
   else
   v5.unset();
  // Equal rather than lequal: a property definition with no longitude vector representation does
  // not enter v2.
  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).getLogical() == 2) 
  v2.addMember(context,v3);
  else if (v0.getDeclaredType() instanceof EArray_type)
  {
    v3.unset();
    v2.addMember(context,v3);
  }
  }
   else
   v2.unset();
  // Example: one referencing property definition with a single qualifying longitude vector gives
  // sizeOf(v2) = 1, and NOT(1 = 0) is produced.
  v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
  ////////////////////WR part end///
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,v1).getLogical();
}

}
