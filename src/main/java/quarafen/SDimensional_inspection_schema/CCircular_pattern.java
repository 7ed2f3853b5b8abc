/*
 * Checks a circular-pattern entity instance against eight rules, each evaluated by one
 * rCircular_patternWrN method that walks the instances referring to it and collects offending
 * ones. Each rule starts from the property definitions whose DEFINITION role points at this
 * instance. It narrows them through nested filters built with Value.usedIn, typeOfV and attribute
 * reads, then returns the logical code of comparing the surviving count with zero. The rule
 * methods share no state beyond the static entity definition and a class cache that one of them
 * fills lazily. setAll and getAll copy two string attributes between the instance and slot 0 of a
 * ComplexEntityValue.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Beyond what it inherits, the class adds only the rule checks and the two-string slot mapping; a0
 * and a1 are inherited fields.
 */
public class CCircular_pattern extends CReplicate_feature implements ECircular_pattern
{
  /**
   * Built once at class load from this class and the schema object ss, and shared by every
   * instance; getInstanceType and each rule's _self value use it.
   */
  public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CCircular_pattern.class,SDimensional_inspection_schema.ss);
  /**
   * Filled on first need by rCircular_patternWr6 with the class loaded by name, and reused on
   * later calls, so the name lookup runs only while it is null.
   */
  static java.lang.Class measureWithUnitClass;

  /**
   * Returns the shared static definition rather than a per-instance value, so all instances report
   * the same type.
   */
  public quarafen.dictionary.EEntity_definition  getInstanceType()
  {
    return definition;
  }

  /**
   * Adds nothing of its own; the override only forwards both inverse references to the superclass,
   * which does the reference swap.
   */
  protected void changeReferences( InverseEntity reffrom, InverseEntity refto ) throws SdaiException
  {
    super.changeReferences(reffrom,refto);
  }

  /**
   * Loads the two string attributes from the first entity value of the complex value; a null
   * argument resets both to null instead of reading.
   */
  protected void setAll(ComplexEntityValue entityValues) throws SdaiException
  {
    if ( entityValues == null )
    {
      a0 = null;
      a1 = null;
    }
    else
    {
      // Index 0 feeds a0 and index 1 feeds a1; getAll writes the same indices, so changing one
      // order without the other would swap the attributes on a round trip.
      a0 = entityValues.entityValues[0].getString(0);
      a1 = entityValues.entityValues[0].getString(1);
    }
  }

  /**
   * Writes a0 and a1 back into slots 0 and 1 of the first entity value, mirroring setAll; unlike
   * setAll it has no null branch, so the argument must be non-null.
   */
  protected void getAll(ComplexEntityValue entityValues) throws SdaiException
  {
    entityValues.entityValues[0].setString(0,a0);
    entityValues.entityValues[0].setString(1,a1);
  }


  /**
   * Collects the property definitions of this instance that have, in some parameterised shape
   * representation, more than one item that is both a measure representation item and a plane
   * angle measure with unit and is named "base feature rotation"; returns the logical code of that
   * count equalling zero.
   */
  public int rCircular_patternWr5(SdaiContext _context ) throws SdaiException
  {
   // Wraps this instance in a Value typed by the entity definition so the expression library can
   // follow references from it.
   Value _self = Value.alloc(definition).set(_context,this);
   // Gathers, as a bag, every instance that refers to this one through the
   // PROPERTY_DEFINITION.DEFINITION role.
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   // Starts an empty collection of the same type as defs to receive the property definitions that
   // pass the filter.
   Value v0 = Value.alloc(defs).create();
   // When defs reports actual Java type code 11 the loop is skipped and v0 is unset instead of
   // left empty.
   if (defs.getActualJavaType() != 11)
   {
    // Members are read with one-based indices running from 1 up to the member count.
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     // The role name is built by concatenating the "*." prefix, tied to the schema name, with
     // PROPERTY_DEFINITION_REPRESENTATION.DEFINITION; reps then holds the representations whose
     // definition is pd.
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       // Keeps r only when the type list of its used_representation contains
       // SHAPE_REPRESENTATION_WITH_PARAMETERS and the IN test yields the kept value 2; any other
       // logical code drops r.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        // For an array-declared source a rejected member is still added, but unset, so the result
        // keeps one slot per source position; bags and other declared types simply skip it.
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     // v2 will hold the representations from v1 whose items break the at-most-one rule.
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       // Reads the items of the representation that r references; the item filter below runs over
       // these.
       Value items = r.getAttribute("used_representation", _context).getAttribute("items", _context);
       Value v3 = Value.alloc(items).create();
       if (items.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= items.getMemberCount(); q3++)
        {
         Value item = items.getByIndex(q3);
         // A fresh two-name type set is built per item; intersecting it with the item's type list
         // tells whether the item carries both types.
         Value typeset2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
         typeset2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
         typeset2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
         // Example: an item typed as both names gives an intersection of size 2, which equals 2;
         // if its name is also "base feature rotation" the AND yields 2 and the item is kept. An
         // item with only the measure representation type gives size 1 and is dropped.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
               Value.alloc().mulOrIntersect(_context, typeset2, item.typeOfV(_context))), 
             Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2)), 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             item.getAttribute("name", _context), 
             Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "base feature rotation"))).getLogical() == 2)
         {
          v3.addMember(_context, item);
         }
         else if (items.getDeclaredType() instanceof EArray_type)
         {
          item.unset();
          v3.addMember(_context, item);
         }
        }
       }
       else
       {
        v3.unset();
       }
       // Keeps r when its matching items number more than one: with 2 matches, 2 <= 1 is false and
       // NOT turns it into the kept value; with 0 or 1 match r is dropped.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     // A property definition is kept when at least one of its representations broke the rule, so
     // one offending representation is enough to flag pd.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  // The whole rule reduces to whether v0 is empty: no flagged property definition gives a size of
  // 0 and an equality with zero, while any flagged one makes the sizes differ.
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags property definitions that have a parameterised shape representation whose item count
   * lies outside 3 to 5, and returns the logical code of no definition being flagged.
   */
  public int rCircular_patternWr3(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       // Keeps r when its item count is not inside the closed range 3..5. For example, 4 items
       // satisfy both gequal 3 and lequal 5, so NOT drops r; 2 or 6 items fail one bound and r is
       // kept as offending. The items are read twice, once per bound.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, 
         Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context, 
           Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
             r.getAttribute("used_representation", _context).getAttribute("items", _context)), 
           Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3)), 
         Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, 
           Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
             r.getAttribute("used_representation", _context).getAttribute("items", _context)), 
           Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 5)))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     // Unlike the item-based rules there is no item filter here: pd is kept as soon as any
     // representation falls outside the range.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  // Returns the logical code of comparing the number of flagged property definitions with zero.
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags product definition shapes of this instance that have more than three shape aspects, each
   * linked by exactly one feature component relationship to a related shape aspect; returns the
   * logical code of none being flagged.
   */
  public int rCircular_patternWr1(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     // First narrows the referring property definitions to those whose type list contains
     // PRODUCT_DEFINITION_SHAPE; the later steps work only on v0.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), pd.typeOfV(_context)).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
   Value v1 = Value.alloc(v0).create();
   if (v0.getActualJavaType() != 11)
   {
    for (int q1 = 1; q1 <= v0.getMemberCount(); q1++)
    {
     Value def = v0.getByIndex(q1);
     // For each kept definition, features holds the shape aspects that name it through the
     // SHAPE_ASPECT.OF_SHAPE role.
     Value features = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
     Value v2 = Value.alloc(features).create();
     if (features.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= features.getMemberCount(); q2++)
      {
       Value f = features.getByIndex(q2);
       // rels gathers the relationships in which f is the relating shape aspect; the role name is
       // assembled from two pieces by concatenation.
       Value rels = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(f, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "RELATING_SHAPE_ASPECT")));
       Value v3 = Value.alloc(rels).create();
       if (rels.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= rels.getMemberCount(); q3++)
        {
         Value rel = rels.getByIndex(q3);
         // Keeps only the relationships that are feature component relationships.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), rel.typeOfV(_context)).getLogical() == 2)
         {
          v3.addMember(_context, rel);
         }
         else if (rels.getDeclaredType() instanceof EArray_type)
         {
          rel.unset();
          v3.addMember(_context, rel);
         }
        }
       }
       else
       {
        v3.unset();
       }
       Value v4 = Value.alloc(v3).create();
       if (v3.getActualJavaType() != 11)
       {
        for (int q4 = 1; q4 <= v3.getMemberCount(); q4++)
        {
         Value rel = v3.getByIndex(q4);
         // Second filter on the same relationships: the related shape aspect must itself have
         // SHAPE_ASPECT in its type list.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"), rel.getAttribute("related_shape_aspect", _context).typeOfV(_context)).getLogical() == 2)
         {
          v4.addMember(_context, rel);
         }
         else if (v3.getDeclaredType() instanceof EArray_type)
         {
          rel.unset();
          v4.addMember(_context, rel);
         }
        }
       }
       else
       {
        v4.unset();
       }
       // A feature counts only if exactly one relationship survives both filters; zero or two such
       // relationships leave f out of v2.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v4), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2)
       {
        v2.addMember(_context, f);
       }
       else if (features.getDeclaredType() instanceof EArray_type)
       {
        f.unset();
        v2.addMember(_context, f);
       }
      }
     }
     else
     {
      v2.unset();
     }
     // Keeps def when more than three features qualified: with 4 qualifying features, 4 <= 3 is
     // false and NOT makes it kept; with 3 or fewer def is dropped.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3))).getLogical() == 2)
     {
      v1.addMember(_context, def);
     }
     else if (v0.getDeclaredType() instanceof EArray_type)
     {
      def.unset();
      v1.addMember(_context, def);
     }
    }
   }
   else
   {
    v1.unset();
   }
  // Unlike the other rules, the final count is taken on v1, the second-level collection, not on
  // v0.
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v1), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags property definitions whose number of parameterised shape representations is not exactly
   * one, and returns the logical code of none being flagged.
   */
  public int rCircular_patternWr2(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     // This rule stops after one level, keeping pd directly from the size of v1. For example, zero
     // or two matching representations give a size other than 1, so pd is kept as offending, while
     // exactly one drops it.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Same walk as rCircular_patternWr5, but the item test requires a measure representation item
   * that is also a length measure with unit and is named "diameter"; a representation with more
   * than one such item flags its property definition.
   */
  public int rCircular_patternWr4(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       Value items = r.getAttribute("used_representation", _context).getAttribute("items", _context);
       Value v3 = Value.alloc(items).create();
       if (items.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= items.getMemberCount(); q3++)
        {
         Value item = items.getByIndex(q3);
         Value typeset2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
         typeset2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
         // This second type name is what separates this rule from the angle-based ones.
         typeset2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
               Value.alloc().mulOrIntersect(_context, typeset2, item.typeOfV(_context))), 
             Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2)), 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             item.getAttribute("name", _context), 
             Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "diameter"))).getLogical() == 2)
         {
          v3.addMember(_context, item);
         }
         else if (items.getDeclaredType() instanceof EArray_type)
         {
          item.unset();
          v3.addMember(_context, item);
         }
        }
       }
       else
       {
        v3.unset();
       }
       // Example: one "diameter" item gives size 1, so 1 <= 1 holds and NOT drops r; two give size
       // 2 and r is kept as offending. Zero items also drop r, so the item may be absent.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags property definitions having a parameterised shape representation without exactly one
   * placement item named "orientation", and returns the logical code of none being flagged.
   */
  public int rCircular_patternWr8(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       Value items = r.getAttribute("used_representation", _context).getAttribute("items", _context);
       Value v3 = Value.alloc(items).create();
       if (items.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= items.getMemberCount(); q3++)
        {
         Value item = items.getByIndex(q3);
         // Unlike the measure rules, this test needs only one type, PLACEMENT, checked with IN
         // rather than by intersecting a type set.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, 
             Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PLACEMENT", "DIMENSIONAL_INSPECTION_SCHEMA"), 
             item.typeOfV(_context)), 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             item.getAttribute("name", _context), 
             Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "orientation"))).getLogical() == 2)
         {
          v3.addMember(_context, item);
         }
         else if (items.getDeclaredType() instanceof EArray_type)
         {
          item.unset();
          v3.addMember(_context, item);
         }
        }
       }
       else
       {
        v3.unset();
       }
       // Exact-count test: zero or two "orientation" placements give a size other than 1, so NOT
       // of the equality keeps r as offending, while exactly one drops it.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags property definitions having a parameterised shape representation without exactly one
   * item that is a measure representation item, has a value component typed COUNT_MEASURE and is
   * named "number of features"; returns the logical code of none being flagged.
   */
  public int rCircular_patternWr6(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       Value items = r.getAttribute("used_representation", _context).getAttribute("items", _context);
       Value v3 = Value.alloc(items).create();
       if (items.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= items.getMemberCount(); q3++)
        {
         Value item = items.getByIndex(q3);
         // p0, p1 and p3 are empty logical holders; the AND and IN calls below are invoked on them
         // to compute p9, p7 and p6.
         Value p0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
         Value p1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
         Value p2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, 
           Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
           item.typeOfV(_context));
         Value p3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
         // p4 holds the type name that the value component's type list must contain.
         Value p4 = Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA");
         Class _class;
         // The class object is looked up by name only while the static cache is empty and is then
         // stored, so later items and later calls reuse it.
         if (measureWithUnitClass == null)
         {
          try
          {
           _class = Class.forName("quarafen.SDimensional_inspection_schema.CMeasure_with_unit");
          }
          catch (ClassNotFoundException e)
          {
           // A missing class surfaces as NoClassDefFoundError carrying the lookup message; it is
           // an Error rather than an SdaiException, so callers catching only SdaiException will
           // not catch it.
           throw new NoClassDefFoundError(e.getMessage());
          }
          measureWithUnitClass = _class;
         }
         else
         {
          _class = measureWithUnitClass;
         }
         // groupReference views the item as that class so that value_component can be read; the
         // component's type list is then tested for COUNT_MEASURE.
         Value p5 = item.groupReference(_context, _class).getAttribute("value_component", _context).typeOfV(_context);
         Value p6 = p3.IN(_context, p4, p5);
         Value p7 = p1.AND(_context, p2, p6);
         Value p8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
           item.getAttribute("name", _context), 
           Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "number of features"));
         // p9 combines the type test p7 with the name test p8, and only the value 2 keeps the
         // item. For example, a count-typed measure item named "number of features" gives 2 and is
         // kept.
         Value p9 = p0.AND(_context, p7, p8);
         if (p9.getLogical() == 2)
         {
          v3.addMember(_context, item);
         }
         else if (items.getDeclaredType() instanceof EArray_type)
         {
          item.unset();
          v3.addMember(_context, item);
         }
        }
       }
       else
       {
        v3.unset();
       }
       // As in the orientation rule, exactly one matching item clears r, while none or several
       // keep it as offending.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }

  /**
   * Flags property definitions having a parameterised shape representation without exactly one
   * item that is both a measure representation item and a plane angle measure with unit and is
   * named "angular spacing"; returns the logical code of none being flagged.
   */
  public int rCircular_patternWr7(SdaiContext _context ) throws SdaiException
  {
   Value _self = Value.alloc(definition).set(_context,this);
   Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_self, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")); 
   Value v0 = Value.alloc(defs).create();
   if (defs.getActualJavaType() != 11)
   {
    for (int q0 = 1; q0 <= defs.getMemberCount(); q0++)
    {
     Value pd = defs.getByIndex(q0);
     Value reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
     Value v1 = Value.alloc(reps).create();
     if (reps.getActualJavaType() != 11)
     {
      for (int q1 = 1; q1 <= reps.getMemberCount(); q1++)
      {
       Value r = reps.getByIndex(q1);
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), r.getAttribute("used_representation", _context).typeOfV(_context)).getLogical() == 2)
       {
        v1.addMember(_context, r);
       }
       else if (reps.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v1.addMember(_context, r);
       }
      }
     }
     else
     {
      v1.unset();
     }
     Value v2 = Value.alloc(v1).create();
     if (v1.getActualJavaType() != 11)
     {
      for (int q2 = 1; q2 <= v1.getMemberCount(); q2++)
      {
       Value r = v1.getByIndex(q2);
       Value items = r.getAttribute("used_representation", _context).getAttribute("items", _context);
       Value v3 = Value.alloc(items).create();
       if (items.getActualJavaType() != 11)
       {
        for (int q3 = 1; q3 <= items.getMemberCount(); q3++)
        {
         Value item = items.getByIndex(q3);
         Value typeset3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
         typeset3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
         // Same two-type set as the base-rotation rule; only the required name differs.
         typeset3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
               Value.alloc().mulOrIntersect(_context, typeset3, item.typeOfV(_context))), 
             Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2)), 
           Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
             item.getAttribute("name", _context), 
             Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "angular spacing"))).getLogical() == 2)
         {
          v3.addMember(_context, item);
         }
         else if (items.getDeclaredType() instanceof EArray_type)
         {
          item.unset();
          v3.addMember(_context, item);
         }
        }
       }
       else
       {
        v3.unset();
       }
       // Exact-count test, unlike the at-most-one test of the base-rotation rule: a missing
       // "angular spacing" item flags the representation just as a duplicate does.
       if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), 
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2)
       {
        v2.addMember(_context, r);
       }
       else if (v1.getDeclaredType() instanceof EArray_type)
       {
        r.unset();
        v2.addMember(_context, r);
       }
      }
     }
     else
     {
      v2.unset();
     }
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v2), 
       Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical() == 2)
     {
      v0.addMember(_context, pd);
     }
     else if (defs.getDeclaredType() instanceof EArray_type)
     {
      pd.unset();
      v0.addMember(_context, pd);
     }
    }
   }
   else
   {
    v0.unset();
   }
  // Returns the logical code of v0's size equalling zero, as in every rule of this class except
  // rCircular_patternWr1, which counts v1.
  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, 
   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, v0), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
  }
}
