/*
 * Models a dm_feature_definition specialisation of the dimensional inspection schema and checks
 * four where rules against the instances that surround one entity. A static initializer resolves
 * the class object once and binds the shared entity definition, which getInstanceType returns.
 * setAll and getAll move the two inherited string fields a0 and a1 to and from the first entity
 * value of a ComplexEntityValue. Each rule method walks inverse references with usedIn, filters
 * the referencing instances by type, attribute value or aggregate size, and counts the survivors.
 * It then returns that comparison as an integer code from Value.getLogical.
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
 * Declares no stored fields of its own; a0 and a1, read and written below, come from higher in the
 * hierarchy.
 */
public class CDmf_pattern extends quarafen.SDimensional_inspection_schema.CDm_feature_definition implements EDmf_pattern
{
  /**
   * Shared by every instance, set once in the static initializer and returned by getInstanceType.
   */
  public static final CEntity_definition definition;
  static Class cachedClass;
  
  /**
   * Runs once when the class is loaded, so definition is ready before any instance or rule method
   * uses it.
   */
  static 
  {
    Class type;
   	
    if( cachedClass != null ) 
      type = cachedClass;
    else 
    {
      try
      {
        // Looks up this same class by name, and the result is kept in cachedClass.
        type = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_pattern");
      }
      catch(ClassNotFoundException e)
      {
        // Rethrows as an Error because a static initializer may not throw a checked exception.
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      cachedClass = type;
    }
   	
    definition = initEntityDefinition(type, SDimensional_inspection_schema.ss);
  }


  /**
   * Returns the class-wide definition, so every instance reports the same entity type whatever its
   * field values.
   */
  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  /**
   * Adds no step of its own, so redirecting references from one inverse target to another is
   * handled entirely by the superclass.
   */
  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
  {
    super.changeReferences(from, to);
  }

  /**
   * Loads both string attributes from the first entity value; a null value clears both fields
   * instead.
   */
  protected void setAll(ComplexEntityValue value) throws SdaiException
  {
    if( value == null ) {
      a0 = null;
      a1 = null;
      return;
    }
    // Slot order must match getAll: index 0 goes to a0 and index 1 goes to a1.
    a0 = value.entityValues[0].getString(0);
    a1 = value.entityValues[0].getString(1);
  }

  /**
   * Reverses setAll by writing a0 then a1 into slots 0 and 1 of entityValues[0]. There is no null
   * branch here, so the caller must pass a value whose first entity value exists.
   */
  protected void getAll(ComplexEntityValue value) throws SdaiException 
  {
    value.entityValues[0].setString(0, a0);
    value.entityValues[0].setString(1, a1);
  }

//Implementation of where rules:   (WR4, WR3, WR1, WR2)
  public int rDmf_patternWr4(SdaiContext context) throws SdaiException
  {
      // WR4 holds when at least two instances reference this one through
      // SHAPE_ASPECT_RELATIONSHIP.relating_shape_aspect and have DM_FEATURE_RELATIONSHIP among
      // their types. For example, three referencing relationships of which two are
      // DM_FEATURE_RELATIONSHIP give a count of 2, and 2 >= 2 satisfies the rule.
      EEntity_definition entityDef = definition;
      Value bag, self, users, inResult, role, selected, user, result;
      bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
      self = Value.alloc(entityDef).set(context, this);
      // The role name is built by concatenating the schema-qualified prefix with the entity and
      // attribute path, and usedIn then searches by that role.
      role = Value.alloc()
          .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT"));
      users = bag.usedIn(self, role);
      selected = Value.alloc(users).create();
      // When usedIn reports Java type 11, the loop is skipped and selected is made unset rather
      // than left empty.
      if( users.getActualJavaType() != 11 )
      {
        for(int i=1; i<=users.getMemberCount(); i++)
        {
          user = users.getByIndex(i);
          // typeOfV gives the set of type names of the user, so IN tests whether the qualified
          // DM_FEATURE_RELATIONSHIP name is among them.
          inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE)
              .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_FEATURE_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), user.typeOfV(context));
          // Only a logical code of 2 keeps the member; any other code drops it, except in the
          // array case below.
          if( inResult.getLogical() == 2 )
          {
            selected.addMember(context, user);
          }
          else
          {
            // For array aggregates, a rejected member is unset and still added, so positions stay
            // aligned instead of the member being omitted.
            if( users.getDeclaredType() instanceof EArray_type )
            {
              user.unset();
              selected.addMember(context, user);
            }
          }
        }
      }
      else
      {
        selected.unset();
      }
      // gequal compares the filtered count with 2; the result is rewrapped as a logical value and
      // its integer code is returned.
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
          .gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2));
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, result).getLogical();
  }

  /**
   * WR3 holds when at least one property definition that references this instance has exactly one
   * representation link meeting two conditions. That link's used representation must be a
   * DM_VECTOR_PARAMETER, and exactly one NAME_ATTRIBUTE with attribute_value "direction vector"
   * must name the link. Three nested usedIn filters narrow the population level by level:
   * definitions, then representation links, then names.
   */
  public int rDmf_patternWr3(SdaiContext context) throws SdaiException
  {
      EEntity_definition entityDef = definition;
      Value bag, self, users, representations, names, role, selected, selectedRepresentations, result, user, representation, name;
      bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
      self = Value.alloc(entityDef).set(context, this);
      role = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA");
      users = bag.usedIn(self, role);
      selected = Value.alloc(users).create();
      if( users.getActualJavaType() != 11 )
      {
        for(int i=1; i<=users.getMemberCount(); i++)
        {
          user = users.getByIndex(i);
          // A fresh bag and role are allocated for each user, so each search for representation
          // links starts from new values.
          bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
          role = Value.alloc()
              .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"));
          representations = bag.usedIn(user, role);
          selectedRepresentations = Value.alloc(representations).create();
          if( representations.getActualJavaType() != 11 )
          {
            for(int j=1; j<=representations.getMemberCount(); j++)
            {
              representation = representations.getByIndex(j);
              // Finds the NAME_ATTRIBUTE instances whose named_item is this representation link;
              // the inner loop keeps only those whose attribute_value equals "direction vector".
              names = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                  .usedIn(representation, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
              Value selectedNames = Value.alloc(names).create();
              if( names.getActualJavaType() != 11 )
              {
                for(int k=1; k<=names.getMemberCount(); k++)
                {
                  name = names.getByIndex(k);
                  result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                      .equal(context, name.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "direction vector"));
                  if( result.getLogical() == 2 )
                  {
                    selectedNames.addMember(context, name);
                  }
                  else
                  {
                    if( names.getDeclaredType() instanceof EArray_type )
                    {
                      name.unset();
                      selectedNames.addMember(context, name);
                    }
                  }
                }
              }
              else
              {
                selectedNames.unset();
              }
              // Both parts must hold: the used representation is typed DM_VECTOR_PARAMETER, and
              // exactly one matching name exists. Two names carrying that same value would reject
              // the link.
              result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                  .AND( context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
              if( result.getLogical() == 2 )
              {
                selectedRepresentations.addMember(context, representation);
              }
              else
              {
                if( representations.getDeclaredType() instanceof EArray_type )
                {
                  representation.unset();
                  selectedRepresentations.addMember(context, representation);
                }
              }
            }
          }
          else
          {
            selectedRepresentations.unset();
          }
          // A user is kept only when exactly one of its representation links passed; zero or two
          // qualifying links both exclude it.
          result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
              .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
          if( result.getLogical() == 2 )
          {
            selected.addMember(context, user);
          }
          else
          {
            if( users.getDeclaredType() instanceof EArray_type )
            {
              user.unset();
              selected.addMember(context, user);
            }
          }
        }
      }
      else
      {
        selected.unset();
      }
      // Tests the count of kept users for equality with zero and then negates it. For example, one
      // kept user gives NOT(1 = 0) and satisfies the rule, while none fails it.
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
          .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(result);
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, result).getLogical();
  }

  /**
   * WR1 requires exactly one property definition referencing this instance to have exactly one
   * representation link whose used representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS
   * holding exactly one item. For example, two definitions that each have one such link give a
   * count of 2, which is not 1, so the rule fails.
   */
  public int rDmf_patternWr1(SdaiContext context) throws SdaiException
  {
      EEntity_definition entityDef = definition;
      Value bag, self, users, representations, role, selected, selectedRepresentations, result, user, representation;
      bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
      self = Value.alloc(entityDef).set(context, this);
      role = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA");
      users = bag.usedIn(self, role);
      selected = Value.alloc(users).create();
      if( users.getActualJavaType() != 11 )
      {
        for(int i=1; i<=users.getMemberCount(); i++)
        {
          user = users.getByIndex(i);
          bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
          role = Value.alloc()
              .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"));
          representations = bag.usedIn(user, role);
          selectedRepresentations = Value.alloc(representations).create();
          if( representations.getActualJavaType() != 11 )
          {
            for(int j=1; j<=representations.getMemberCount(); j++)
            {
              representation = representations.getByIndex(j);
              // The items aggregate of used_representation is sized directly, so a representation
              // with two items fails even when its type matches.
              result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                  .AND( context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
              if( result.getLogical() == 2 )
              {
                selectedRepresentations.addMember(context, representation);
              }
              else
              {
                if( representations.getDeclaredType() instanceof EArray_type )
                {
                  representation.unset();
                  selectedRepresentations.addMember(context, representation);
                }
              }
            }
          }
          else
          {
            selectedRepresentations.unset();
          }
          result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
              .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
          if( result.getLogical() == 2 )
          {
            selected.addMember(context, user);
          }
          else
          {
            if( users.getDeclaredType() instanceof EArray_type )
            {
              user.unset();
              selected.addMember(context, user);
            }
          }
        }
      }
      else
      {
        selected.unset();
      }
      // Unlike the other three rules, this count goes through sizeOfExt with the context, and the
      // requirement is equality with 1 rather than a lower bound.
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
          .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt( context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, result).getLogical();
  }

  /**
   * Same structure as WR3, except the used representation must be a DM_POINT_PARAMETER and the
   * single matching name must have attribute_value "point". At least one property definition must
   * qualify.
   */
  public int rDmf_patternWr2(SdaiContext context) throws SdaiException
  {
      EEntity_definition entityDef = definition;
      Value bag, self, users, representations, names, role, selected, selectedRepresentations, result, user, representation, name;
      bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
      self = Value.alloc(entityDef).set(context, this);
      role = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA");
      users = bag.usedIn(self, role);
      selected = Value.alloc(users).create();
      if( users.getActualJavaType() != 11 )
      {
        for(int i=1; i<=users.getMemberCount(); i++)
        {
          user = users.getByIndex(i);
          bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
          role = Value.alloc()
              .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"));
          representations = bag.usedIn(user, role);
          selectedRepresentations = Value.alloc(representations).create();
          if( representations.getActualJavaType() != 11 )
          {
            for(int j=1; j<=representations.getMemberCount(); j++)
            {
              representation = representations.getByIndex(j);
              names = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                  .usedIn(representation, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
              Value selectedNames = Value.alloc(names).create();
              if( names.getActualJavaType() != 11 )
              {
                for(int k=1; k<=names.getMemberCount(); k++)
                {
                  name = names.getByIndex(k);
                  result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                      .equal(context, name.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "point"));
                  if( result.getLogical() == 2 )
                  {
                    selectedNames.addMember(context, name);
                  }
                  else
                  {
                    if( names.getDeclaredType() instanceof EArray_type )
                    {
                      name.unset();
                      selectedNames.addMember(context, name);
                    }
                  }
                }
              }
              else
              {
                selectedNames.unset();
              }
              // Joins the type test and the exactly-one-name count with AND; both parts read from
              // the representation link currently under inspection.
              result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                  .AND( context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
              if( result.getLogical() == 2 )
              {
                selectedRepresentations.addMember(context, representation);
              }
              else
              {
                if( representations.getDeclaredType() instanceof EArray_type )
                {
                  representation.unset();
                  selectedRepresentations.addMember(context, representation);
                }
              }
            }
          }
          else
          {
            selectedRepresentations.unset();
          }
          result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
              .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
          if( result.getLogical() == 2 )
          {
            selected.addMember(context, user);
          }
          else
          {
            if( users.getDeclaredType() instanceof EArray_type )
            {
              user.unset();
              selected.addMember(context, user);
            }
          }
        }
      }
      else
      {
        selected.unset();
      }
      // Passes when the number of qualifying definitions is anything other than zero, because the
      // equality with 0 is negated on the next line.
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
          .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
      result = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(result);
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, result).getLogical();
  }
}
