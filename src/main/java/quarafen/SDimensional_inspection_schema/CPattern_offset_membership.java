/*
 * Implements the instance class for a pattern offset membership relationship, extending the
 * feature component relationship class with its own static entity definition. Attribute values
 * move between the instance and a ComplexEntityValue through setAll and getAll, which use the same
 * four slots of entityValues[2]. The id attribute is not stored: getId computes it through
 * FGet_id_value, and testId throws. Each rPattern_offset_membershipWr method checks one local
 * rule. It walks inverse references with usedIn, filters them in nested loops and returns a
 * logical code from a final size test. The rules read only the instance's attributes and the
 * SdaiContext passed in, so they can run in any order.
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

public class CPattern_offset_membership extends CFeature_component_relationship implements EPattern_offset_membership {
	/**
	 * Built once, when the class loads, from this class and the schema object
	 * SDimensional_inspection_schema.ss. Every rule method wraps this instance as
	 * Value.alloc(definition).set(sc, this) before it reads attributes, so this definition has to
	 * exist before any rule runs.
	 */
	static final public CEntity_definition definition = (CEntity_definition)initEntityDefinition(CPattern_offset_membership.class, SDimensional_inspection_schema.ss);

	
	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type whatever data it holds.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}
	
	
	/**
	 * Adds nothing of its own: moving references from old_entity to new_entity is left wholly to
	 * the superclass. This class declares no fields besides definition.
	 */
	protected void changeReferences(InverseEntity new_entity, InverseEntity old_entity)
		throws SdaiException {
		super.changeReferences(new_entity, old_entity);
	}
	
	
	/**
	 * Fills result with the instances that point at the given shape aspect through the a2$
	 * descriptor, searching the models in domain, and returns the int that makeUsedin gives. The
	 * type argument is never read; it only selects this overload. The argument is cast to CEntity,
	 * so an object of another class raises ClassCastException.
	 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect shape_aspect_relationship, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)shape_aspect_relationship).makeUsedin(definition, a2$, domain, result);
	}
	
	/**
	 * Same search as usedinRelating_shape_aspect, but makeUsedin receives the a3$ descriptor
	 * instead of a2$; nothing else differs.
	 */
	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect shape_aspect_relationship, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)shape_aspect_relationship).makeUsedin(definition, a3$, domain, result);
	}
	
	
	/**
	 * Throws SdaiException with code 500 whatever the instance holds, so callers cannot ask here
	 * whether id is set. They have to call getId, which computes the value.
	 */
	public boolean testId(EShape_aspect_relationship type) throws SdaiException {
		throw new SdaiException(500);
	}
	
	/**
	 * Computes id afresh on each call. The instance is wrapped as a Value of this definition and
	 * passed, together with the context, to a new FGet_id_value; its result is returned unchanged.
	 * Nothing is cached, so repeated calls repeat the work.
	 */
	public Value getId(EShape_aspect_relationship type, SdaiContext sc) throws SdaiException {
		return new FGet_id_value().run(sc, Value.alloc(definition).set(sc, this));
	}
	
	/**
	 * Reaches the SdaiContext through the owning model, its repository and that repository's
	 * session. It then calls the context form of getId with a null type and turns the resulting
	 * Value into a String.
	 */
	public String getId(EShape_aspect_relationship type) throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	
	
	/**
	 * Returns the d0$ descriptor whatever type is passed; the argument only selects this overload.
	 */
	public static EAttribute attributeId(EShape_aspect_relationship type) throws SdaiException {
		return d0$;
	}

	
	/**
	 * Loads the four slots of entityValues[2] into a0 to a3. Slot numbers 0 to 3 must stay in step
	 * with getAll, or values would land in the wrong fields after a round trip through a
	 * ComplexEntityValue.
	 */
	protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException {
		// A null complex value resets the instance. The two string slots become null, while the
		// two instance slots are passed through unset_instance rather than set to null directly.
		if (complexEntityValue == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
		}
		else {
			a0 = complexEntityValue.entityValues[2].getString(0);
			a1 = complexEntityValue.entityValues[2].getString(1);
			// Instance slots are read with this instance and the matching a2$ or a3$ descriptor,
			// so getInstance receives both the owner and the attribute of the reference it
			// restores.
			a2 = complexEntityValue.entityValues[2].getInstance(2, this, a2$);
			a3 = complexEntityValue.entityValues[2].getInstance(3, this, a3$);
		}
	}
	
	
	/**
	 * Mirror of setAll: writes a0 to a3 back into the same slots 0 to 3 of entityValues[2]. Index
	 * 2 of the entityValues array is used without any length check, so the caller must pass a
	 * value that has it.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException {
		complexEntityValue.entityValues[2].setString(0, a0);
		complexEntityValue.entityValues[2].setString(1, a1);
		complexEntityValue.entityValues[2].setInstance(2, a2);
		complexEntityValue.entityValues[2].setInstance(3, a3);
	}
	

	/** 
	 * local rule Pattern_offset_membership.WR13.
	 * For a rectangular relating pattern, each property definition of the related shape aspect
	 * needs exactly one direction shape representation named 'offset direction'.
	 */
	public int rPattern_offset_membershipWr13(SdaiContext sc) throws SdaiException {
		// Step one: collect the instances that refer to related_shape_aspect through the role
		// named by the PROPERTY_DEFINITION.DEFINITION string, which is paired with the schema
		// name. Each member of this bag is one property definition, and the loop below checks each
		// of them separately.
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Starts as an empty aggregate of the same kind as the source. It ends up holding every
		// property definition whose representations fail the offset direction count.
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		// If the source reports actual Java type 11, the loop is skipped and the collection is
		// unset instead of being filled.
		if(setSelectN1V.getActualJavaType() != 11) {
			// Members are read by 1-based index, from 1 up to getMemberCount inclusive. An empty
			// bag runs no pass and leaves the collection empty, which later satisfies the size-0
			// test.
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					// For the current property definition, gathers the property definition
					// representations that cite it. The role string is built by concatenating the
					// qualified prefix with the rest of the name before the lookup.
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// A representation is kept only when the type list of its
								// used_representation includes DIRECTION_SHAPE_REPRESENTATION and
								// its name equals 'offset direction'. The two logical results are
								// combined with AND, and the branch runs only when getLogical
								// returns 2. A representation named 'offset direction' but of
								// another type is therefore not counted.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable3V.getAttribute("used_representation", sc).getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "offset direction"))).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									// When the source is declared as an array, a member that fails
									// the test is still added, but unset, so the result keeps one
									// position for each source position. For bags and sets the
									// member is simply skipped.
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						// With no usable source the per-definition collection is unset, and sizeOf
						// below then works on that unset value.
						aggregateLocalVariable2V.unset();
					}
					// The property definition is recorded whenever the kept count is not exactly
					// 1. For example, zero matches or two matches both record it, while one match
					// leaves it out.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable2V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			// The outer collection is unset instead of filled when the first usedIn result reports
			// actual Java type 11.
			aggregateLocalVariable1V.unset();
		}
		// Final verdict: the OR of two parts. Either the type list of
		// relating_shape_aspect.of_shape.definition lacks RECTANGULAR_PATTERN, or the violation
		// collection is empty. Both parts are computed, so the loops above run even for a pattern
		// of another type. Trace: a rectangular pattern whose two property definitions have 1 and
		// 2 matching representations records 1 violation, so the size-0 test fails and so does the
		// rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR10.
	 * For a rectangular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly one count measure item named 'row index'.
	 */
	public int rPattern_offset_membershipWr10(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Outer scope, as in the offset direction rule: the instances that cite
		// related_shape_aspect through PROPERTY_DEFINITION.DEFINITION, with one pass per property
		// definition found.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// First filter: keep only the representations whose
								// used_representation type includes
								// SHAPE_REPRESENTATION_WITH_PARAMETERS. Others take no part in the
								// count, so a property definition without such a representation is
								// never recorded.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					// copy1 refers to the same filtered representations. A second pass over them
					// records each one whose items fail the row index count.
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								// The items aggregate of the used representation is the scope of
								// the innermost filter. If it reports actual Java type 11, that
								// filter is skipped and its collection unset.
								Value copy2 = scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc);
								Value aggregateLocalVariable4V = Value.alloc(copy2);
								aggregateLocalVariable4V = aggregateLocalVariable4V.create();
								if(copy2.getActualJavaType() != 11) {
									for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
										Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
										{
											// An item counts only if three tests hold: its type
											// includes MEASURE_REPRESENTATION_ITEM, the
											// value_component read through groupReference with
											// CMeasure_with_unit is typed COUNT_MEASURE, and its
											// name equals 'row index'. Two nested AND calls merge
											// the three logical results before the single
											// comparison with 2.
											if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.groupReference(sc, CMeasure_with_unit.class).getAttribute("value_component", sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable5V.getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "row index"))).getLogical() == 2) {
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
											else if(copy2.getDeclaredType() instanceof EArray_type) {
												scopeLocalVariable5V.unset();
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
										}
									}
								}
								else {
									aggregateLocalVariable4V.unset();
								}
								// A representation with zero such items, or with several, is
								// recorded. Two items both named 'row index' fail the rule just as
								// no such item does.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// Lifts the result one level: the property definition is recorded as soon as
					// any of its representations was recorded, that is, when the recorded count is
					// not 0.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// The instance passes when the relating side is not a rectangular pattern, or when no
		// property definition was recorded. Example: one property definition with two parameter
		// representations, one of which lacks the row index item, records 1 definition, so the
		// rule fails for a rectangular pattern.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	/** 
	 * local rule Pattern_offset_membership.WR1.
	 * Every other feature component relationship with the same relating shape aspect must
	 * lead to a circular or rectangular pattern.
	 */
	public int rPattern_offset_membershipWr1(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Unlike most rules here, this one starts from relating_shape_aspect. It gathers every
		// shape aspect relationship that names that aspect in the RELATING_SHAPE_ASPECT role, and
		// this instance is among them.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc), Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "RELATING_SHAPE_ASPECT")));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					// Keeps only feature component relationships other than this one.
					// instanceNotEqual compares instances, so this relationship is never checked
					// against itself.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable2V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(sc, scopeLocalVariable2V, Value.alloc(definition).set(sc, this))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Second pass over the sibling relationships found above. A sibling is recorded when its
		// related side leads to no product definition shape whose definition is a circular or
		// rectangular pattern.
		Value copy1 = aggregateLocalVariable1V;
		Value aggregateLocalVariable2V = Value.alloc(copy1);
		aggregateLocalVariable2V = aggregateLocalVariable2V.create();
		if(copy1.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=copy1.getMemberCount(); ++queryIndexLocalVariable3){
				Value scopeLocalVariable3V = copy1.getByIndex(queryIndexLocalVariable3);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					// The lookup target is the sibling's related_shape_aspect.of_shape, and the
					// role is PROPERTY_DEFINITION.DEFINITION. argument7V and argument6V only name
					// these two values before the usedIn call.
					Value argument7V = scopeLocalVariable3V.getAttribute("related_shape_aspect", sc).getAttribute("of_shape", sc);
					Value argument6V = Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA");
					Value setSelectN2V = bagResult2V.usedIn(argument7V, argument6V);
					Value aggregateLocalVariable3V = Value.alloc(setSelectN2V);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = setSelectN2V.getByIndex(queryIndexLocalVariable4);
							{
								// Only results whose type includes PRODUCT_DEFINITION_SHAPE go on
								// to the pattern check; any other referencing instance is dropped
								// or, for an array source, kept unset.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable4V.typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					Value copy2 = aggregateLocalVariable3V;
					Value aggregateLocalVariable4V = Value.alloc(copy2);
					aggregateLocalVariable4V = aggregateLocalVariable4V.create();
					if(copy2.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
							Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
							{
								// For each member, a fresh aggregate of the two qualified names
								// CIRCULAR_PATTERN and RECTANGULAR_PATTERN is built. It is then
								// intersected with the type list of the member's definition.
								Value aggregateGenericV = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								aggregateGenericV.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"));
								aggregateGenericV.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// An intersection of size exactly 1 keeps the member. A definition
								// typed only circular or only rectangular gives 1 and passes. One
								// typed as neither gives 0 and is dropped, and one typed as both
								// would give 2 and also be dropped.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, aggregateGenericV, scopeLocalVariable5V.getAttribute("definition", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)).getLogical() == 2) {
									aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
								}
								else if(copy2.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable5V.unset();
									aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable4V.unset();
					}
					// The sibling is recorded only when none of its shapes passed, that is, when
					// the kept count is 0. One qualifying shape is enough to clear it.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)).getLogical() == 2) {
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
					else if(copy1.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable3V.unset();
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable2V.unset();
		}
		// The rule holds only when no sibling was recorded; this count uses sizeOfExt0 with the
		// context instead of the plain sizeOf. Trace: two siblings, one reaching a circular
		// pattern and one reaching only shapes of other types, record 1 sibling, so the comparison
		// with 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sc, aggregateLocalVariable2V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR11.
	 * For a rectangular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly one count measure item named 'column index'.
	 */
	public int rPattern_offset_membershipWr11(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Same traversal as the row index rule; only the name compared in the innermost filter
		// differs.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Representations of other types are skipped for bags and sets, or
								// added unset for arrays, so they never reach the item count.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								// Reads used_representation.items from each parameter
								// representation; these items are what the column index match runs
								// over.
								Value copy2 = scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc);
								Value aggregateLocalVariable4V = Value.alloc(copy2);
								aggregateLocalVariable4V = aggregateLocalVariable4V.create();
								if(copy2.getActualJavaType() != 11) {
									for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
										Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
										{
											// Matches count measure items named 'column index'. An
											// item with that name but a value_component of another
											// type fails the second operand of the inner AND and
											// is not counted.
											if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.groupReference(sc, CMeasure_with_unit.class).getAttribute("value_component", sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable5V.getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "column index"))).getLogical() == 2) {
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
											else if(copy2.getDeclaredType() instanceof EArray_type) {
												scopeLocalVariable5V.unset();
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
										}
									}
								}
								else {
									aggregateLocalVariable4V.unset();
								}
								// The representation is recorded when the number of matching items
								// differs from 1, whether none or several.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// The property definition is recorded if any of its representations was
					// recorded above.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Passes for patterns that are not rectangular, or when no property definition was
		// recorded; the loops run in both cases.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	/** 
	 * local rule Pattern_offset_membership.WR2.
	 * The related shape aspect needs at least one other feature component relationship
	 * described as 'modified pattern' whose relating shape aspect is a modified pattern.
	 */
	public int rPattern_offset_membershipWr2(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Starts from related_shape_aspect and gathers the shape aspect relationships that hold it
		// in the RELATED_SHAPE_ASPECT role. The role string is assembled by concatenating the
		// qualified prefix with RELATED_SHAPE_ASPECT.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "RELATED_SHAPE_ASPECT")));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					// Keeps feature component relationships other than this instance. This
					// instance refers to the same shape aspect through that role and is removed
					// here by instanceNotEqual.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable2V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(sc, scopeLocalVariable2V, Value.alloc(definition).set(sc, this))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// copy1 refers to the sibling relationships kept above; the next pass filters them again
		// rather than building a new lookup.
		Value copy1 = aggregateLocalVariable1V;
		Value aggregateLocalVariable2V = Value.alloc(copy1);
		aggregateLocalVariable2V = aggregateLocalVariable2V.create();
		if(copy1.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=copy1.getMemberCount(); ++queryIndexLocalVariable3){
				Value scopeLocalVariable3V = copy1.getByIndex(queryIndexLocalVariable3);
				{
					// A sibling is kept only when both tests hold: its description equals
					// 'modified pattern', and the type list of its relating_shape_aspect includes
					// MODIFIED_PATTERN.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable3V.getAttribute("description", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "modified pattern")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MODIFIED_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable3V.getAttribute("relating_shape_aspect", sc).typeOfV(sc))).getLogical() == 2) {
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
					else if(copy1.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable3V.unset();
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable2V.unset();
		}
		// Unlike the other rules, this one needs something present rather than absent: the kept
		// count must be at least 1, tested with gequal. Example: no siblings, or one sibling with
		// the right description but a relating aspect of another type, gives 0 and fails; one
		// sibling that matches on both points passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable2V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR5.
	 * For a circular relating pattern, each property definition of the related shape aspect
	 * needs exactly one property definition representation.
	 */
	public int rPattern_offset_membershipWr5(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Gathers the property definitions of related_shape_aspect, as the other rules that check
		// each property definition do.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					// No inner loop is needed here. The representations citing the property
					// definition are counted directly with sizeOf on a fresh usedIn bag, and any
					// count other than 1 records the definition, so zero or two representations
					// both record it.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			// Unset instead of filled when the source reports actual Java type 11.
			aggregateLocalVariable1V.unset();
		}
		// Applies only when the relating side's definition is a CIRCULAR_PATTERN. For any other
		// type the first OR operand is already met, whatever was recorded.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR12.
	 * For a rectangular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly one length measure item named 'offset distance'.
	 */
	public int rPattern_offset_membershipWr12(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Outer scope of property definitions for the offset distance check, found through the
		// same role string as the other offset rules.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Restricts the check to representations whose used_representation
								// is typed SHAPE_REPRESENTATION_WITH_PARAMETERS.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								// The items of each parameter representation become the scope of
								// the distance check.
								Value copy2 = scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc);
								Value aggregateLocalVariable4V = Value.alloc(copy2);
								aggregateLocalVariable4V = aggregateLocalVariable4V.create();
								if(copy2.getActualJavaType() != 11) {
									for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
										Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
										{
											// Here the item type tested is
											// LENGTH_MEASURE_WITH_UNIT, together with the name
											// 'offset distance'. Unlike the count measure rules,
											// no value_component test is made, so the item type
											// alone decides the kind of measure.
											if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable5V.getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "offset distance"))).getLogical() == 2) {
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
											else if(copy2.getDeclaredType() instanceof EArray_type) {
												scopeLocalVariable5V.unset();
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
										}
									}
								}
								else {
									aggregateLocalVariable4V.unset();
								}
								// Exactly one such item clears the representation, while 0, 2 or
								// more record it.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// A property definition is recorded when at least one of its parameter
					// representations was recorded.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Rectangular pattern guard combined with the empty-violations test, evaluated in the same
		// way as in the other offset rules.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR4.
	 * For a rectangular relating pattern, each property definition of the related shape aspect
	 * needs exactly two property definition representations.
	 */
	public int rPattern_offset_membershipWr4(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Property definitions citing related_shape_aspect, each counted for its representations
		// in the single loop below.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					// Counts every representation that cites the property definition, of any type,
					// and records the definition when that count is not 2. Example: one
					// representation gives 1 and is recorded, two give 2 and are not, three give 3
					// and are recorded.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 2))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// The guard tests only RECTANGULAR_PATTERN, so the count of 2 is not enforced when the
		// relating side is a circular pattern.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR3.
	 * No other feature component relationship of the related shape aspect may come from a
	 * modified pattern that also relates a circular or rectangular pattern of a different definition.
	 */
	public int rPattern_offset_membershipWr3(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Starts from related_shape_aspect in the RELATED_SHAPE_ASPECT role, as the modified
		// pattern presence rule does, then keeps the feature component relationships other than
		// this one.
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "RELATED_SHAPE_ASPECT")));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable2V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(sc, scopeLocalVariable2V, Value.alloc(definition).set(sc, this))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Each remaining sibling r is examined through its relating_shape_aspect. The code looks
		// for other relationships that share that relating aspect and lead to a circular or
		// rectangular pattern.
		Value copy1 = aggregateLocalVariable1V;
		Value aggregateLocalVariable2V = Value.alloc(copy1);
		aggregateLocalVariable2V = aggregateLocalVariable2V.create();
		if(copy1.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=copy1.getMemberCount(); ++queryIndexLocalVariable3){
				Value scopeLocalVariable3V = copy1.getByIndex(queryIndexLocalVariable3);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					// argument6V is r's relating_shape_aspect, and argument7V is the concatenated
					// SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT role. usedIn then yields
					// every relationship that uses that aspect on its relating side.
					Value argument6V = scopeLocalVariable3V.getAttribute("relating_shape_aspect", sc);
					Value argument7V = Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT"));
					Value setSelectN2V = bagResult2V.usedIn(argument6V, argument7V);
					Value aggregateLocalVariable3V = Value.alloc(setSelectN2V);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = setSelectN2V.getByIndex(queryIndexLocalVariable4);
							{
								Value aggregateGenericV = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								aggregateGenericV.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"));
								aggregateGenericV.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Keeps a relationship when two tests hold. The type list of its
								// related_shape_aspect.of_shape.definition must share exactly one
								// name with the circular and rectangular pair, and the
								// relationship must not be r itself.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, aggregateGenericV, scopeLocalVariable4V.getAttribute("related_shape_aspect", sc).getAttribute("of_shape", sc).getAttribute("definition", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(sc, scopeLocalVariable4V, scopeLocalVariable3V)).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// copy3 holds the pattern relationships found for r. The next pass keeps those
					// whose definition is not the same instance as the definition reached from
					// this instance's relating side.
					Value copy3 = aggregateLocalVariable3V;
					Value aggregateLocalVariable4V = Value.alloc(copy3);
					aggregateLocalVariable4V = aggregateLocalVariable4V.create();
					if(copy3.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy3.getMemberCount(); ++queryIndexLocalVariable5){
							Value scopeLocalVariable5V = copy3.getByIndex(queryIndexLocalVariable5);
							{
								// The path for this instance is read here by attribute name
								// strings rather than through the attribute descriptors used
								// elsewhere. The two definitions are compared with instanceEqual,
								// and the result is negated.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(sc, scopeLocalVariable5V.getAttribute("related_shape_aspect", sc).getAttribute("of_shape", sc).getAttribute("definition", sc), Value.alloc(definition).set(sc, this).getAttribute("relating_shape_aspect", sc).getAttribute("of_shape", sc).getAttribute("definition", sc))).getLogical() == 2) {
									aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
								}
								else if(copy3.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable5V.unset();
									aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable4V.unset();
					}
					// r is recorded only if its relating_shape_aspect is a MODIFIED_PATTERN and at
					// least one foreign pattern relationship survived. A modified pattern whose
					// other uses all lead to this instance's own definition is accepted.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MODIFIED_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable3V.getAttribute("relating_shape_aspect", sc).typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == 2) {
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
					else if(copy1.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable3V.unset();
						aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable2V.unset();
		}
		// Passes only when no sibling was recorded, counted with sizeOfExt0. Trace: one sibling
		// from a modified pattern that also relates a rectangular pattern of another definition
		// records 1 and fails the rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sc, aggregateLocalVariable2V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR9.
	 * For a rectangular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly three items.
	 */
	public int rPattern_offset_membershipWr9(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Parameter representations only: other types are filtered out
								// before the items are counted.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								// Counts every item of the used representation, whatever its type,
								// and records the representation when the count is not 3. For
								// example, 2 or 4 items record it, while exactly 3 clears it.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 3))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// Any recorded representation lifts its property definition into the violation
					// collection.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Rectangular pattern guard, as in the other rules of this class.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.RECTANGULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR6.
	 * For a circular relating pattern, each representation of the related shape aspect
	 * needs exactly two items.
	 */
	public int rPattern_offset_membershipWr6(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Unlike the item count rule for rectangular patterns, no type
								// filter comes first. Every representation citing the property
								// definition must have exactly 2 items, so a representation of any
								// type with 3 items is recorded.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(scopeLocalVariable3V.getAttribute("used_representation", sc).getAttribute("items", sc)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 2))).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					// The property definition is recorded if any of its representations was.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable2V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Checked only when the relating side is a CIRCULAR_PATTERN; otherwise the rule holds
		// whatever was recorded.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR8.
	 * For a circular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly one plane angle measure item named 'offset'.
	 */
	public int rPattern_offset_membershipWr8(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Keeps the parameter representations for the angle check.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								// Scope is the items of each kept representation.
								Value copy2 = scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc);
								Value aggregateLocalVariable4V = Value.alloc(copy2);
								aggregateLocalVariable4V = aggregateLocalVariable4V.create();
								if(copy2.getActualJavaType() != 11) {
									for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
										Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
										{
											// Matches items whose type includes
											// PLANE_ANGLE_MEASURE_WITH_UNIT and whose name is
											// 'offset'; neither test alone is enough.
											if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PLANE_ANGLE_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable5V.getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "offset"))).getLogical() == 2) {
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
											else if(copy2.getDeclaredType() instanceof EArray_type) {
												scopeLocalVariable5V.unset();
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
										}
									}
								}
								else {
									aggregateLocalVariable4V.unset();
								}
								// The representation is recorded unless exactly one such item is
								// present.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// The property definition is recorded when any of its representations was.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// Circular pattern guard combined with the empty-violations test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
	
	/** 
	 * local rule Pattern_offset_membership.WR7.
	 * For a circular relating pattern, each shape representation with parameters of the
	 * related shape aspect needs exactly one count measure item named 'index number'.
	 */
	public int rPattern_offset_membershipWr7(SdaiContext sc) throws SdaiException {
		Value bagResult1V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelectN1V = bagResult1V.usedIn(Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value aggregateLocalVariable1V = Value.alloc(setSelectN1V);
		aggregateLocalVariable1V = aggregateLocalVariable1V.create();
		if(setSelectN1V.getActualJavaType() != 11) {
			for(int queryIndexLocalVariable2=1; queryIndexLocalVariable2<=setSelectN1V.getMemberCount(); ++queryIndexLocalVariable2){
				Value scopeLocalVariable2V = setSelectN1V.getByIndex(queryIndexLocalVariable2);
				{
					Value bagResult2V = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setSelectN2V = bagResult2V.usedIn(scopeLocalVariable2V, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
					Value aggregateLocalVariable2V = Value.alloc(setSelectN2V);
					aggregateLocalVariable2V = aggregateLocalVariable2V.create();
					if(setSelectN2V.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable3=1; queryIndexLocalVariable3<=setSelectN2V.getMemberCount(); ++queryIndexLocalVariable3){
							Value scopeLocalVariable3V = setSelectN2V.getByIndex(queryIndexLocalVariable3);
							{
								// Filters to parameter representations, as the angle offset rule
								// for circular patterns does.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), scopeLocalVariable3V.getAttribute("used_representation", sc).typeOfV(sc)).getLogical() == 2) {
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
								else if(setSelectN2V.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable3V.unset();
									aggregateLocalVariable2V.addMember(sc, scopeLocalVariable3V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable2V.unset();
					}
					Value copy1 = aggregateLocalVariable2V;
					Value aggregateLocalVariable3V = Value.alloc(copy1);
					aggregateLocalVariable3V = aggregateLocalVariable3V.create();
					if(copy1.getActualJavaType() != 11) {
						for(int queryIndexLocalVariable4=1; queryIndexLocalVariable4<=copy1.getMemberCount(); ++queryIndexLocalVariable4){
							Value scopeLocalVariable4V = copy1.getByIndex(queryIndexLocalVariable4);
							{
								Value copy2 = scopeLocalVariable4V.getAttribute("used_representation", sc).getAttribute("items", sc);
								Value aggregateLocalVariable4V = Value.alloc(copy2);
								aggregateLocalVariable4V = aggregateLocalVariable4V.create();
								if(copy2.getActualJavaType() != 11) {
									for(int queryIndexLocalVariable5=1; queryIndexLocalVariable5<=copy2.getMemberCount(); ++queryIndexLocalVariable5){
										Value scopeLocalVariable5V = copy2.getByIndex(queryIndexLocalVariable5);
										{
											// Same three-part count measure match as the row and
											// column index rules, here with the name 'index
											// number'.
											if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA"), scopeLocalVariable5V.groupReference(sc, CMeasure_with_unit.class).getAttribute("value_component", sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, scopeLocalVariable5V.getAttribute("name", sc), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "index number"))).getLogical() == 2) {
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
											else if(copy2.getDeclaredType() instanceof EArray_type) {
												scopeLocalVariable5V.unset();
												aggregateLocalVariable4V.addMember(sc, scopeLocalVariable5V);
											}
										}
									}
								}
								else {
									aggregateLocalVariable4V.unset();
								}
								// The representation is recorded when the number of matches is not
								// 1.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable4V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
								else if(copy1.getDeclaredType() instanceof EArray_type) {
									scopeLocalVariable4V.unset();
									aggregateLocalVariable3V.addMember(sc, scopeLocalVariable4V);
								}
							}
						}
					}
					else {
						aggregateLocalVariable3V.unset();
					}
					// Recorded representations lift their property definition into the outer
					// collection.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable3V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == 2) {
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
					else if(setSelectN1V.getDeclaredType() instanceof EArray_type) {
						scopeLocalVariable2V.unset();
						aggregateLocalVariable1V.addMember(sc, scopeLocalVariable2V);
					}
				}
			}
		}
		else {
			aggregateLocalVariable1V.unset();
		}
		// The circular guard makes this rule hold for a rectangular relating pattern, which the
		// row index and column index rules check instead.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CIRCULAR_PATTERN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sc, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sc).getAttribute(CShape_aspect.attributeOf_shape(null), sc).getAttribute(CProperty_definition.attributeDefinition(null), sc).typeOfV(sc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregateLocalVariable1V), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
	}
	
}
