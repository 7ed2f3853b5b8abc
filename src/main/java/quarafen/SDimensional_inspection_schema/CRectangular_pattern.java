/*
 * Checks a rectangular pattern entity instance against ten where-rules and ties the instance to
 * its entity definition. The static block resolves this class once and stores the definition that
 * getInstanceType returns. Every rule wraps this instance in a Value typed by that definition and
 * passes it to usedIn to find the property definitions that reference it. Each rule then walks
 * nested aggregates level by level and collects the members that fail, and the last step compares
 * the size of the outer collection with zero. setAll and getAll move the inherited strings a0 and
 * a1 in and out of a ComplexEntityValue in slot order, and WR6 and WR7 share the lazily cached
 * measureWithUnitClass.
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
 * Extends CReplicate_feature and keeps only static state of its own: the entity definition and two
 * cached Class objects. The instance strings a0 and a1 are not declared here, so they come from
 * the superclass chain.
 */
public class CRectangular_pattern extends CReplicate_feature implements ERectangular_pattern {
  /**
   * Assigned once by the static block. getInstanceType returns it, and every rule method uses it
   * as the type of the Value that carries this instance into usedIn.
   */
  public static final CEntity_definition definition;
  /**
   * Holds this class's Class object once the static block has run. It is package-visible and not
   * final, but only the static block writes it.
   */
  static Class definitionClass;
  /**
   * Empty until rRectangular_patternWr6 or rRectangular_patternWr7 first needs it. Later calls of
   * either rule find it set and skip the name lookup.
   */
  static Class measureWithUnitClass;
  static {
    Class c1, c2;
    // definitionClass has no initializer, so it is still null while the class is being
    // initialized, and the lookup below always runs here.
    c1 = definitionClass;
    if (c1 == null) {
      try {
        // Looks up this same class by name. During its own initialization, on the same thread, the
        // lookup returns the class already being initialized.
        c2 = Class.forName("quarafen.SDimensional_inspection_schema.CRectangular_pattern");
      }
      catch (ClassNotFoundException e) {
        // A static initializer cannot throw the checked ClassNotFoundException. The failure is
        // rethrown as NoClassDefFoundError with the same message, which makes class initialization
        // fail.
        throw new NoClassDefFoundError(e.getMessage());
      }
      c1 = c2;
      definitionClass = c2;
    }
    // The resolved Class and SDimensional_inspection_schema.ss go to initEntityDefinition. The
    // final field keeps the result for the life of the class.
    definition = initEntityDefinition(c1, SDimensional_inspection_schema.ss);
  }

/**
 * Returns the definition for the entity data type of this entity.
 *
 * @return    the entity definition for the entity data type of this
 *            entity instance.
 */

  public EEntity_definition getInstanceType() {
    // Returns the shared static field, so every instance of this class reports the same entity
    // definition object.
    return definition;
  }

/**
 * Sets the references from other instances to this instance to a new value.
 */

  protected void changeReferences(InverseEntity entity, InverseEntity entity1) throws SdaiException {
    // Delegates unchanged to CReplicate_feature and adds no adjustment specific to this subclass.
    super.changeReferences(entity, entity1);
  }

  /**
   * Loads string slot 0 of the first entity value into a0 and slot 1 into a1. getAll writes them
   * back to the same indexes, so the two methods must keep the same slot order when either one
   * changes.
   */
  protected void setAll(ComplexEntityValue set) throws SdaiException {
    // A null set clears both strings instead of reading anything.
    if (set == null) {
      a0 = null;
      a1 = null;
    } else {
      // Only entityValues[0] is read; any further entries in set are ignored here.
      a0 = set.entityValues[0].getString(0);
      a1 = set.entityValues[0].getString(1);
    }
  }

  /**
   * Writes a0 to slot 0 and a1 to slot 1 of entityValues[0], matching the order setAll reads them.
   * There is no null check here, unlike setAll, so set must be non-null or the field access throws
   * NullPointerException.
   */
  protected void getAll(ComplexEntityValue set) throws SdaiException {
    set.entityValues[0].setString(0, a0);
    set.entityValues[0].setString(1, a1);
  }

