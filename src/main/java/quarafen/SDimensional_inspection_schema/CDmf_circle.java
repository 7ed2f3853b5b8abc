/*
 * Represents a circle feature entity on top of CDm_feature_definition. It moves its two string
 * attributes in and out of a ComplexEntityValue and evaluates five where rules over the instances
 * around it. Every rule starts from the property definitions that reference this instance through
 * PROPERTY_DEFINITION.DEFINITION, walks to the representations that refer to each of them, and
 * narrows those by representation type and by the names or items attached. All rules share one
 * filter pattern: build an empty aggregate of the source's type, copy in the members whose test
 * gives logical code 2, then compare the surviving count with 0 or 1. The static definition is set
 * once when the class loads; getInstanceType returns it, and each rule passes it to usedIn as the
 * type of this.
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

public class CDmf_circle extends CDm_feature_definition implements EDmf_circle {

	//methods
	public EEntity_definition getInstanceType() {return definition;}
	/**
	 * Delegates to the superclass only; a0 and a1 are read and written as strings, so this level
	 * has no entity reference of its own to redirect.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity new_reference) throws SdaiException {
		super.changeReferences(old,new_reference);
	}

protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
	// A null entityValue clears both attributes instead of reading, so a missing value resets the
	// instance rather than failing on the array access below.
	if (entityValue == null) {
		a0 = null;
		a1 = null;
		return;
	}

	// Slot 0 of the first entity value feeds a0 and slot 1 feeds a1; getAll writes them back in
	// the same order, so the two methods must change together.
	this.a0 = entityValue.entityValues[0].getString(0);
	this.a1 = entityValue.entityValues[0].getString(1);
}

/**
 * Mirror of setAll, writing a0 and a1 into slots 0 and 1 of entityValues[0]; unlike setAll it has
 * no null check, so the caller must pass an allocated value.
 */
protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
	entityValue.entityValues[0].setString(0,a0);
	entityValue.entityValues[0].setString(1,a1);

}


	
// Each where rule returns the EXPRESS logical value of its expression.
public int rDmf_circleWr5(SdaiContext __context) throws SdaiException {

	// Wr5 fails as soon as any property definition of this circle has a parameterised shape
	// representation with more than one inner/outer descriptive item. Example: one such
	// representation with items described inner, outer, inner gives 3, NOT(3 <= 1) holds, and the
	// representation and its property definition survive. The final count is then nonzero, so the
	// comparison with 0 fails.
	Value refer1_1, refer1_2, refer1_3;

	
	// usedIn collects each instance that refers to this circle through the
	// PROPERTY_DEFINITION.DEFINITION role path; this bag is the outermost level that the nested
	// filters narrow.
	refer1_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	// create makes an empty aggregate of the same type as refer1_1 to receive the survivors; the
	// source bag is not filled and is replaced by the result after the loop.
	refer1_2 = Value.alloc(refer1_1).create();
	// Members are indexed from 1 to getMemberCount inclusive; when the actual Java type code is
	// 11, the loop is skipped and the result is unset after it.
	if(refer1_1.getActualJavaType()!= 11) for(int i1=1; i1<=refer1_1.getMemberCount(); i1++) {
		refer1_3 = refer1_1.getByIndex(i1);

		
		boolean result2 = true;

		
		Value refer2_1, refer2_2, refer2_3;

		
		// The role path is built by concatenating "*." with
		// PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, giving the representations that point at
		// the current property definition.
		refer2_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer1_3, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")) );
		refer2_2 = Value.alloc(refer2_1).create();
		if(refer2_1.getActualJavaType()!= 11) for(int i2=1; i2<=refer2_1.getMemberCount(); i2++) {
			refer2_3 = refer2_1.getByIndex(i2);

			
			boolean result3 = true;

			
			// Keeps a representation only when SHAPE_REPRESENTATION_WITH_PARAMETERS is among the
			// type names of its used_representation; only a logical code of 2 counts as a match.
			result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), refer2_3.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2;
			if (result3) {		
				refer2_2.addMember(__context,refer2_3);
			} else if(refer2_1.getDeclaredType() instanceof EArray_type) {
				refer2_3.unset();
				refer2_2.addMember(__context,refer2_3);
			}

		}
		// Carries the unset state forward: if the source had type code 11, the result is unset as
		// well, and that is what the later sizeOf call receives.
		if (refer2_1.getActualJavaType()== 11) refer2_2.unset();
		refer2_1 = refer2_2;

		
		Value refer3_1, refer3_2, refer3_3;

		
		// The third level reuses the filtered representations directly instead of issuing another
		// usedIn query.
		refer3_1 = refer2_1;
		refer3_2 = Value.alloc(refer3_1).create();
		if(refer3_1.getActualJavaType()!= 11) for(int i3=1; i3<=refer3_1.getMemberCount(); i3++) {
			refer3_3 = refer3_1.getByIndex(i3);

			
			boolean result4 = true;

			
			Value refer4_1, refer4_2, refer4_3;

			
			// Items are read through used_representation of each remaining representation and then
			// filtered by the test below.
			refer4_1 = refer3_3.getAttribute("used_representation", __context).getAttribute("items", __context);
			refer4_2 = Value.alloc(refer4_1).create();
			if(refer4_1.getActualJavaType()!= 11) for(int i4=1; i4<=refer4_1.getMemberCount(); i4++) {
				refer4_3 = refer4_1.getByIndex(i4);

				
				// An item passes when it is a DESCRIPTIVE_REPRESENTATION_ITEM, its name equals
				// "inner or outer", and its description equals "inner" or "outer"; the combined
				// AND must yield code 2.
				result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), refer4_3.typeOfV(__context)),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer4_3.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "inner or outer"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer4_3.getAttribute("description", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "inner")),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer4_3.getAttribute("description", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "outer"))) ).getLogical() == 2;
				if (result4) {		
					refer4_2.addMember(__context,refer4_3);
				} else if(refer4_1.getDeclaredType() instanceof EArray_type) {
					refer4_3.unset();
					refer4_2.addMember(__context,refer4_3);
				}

			}
			if (refer4_1.getActualJavaType()== 11) refer4_2.unset();
			refer4_1 = refer4_2;

			
			// Keeps the representation when the matching item count is not at most 1, that is when
			// there are two or more such items.
			boolean result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer4_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)) ).getLogical() == 2;
			if (result3) {		
				refer3_2.addMember(__context,refer3_3);
			} else if(refer3_1.getDeclaredType() instanceof EArray_type) {
				refer3_3.unset();
				refer3_2.addMember(__context,refer3_3);
			}

		}
		if (refer3_1.getActualJavaType()== 11) refer3_2.unset();
		refer3_1 = refer3_2;

		
		// A property definition survives when at least one of its representations survived the
		// item test.
		result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer3_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0)) ).getLogical() == 2;
			if (result2) {
			refer1_2.addMember(__context,refer1_3);
		} else if(refer1_1.getDeclaredType() instanceof EArray_type) {
			refer1_3.unset();
			refer1_2.addMember(__context,refer1_3);
		}

	}
	if (refer1_1.getActualJavaType()== 11) refer1_2.unset();
	refer1_1 = refer1_2;

	
	// Compares the outer count with 0 through sizeOfExt0 and returns the logical code directly, so
	// the rule holds only when the filtered bag is empty.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, refer1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0)) ).getLogical() ;
}


