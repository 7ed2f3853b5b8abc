/*
 * Gives one EXPRESS entity its Java runtime form. It binds the class to its entity definition,
 * answers usedin queries on two reference slots, and derives id and description through function
 * objects. It also moves three stored slots to and from a ComplexEntityValue and evaluates seven
 * where rules over the items of the representation. Each rule method rebuilds its filter data on
 * every call and walks the items aggregate from index 1. It gathers the passing members into a new
 * aggregate shaped like the source, then turns the size of that aggregate into a logical integer.
 * setAll and getAll use the same slot positions, so they must change together.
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
 * Declares no fields of its own. The slots it reads and writes come from
 * CDimensional_measurement_representation, and its added behaviour is the derived attributes and
 * the where rules.
 */
public class CDm_analysis_dofs_dml extends CDimensional_measurement_representation implements EDm_analysis_dofs_dml
{
  /**
   * Built once when the class loads, from the class object and the schema handle ss.
   * getInstanceType returns it, the usedin helpers pass it as the searched type, and every rule
   * wraps this instance as a Value of this definition.
   */
  public static final CEntity_definition definition = initEntityDefinition(CDm_analysis_dofs_dml.class,SDimensional_inspection_schema.ss);

  
  /**
   * Only delegates to the parent class, so any reference update done here is whatever the parent
   * performs; removing the call would skip it.
   */
  protected void changeReferences(InverseEntity gen_attr, InverseEntity new_value) throws SdaiException
  {
    super.changeReferences(gen_attr, new_value);
}
  /**
   * Returns the shared static definition, so every instance of this class reports the same entity
   * type.
   */
  public EEntity_definition getInstanceType()
  {
    return definition;
  }
  
	/**
	 * Casts the given item to CEntity and lets makeUsedin search the domain models for instances
	 * of this type whose slot described by a1$ refers to it; makeUsedin fills result and gives
	 * back the int returned here.
	 */
	public static int usedinItems(ERepresentation r, ERepresentation_item type, ASdaiModel domain, AEntity result) throws SdaiException
  {
    CEntity instance;
    instance = (CEntity)type;
    return instance.makeUsedin(definition, a1$, domain, result);
	}
  
	/**
	 * Same search as usedinItems, but against the slot described by a2$; the cast to CEntity
	 * throws ClassCastException if the argument is some other implementation of the interface.
	 */
	public static int usedinContext_of_items(ERepresentation r, ERepresentation_context type, ASdaiModel domain, AEntity result) throws SdaiException
  {
    CEntity instance;
    instance = (CEntity)type;
    return instance.makeUsedin(definition, a2$, domain, result);
	}
  
	public boolean testId(ERepresentation r) throws SdaiException
  {
    throw new SdaiException(500);
	}
  
	/**
	 * Wraps this instance as a Value of its own definition and runs FGet_id_value on it, so the id
	 * is computed on each call rather than read from a field.
	 */
	public Value getId(ERepresentation r, SdaiContext sdaiContext) throws SdaiException
  {
    return new FGet_id_value().run(sdaiContext, Value.alloc(definition).set(sdaiContext,this));
	}
  
