/*
 * Java binding for one entity type of a dimensional inspection schema, built on
 * CFeature_definition. A static block resolves the class and builds the shared entity definition
 * once, and getInstanceType returns it. setAll and getAll move the two string attributes a0 and a1
 * between the object and a ComplexEntityValue at positions 0 and 1. Each of the five rStepWr
 * methods checks one WHERE rule by walking inverse references with usedIn through nested filter
 * loops, then compares a member count with a constant and returns that comparison's logical code.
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

public class CStep extends quarafen.SDimensional_inspection_schema.CFeature_definition implements EStep {

	/**
	 * Built once in the static initializer and shared by all instances, so every instance reports
	 * the same definition from getInstanceType.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the resolved Class; the static block looks it up by name only while this is still
	 * null.
	 */
	static Class entityClass;
	static	{
		Class cls = entityClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CStep");
			} catch (ClassNotFoundException e) {
				// A missing class is rethrown as NoClassDefFoundError carrying the lookup message,
				// so class initialization fails rather than leaving definition unset.
				throw new NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}
		// Runs after the class is resolved, because initEntityDefinition needs the Class object to
		// build the definition.
		definition = initEntityDefinition(cls, SDimensional_inspection_schema.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds no references of its own; all redirection from one inverse entity to the other is done
	 * by the superclass.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

/**
 * A null value clears both attributes; otherwise both strings are read from the first entity
 * value, slot 0 into a0 and slot 1 into a1.
 */
protected void setAll(ComplexEntityValue tmp) throws SdaiException {
  if (tmp == null) {
    a0 = null;
    a1 = null;
  } else {
    a0 = tmp.entityValues[0].getString(0);
    a1 = tmp.entityValues[0].getString(1);
  }
}

/**
 * Writes in the same slot order that setAll reads, so a round trip restores both strings; tmp must
 * be non-null because it is dereferenced at once.
 */
protected void getAll(ComplexEntityValue tmp) throws SdaiException {
  tmp.entityValues[0].setString(0,a0);
  tmp.entityValues[0].setString(1,a1);
}


/* WHERE rule : STEP_wr5 FOR (STEP) */
public int rStepWr5(SdaiContext context) throws SdaiException {
// Gathers every entity whose PROPERTY_DEFINITION.DEFINITION role points at this object, that is,
// the property definitions of this entity.
Value x0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
// Starts an empty aggregate of the same kind as x0, to collect the members that pass the filter.
Value q0 = Value.alloc(x0).create();
// Source aggregates with actual type code 11 are not iterated, and the result is unset instead;
// the same guard appears before every loop below.
if (x0.getActualJavaType() != 11) { // FOR
for (int i1 = 1; i1 <= x0.getMemberCount(); i1++) {
Value x1 = x0.getByIndex(i1);
// For each property definition, collects the shape aspects whose OF_SHAPE role references it.
Value x2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x1, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q1 = Value.alloc(x2).create();
if (x2.getActualJavaType() != 11) { // FOR
for (int i2 = 1; i2 <= x2.getMemberCount(); i2++) {
Value x3 = x2.getByIndex(i2);
// Reads the aspect's component_relationships, which the innermost loop then filters into q2.
Value x4 = x3.getAttribute("component_relationships",context);
Value q2 = x4;
q2 = Value.alloc(q2).create();
if (x4.getActualJavaType() != 11) { // FOR
for (int i3 = 1; i3 <= x4.getMemberCount(); i3++) {
Value x5 = x4.getByIndex(i3);
// x6 holds the two type names BOSS and PROTRUSION, used as the set that the related aspect's types
// are intersected with.
Value x6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
x6.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.BOSS","DIMENSIONAL_INSPECTION_SCHEMA"));
x6.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROTRUSION","DIMENSIONAL_INSPECTION_SCHEMA"));
// A relationship is kept when it is a FEATURE_COMPONENT_RELATIONSHIP and its related aspect
// carries exactly one of the two names; for example, a related aspect typed only BOSS gives an
// intersection of size 1 and is kept, while one typed with neither name gives 0 and is dropped.
// Only a logical code of 2 takes the branch.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FEATURE_COMPONENT_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"), x5.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, x6, x5.getAttribute("related_shape_aspect",context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q2.addMember(context,x5);
} else { // IF
// For array sources a rejected member is unset and still appended, so each source position keeps a
// matching slot in the result.
if ((Object) x4.getDeclaredType() instanceof EArray_type) {
x5.unset();
q2.addMember(context,x5);
}
}
}
} else {
q2.unset();
}
// An aspect is kept when it is a COMPOSITE_SHAPE_ASPECT named "uncut area" with exactly one
// qualifying relationship.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"), x3.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x3.getAttribute("name",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "uncut area"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q1.addMember(context,x3);
} else { // IF
if ((Object) x2.getDeclaredType() instanceof EArray_type) {
x3.unset();
q1.addMember(context,x3);
}
}
}
} else {
q1.unset();
}
// A property definition is kept when it is a PRODUCT_DEFINITION_SHAPE with at most one such
// aspect, so a shape with none, giving a count of 0, also qualifies.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"), x1.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q0.addMember(context,x1);
} else { // IF
if ((Object) x0.getDeclaredType() instanceof EArray_type) {
x1.unset();
q0.addMember(context,x1);
}
}
}
} else {
q0.unset();
}
// Returns the logical code of comparing the extended size of q0 with 1; for example, two kept
// property definitions give 2 and the equality is not met.
return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, q0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
}