public int rDmf_circleWr4(SdaiContext __context) throws SdaiException {

	// Wr4 requires at least one property definition with at most one dimension-parameter
	// representation named diameter. Example: two such representations give a count of 2, 2 <= 1
	// fails, and that definition is dropped. If it was the only one, the outer count is 0 and the
	// rule fails.
	boolean result1 = true;

	
	Value refer1_1, refer1_2, refer1_3;

	
	refer1_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	refer1_2 = Value.alloc(refer1_1).create();
	if(refer1_1.getActualJavaType()!= 11) for(int i1=1; i1<=refer1_1.getMemberCount(); i1++) {
		refer1_3 = refer1_1.getByIndex(i1);

		
		boolean result2 = true;

		
		Value refer2_1, refer2_2, refer2_3;

		
		refer2_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer1_3, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")) );
		refer2_2 = Value.alloc(refer2_1).create();
		if(refer2_1.getActualJavaType()!= 11) for(int i2=1; i2<=refer2_1.getMemberCount(); i2++) {
			refer2_3 = refer2_1.getByIndex(i2);

			
			boolean result3 = true;

			
			Value refer3_1, refer3_2, refer3_3;

			
			// For each representation, collects the NAME_ATTRIBUTE instances whose named_item is
			// that representation, then keeps those whose attribute_value is "diameter".
			refer3_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer2_3, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			refer3_2 = Value.alloc(refer3_1).create();
			if(refer3_1.getActualJavaType()!= 11) for(int i3=1; i3<=refer3_1.getMemberCount(); i3++) {
				refer3_3 = refer3_1.getByIndex(i3);

				
				result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer3_3.getAttribute("attribute_value", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "diameter")).getLogical() == 2;
				if (result3) {		
					refer3_2.addMember(__context,refer3_3);
				} else if(refer3_1.getDeclaredType() instanceof EArray_type) {
					refer3_3.unset();
					refer3_2.addMember(__context,refer3_3);
				}

			}
			if (refer3_1.getActualJavaType()== 11) refer3_2.unset();
			refer3_1 = refer3_2;

			
			// A representation counts only if its used_representation is typed
			// DM_DIMENSION_PARAMETER and exactly one matching name attribute exists; zero or two
			// diameter names both exclude it.
			result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), refer2_3.getAttribute("used_representation", __context).typeOfV(__context)),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer3_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))) .getLogical() == 2;
			if (result2) {		
				refer2_2.addMember(__context,refer2_3);
			} else if(refer2_1.getDeclaredType() instanceof EArray_type) {
				refer2_3.unset();
				refer2_2.addMember(__context,refer2_3);
			}

		}
		if (refer2_1.getActualJavaType()== 11) refer2_2.unset();
		refer2_1 = refer2_2;

		
		// Unlike Wr2 and Wr3, the bound here is at most one, so a definition with no matching
		// representation also passes.
		result1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer2_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)).getLogical() == 2;
			if (result1) {
			refer1_2.addMember(__context,refer1_3);
		} else if(refer1_1.getDeclaredType() instanceof EArray_type) {
			refer1_3.unset();
			refer1_2.addMember(__context,refer1_3);
		}

	}
	if (refer1_1.getActualJavaType()== 11) refer1_2.unset();
	refer1_1 = refer1_2;

	
	// Returns NOT(count = 0), so at least one property definition must have survived.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0)))).getLogical();
}


