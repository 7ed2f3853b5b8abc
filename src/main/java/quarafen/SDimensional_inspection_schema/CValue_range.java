/*
 * Implements a compound representation item whose item_element is a select value, and adds four
 * where-rule checks on its members. setAll and getAll move the select value, its select number and
 * the name string between the fields and a ComplexEntityValue, and they must keep the same slot
 * layout. Each rule reads item_element through a Value that wraps this instance and filters the
 * members in stages, like an EXPRESS query. It then compares the size of the result with a fixed
 * count and returns that comparison as an int logical. Rules 2 and 3 look for measure items named
 * lower limit and upper limit, and rule 4 looks for pairs of measure items that share a unit.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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

public class CValue_range extends CCompound_representation_item implements EValue_range
{
	/**
	 * Dictionary definition of this entity type, created once in the static block below; the rules
	 * also use it to wrap this instance as a Value.
	 */
	public static final CEntity_definition definition;

	static {
    definition = initEntityDefinition(CValue_range.class, SDimensional_inspection_schema.ss);
  }

  public EEntity_definition getInstanceType() {
    return definition;
  }


	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		super.changeReferences(from, to);
	}

	/**
	 * Asks type2, through makeUsedin, which instances of this entity type reference it through the
	 * attribute in a1$, limited to domain; the first parameter only selects the overload.
	 */
	public static int usedinItem_element(ECompound_representation_item type, ERepresentation_item type2, ASdaiModel domain,
                          AEntity result) throws SdaiException
  {
    return ((CEntity)type2).makeUsedin(definition, a1$, domain, result);
  }

	/**
	 * A null argument clears the select field through unset_select and sets its select number to 0
	 * at the same time, so the two stay consistent.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException
	{
		if (entityValues == null)
		{
			a1 = unset_select(a1);
            a1$$ = 0;
			a0 = null;
			return;
		}

		// The select number is read right after the mixed value from the same entityValues[0]
		// record, and getAll writes both back together at slot 0.
		a1 = entityValues.entityValues[0].getMixed(0, a1$, this);
        a1$$ = entityValues.entityValues[0].getSelectNumber();
		a0 = entityValues.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException
	{
    // Writes the select value with a1$ and the select number that setAll read, then writes the
    // name string to entityValues[1].
    entityValues.entityValues[0].setMixed(0, a1, a1$, a1$$);
		entityValues.entityValues[1].setString(0, a0);
	}

  // Exactly two measure items among the set representation items.
public  int rValue_rangeWr1 (SdaiContext sdaiContext) throws SdaiException
  {
        Value attribute, quantity_measureMap, expression, measureExpr, setMap;

    // Wraps this instance as a Value of its own entity type, so that item_element is read through
    // the expression evaluator rather than from the field.
    attribute = Value.alloc(definition).set(sdaiContext, this).
        getAttribute(CCompound_representation_item.attributeItem_element(null), sdaiContext);

        // First stage: keeps members whose type names include SET_REPRESENTATION_ITEM in this
        // schema; the result Value is created from the type of attribute.
        setMap = Value.alloc(attribute).
            create();
        // When the actual Java type is 11, the result is set to unset and nothing is iterated;
        // otherwise members are visited with indexes from 1 up to getMemberCount.
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); index++) {
                measureExpr = attribute.getByIndex(index);
                // A member is kept only when the IN test returns logical 2; any other result
                // rejects it.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    IN(sdaiContext, 
                        Value.alloc(ExpressTypes.STRING_TYPE).
                            set(sdaiContext, "*.SET_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        measureExpr.typeOfV(sdaiContext))).getLogical() == 2)
                    setMap.addMember(sdaiContext, measureExpr);
                else {
                    // If the declared type is an array, a rejected member is added as an unset
                    // entry instead of being skipped, so the result keeps one entry for each
                    // source member.
                    if (attribute.getDeclaredType() instanceof EArray_type) {
                        measureExpr.unset();
                        setMap.addMember(sdaiContext, measureExpr);
                    }
                }
            }
        } else {
            setMap.unset();
        }
    
        // Second stage, over the set items only: keeps those whose type names include
        // MEASURE_REPRESENTATION_ITEM, with the same handling of type 11 and of arrays.
        expression = setMap;
        quantity_measureMap = Value.alloc(expression).
            create();
        if (expression.getActualJavaType() != 11) {
            for (int index = 1; index <= expression.getMemberCount(); index++) {
                measureExpr = expression.getByIndex(index);
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    IN(sdaiContext, 
                        Value.alloc(ExpressTypes.STRING_TYPE).
                            set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        measureExpr.typeOfV(sdaiContext))).getLogical() == 2)
                    quantity_measureMap.addMember(sdaiContext, measureExpr);
                else {
                    if (expression.getDeclaredType() instanceof EArray_type) {
                        measureExpr.unset();
                        quantity_measureMap.addMember(sdaiContext, measureExpr);                    
                    }
                }
            }
        } else {
            quantity_measureMap.unset();
        }
    
    // sizeOfExt counts the members that are left, and the equality with 2 becomes the returned
    // logical. For example, three set items of which two are measure items pass, and one measure
    // item fails.
    expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(sdaiContext, 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOfExt(sdaiContext, quantity_measureMap), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    set(sdaiContext, 2)));
       return expression.getLogical();      
  }


    // Exactly one measure item named "lower limit" among the set representation items.
    public  int rValue_rangeWr2 (SdaiContext sdaiContext) throws SdaiException
  {
        Value attribute, logicalMap, setMap, expression, lowerLimitExpr;

    attribute = Value.alloc(definition).set(sdaiContext, this).
        getAttribute(CCompound_representation_item.attributeItem_element(null), sdaiContext);

        // Same first stage as rule 1: item_element is narrowed to SET_REPRESENTATION_ITEM members.
        setMap = Value.alloc(attribute).
            create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); index++) {
                lowerLimitExpr = attribute.getByIndex(index);
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    IN(sdaiContext, 
                        Value.alloc(ExpressTypes.STRING_TYPE).
                            set(sdaiContext, "*.SET_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        lowerLimitExpr.typeOfV(sdaiContext))).getLogical() == 2)
                    setMap.addMember(sdaiContext, lowerLimitExpr);
                else {
                    if (attribute.getDeclaredType() instanceof EArray_type) {
                        lowerLimitExpr.unset();
                        setMap.addMember(sdaiContext, lowerLimitExpr);
                    }
                }
            }
        } else {
            setMap.unset();
        }
    
        expression = setMap;
        // Second stage needs both the measure type and a name attribute equal to lower limit; the
        // two tests are joined with a logical AND, and only a result of 2 keeps the member.
        logicalMap = Value.alloc(expression).
            create();
        if (expression.getActualJavaType() != 11) {
            for (int index = 1; index <= expression.getMemberCount(); index++) {
                lowerLimitExpr = expression.getByIndex(index);
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    AND(sdaiContext, 
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            IN(sdaiContext, 
                                Value.alloc(ExpressTypes.STRING_TYPE).
                                    set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                lowerLimitExpr.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            equal(sdaiContext, 
                                lowerLimitExpr.getAttribute("name", sdaiContext), 
                                Value.alloc(ExpressTypes.STRING_TYPE).
                                    set(sdaiContext, "lower limit")))).getLogical() == 2)
                    logicalMap.addMember(sdaiContext, lowerLimitExpr);
                else  {
                    if (expression.getDeclaredType() instanceof EArray_type)	{
                        lowerLimitExpr.unset();
                        logicalMap.addMember(sdaiContext, lowerLimitExpr);
                    }
                }
            }
        }
        else{
            logicalMap.unset();
        }
    
    // Passes only when exactly one member is left; for example, two measure items both named lower
    // limit give a count of 2 and fail.
    expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(sdaiContext, 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOfExt(sdaiContext, logicalMap), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    set(sdaiContext, 1)));
       return expression.getLogical();      
  }


    // Exactly one measure item named "upper limit" among the set representation items.
    public  int rValue_rangeWr3 (SdaiContext sdaiContext) throws SdaiException
  {
        Value attribute, logicalMap, setMap, expression, upperLimitExpr;

    attribute = Value.alloc(definition).set(sdaiContext, this).
        getAttribute(CCompound_representation_item.attributeItem_element(null), sdaiContext);

        // Same SET_REPRESENTATION_ITEM first stage as rules 1 and 2.
        setMap = Value.alloc(attribute).
            create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); index++) {
                upperLimitExpr = attribute.getByIndex(index);
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    IN(sdaiContext, 
                        Value.alloc(ExpressTypes.STRING_TYPE).
                            set(sdaiContext, "*.SET_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        upperLimitExpr.typeOfV(sdaiContext))).getLogical() == 2)
                    setMap.addMember(sdaiContext, upperLimitExpr);
                else {
                    if (attribute.getDeclaredType() instanceof EArray_type) {
                        upperLimitExpr.unset();
                        setMap.addMember(sdaiContext, upperLimitExpr);
                    }
                }
            }
        } else {
            setMap.unset();
        }
    
        expression = setMap;
        // Second stage matches measure items whose name equals upper limit, again through an AND
        // that must return 2.
        logicalMap = Value.alloc(expression).
            create();
        if (expression.getActualJavaType() != 11) {
            for (int index = 1; index <= expression.getMemberCount(); index++) {
                upperLimitExpr = expression.getByIndex(index);
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    AND(sdaiContext, 
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            IN(sdaiContext, 
                                Value.alloc(ExpressTypes.STRING_TYPE).
                                    set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                upperLimitExpr.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            equal(sdaiContext, 
                                upperLimitExpr.getAttribute("name", sdaiContext), 
                                Value.alloc(ExpressTypes.STRING_TYPE).
                                    set(sdaiContext, "upper limit")))).getLogical() == 2)
                    logicalMap.addMember(sdaiContext, upperLimitExpr);
                else  {
                    if (expression.getDeclaredType() instanceof EArray_type)	{
                        upperLimitExpr.unset();
                        logicalMap.addMember(sdaiContext, upperLimitExpr);
                    }
                }
            }
        }
        else{
            logicalMap.unset();
        }
    
    // Requires a count of exactly 1. Items named lower limit and upper limit give 1 here and pass;
    // a range with no upper limit item gives 0 and fails.
    expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(sdaiContext, 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOfExt(sdaiContext, logicalMap), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    set(sdaiContext, 1)));
       return expression.getLogical();      
  }


    // Exactly two measure items each having exactly one other measure item with the same unit.
    public  int rValue_rangeWr4 (SdaiContext sdaiContext) throws SdaiException
  {
        Value attribute, attribute2, measure_with_unitMap, intExpr, otherExpr, expression, combinedMap;

    // Unlike rules 1 to 3, this rule reads item_element with no SET_REPRESENTATION_ITEM stage
    // first.
    attribute = Value.alloc(definition).set(sdaiContext, this).
        getAttribute(CCompound_representation_item.attributeItem_element(null), sdaiContext);

        measure_with_unitMap = Value.alloc(attribute).
            create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); index++) {
                intExpr = attribute.getByIndex(index);
                // For each outer member, item_element is read again by name to drive an inner loop
                // over all members, so the work grows with the square of the member count.
                attribute2 = Value.alloc(definition).set(sdaiContext, this).getAttribute("item_element", sdaiContext);
                combinedMap = Value.alloc(attribute2).
                    create();
                if (attribute2.getActualJavaType() != 11) {
                    for (int index2 = 1; index2 <= attribute2.getMemberCount(); index2++) {
                        otherExpr = attribute2.getByIndex(index2);
                        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Condition for the partner: it is a measure item and a different instance
                        // from the outer member.
                        expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            AND(sdaiContext, 
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                    IN(sdaiContext, 
                                        Value.alloc(ExpressTypes.STRING_TYPE).
                                            set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        otherExpr.typeOfV(sdaiContext)), 
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                    instanceNotEqual(sdaiContext, 
                                        intExpr, 
                                        otherExpr));
                        Value sameUnit = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The unit is reached by viewing the outer member as a measure_with_unit
                        // and reading unit_component; the match uses instance equality of the two
                        // unit components.
                        Value unitComponent = intExpr.groupReference(sdaiContext, CMeasure_with_unit.class).
                            getAttribute("unit_component", sdaiContext);
                        // combinedMap collects the other measure items whose unit is the same
                        // instance as this member's unit.
                        if (result.AND(sdaiContext, 
                                expression, 
                                sameUnit.instanceEqual(sdaiContext, 
                                    unitComponent, 
                                    otherExpr.groupReference(sdaiContext, CMeasure_with_unit.class).
                                        getAttribute("unit_component", sdaiContext))).getLogical() == 2)
                            combinedMap.addMember(sdaiContext, otherExpr);
                        else {
                            if (attribute2.getDeclaredType() instanceof EArray_type) {
                                otherExpr.unset();
                                combinedMap.addMember(sdaiContext, otherExpr);
                            }
                        }
                    }
                } else {
                    combinedMap.unset();
                }
                // The outer member counts only if it is a measure item with exactly one partner.
                // For example, A and B in metres plus C in seconds leave A and B, each with one
                // partner, so the count is 2.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    AND(sdaiContext, 
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            IN(sdaiContext, 
                                Value.alloc(ExpressTypes.STRING_TYPE).
                                    set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                intExpr.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            equal(sdaiContext, 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).
                                    sizeOf(combinedMap), 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).
                                    set(sdaiContext, 1)))).getLogical() == 2)
                    measure_with_unitMap.addMember(sdaiContext, intExpr);
                else {
                    if (attribute.getDeclaredType() instanceof EArray_type) {
                        intExpr.unset();
                        measure_with_unitMap.addMember(sdaiContext, intExpr);                    
                    }
                }
            }
        } else{
            measure_with_unitMap.unset();
        }
    
    // Final check compares that count with 2. Three items sharing one unit give each item two
    // partners, so none of them count and the rule fails.
    expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(sdaiContext, 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOfExt(sdaiContext, measure_with_unitMap), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).
                    set(sdaiContext, 2)));
       return expression.getLogical();      
  }

}
