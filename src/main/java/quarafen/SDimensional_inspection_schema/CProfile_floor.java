/*
 * Models a profile floor entity instance for an SDAI-style model. It reports its own entity
 * definition, copies four stored attribute fields to and from a ComplexEntityValue, and computes
 * the inherited id by running FGet_id_value over itself. The rProfile_floorWrN methods each
 * evaluate one rule over the surrounding instance graph. Each rule wraps this instance as a Value
 * of the static definition, follows usedIn links along schema-qualified role names, and narrows
 * the aggregates it finds with nested filter loops. It then folds the resulting counts and the
 * description attribute into one logical, returned as an int.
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

public class CProfile_floor extends quarafen.SDimensional_inspection_schema.CShape_aspect implements EProfile_floor
{

  /**
   * Built once per class by initEntityDefinition. Besides being returned by getInstanceType, it is
   * the type every rule and getId use to wrap this instance as a Value, so attribute lookups by
   * name resolve against this entity.
   */
  public static final CEntity_definition definition = initEntityDefinition(CProfile_floor.class, SDimensional_inspection_schema.ss);

  public EEntity_definition getInstanceType()
  {
    return definition;
  }
  
  /**
   * Only delegates to the superclass, because this class adds no reference fields of its own to
   * repoint.
   */
  protected void changeReferences(InverseEntity in, InverseEntity os)
    throws SdaiException
  {
       super.changeReferences(in, os);
  }
  
  /**
   * Fills result with the instances of this entity whose attribute described by a2$ refers to
   * instance, searched within domain, and returns what makeUsedin returns. The type argument is
   * never read; it only selects this overload.
   */
  public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException
{
    return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
  }
  
  /**
   * Always throws SdaiException with code 500, whatever the argument, so the id can only be
   * obtained through getId.
   */
  public boolean testId(EShape_aspect type) throws SdaiException
  {
    throw new SdaiException(500);
  }
  
  /**
   * The id is derived rather than stored: this instance is wrapped as a Value of definition and
   * handed to FGet_id_value, whose result is returned as is. The type argument is not read.
   */
  public Value getId(EShape_aspect type, SdaiContext sdaiContext) throws SdaiException
  {
    return new FGet_id_value().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
  }
  
  /**
   * Finds a context by walking from the model that holds this instance to its repository, then its
   * session. It then calls the two-argument overload and unwraps the string, so the instance must
   * belong to a model before this is called.
   */
  public String getId(EShape_aspect type) throws SdaiException
  { SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
    
    return getId(null, context).getString();
  }
  
  /**
   * Returns d0$ for any argument; type only picks the overload.
   */
  public static EAttribute attributeId(EShape_aspect type) throws SdaiException
  {
    return d0$;
  }
  
  /**
   * Reads the four fields from slot 1 of entityValues, positions 0 to 3: two strings, one instance
   * reference and one logical. These positions must match getAll exactly, or a save followed by a
   * load would move values between fields.
   */
  protected void setAll(ComplexEntityValue entityValues) throws SdaiException
  {
    // A null argument clears the fields instead of reading them: both strings become null, a2 goes
    // through unset_instance, and a3 becomes 0.
    if(entityValues == null) {
      a0 = null;
      a1 = null;
      a2 = unset_instance(a2);
      a3 = 0;
      return;
    }
    a0 = entityValues.entityValues[1].getString(0);
    a1 = entityValues.entityValues[1].getString(1);
    a2 = entityValues.entityValues[1].getInstance(2, this, a2$);
    a3 = entityValues.entityValues[1].getLogical(3);
  }
 
  /**
   * Writes the same four fields back to the same positions that setAll reads, so getAll followed
   * by setAll restores the instance unchanged. Both entityValues and its slot 1 must already
   * exist.
   */
  protected void getAll(ComplexEntityValue entityValues) throws SdaiException
  {
    entityValues.entityValues[1].setString(0, a0);
    entityValues.entityValues[1].setString(1, a1);
    entityValues.entityValues[1].setInstance(2, a2);
    entityValues.entityValues[1].setLogical(3, a3);
  }
  
  /**
   * Requires at least one relationship that names this instance as its relating shape aspect and
   * also passes two filters. First, its description is "profile floor usage" and it is typed
   * FEATURE_COMPONENT_RELATIONSHIP. Second, its related side's of_shape.definition is an
   * OUTSIDE_PROFILE while its relating side is a PROFILE_FLOOR.
   */
  public int rProfile_floorWr7(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    // The role name is concatenated from a schema-qualified prefix and RELATING_SHAPE_ASPECT, so
    // usedIn returns a bag of the relationships that point at this instance through that
    // attribute.
    Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "RELATING_SHAPE_ASPECT")));
    // Allocated from the source aggregate; it collects only the relationships whose combined
    // logical below reads back as 2.
    Value usages = Value.alloc(relationships).create();
    // Members are filtered only when the source's actual Java type code is not 11; otherwise the
    // result is unset, so every later count works on an unset value rather than an empty one.
    if(relationships.getActualJavaType() != 11) {
      // Aggregate members are indexed from 1 to getMemberCount inclusive, so an empty bag skips
      // the loop and leaves usages empty.
      for(int i = 1; i <= relationships.getMemberCount(); i++) {
        Value relationship = relationships.getByIndex(i);
        // Both tests must hold. Description equality and type membership are combined with a
        // logical AND, and a member is kept only when that AND reads back as 2; any other code
        // drops it, unless the source is an array.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, relationship.getAttribute("description", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "profile floor usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(sdaiContext))).getLogical() == 2) {
          usages.addMember(sdaiContext, relationship);
        } else if(relationships.getDeclaredType() instanceof EArray_type) {
          // arrays keep their positions: a non-matching member is stored unset
          relationship.unset();
          usages.addMember(sdaiContext, relationship);
        }
      }
    } else {
      usages.unset();
    }
    // Second pass over the survivors of the first filter. It keeps the same unset-on-code-11 and
    // position-preserving array handling.
    Value matches = Value.alloc(usages).create();
    if(usages.getActualJavaType() != 11) {
      for(int i = 1; i <= usages.getMemberCount(); i++) {
        Value usage = usages.getByIndex(i);
        // The related side is reached through three attribute hops: related_shape_aspect, then
        // of_shape, then definition. Its type set must contain OUTSIDE_PROFILE, and the relating
        // side's type set must contain PROFILE_FLOOR.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.OUTSIDE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.getAttribute("related_shape_aspect", sdaiContext).getAttribute("of_shape", sdaiContext).getAttribute("definition", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROFILE_FLOOR", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2) {
          matches.addMember(sdaiContext, usage);
        } else if(usages.getDeclaredType() instanceof EArray_type) {
          usage.unset();
          matches.addMember(sdaiContext, usage);
        }
      }
    } else {
      matches.unset();
    }
    // Example: if usedIn yields three relationships and two pass the first filter but only one
    // passes the second, SIZEOF(matches) is 1 and 1 >= 1 holds. If none pass, the size is 0 and
    // the rule fails.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matches), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    return result;
  }

  /**
   * Restricts the inherited description attribute to one of three fixed strings.
   */
  public int rProfile_floorWr2(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    // The allowed list is rebuilt on every call as a generic aggregate of string Values.
    Value allowed = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    allowed.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"));
    allowed.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"));
    allowed.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "through"));
    // Example: a description of "through" is IN the list and the rule holds. Any other text, even
    // one differing only in letter case from "planar", does not. The description is read through
    // the CShape_aspect attribute descriptor, not by name.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), allowed)).getLogical();
    return result;
  }

  /**
   * Applies only when description is "planar" or "complex". In that case, no property definition
   * of this instance may own a parameterised shape representation whose items pass the size test
   * below.
   */
  public int rProfile_floorWr4(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    // Gathers every property definition whose definition attribute refers to this instance; each
    // rule from here on starts from this same bag.
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        // For one property definition, the role name is concatenated from the schema prefix and
        // PROPERTY_DEFINITION_REPRESENTATION.DEFINITION. This finds the representation links that
        // point at it.
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value parameterised = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            // Keeps links whose used_representation is typed SHAPE_REPRESENTATION_WITH_PARAMETERS;
            // the type name is also built by concatenation.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
              parameterised.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              parameterised.addMember(sdaiContext, representation);
            }
          }
        } else {
          parameterised.unset();
        }
        // Recreated for each property definition, so counts never carry over from one property
        // definition to the next.
        Value itemMatches = Value.alloc(parameterised).create();
        if(parameterised.getActualJavaType() != 11) {
          for(int j = 1; j <= parameterised.getMemberCount(); j++) {
            Value representation = parameterised.getByIndex(j);
            // The two size tests are ANDed: NOT(SIZEOF(items) >= 1) together with SIZEOF(items) <=
            // 2. Traced: 0 items gives NOT(false) AND true and the link is kept, while 1 or 2
            // items give NOT(true) and it is dropped.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
              itemMatches.addMember(sdaiContext, representation);
            } else if(parameterised.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              itemMatches.addMember(sdaiContext, representation);
            }
          }
        } else {
          itemMatches.unset();
        }
        // A property definition is selected as soon as at least one of its parameterised links
        // survived the items test.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(itemMatches), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    Value descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"));
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"));
    // Reads as NOT(description IN ["planar","complex"]) OR SIZEOF(selected) = 0. A "through"
    // description satisfies the first operand and passes regardless of its representations.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), descriptions)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
    return result;
  }

  /**
   * Applies only to "planar" or "complex" descriptions. No property definition of this instance
   * may own a parameterised representation that lacks exactly one orientation item.
   */
  public int rProfile_floorWr8(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value parameterised = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
              parameterised.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              parameterised.addMember(sdaiContext, representation);
            }
          }
        } else {
          parameterised.unset();
        }
        Value itemMatches = Value.alloc(parameterised).create();
        if(parameterised.getActualJavaType() != 11) {
          for(int j = 1; j <= parameterised.getMemberCount(); j++) {
            Value representation = parameterised.getByIndex(j);
            // The two accepted orientation descriptions are rebuilt for every representation
            // visited, inside the loop.
            Value orientations = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            orientations.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "shape profile start"));
            orientations.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "shape profile end"));
            // The items aggregate is read once and reused both for the loop bounds and as the
            // allocation source for orientationItems.
            Value items = representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
            Value orientationItems = Value.alloc(items).create();
            if(items.getActualJavaType() != 11) {
              for(int k = 1; k <= items.getMemberCount(); k++) {
                Value item = items.getByIndex(k);
                // An item counts only if three tests all hold: it is typed
                // DESCRIPTIVE_REPRESENTATION_ITEM, its name is "shape profile floor orientation",
                // and its description is one of the two orientation strings.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "shape profile floor orientation"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("description", sdaiContext), orientations)).getLogical() == 2) {
                  orientationItems.addMember(sdaiContext, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                  item.unset();
                  orientationItems.addMember(sdaiContext, item);
                }
              }
            } else {
              orientationItems.unset();
            }
            // The representation is kept when the orientation count is not exactly 1. Example: 0
            // or 2 such items keep it, and exactly 1 drops it.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(orientationItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
              itemMatches.addMember(sdaiContext, representation);
            } else if(parameterised.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              itemMatches.addMember(sdaiContext, representation);
            }
          }
        } else {
          itemMatches.unset();
        }
        // Any kept representation marks its property definition as selected.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(itemMatches), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    Value descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"));
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"));
    // Same final form as rProfile_floorWr4: it passes when the description is outside
    // ["planar","complex"] or nothing was selected.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), descriptions)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
    return result;
  }

  /**
   * Requires that a "through" profile floor has no property definition owning any parameterised
   * shape representation.
   */
  public int rProfile_floorWr5(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value parameterised = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
              parameterised.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              parameterised.addMember(sdaiContext, representation);
            }
          }
        } else {
          parameterised.unset();
        }
        // Unlike the other rules, no item-level filter follows: one parameterised link is enough
        // to select the property definition.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterised), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    // Example: with description "through" and one property definition carrying one parameterised
    // link, selected has size 1 and both operands fail. With description "planar", the first
    // operand alone passes the rule.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "through"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
    return result;
  }

  /**
   * Applies only to "planar" or "complex" descriptions. Each parameterised representation of each
   * property definition must hold exactly one radius item that is both a measure representation
   * item and a length measure with unit.
   */
  public int rProfile_floorWr6(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value parameterised = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
              parameterised.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              parameterised.addMember(sdaiContext, representation);
            }
          }
        } else {
          parameterised.unset();
        }
        Value itemMatches = Value.alloc(parameterised).create();
        if(parameterised.getActualJavaType() != 11) {
          for(int j = 1; j <= parameterised.getMemberCount(); j++) {
            Value representation = parameterised.getByIndex(j);
            Value items = representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
            Value radiusItems = Value.alloc(items).create();
            if(items.getActualJavaType() != 11) {
              for(int k = 1; k <= items.getMemberCount(); k++) {
                Value item = items.getByIndex(k);
                // The pair of required type names is rebuilt for every item, so each intersection
                // starts from a fresh two-member aggregate.
                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                itemTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                itemTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // The intersection of the required names with the item's type set must have size
                // 2, so an item carrying only one of the two types does not count. Its name must
                // also be "radius".
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, itemTypes, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "radius"))).getLogical() == 2) {
                  radiusItems.addMember(sdaiContext, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                  item.unset();
                  radiusItems.addMember(sdaiContext, item);
                }
              }
            } else {
              radiusItems.unset();
            }
            // Example: a representation with no radius item, or with two, is kept and makes the
            // rule fail. One with exactly one radius item is dropped.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
              itemMatches.addMember(sdaiContext, representation);
            } else if(parameterised.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              itemMatches.addMember(sdaiContext, representation);
            }
          }
        } else {
          itemMatches.unset();
        }
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(itemMatches), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    Value descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"));
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"));
    // Passes when the description is outside ["planar","complex"] or no property definition was
    // selected.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), descriptions)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
    return result;
  }

  /**
   * For a "planar" description, this counts the property definitions that do not have exactly one
   * PLANAR_SHAPE_REPRESENTATION named "floor". Exactly one property definition must be so counted.
   */
  public int rProfile_floorWr10(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value floors = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            // The used_representation of a link must be typed PLANAR_SHAPE_REPRESENTATION and have
            // the name "floor". It is read twice, once for each test.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "floor"))).getLogical() == 2) {
              floors.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              floors.addMember(sdaiContext, representation);
            }
          }
        } else {
          floors.unset();
        }
        // The test is the reverse of the usual one here: a property definition is selected when
        // its floor count is anything other than 1.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(floors), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    // Example: with description "planar", one property definition with one floor link and another
    // with none leaves one selected, so SIZEOF(selected) = 1 and the rule passes. If every
    // property definition has exactly one floor link, the size is 0 and the rule fails.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    return result;
  }

  /**
   * Same shape as rProfile_floorWr10, but for the "complex" description and for
   * FACE_SHAPE_REPRESENTATION floors.
   */
  public int rProfile_floorWr9(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value floors = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            // Requires a used_representation that is typed FACE_SHAPE_REPRESENTATION and named
            // "floor".
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "floor"))).getLogical() == 2) {
              floors.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              floors.addMember(sdaiContext, representation);
            }
          }
        } else {
          floors.unset();
        }
        // Selects property definitions whose face-floor count differs from 1.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(floors), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    // Holds unless the description is "complex" and the number of selected property definitions is
    // other than 1.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    return result;
  }

  /**
   * For "planar" or "complex" descriptions, each property definition of this instance must have
   * exactly one parameterised shape representation link.
   */
  public int rProfile_floorWr3(SdaiContext sdaiContext) throws SdaiException
{
    int result;
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(propertyDefinitions).create();
    if(propertyDefinitions.getActualJavaType() != 11) {
      for(int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i);
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value parameterised = Value.alloc(representations).create();
        if(representations.getActualJavaType() != 11) {
          for(int j = 1; j <= representations.getMemberCount(); j++) {
            Value representation = representations.getByIndex(j);
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
              parameterised.addMember(sdaiContext, representation);
            } else if(representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              parameterised.addMember(sdaiContext, representation);
            }
          }
        } else {
          parameterised.unset();
        }
        // The selection is again inverted: a property definition with 0 or 2 parameterised links
        // is selected, and one with exactly 1 is not.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterised), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
          selected.addMember(sdaiContext, propertyDefinition);
        } else if(propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selected.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selected.unset();
    }
    Value descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "planar"));
    descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "complex"));
    // Example: description "complex" with two property definitions, having one and two
    // parameterised links, selects the second, so SIZEOF(selected) = 1 and the rule fails.
    result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), descriptions)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
    return result;
  }

  /**
   * Requires that the definition reached through this shape aspect's of_shape is typed
   * FEATURE_COMPONENT_DEFINITION.
   */
  public int rProfile_floorWr1(SdaiContext sdaiContext) throws SdaiException
{
    int result;
     // Two attribute hops are made through the CShape_aspect and CProperty_definition descriptors,
     // then the type set of the reached definition is tested for the schema-qualified name.
     result= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.FEATURE_COMPONENT_DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeOf_shape(null), sdaiContext).getAttribute(CProperty_definition.attributeDefinition(null), sdaiContext).typeOfV(sdaiContext))).getLogical();
    return result;
  }

}