/* WHERE rule : STEP_wr4 FOR (STEP) */
public int rStepWr4(SdaiContext context) throws SdaiException {
// Starts from the property definition representations that the function object returns for this
// entity, not from a usedIn query.
Value x0 = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context,this));
Value q0 = x0;
q0 = Value.alloc(q0).create();
if (x0.getActualJavaType() != 11) { // FOR
for (int i1 = 1; i1 <= x0.getMemberCount(); i1++) {
Value x1 = x0.getByIndex(i1);
// A representation is kept when its used_representation is a PLANAR_SHAPE_REPRESENTATION named
// "maximum feature limit".
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PLANAR_SHAPE_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"), x1.getAttribute("used_representation",context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x1.getAttribute("used_representation",context).getAttribute("name",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "maximum feature limit"))).getLogical() == 2) { // IF
q0.addMember(context,x1);
} else { // IF
if ((Object) x0.getDeclaredType() instanceof EArray_type) {
x1.unset();
q0.addMember(context,x1);
}
}
}
} else {
q0.unset();
}
// Returns the logical code of comparing the number of kept representations with 0 using gequal.
return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

/* WHERE rule : STEP_wr3 FOR (STEP) */
public int rStepWr3(SdaiContext context) throws SdaiException {
// Same starting set as the other rules, the property definitions that reference this entity.
Value x0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q0 = x0;
q0 = Value.alloc(q0).create();
if (x0.getActualJavaType() != 11) { // FOR
for (int i1 = 1; i1 <= x0.getMemberCount(); i1++) {
Value x1 = x0.getByIndex(i1);
// First pass: keeps only the members typed PRODUCT_DEFINITION_SHAPE.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"), x1.typeOfV(context)).getLogical() == 2) { // IF
q0.addMember(context,x1);
} else { // IF
if ((Object) x0.getDeclaredType() instanceof EArray_type) {
x1.unset();
q0.addMember(context,x1);
}
}
}
} else {
q0.unset();
}
// The filtered shapes become the source of the second pass, so a shape is examined only if it
// passed the type test.
Value x2 = q0;
Value q1 = x2;
q1 = Value.alloc(q1).create();
if (x2.getActualJavaType() != 11) { // FOR
for (int i2 = 1; i2 <= x2.getMemberCount(); i2++) {
Value x3 = x2.getByIndex(i2);
// Shape aspects attached to the current shape through OF_SHAPE.
Value x4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x3, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q2 = x4;
q2 = Value.alloc(q2).create();
if (x4.getActualJavaType() != 11) { // FOR
for (int i3 = 1; i3 <= x4.getMemberCount(); i3++) {
Value x5 = x4.getByIndex(i3);
// The role name is joined from two strings into SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT,
// finding the relationships in which this aspect is the related side.
Value x6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x5, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT_RELATIONSHIP.","DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"RELATED_SHAPE_ASPECT")));
Value q3 = Value.alloc(x6).create();
if (x6.getActualJavaType() != 11) { // FOR
for (int i4 = 1; i4 <= x6.getMemberCount(); i4++) {
Value x7 = x6.getByIndex(i4);
// Keeps relationships described "profile usage" that are also SHAPE_DEFINING_RELATIONSHIP
// instances.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x7.getAttribute("description",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_DEFINING_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"), x7.typeOfV(context))).getLogical() == 2) { // IF
q3.addMember(context,x7);
} else { // IF
if ((Object) x6.getDeclaredType() instanceof EArray_type) {
x7.unset();
q3.addMember(context,x7);
}
}
}
} else {
q3.unset();
}
Value x8 = q3;
Value q4 = x8;
q4 = Value.alloc(q4).create();
if (x8.getActualJavaType() != 11) { // FOR
for (int i5 = 1; i5 <= x8.getMemberCount(); i5++) {
Value x9 = x8.getByIndex(i5);
// Narrows those further to relationships whose relating aspect is a VEE_PROFILE.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.VEE_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"), x9.getAttribute("relating_shape_aspect",context).typeOfV(context)).getLogical() == 2) { // IF
q4.addMember(context,x9);
} else { // IF
if ((Object) x8.getDeclaredType() instanceof EArray_type) {
x9.unset();
q4.addMember(context,x9);
}
}
}
} else {
q4.unset();
}
// An aspect counts when its description is "removal boundary occurrence" and exactly one
// relationship survives both filters.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x5.getAttribute("description",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "removal boundary occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q2.addMember(context,x5);
} else { // IF
if ((Object) x4.getDeclaredType() instanceof EArray_type) {
x5.unset();
q2.addMember(context,x5);
}
}
}
} else {
q2.unset();
}
// A shape is kept here, as a violation, when its number of counted aspects is anything other than
// 1, whether 0 or 2 or more.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q1.addMember(context,x3);
} else { // IF
if ((Object) x2.getDeclaredType() instanceof EArray_type) {
x3.unset();
q1.addMember(context,x3);
}
}
}
} else {
q1.unset();
}
// Passes only when no shape was kept; for example, one shape with zero counted aspects puts one
// member in q1, and 1 is not equal to 0.
return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, q1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