public int rDmf_circleWr2(SdaiContext __context) throws SdaiException {

	// Wr2 follows the Wr4 path with "center point" names and DM_POINT_PARAMETER, but requires
	// exactly one matching representation for each kept property definition.
	Value refer1_1, refer1_2, refer1_3;

	
	refer1_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	refer1_2 = Value.alloc(refer1_1).create();
	if(refer1_1.getActualJavaType()!= 11) for(int i1=1; i1<=refer1_1.getMemberCount(); i1++) {
		refer1_3 = refer1_1.getByIndex(i1);

		
		boolean result2 = true;

		
		Value refer2_1, refer2_2, refer2_3;

		
		refer2_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer1_3, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")) );
		refer2_2 = Value.alloc(refer2_1).create();
		if(refer2_1.getActualJavaType()!= 11) for(int i2=1; i2<=refer2_1.getMemberCount(); i2++) {
			refer2_3 = refer2_1.getByIndex(i2);

			
			boolean result3 = true;

			
			Value refer3_1, refer3_2, refer3_3;

			
			refer3_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer2_3, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			refer3_2 = Value.alloc(refer3_1).create();
			if(refer3_1.getActualJavaType()!= 11) for(int i3=1; i3<=refer3_1.getMemberCount(); i3++) {
				refer3_3 = refer3_1.getByIndex(i3);

				
				result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer3_3.getAttribute("attribute_value", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "center point")).getLogical() == 2;
				if (result3) {		
					refer3_2.addMember(__context,refer3_3);
				} else if(refer3_1.getDeclaredType() instanceof EArray_type) {
					refer3_3.unset();
					refer3_2.addMember(__context,refer3_3);
				}

			}
			if (refer3_1.getActualJavaType()== 11) refer3_2.unset();
			refer3_1 = refer3_2;

			
			// Both tests must pass: the used representation is a DM_POINT_PARAMETER, and exactly
			// one name attribute on it equals "center point".
			result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), refer2_3.getAttribute("used_representation", __context).typeOfV(__context)),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer3_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))) .getLogical() == 2;
			if (result2) {		
				refer2_2.addMember(__context,refer2_3);
			} else if(refer2_1.getDeclaredType() instanceof EArray_type) {
				refer2_3.unset();
				refer2_2.addMember(__context,refer2_3);
			}

		}
		if (refer2_1.getActualJavaType()== 11) refer2_2.unset();
		refer2_1 = refer2_2;

		
		// Exactly one representation must survive; a count of 0 or 2 drops the property
		// definition.
		result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer2_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)).getLogical() == 2;
			if (result2) {
			refer1_2.addMember(__context,refer1_3);
		} else if(refer1_1.getDeclaredType() instanceof EArray_type) {
			refer1_3.unset();
			refer1_2.addMember(__context,refer1_3);
		}

	}
	if (refer1_1.getActualJavaType()== 11) refer1_2.unset();
	refer1_1 = refer1_2;

	
	// Passes when at least one property definition carries exactly one center point
	// representation.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0)))).getLogical();
}


public int rDmf_circleWr3(SdaiContext __context) throws SdaiException {

	// Wr3 mirrors Wr2 with "axis direction vector" names and DM_VECTOR_PARAMETER representations.
	Value refer1_1, refer1_2, refer1_3;

	
	refer1_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	refer1_2 = Value.alloc(refer1_1).create();
	if(refer1_1.getActualJavaType()!= 11) for(int i1=1; i1<=refer1_1.getMemberCount(); i1++) {
		refer1_3 = refer1_1.getByIndex(i1);

		
		boolean result2 = true;

		
		Value refer2_1, refer2_2, refer2_3;

		
		refer2_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer1_3, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")) );
		refer2_2 = Value.alloc(refer2_1).create();
		if(refer2_1.getActualJavaType()!= 11) for(int i2=1; i2<=refer2_1.getMemberCount(); i2++) {
			refer2_3 = refer2_1.getByIndex(i2);

			
			boolean result3 = true;

			
			Value refer3_1, refer3_2, refer3_3;

			
			refer3_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer2_3, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			refer3_2 = Value.alloc(refer3_1).create();
			if(refer3_1.getActualJavaType()!= 11) for(int i3=1; i3<=refer3_1.getMemberCount(); i3++) {
				refer3_3 = refer3_1.getByIndex(i3);

				
				// Only this attribute_value literal and the type tested below differ from Wr2, so
				// changes to the shared path should be kept in step across Wr2, Wr3 and Wr4.
				result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, refer3_3.getAttribute("attribute_value", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "axis direction vector")).getLogical() == 2;
				if (result3) {		
					refer3_2.addMember(__context,refer3_3);
				} else if(refer3_1.getDeclaredType() instanceof EArray_type) {
					refer3_3.unset();
					refer3_2.addMember(__context,refer3_3);
				}

			}
			if (refer3_1.getActualJavaType()== 11) refer3_2.unset();
			refer3_1 = refer3_2;

			
			result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), refer2_3.getAttribute("used_representation", __context).typeOfV(__context)),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer3_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))) .getLogical() == 2;
			if (result2) {		
				refer2_2.addMember(__context,refer2_3);
			} else if(refer2_1.getDeclaredType() instanceof EArray_type) {
				refer2_3.unset();
				refer2_2.addMember(__context,refer2_3);
			}

		}
		if (refer2_1.getActualJavaType()== 11) refer2_2.unset();
		refer2_1 = refer2_2;

		
		result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer2_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)).getLogical() == 2;
			if (result2) {
			refer1_2.addMember(__context,refer1_3);
		} else if(refer1_1.getDeclaredType() instanceof EArray_type) {
			refer1_3.unset();
			refer1_2.addMember(__context,refer1_3);
		}

	}
	if (refer1_1.getActualJavaType()== 11) refer1_2.unset();
	refer1_1 = refer1_2;

	
	// Same NOT(count = 0) return as Wr2 and Wr4.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0)))).getLogical();
}