  // WR8: each parameterised shape representation needs exactly one 'row spacing' length measure item
  public int rRectangular_patternWr8(SdaiContext context) throws SdaiException {
    // Uses three nested passes: property definitions that reference this instance, then their
    // representations whose used_representation is a shape_representation_with_parameters, then
    // the items of each such representation. A representation fails when its count of matching
    // items is not 1. A property definition fails when any of its representations fails. The int
    // returned is the logical code of comparing the number of failing property definitions with 0.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    // usedIn gathers into a bag the instances that reference this instance through the definition
    // attribute of property_definition. The instance is first wrapped in a Value typed by the
    // static definition.
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    // tmp5 collects the property definitions that break the rule, and its size alone decides the
    // return value.
    tmp5 = Value.alloc(tmp6).create();
    // If tmp6 reports actual Java type code 11, the walk is skipped and tmp5 is unset. Any other
    // code means the bag is iterated.
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      // Indexes are 1-based and the bound is inclusive. For a bag of 3 members the loop reads
      // indexes 1, 2 and 3, then breaks when tmp2 reaches 4.
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Second reverse lookup: the representations whose definition attribute points at the
        // current property definition. The role name is joined from a schema-qualified "*." prefix
        // and the attribute path.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          // tmp4 counts this middle loop. The next middle loop reuses it and resets it to 1 first,
          // which works because this loop has already finished.
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // A representation is kept only when the type set of its used_representation contains
            // shape_representation_with_parameters and the IN test yields logical code 2. Any
            // other code drops it.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              // If the source is declared as an array, a rejected member is unset and still added,
              // so the filtered result keeps one entry per source position. Bag or set sources
              // simply skip it.
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        // tmp12 is the same object as tmp8, not a copy. The representations filtered above are
        // walked again here.
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17;
            // Goes from the representation link through used_representation to its items
            // attribute. The row spacing item is searched for in that aggregate.
            tmp17 = tmp15.getAttribute("used_representation", context);
            tmp17 = tmp17.getAttribute("items", context);
            tmp16 = tmp17;
            Value tmp18, tmp19;
            tmp19 = tmp16;
            tmp18 = Value.alloc(tmp19).create();
            if (tmp19.getActualJavaType() != 11) {
              int tmp20;
              tmp20 = 1;
              int tmp21 = tmp19.getMemberCount();
              label150: do {
                if (tmp20 > tmp21)
                  break label150;
                Value tmp22;
                tmp22 = tmp19.getByIndex(tmp20);
                Value tmp23;
                // A fresh two-member aggregate of type names is built for every item. Intersecting
                // it with the item's type set and requiring a size of 2 means both names must be
                // present at once.
                tmp23 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                tmp23.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                tmp23.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Example: an item typed as both measure_representation_item and
                // length_measure_with_unit gives an intersection of size 2 and is kept if its name
                // equals 'row spacing'. An item carrying only one of the two types gives size 1
                // and is skipped whatever its name.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, tmp23, tmp22.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp22.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "row spacing"))).getLogical() == 2)
                  tmp18.addMember(context, tmp22);
                else if (tmp19.getDeclaredType() instanceof EArray_type) {
                  tmp22.unset();
                  tmp18.addMember(context, tmp22);
                }
                tmp20++;
              }  while (true);
            } else
              tmp18.unset();
            // The representation is recorded as failing when the matching-item count differs from
            // 1. Both zero matches and two same-named matches are recorded; only exactly one
            // passes.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // A property definition joins tmp5 as soon as tmp13 holds at least one failing
        // representation for it.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // The verdict is the logical code of comparing tmp5's size, taken by sizeOfExt0, with 0. If
    // nothing references this instance, the outer loop adds nothing to tmp5.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR7: each parameterised shape representation needs exactly one 'number of columns' count measure item
  public int rRectangular_patternWr7(SdaiContext context) throws SdaiException {
    // Same three-pass walk as rRectangular_patternWr8, with the same failure rules at each level.
    // Only the item test differs: it looks for a measure item named 'number of columns' whose
    // value component is a count measure.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    // Starts again from the property definitions that reference this instance. No results from
    // other rule methods are reused, so each rule call repeats the full lookup.
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representations that reference the current property definition through its definition
        // attribute, found by the same joined role name as in the other rules.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // Keeps only representations whose used_representation's type set includes
            // shape_representation_with_parameters. Other representations of the same property
            // definition are ignored by the later passes.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          // tmp4 must be reset here because the previous loop left it one past its own bound.
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17;
            // The items of each kept representation's used_representation are the aggregate
            // scanned for the count item.
            tmp17 = tmp15.getAttribute("used_representation", context);
            tmp17 = tmp17.getAttribute("items", context);
            tmp16 = tmp17;
            Value tmp18, tmp19;
            tmp19 = tmp16;
            tmp18 = Value.alloc(tmp19).create();
            if (tmp19.getActualJavaType() != 11) {
              int tmp20;
              tmp20 = 1;
              int tmp21 = tmp19.getMemberCount();
              label150: do {
                if (tmp20 > tmp21)
                  break label150;
                Value tmp22;
                tmp22 = tmp19.getByIndex(tmp20);
                Value tmp23, tmp24, tmp25;
                // tmp24, tmp25 and tmp29 are fresh logical Values that only receive the AND and IN
                // calls below. The Values they return are what carry the results.
                tmp24 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                tmp25 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value tmp26, tmp27, tmp29;
                // First condition: the item's type set contains measure_representation_item.
                tmp27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp22.typeOfV(context));
                tmp29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                tmp26 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA");
                Class tmp30, tmp31;
                // The CMeasure_with_unit class is resolved by name on first need and stored in the
                // static cache it shares with rRectangular_patternWr6.
                tmp30 = measureWithUnitClass;
                if (tmp30 == null) {
                  try {
                    tmp31 = Class.forName("quarafen.SDimensional_inspection_schema.CMeasure_with_unit");
                  }
                  catch (ClassNotFoundException e) {
                    // A failed lookup surfaces as NoClassDefFoundError. That is an unchecked
                    // Error, so it can pass through a method that declares only SdaiException.
                    throw new NoClassDefFoundError(e.getMessage());
                  }
                  tmp30 = tmp31;
                  measureWithUnitClass = tmp31;
                }
                // The item is viewed through its CMeasure_with_unit group, and the type set of
                // that view's value_component must contain count_measure. This IN is ANDed with
                // the measure-item test, and that result is ANDed with the name test, so all three
                // conditions must hold together.
                tmp23 = tmp24.AND(context, tmp25.AND(context, tmp27, tmp29.IN(context, tmp26, tmp22.groupReference(context, tmp30).getAttribute("value_component", context).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp22.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "number of columns")));
                // Only logical code 2 from the combined AND keeps the item; every other code drops
                // it.
                if (tmp23.getLogical() == 2)
                  tmp18.addMember(context, tmp22);
                else if (tmp19.getDeclaredType() instanceof EArray_type) {
                  tmp22.unset();
                  tmp18.addMember(context, tmp22);
                }
                tmp20++;
              }  while (true);
            } else
              tmp18.unset();
            // Example: a representation with two count-valued items both named 'number of columns'
            // gives size 2, fails the equality with 1 and is recorded as failing. So does a
            // representation with none.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // Any recorded representation makes the current property definition count against the
        // rule.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // The result is the logical code of comparing the number of failing property definitions with
    // 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR1: no product definition shape may have more than five shape aspects linked by exactly one feature component relationship
  public int rRectangular_patternWr1(SdaiContext context) throws SdaiException {
    // Unlike the item-counting rules, this walk keeps only the referencing property definitions
    // that are product_definition_shape. For each one it then counts the shape aspects attached
    // through of_shape that have exactly one qualifying relationship, and a shape fails when that
    // count exceeds the limit.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp9;
        boolean tmp8;
        // Only referencing property definitions whose type set includes product_definition_shape
        // go on to the shape-aspect count.
        tmp9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp7.typeOfV(context));
        // The logical result is reduced to a Java boolean here. Code 2 alone counts as a match,
        // exactly as in the inline tests of the other loops.
        tmp8 = tmp9.getLogical() == 2;
        if (tmp8)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    Value tmp10, tmp11;
    // tmp10 is the same object as tmp5, so the shapes filtered in the first pass feed the second
    // pass directly. tmp11, not tmp5, then collects the failures.
    tmp10 = tmp5;
    tmp11 = Value.alloc(tmp10).create();
    if (tmp10.getActualJavaType() != 11) {
      tmp4 = 1;
      int tmp12 = tmp10.getMemberCount();
      label76: do {
        if (tmp4 > tmp12)
          break label76;
        Value tmp13;
        tmp13 = tmp10.getByIndex(tmp4);
        Value tmp14, tmp15;
        // Shape aspects that reference the current shape through shape_aspect.of_shape, collected
        // into a bag.
        tmp15 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp13, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
        tmp14 = Value.alloc(tmp15).create();
        if (tmp15.getActualJavaType() != 11) {
          int tmp16;
          tmp16 = 1;
          int tmp17 = tmp15.getMemberCount();
          label114: do {
            if (tmp16 > tmp17)
              break label114;
            Value tmp18;
            tmp18 = tmp15.getByIndex(tmp16);
            Value tmp19, tmp20;
            // Relationships that name the current shape aspect as relating_shape_aspect. The role
            // string is joined from two pieces before usedIn runs.
            tmp20 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp18, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATING_SHAPE_ASPECT")));
            tmp19 = Value.alloc(tmp20).create();
            if (tmp20.getActualJavaType() != 11) {
              int tmp21;
              tmp21 = 1;
              int tmp22 = tmp20.getMemberCount();
              label152: do {
                if (tmp21 > tmp22)
                  break label152;
                Value tmp23;
                tmp23 = tmp20.getByIndex(tmp21);
                // Keeps only relationships whose type set contains feature_component_relationship.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp23.typeOfV(context)).getLogical() == 2)
                  tmp19.addMember(context, tmp23);
                else if (tmp20.getDeclaredType() instanceof EArray_type) {
                  tmp23.unset();
                  tmp19.addMember(context, tmp23);
                }
                tmp21++;
              }  while (true);
            } else
              tmp19.unset();
            Value tmp24, tmp25;
            tmp24 = tmp19;
            tmp25 = Value.alloc(tmp24).create();
            if (tmp24.getActualJavaType() != 11) {
              int tmp26;
              tmp26 = 1;
              int tmp27 = tmp24.getMemberCount();
              label190: do {
                if (tmp26 > tmp27)
                  break label190;
                Value tmp28;
                tmp28 = tmp24.getByIndex(tmp26);
                // Of those, keeps the relationships whose related_shape_aspect has shape_aspect in
                // its type set.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp28.getAttribute("related_shape_aspect", context).typeOfV(context)).getLogical() == 2)
                  tmp25.addMember(context, tmp28);
                else if (tmp24.getDeclaredType() instanceof EArray_type) {
                  tmp28.unset();
                  tmp25.addMember(context, tmp28);
                }
                tmp26++;
              }  while (true);
            } else
              tmp25.unset();
            // An aspect is counted only when exactly one relationship survives both filters. An
            // aspect with none or with two is not counted toward the limit of five.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp25), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
              tmp14.addMember(context, tmp18);
            else if (tmp15.getDeclaredType() instanceof EArray_type) {
              tmp18.unset();
              tmp14.addMember(context, tmp18);
            }
            tmp16++;
          }  while (true);
        } else
          tmp14.unset();
        // Example: seven counted aspects give size 7, the lequal test against 5 fails, its
        // negation passes and the shape is recorded. With five counted aspects the shape stays
        // out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp14), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 5))).getLogical() == 2)
          tmp11.addMember(context, tmp13);
        else if (tmp10.getDeclaredType() instanceof EArray_type) {
          tmp13.unset();
          tmp11.addMember(context, tmp13);
        }
        tmp4++;
      }  while (true);
    } else
      tmp11.unset();
    // Compares the number of recorded shapes with 0 and returns that logical code.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp11), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR5: each parameterised shape representation must have exactly five items
  public int rRectangular_patternWr5(SdaiContext context) throws SdaiException {
    // Two-pass variant. For each referencing property definition, each
    // shape_representation_with_parameters link is checked only for how many items its used
    // representation holds, with no filtering of the items.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representation links for the current property definition, found through the same joined
        // role name as in the other rules.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // Only links whose used_representation's type set contains
            // shape_representation_with_parameters are sized below.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          // tmp4 is reset for the second middle loop after the filtering loop used it.
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17, tmp18;
            // The items aggregate is sized directly, so no inner member loop is needed here.
            tmp18 = tmp15.getAttribute("used_representation", context);
            tmp18 = tmp18.getAttribute("items", context);
            tmp17 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18);
            tmp16 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 5);
            // Example: a representation with 4 or 6 items is recorded in tmp13, and one with
            // exactly 5 is not.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp17, tmp16)).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // One recorded representation is enough to count the property definition as failing.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // The number of failing property definitions is compared with 0 to give the returned logical
    // code.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR3: each property definition needs exactly one 'column layout direction' direction shape representation
  public int rRectangular_patternWr3(SdaiContext context) throws SdaiException {
    // The filter applies to the representations themselves, and there is no item pass. The
    // used_representation must be a direction_shape_representation named 'column layout
    // direction', and the property definition fails unless exactly one representation qualifies.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    // Property definitions referencing this instance, found through the same role string as in the
    // other rules.
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            Value tmp12, tmp13, tmp14;
            // Type test on used_representation. Both this test and the name test below are
            // evaluated before they are ANDed, so the name attribute is read even when the type
            // does not match.
            tmp12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp11.getAttribute("used_representation", context).typeOfV(context));
            // Reads the name attribute of the same used_representation and compares it with the
            // direction label.
            tmp13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp11.getAttribute("used_representation", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "column layout direction"));
            tmp14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, tmp12, tmp13);
            if (tmp14.getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        // Example: zero matching representations, or two of them, make the property definition
        // fail; exactly one does not.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp8), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // Returns the logical code of comparing the count of failing property definitions with 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR2: each property definition needs exactly one 'row layout direction' direction shape representation
  public int rRectangular_patternWr2(SdaiContext context) throws SdaiException {
    // Mirrors rRectangular_patternWr3 but compares the name 'row layout direction'. The two rules
    // are evaluated separately, so one representation cannot satisfy both names.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representation links for the current property definition, via the joined definition
        // role.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            Value tmp12, tmp13, tmp14, tmp15;
            tmp12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp11.getAttribute("used_representation", context).typeOfV(context));
            // Name check against the row label, applied to the same used_representation as the
            // type test above.
            tmp13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp11.getAttribute("used_representation", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "row layout direction"));
            tmp15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, tmp12, tmp13);
            // tmp14 is only a second reference to the AND result; no further combination happens.
            tmp14 = tmp15;
            if (tmp14.getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        // The property definition fails when the count of matching direction representations is
        // not 1.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp8), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // The rule result is the logical code of comparing the failing-definition count with 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR9: each parameterised shape representation needs exactly one 'column spacing' length measure item
  public int rRectangular_patternWr9(SdaiContext context) throws SdaiException {
    // Identical in structure to rRectangular_patternWr8. Only the item name compared differs, here
    // 'column spacing', so a change to the matching logic usually has to be made in both.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Links from the current property definition to its representations, found by reverse
        // lookup.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // The same parameterised-representation type test as in the other item-counting rules.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          // Counter reset before walking the filtered representations.
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17;
            tmp17 = tmp15.getAttribute("used_representation", context);
            tmp17 = tmp17.getAttribute("items", context);
            tmp16 = tmp17;
            Value tmp18, tmp19;
            tmp19 = tmp16;
            tmp18 = Value.alloc(tmp19).create();
            if (tmp19.getActualJavaType() != 11) {
              int tmp20;
              tmp20 = 1;
              int tmp21 = tmp19.getMemberCount();
              label150: do {
                if (tmp20 > tmp21)
                  break label150;
                Value tmp22;
                tmp22 = tmp19.getByIndex(tmp20);
                Value tmp23;
                // A two-name aggregate is rebuilt for each item, and both names must appear in the
                // item's type set for the intersection to reach size 2.
                tmp23 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                tmp23.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                tmp23.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Example: a length-measure item named 'column spacing' passes. An item named 'row
                // spacing' of the same types is skipped here but counts in
                // rRectangular_patternWr8.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, tmp23, tmp22.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp22.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "column spacing"))).getLogical() == 2)
                  tmp18.addMember(context, tmp22);
                else if (tmp19.getDeclaredType() instanceof EArray_type) {
                  tmp22.unset();
                  tmp18.addMember(context, tmp22);
                }
                tmp20++;
              }  while (true);
            } else
              tmp18.unset();
            // A representation fails unless exactly one column spacing item was kept for it.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // Any failing representation makes the owning property definition count against the rule.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // Returns the logical code of comparing tmp5's size with 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR6: each parameterised shape representation needs exactly one 'number of rows' count measure item
  public int rRectangular_patternWr6(SdaiContext context) throws SdaiException {
    // Identical in structure to rRectangular_patternWr7, but the name compared is 'number of
    // rows'. It shares the measureWithUnitClass cache with that method.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representation links for the current property definition.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // Keeps only links whose used_representation is typed
            // shape_representation_with_parameters.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          // tmp4 is reset for the walk over the kept representations.
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17;
            tmp17 = tmp15.getAttribute("used_representation", context);
            tmp17 = tmp17.getAttribute("items", context);
            tmp16 = tmp17;
            Value tmp18, tmp19;
            tmp19 = tmp16;
            tmp18 = Value.alloc(tmp19).create();
            if (tmp19.getActualJavaType() != 11) {
              int tmp20;
              tmp20 = 1;
              int tmp21 = tmp19.getMemberCount();
              label150: do {
                if (tmp20 > tmp21)
                  break label150;
                Value tmp22;
                tmp22 = tmp19.getByIndex(tmp20);
                Value tmp23, tmp24, tmp25;
                tmp24 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                tmp25 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value tmp26, tmp27, tmp29;
                // First condition: the item's type set contains measure_representation_item.
                tmp27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp22.typeOfV(context));
                tmp29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                tmp26 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA");
                Class tmp30, tmp31;
                // Whichever of WR6 and WR7 runs first fills the shared cache; later calls read it.
                tmp30 = measureWithUnitClass;
                if (tmp30 == null) {
                  try {
                    tmp31 = Class.forName("quarafen.SDimensional_inspection_schema.CMeasure_with_unit");
                  }
                  catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                  }
                  tmp30 = tmp31;
                  measureWithUnitClass = tmp31;
                }
                // The three conditions are the measure-item type, a count_measure value component
                // seen through the CMeasure_with_unit group, and the name 'number of rows'. All
                // three are joined by nested AND.
                tmp23 = tmp24.AND(context, tmp25.AND(context, tmp27, tmp29.IN(context, tmp26, tmp22.groupReference(context, tmp30).getAttribute("value_component", context).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp22.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "number of rows")));
                // Only logical code 2 keeps the item.
                if (tmp23.getLogical() == 2)
                  tmp18.addMember(context, tmp22);
                else if (tmp19.getDeclaredType() instanceof EArray_type) {
                  tmp22.unset();
                  tmp18.addMember(context, tmp22);
                }
                tmp20++;
              }  while (true);
            } else
              tmp18.unset();
            // Example: one matching item leaves the representation out of tmp13. Zero matching
            // items, or two duplicates, record it.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // One failing representation is enough to flag its property definition.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // Returns the logical code of comparing the failing count with 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR4: each property definition needs exactly one parameterised shape representation
  public int rRectangular_patternWr4(SdaiContext context) throws SdaiException {
    // Two-pass check: each referencing property definition must have exactly one representation
    // whose used_representation is a shape_representation_with_parameters. No items are inspected.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    // The role name for the first lookup is assembled from two string pieces instead of being
    // passed whole, as the other rules do.
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DEFINITION")));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representation links for each referencing property definition.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // Counts toward the property definition only when the used_representation's type set
            // contains shape_representation_with_parameters.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        // Example: a property definition with two parameterised representations, or with none,
        // fails; one with exactly one passes.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp8), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // Returns the logical code of comparing the failing-definition count with 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }

  // WR10: each parameterised shape representation needs exactly one 'orientation' placement item
  public int rRectangular_patternWr10(SdaiContext context) throws SdaiException {
    // Same three-pass walk as the other item-counting rules. Here the item must have placement in
    // its type set and be named 'orientation', and each parameterised representation needs exactly
    // one such item.
    int tmp1, tmp2, tmp3, tmp4;
    Value tmp5, tmp6;
    tmp6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    tmp5 = Value.alloc(tmp6).create();
    if (tmp6.getActualJavaType() != 11) {
      tmp2 = 1;
      tmp3 = tmp6.getMemberCount();
      label38: do {
        if (tmp2 > tmp3)
          break label38;
        Value tmp7;
        tmp7 = tmp6.getByIndex(tmp2);
        Value tmp8, tmp9;
        // Representation links for the current property definition.
        tmp9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmp7, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        tmp8 = Value.alloc(tmp9).create();
        if (tmp9.getActualJavaType() != 11) {
          tmp4 = 1;
          int tmp10 = tmp9.getMemberCount();
          label74: do {
            if (tmp4 > tmp10)
              break label74;
            Value tmp11;
            tmp11 = tmp9.getByIndex(tmp4);
            // Only parameterised shape representations go on to the item pass.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tmp11.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
              tmp8.addMember(context, tmp11);
            else if (tmp9.getDeclaredType() instanceof EArray_type) {
              tmp11.unset();
              tmp8.addMember(context, tmp11);
            }
            tmp4++;
          }  while (true);
        } else
          tmp8.unset();
        Value tmp12, tmp13;
        tmp12 = tmp8;
        tmp13 = Value.alloc(tmp12).create();
        if (tmp12.getActualJavaType() != 11) {
          // tmp4 is reset again for the walk over the kept representations.
          tmp4 = 1;
          int tmp14 = tmp12.getMemberCount();
          label112: do {
            if (tmp4 > tmp14)
              break label112;
            Value tmp15;
            tmp15 = tmp12.getByIndex(tmp4);
            Value tmp16, tmp17;
            tmp17 = tmp15.getAttribute("used_representation", context);
            tmp17 = tmp17.getAttribute("items", context);
            tmp16 = tmp17;
            Value tmp18, tmp19;
            tmp19 = tmp16;
            tmp18 = Value.alloc(tmp19).create();
            if (tmp19.getActualJavaType() != 11) {
              int tmp20;
              tmp20 = 1;
              int tmp21 = tmp19.getMemberCount();
              label150: do {
                if (tmp20 > tmp21)
                  break label150;
                Value tmp22;
                tmp22 = tmp19.getByIndex(tmp20);
                Value tmp23;
                // A single IN test on placement is enough here, unlike the two-name intersection
                // used for the spacing items. It is ANDed with the name test.
                tmp23 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLACEMENT", "DIMENSIONAL_INSPECTION_SCHEMA"), tmp22.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmp22.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation")));
                if (tmp23.getLogical() == 2)
                  tmp18.addMember(context, tmp22);
                else if (tmp19.getDeclaredType() instanceof EArray_type) {
                  tmp22.unset();
                  tmp18.addMember(context, tmp22);
                }
                tmp20++;
              }  while (true);
            } else
              tmp18.unset();
            // The representation fails when the orientation item count is not exactly 1.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp18), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
              tmp13.addMember(context, tmp15);
            else if (tmp12.getDeclaredType() instanceof EArray_type) {
              tmp15.unset();
              tmp13.addMember(context, tmp15);
            }
            tmp4++;
          }  while (true);
        } else
          tmp13.unset();
        // A property definition joins tmp5 when tmp13 holds at least one failing representation.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp13), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          tmp5.addMember(context, tmp7);
        else if (tmp6.getDeclaredType() instanceof EArray_type) {
          tmp7.unset();
          tmp5.addMember(context, tmp7);
        }
        tmp2++;
      }  while (true);
    } else
      tmp5.unset();
    // As in every rule here, the result compares the number of failing property definitions with
    // 0.
    tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, tmp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    return tmp1;
  }
}