/* WHERE rule : STEP_wr1 FOR (STEP) */
public int rStepWr1(SdaiContext context) throws SdaiException {
// Same starting set of property definitions that reference this entity.
Value x0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q0 = x0;
q0 = Value.alloc(q0).create();
if (x0.getActualJavaType() != 11) { // FOR
for (int i1 = 1; i1 <= x0.getMemberCount(); i1++) {
Value x1 = x0.getByIndex(i1);
// The role is joined from "*." and PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, finding the
// representations attached to each property definition.
Value x2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x1, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
Value q1 = x2;
q1 = Value.alloc(q1).create();
if (x2.getActualJavaType() != 11) { // FOR
for (int i2 = 1; i2 <= x2.getMemberCount(); i2++) {
Value x3 = x2.getByIndex(i2);
// Keeps the representations whose used_representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")), x3.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) { // IF
q1.addMember(context,x3);
} else { // IF
if ((Object) x2.getDeclaredType() instanceof EArray_type) {
x3.unset();
q1.addMember(context,x3);
}
}
}
} else {
q1.unset();
}
// Second pass over the kept representations, looking for any whose item count breaks the rule.
Value x4 = q1;
Value q2 = x4;
q2 = Value.alloc(q2).create();
if (x4.getActualJavaType() != 11) { // FOR
for (int i3 = 1; i3 <= x4.getMemberCount(); i3++) {
Value x5 = x4.getByIndex(i3);
// A representation is kept here when its used_representation does not hold exactly one item; for
// example, three items gives 3, which is not 1, so it is kept.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(x5.getAttribute("used_representation",context).getAttribute("items",context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q2.addMember(context,x5);
} else { // IF
if ((Object) x4.getDeclaredType() instanceof EArray_type) {
x5.unset();
q2.addMember(context,x5);
}
}
}
} else {
q2.unset();
}
// A property definition is kept when at least one of its representations was kept by the previous
// pass.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) { // IF
q0.addMember(context,x1);
} else { // IF
if ((Object) x0.getDeclaredType() instanceof EArray_type) {
x1.unset();
q0.addMember(context,x1);
}
}
}
} else {
q0.unset();
}
// Passes only when no property definition was kept, meaning every parameterised shape
// representation found holds exactly one item.
return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, q0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