public int rDmf_circleWr1(SdaiContext __context) throws SdaiException {

	// Wr1 counts the property definitions that have exactly one parameterised shape representation
	// holding exactly two items. It passes when that count, taken through sizeOfExt, equals 1.
	// Example: two qualifying definitions give 2, which is not 1, so the rule fails.
	Value refer1_1, refer1_2, refer1_3;

	
	refer1_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	refer1_2 = Value.alloc(refer1_1).create();
	if(refer1_1.getActualJavaType()!= 11) for(int i1=1; i1<=refer1_1.getMemberCount(); i1++) {
		refer1_3 = refer1_1.getByIndex(i1);

		
		boolean result2 = true;

		
		Value refer2_1, refer2_2, refer2_3;

		
		refer2_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(refer1_3, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")) );
		refer2_2 = Value.alloc(refer2_1).create();
		if(refer2_1.getActualJavaType()!= 11) for(int i2=1; i2<=refer2_1.getMemberCount(); i2++) {
			refer2_3 = refer2_1.getByIndex(i2);

			
			boolean result3 = true;

			
			// Tests type and item count together on used_representation:
			// SHAPE_REPRESENTATION_WITH_PARAMETERS must be among its type names, and its items
			// aggregate must hold exactly 2 members.
			result3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),  Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), refer2_3.getAttribute("used_representation", __context).typeOfV(__context)),  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer2_3.getAttribute("used_representation", __context).getAttribute("items", __context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2))) .getLogical() == 2;
			if (result3) {		
				refer2_2.addMember(__context,refer2_3);
			} else if(refer2_1.getDeclaredType() instanceof EArray_type) {
				refer2_3.unset();
				refer2_2.addMember(__context,refer2_3);
			}

		}
		if (refer2_1.getActualJavaType()== 11) refer2_2.unset();
		refer2_1 = refer2_2;

		
		// A property definition is kept only when exactly one representation passed.
		result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(refer2_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)).getLogical() == 2;
			if (result2) {
			refer1_2.addMember(__context,refer1_3);
		} else if(refer1_1.getDeclaredType() instanceof EArray_type) {
			refer1_3.unset();
			refer1_2.addMember(__context,refer1_3);
		}

	}
	if (refer1_1.getActualJavaType()== 11) refer1_2.unset();
	refer1_1 = refer1_2;

	
	// Unlike the other rules, the final comparison uses sizeOfExt and targets exactly 1 rather
	// than 0.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, refer1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
}

// static fields

	public static final CEntity_definition definition; 
	/**
	 * Has no initializer, so it is null when the static block below runs, and that block loads the
	 * class by name.
	 */
	static Class definitionClass;
	
	static { //initialization
		// Either branch ends with initEntityDefinition against the schema's ss, which gives the
		// final definition its single assignment.
		if (null!=definitionClass) definition = initEntityDefinition(definitionClass, SDimensional_inspection_schema.ss);
		else {
			try {definitionClass = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_circle");
			}
			catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());};
			definition = initEntityDefinition(definitionClass, SDimensional_inspection_schema.ss);
		};
	}
}