	/**
	 * Reaches the SdaiContext from this instance's model, then its repository and session, and
	 * unwraps the derived Value as a String. The chain starts at findEntityInstanceSdaiModel, so
	 * the instance must belong to a model.
	 */
	public String getId(ERepresentation r)throws SdaiException
  {
    return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
  
  /**
   * Gives callers the static descriptor d0$ when they ask for the id attribute through this
   * method.
   */
  public static EAttribute attributeId(ERepresentation r) throws SdaiException
  {
    return d0$;
  }
  
	public boolean testDescription(ERepresentation r) throws SdaiException
  {
    throw new SdaiException(500);
	}
  
	/**
	 * Same derivation as getId, but runs FGet_description_value on this instance wrapped as a
	 * Value.
	 */
	public Value getDescription(ERepresentation r, SdaiContext sdaiContext) throws SdaiException
  {
    return new FGet_description_value().run(sdaiContext, Value.alloc(definition).set(sdaiContext,this));
	}
  
	/**
	 * Finds the context through model, repository and session, as the String form of getId does,
	 * then unwraps the result as a String.
	 */
	public String getDescription(ERepresentation r)throws SdaiException
  {
    return getDescription(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
  
  /**
   * Gives callers the static descriptor d1$ when they ask for the description attribute through
   * this method.
   */
  public static EAttribute attributeDescription(ERepresentation r) throws SdaiException
  {
    return d1$;
  }
  
  /**
   * Loads the stored slots from a complex value, or clears them when given null. getAll writes the
   * same three positions, so a new slot needs matching changes in both methods.
   */
  protected void setAll(ComplexEntityValue cp) throws SdaiException
  {
    // Null input resets every slot: the string slot to null, the aggregate emptied and dropped,
    // and the instance slot passed through unset_instance.
    if (cp == null)
    {
      a0=null;
      // The aggregate is emptied through unsetAll before the field is cleared, because after the
      // next line it can no longer be reached from here.
      if (a1 instanceof CAggregate)
        ((CAggregate)a1).unsetAll();
      a1=null;
      a2=unset_instance(a2);
    }
    else
    {
      // Reads position 0 as a string, 1 as an instance aggregate typed by a1$ and bound to this
      // instance, and 2 as an instance, all from entityValues[2].
      a0=cp.entityValues[2].getString(0);
      a1=(ARepresentation_item)cp.entityValues[2].getInstanceAggregate(1, a1$, this);
      a2=cp.entityValues[2].getInstance(2, this, a2$);
    }
  }

  /**
   * Mirror of setAll: writes the three slots back to positions 0, 1 and 2 of entityValues[2].
   */
  protected void getAll(ComplexEntityValue cp) throws SdaiException
  {
    cp.entityValues[2].setString(0, a0);
    cp.entityValues[2].setInstanceAggregate(1, a1);
    cp.entityValues[2].setInstance(2, a2);
  }

  // at most one transy limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr3(SdaiContext sdaiContext) throws SdaiException
  {
    // The two item names that count as a transy limit. They are built fresh on each call, so the
    // rule keeps no state between calls.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transy upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transy lower limit"));
    // Reads the inherited items attribute through the generic attribute path, with this instance
    // wrapped as a Value of its own definition.
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    // An empty aggregate of the same kind as items. It collects the members that pass the filter
    // below, and its size decides the rule.
    Value matching = Value.alloc(items).create();
    // 11 marks an indeterminate aggregate
    if (items.getActualJavaType() != 11)
    {
      // Members are indexed from 1 to getMemberCount inclusive. An empty items aggregate skips the
      // loop and leaves matching empty, so the rule holds.
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        // The three qualifier names that mark a degree of freedom qualifier; rebuilt for every
        // item.
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        // Qualifiers are read by attribute name at run time rather than through a typed accessor,
        // so this works for any item that has an attribute with that name.
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        // Holds, for this item only, the qualifiers that pass the test below; its size is checked
        // against 1 when the item is judged.
        Value dofQualifiers = Value.alloc(qualifiers).create();
        // An indeterminate qualifiers value is not iterated; the else branch unsets dofQualifiers,
        // and the later size test then sees that unset value.
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            // A qualifier counts only when its type set includes the schema's TYPE_QUALIFIER and
            // its name is one of the three degree of freedom names. The two IN tests are joined by
            // a logical AND, and the qualifier is taken only when that result compares equal to 2.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              // For an array source, a rejected qualifier is unset and still appended. Each
              // position of qualifiers therefore leads to one entry in dofQualifiers.
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // An item matches when its type set includes MEASURE_REPRESENTATION_ITEM, its name is a
        // transy limit name, and it has at most one degree of freedom qualifier. Example: a
        // measure item named transy lower limit with two such qualifiers gives a size of 2, fails
        // the last test and is not counted at all.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          // Same array handling as for qualifiers: the rejected item is unset and appended so that
          // positions line up with items.
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds when at most one item matched. Example: transy upper limit and transy lower limit
    // measure items, each without qualifiers, give a count of 2; 2 <= 1 is false, so the rule
    // fails, while either one alone passes.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  // exactly six items are both measure and qualified representation items
  public int rDm_analysis_dofs_dmlWr1(SdaiContext sdaiContext) throws SdaiException
  {
    // Reads items the same way as the other rules. Unlike them, this rule checks no names, only
    // entity types.
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    // Collects the items that carry both entity types; its size must come to exactly six.
    Value matching = Value.alloc(items).create();
    // An indeterminate items value unsets matching, and the final equality is then evaluated on
    // that unset aggregate.
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        // The two qualified type names that are intersected with each item's type set; rebuilt per
        // item.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
        typeNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.QUALIFIED_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // mulOrIntersect intersects the two names with the item's type set, and a size of 2 means
        // the item has both types at once. Example: an item that is only a measure representation
        // item gives an intersection of size 1 and is skipped.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, typeNames, item.typeOfV(sdaiContext))),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          // For an array source the rejected item is unset and still appended, keeping one entry
          // per position of items.
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Needs an exact count, unlike the limit rules: six matching items compare equal to 6, while
    // five or seven do not.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 6))).getLogical();
  }

  // at most one transx limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr2(SdaiContext sdaiContext) throws SdaiException
  {
    // The transx counterpart of the transy rule: same filter and same limit of one, with only
    // these two limit names changed.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transx upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transx lower limit"));
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    Value matching = Value.alloc(items).create();
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        // Qualifiers are filtered as in the transy rule: a TYPE_QUALIFIER whose name is one of the
        // three degree of freedom names.
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        Value dofQualifiers = Value.alloc(qualifiers).create();
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // A transx limit measure item with two or more degree of freedom qualifiers fails here and
        // does not add to the count.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds for zero or one matching transx item.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  // at most one rotz limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr7(SdaiContext sdaiContext) throws SdaiException
  {
    // The rotz limit names. The rest of the rule has the same shape as the translation rules.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "rotz upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "rotz lower limit"));
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    Value matching = Value.alloc(items).create();
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        // Read by name as in the other rules; an indeterminate value leaves dofQualifiers unset.
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        Value dofQualifiers = Value.alloc(qualifiers).create();
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // Example: one measure item named rotz upper limit with a single degree of freedom limited
        // qualifier matches. Adding a rotz lower limit item with no qualifiers raises the count to
        // 2 and fails the rule below.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds for zero or one matching rotz item.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  // at most one transz limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr4(SdaiContext sdaiContext) throws SdaiException
  {
    // The transz limit names; only these strings differ from the transx and transy rules.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transz upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "transz lower limit"));
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    Value matching = Value.alloc(items).create();
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        Value dofQualifiers = Value.alloc(qualifiers).create();
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // Matches a measure item named with a transz limit that has no more than one degree of
        // freedom qualifier; items with other names are ignored whatever their qualifiers.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds for zero or one matching transz item.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  // at most one roty limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr6(SdaiContext sdaiContext) throws SdaiException
  {
    // The roty limit names for the rotation rule about y.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "roty upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "roty lower limit"));
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    Value matching = Value.alloc(items).create();
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        Value dofQualifiers = Value.alloc(qualifiers).create();
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // Example: a measure item named roty lower limit with qualifiers degree of freedom allowed
        // and degree of freedom not allowed has a size of 2, so it is left out of the count.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds for zero or one matching roty item.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  // at most one rotx limit measure item qualified by at most one degree of freedom qualifier
  public int rDm_analysis_dofs_dmlWr5(SdaiContext sdaiContext) throws SdaiException
  {
    // The rotx limit names, the last of the six limit rules.
    Value limitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "rotx upper limit"));
    limitNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "rotx lower limit"));
    Value items = Value.alloc(definition).set(sdaiContext,this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
    Value matching = Value.alloc(items).create();
    if (items.getActualJavaType() != 11)
    {
      for (int i = 1; i <= items.getMemberCount(); i++)
      {
        Value item = items.getByIndex(i);
        Value dofNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom limited"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom not allowed"));
        dofNames.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "degree of freedom allowed"));
        Value qualifiers = item.getAttribute("qualifiers", sdaiContext);
        Value dofQualifiers = Value.alloc(qualifiers).create();
        if (qualifiers.getActualJavaType() != 11)
        {
          for (int j = 1; j <= qualifiers.getMemberCount(); j++)
          {
            Value qualifier = qualifiers.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TYPE_QUALIFIER", "DIMENSIONAL_INSPECTION_SCHEMA"), qualifier.typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, qualifier.getAttribute("name", sdaiContext), dofNames)).getLogical() == 2)
              dofQualifiers.addMember(sdaiContext, qualifier);
            else if ((Object)qualifiers.getDeclaredType() instanceof EArray_type)
            {
              qualifier.unset();
              dofQualifiers.addMember(sdaiContext, qualifier);
            }
          }
        }
        else
          dofQualifiers.unset();
        // Same three-part test as the other limit rules, here against the rotx names.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), limitNames)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dofQualifiers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
          matching.addMember(sdaiContext, item);
        else if ((Object)items.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          matching.addMember(sdaiContext, item);
        }
      }
    }
    else
      matching.unset();
    // Holds for zero or one matching rotx item. A representation with both rotx limits, each
    // carrying at most one degree of freedom qualifier, counts 2 and fails.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }
}