/* WHERE rule : STEP_wr2 FOR (STEP) */
public int rStepWr2(SdaiContext context) throws SdaiException {
// Same starting set of property definitions that reference this entity.
Value x0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q0 = x0;
q0 = Value.alloc(q0).create();
if (x0.getActualJavaType() != 11) { // FOR
for (int i1 = 1; i1 <= x0.getMemberCount(); i1++) {
Value x1 = x0.getByIndex(i1);
// First pass: keeps only the members typed PRODUCT_DEFINITION_SHAPE.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"), x1.typeOfV(context)).getLogical() == 2) { // IF
q0.addMember(context,x1);
} else { // IF
if ((Object) x0.getDeclaredType() instanceof EArray_type) {
x1.unset();
q0.addMember(context,x1);
}
}
}
} else {
q0.unset();
}
Value x2 = q0;
Value q1 = x2;
q1 = Value.alloc(q1).create();
if (x2.getActualJavaType() != 11) { // FOR
for (int i2 = 1; i2 <= x2.getMemberCount(); i2++) {
Value x3 = x2.getByIndex(i2);
// Shape aspects attached to each kept shape through OF_SHAPE.
Value x4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x3, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
Value q2 = x4;
q2 = Value.alloc(q2).create();
if (x4.getActualJavaType() != 11) { // FOR
for (int i3 = 1; i3 <= x4.getMemberCount(); i3++) {
Value x5 = x4.getByIndex(i3);
// Relationships in which the current aspect is the related aspect, found through a role name
// joined from two strings.
Value x6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x5, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT_RELATIONSHIP.","DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context,"RELATED_SHAPE_ASPECT")));
Value q3 = Value.alloc(x6).create();
if (x6.getActualJavaType() != 11) { // FOR
for (int i4 = 1; i4 <= x6.getMemberCount(); i4++) {
Value x7 = x6.getByIndex(i4);
// Keeps relationships described "path feature component usage" that are
// SHAPE_DEFINING_RELATIONSHIP instances.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x7.getAttribute("description",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "path feature component usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_DEFINING_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"), x7.typeOfV(context))).getLogical() == 2) { // IF
q3.addMember(context,x7);
} else { // IF
if ((Object) x6.getDeclaredType() instanceof EArray_type) {
x7.unset();
q3.addMember(context,x7);
}
}
}
} else {
q3.unset();
}
Value x8 = q3;
Value q4 = x8;
q4 = Value.alloc(q4).create();
if (x8.getActualJavaType() != 11) { // FOR
for (int i5 = 1; i5 <= x8.getMemberCount(); i5++) {
Value x9 = x8.getByIndex(i5);
// Narrows those to relationships whose relating aspect is a PATH_FEATURE_COMPONENT described
// "linear"; both tests read relating_shape_aspect separately.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PATH_FEATURE_COMPONENT","DIMENSIONAL_INSPECTION_SCHEMA"), x9.getAttribute("relating_shape_aspect",context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x9.getAttribute("relating_shape_aspect",context).getAttribute("description",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "linear"))).getLogical() == 2) { // IF
q4.addMember(context,x9);
} else { // IF
if ((Object) x8.getDeclaredType() instanceof EArray_type) {
x9.unset();
q4.addMember(context,x9);
}
}
}
} else {
q4.unset();
}
// An aspect counts when its description is "course of travel occurrence" and exactly one
// relationship survives both filters.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, x5.getAttribute("description",context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "course of travel occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q2.addMember(context,x5);
} else { // IF
if ((Object) x4.getDeclaredType() instanceof EArray_type) {
x5.unset();
q2.addMember(context,x5);
}
}
}
} else {
q2.unset();
}
// A shape is kept when its number of counted aspects is not exactly 1.
if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) { // IF
q1.addMember(context,x3);
} else { // IF
if ((Object) x2.getDeclaredType() instanceof EArray_type) {
x3.unset();
q1.addMember(context,x3);
}
}
}
} else {
q1.unset();
}
// Passes only when no shape was kept, so every product definition shape needs exactly one counted
// aspect.
return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, q1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}
}
