/*
 * Maps one entity type of the inspection schema onto its dictionary definition and handles its
 * attributes and rules. The id and description values come from derive functions, and their test
 * methods throw. setAll and getAll copy three attribute slots to and from position 1 of a
 * ComplexEntityValue. Six where-rule methods each wrap this instance as a Value and usually
 * collect a usedIn bag by a qualified role string. Each rule filters that bag into a fresh
 * aggregate, then returns the logical code of comparing its size to 1 with lequal. The static
 * block must have run before any of this, since every path reads definition.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_result_parameter extends quarafen.SDimensional_inspection_schema.CRepresentation implements EDm_result_parameter {
	/**
	 * Returns the one static definition, so every instance reports the same entity type; the field
	 * is filled by the static block when the class loads.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Built by initEntityDefinition against the schema's ss, and also used as the type tag
	 * whenever this instance is wrapped into a Value for derive functions and rule queries.
	 */
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CDm_result_parameter.class, SDimensional_inspection_schema.ss);
	}

    /**
     * Only delegates to the superclass, so redirecting references from old to copy adds nothing at
     * this level.
     */
    protected void changeReferences(InverseEntity old, InverseEntity copy)
            throws SdaiException {
        super.changeReferences(old, copy);
    }

	/**
	 * Asks the item to collect entities of this type that reference it through the attribute given
	 * by a1$, within domain, adding them to result; the int comes straight from makeUsedin.
	 */
	public static int usedinItems(ERepresentation type,
			ERepresentation_item instance,
			ASdaiModel domain,
			quarafen.lang.AEntity result)
			throws SdaiException {
		 return ((CEntity)instance).makeUsedin(CDm_result_parameter.definition, a1$, domain, result);
	}

	/**
	 * Same lookup as usedinItems but keyed on a2$, starting from a representation context instead
	 * of an item.
	 */
	public static int usedinContext_of_items(ERepresentation type,
			ERepresentation_context instance,
			ASdaiModel domain,
			quarafen.lang.AEntity result)
			throws SdaiException {
		 return ((CEntity)instance).makeUsedin(CDm_result_parameter.definition, a2$, domain, result);
	}

	/**
	 * Testing id on this type always throws SdaiException(500); the value is only reachable by
	 * computing it through getId.
	 */
	public boolean testId(ERepresentation type)
			throws SdaiException {
		 throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by definition and runs FGet_id_value on it, so every
	 * call evaluates again and nothing is cached.
	 */
	public Value getId(ERepresentation type, SdaiContext sdaiContext)
			throws SdaiException {
		return (new FGet_id_value()).run(sdaiContext, Value.alloc(CDm_result_parameter.definition).set(sdaiContext, this));
	}

	/**
	 * Finds its context by walking from the owning model to repository to session, so the instance
	 * must sit in a model reachable from a session; passing null as type is fine because the
	 * two-argument form never reads it.
	 */
	public String getId(ERepresentation type)
			throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns d0$ unchanged; the type argument only selects this overload.
	 */
	public static quarafen.dictionary.EAttribute attributeId(ERepresentation type)
			throws SdaiException {
		 return d0$;
	 }

	/**
	 * Like testId, this always throws instead of reporting whether description is set.
	 */
	public boolean testDescription(ERepresentation type)
			throws SdaiException {
		 throw new SdaiException(500);
	}

	/**
	 * Evaluates FGet_description_value on this instance wrapped as a Value, each time it is
	 * called.
	 */
	public Value getDescription(ERepresentation type, SdaiContext sdaiContext)
			throws SdaiException {
		return (new FGet_description_value()).run(sdaiContext, Value.alloc(CDm_result_parameter.definition).set(sdaiContext, this));
	}

	/**
	 * Uses the same model, repository and session walk as getId(type), with the same need for an
	 * owning model.
	 */
	public String getDescription(ERepresentation type)
			throws SdaiException {
		return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns d1$ unchanged; the parameter only picks the overload.
	 */
	public static quarafen.dictionary.EAttribute attributeDescription(ERepresentation type)
			throws SdaiException {
		 return d1$;
	 }

	/**
	 * A null values argument clears all three slots; otherwise it reads positions 0, 1 and 2 of
	 * entityValues[1] as a string, an instance aggregate and an instance.
	 */
	protected void setAll(ComplexEntityValue values)
	throws SdaiException {
		if (values == null) {
			a0 = null;
			// Only a value that is actually a CAggregate is emptied before the reference is
			// dropped; anything else is simply set to null.
			if (a1 instanceof CAggregate) {
				((CAggregate)a1).unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
		} else {
			// The positions read here must match the ones getAll writes; reordering one side alone
			// would move values into the wrong attributes.
			a0 = values.entityValues[1].getString(0);
			a1 = (ARepresentation_item)values.entityValues[1].getInstanceAggregate(1, a1$, this);
			a2 = values.entityValues[1].getInstance(2, this, a2$);
		}
	}

	/**
	 * Mirror of setAll's non-null branch, writing the same three slots to the same positions of
	 * entityValues[1].
	 */
	protected void getAll(ComplexEntityValue values)
	throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[1].setInstanceAggregate(1, a1);
		values.entityValues[1].setInstance(2, a2);
	}

	// wr5: at most one representation_relationship uses this as rep_1 with a shape_dimension_representation as rep_2
	public int rDm_result_parameterWr5(SdaiContext sdaiContext)
			throws SdaiException {
		// The role string carries a leading "*." and the schema name, so usedIn gathers
		// relationships whose REP_1 refers to this instance.
		Value owningModelExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.REPRESENTATION_RELATIONSHIP.REP_1", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value tmpExpr_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDm_result_parameter.definition).set(sdaiContext,this), owningModelExpr0);
		 // The filtered aggregate is created from the bag itself, so kept members go into an
		 // aggregate of the same kind.
		 Value rel = Value.alloc(tmpExpr_0).create();
		// When the bag's actual Java type code is 11, filtering is skipped and rel is left unset
		// before its size is taken.
		if (tmpExpr_0.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= tmpExpr_0.getMemberCount(); i_1++) {
				Value iteratorValue_1 = tmpExpr_0.getByIndex(i_1);
				Value owningModelExpr1 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_DIMENSION_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value tmpExpr_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, owningModelExpr1, iteratorValue_1.getAttribute("rep_2", sdaiContext).typeOfV(sdaiContext));
				// A member is kept only when the IN test yields logical 2. For a bag declared as
				// an array, a rejected member is unset and still added, so the result keeps one
				// entry per source member.
				if (tmpExpr_1.getLogical() == 2) {
					rel.addMember(sdaiContext, iteratorValue_1);
				} else if (tmpExpr_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					rel.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			rel.unset();
		}
		// The rule compares the kept count with 1 using lequal: for example, zero or one match
		// gives 0 ≤ 1 or 1 ≤ 1 and passes, while two matches gives 2 ≤ 1 and fails.
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, rel),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

	// wr4: at most one "specification" property_definition_representation of a product_definition_shape
	// having exactly one transition_feature or instanced_feature shape aspect
	public int rDm_result_parameterWr4(SdaiContext sdaiContext)
			throws SdaiException {
		// The role is built from two strings joined by addOrUnionOrConcatenate,
		// "*.PROPERTY_DEFINITION_REPRESENTATION." plus "USED_REPRESENTATION", giving the same
		// qualified form as a single role string.
		Value owningModelExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION_REPRESENTATION.", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value emptyAggregateExpr0 = Value.alloc();
		Value leftExpr0 = owningModelExpr0;
		Value rightExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "USED_REPRESENTATION");
		Value tmpExpr_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDm_result_parameter.definition).set(sdaiContext,this), emptyAggregateExpr0.addOrUnionOrConcatenate(sdaiContext,leftExpr0, rightExpr0));
		 Value prop = Value.alloc(tmpExpr_0).create();
		if (tmpExpr_0.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= tmpExpr_0.getMemberCount(); i_1++) {
				Value iteratorValue_1 = tmpExpr_0.getByIndex(i_1);
				Value owningModelExpr1 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA");
				// For each candidate, a second usedIn lists the shape aspects whose OF_SHAPE is
				// that candidate's definition.
				Value tmpExpr_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(iteratorValue_1.getAttribute("definition", sdaiContext), owningModelExpr1);
				 Value tmpExpr_2a = Value.alloc(tmpExpr_1).create();
				if (tmpExpr_1.getActualJavaType() != 11) {
					for (int i_3 = 1; i_3 <= tmpExpr_1.getMemberCount(); i_3++) {
						Value iteratorValue_3 = tmpExpr_1.getByIndex(i_3);
						// A new two-member list of type names is built on each inner pass and
						// intersected with the aspect's type set.
						Value emptyAggregateExpr2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						emptyAggregateExpr2.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TRANSITION_FEATURE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						emptyAggregateExpr2.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.INSTANCED_FEATURE", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value emptyAggregateExpr3 = Value.alloc();
						Value leftExpr1 = emptyAggregateExpr2;
						Value rightExpr2 = iteratorValue_3.typeOfV(sdaiContext);
						// Requiring an intersection size of exactly 1 means an aspect typed as
						// both listed features gives size 2 and is left out, just like an aspect
						// typed as neither.
						Value tmpExpr_2c = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(emptyAggregateExpr3.mulOrIntersect(sdaiContext,leftExpr1, rightExpr2));
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, tmpExpr_2c, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
							tmpExpr_2a.addMember(sdaiContext, iteratorValue_3);
						} else if (tmpExpr_1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
							iteratorValue_3.unset();
							tmpExpr_2a.addMember(sdaiContext, iteratorValue_3);
						}
					}
				} else {
					tmpExpr_2a.unset();
				}
				Value tmpExpr_2 = tmpExpr_2a;
				Value leftExpr3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, iteratorValue_1.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "specification"));
				// The first two tests are combined with the logical AND and must yield 2; the
				// aspect count check joins through Java &&, so it only runs when the name and
				// shape-type tests pass. Example: a "specification" representation of a
				// product_definition_shape with two qualifying aspects has size 2 and is not
				// counted.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, leftExpr3, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), iteratorValue_1.getAttribute("definition", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2 &&  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpExpr_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
					prop.addMember(sdaiContext, iteratorValue_1);
				} else if (tmpExpr_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					prop.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			prop.unset();
		}
		// Same final step as the other rules: logical code of size(prop) ≤ 1.
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, prop),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

	// wr3: at most one action_property_representation whose property is a dm_parameter_analysis_dml
	public int rDm_result_parameterWr3(SdaiContext sdaiContext)
			throws SdaiException {
		// Here the role is split differently, "*." plus
		// "ACTION_PROPERTY_REPRESENTATION.REPRESENTATION", and concatenated into one qualified
		// string.
		Value owningModelExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value emptyAggregateExpr0 = Value.alloc();
		Value leftExpr0 = owningModelExpr0;
		Value rightExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "ACTION_PROPERTY_REPRESENTATION.REPRESENTATION");
		Value tmpExpr_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDm_result_parameter.definition).set(sdaiContext,this), emptyAggregateExpr0.addOrUnionOrConcatenate(sdaiContext,leftExpr0, rightExpr0));
		 Value result = Value.alloc(tmpExpr_0).create();
		if (tmpExpr_0.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= tmpExpr_0.getMemberCount(); i_1++) {
				Value iteratorValue_1 = tmpExpr_0.getByIndex(i_1);
				Value owningModelExpr1 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DM_PARAMETER_ANALYSIS_DML", "DIMENSIONAL_INSPECTION_SCHEMA");
				// A candidate counts only when the type set of its property attribute includes
				// DM_PARAMETER_ANALYSIS_DML.
				Value tmpExpr_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, owningModelExpr1, iteratorValue_1.getAttribute("property", sdaiContext).typeOfV(sdaiContext));
				if (tmpExpr_1.getLogical() == 2) {
					result.addMember(sdaiContext, iteratorValue_1);
				} else if (tmpExpr_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					result.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			result.unset();
		}
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, result),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

	// wr1: at most one representation_relationship uses this as rep_1 with a dm_parameter_value_limits as rep_2
	public int rDm_result_parameterWr1(SdaiContext sdaiContext)
			throws SdaiException {
		// Follows the same steps as wr5 but tests rep_2 against DM_PARAMETER_VALUE_LIMITS.
		Value owningModelExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.REPRESENTATION_RELATIONSHIP.REP_1", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value tmpExpr_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDm_result_parameter.definition).set(sdaiContext,this), owningModelExpr0);
		 Value result = Value.alloc(tmpExpr_0).create();
		if (tmpExpr_0.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= tmpExpr_0.getMemberCount(); i_1++) {
				Value iteratorValue_1 = tmpExpr_0.getByIndex(i_1);
				Value owningModelExpr1 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DM_PARAMETER_VALUE_LIMITS", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value tmpExpr_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, owningModelExpr1, iteratorValue_1.getAttribute("rep_2", sdaiContext).typeOfV(sdaiContext));
				if (tmpExpr_1.getLogical() == 2) {
					result.addMember(sdaiContext, iteratorValue_1);
				} else if (tmpExpr_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					result.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			result.unset();
		}
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, result),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

	// wr2: at most one item is a descriptive_representation_item named "calculation method"
	public int rDm_result_parameterWr2(SdaiContext sdaiContext)
			throws SdaiException {
		// Unlike the other rules, this one does not call usedIn; it iterates this instance's own
		// items, read through attributeItems(null) on the wrapped self.
		Value aggregateExpr0 = Value.alloc(CDm_result_parameter.definition).set(sdaiContext, this);
		Value aggregateExpr1 = aggregateExpr0.getAttribute(attributeItems(null), sdaiContext);
		 Value result = Value.alloc(aggregateExpr1).create();
		if (aggregateExpr1.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= aggregateExpr1.getMemberCount(); i_1++) {
				Value iteratorValue_1 = aggregateExpr1.getByIndex(i_1);
				Value leftExpr0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), iteratorValue_1.typeOfV(sdaiContext));
				// Both the type test and the name test must hold under the logical AND. Example:
				// three items, two of them descriptive and named "calculation method", give size
				// 2, so the rule fails.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, leftExpr0, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, iteratorValue_1.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "calculation method"))).getLogical() == 2) {
					result.addMember(sdaiContext, iteratorValue_1);
				} else if (aggregateExpr1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					result.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			result.unset();
		}
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, result),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

	// wr6: at most one "specification" property_definition_representation of a product_definition_shape
	// having exactly one shape aspect toleranced by exactly one geometric_tolerance
	public int rDm_result_parameterWr6(SdaiContext sdaiContext)
			throws SdaiException {
		// The rule nests three filters: candidate representations, their shape aspects, and the
		// tolerances on each aspect.
		Value owningModelExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROPERTY_DEFINITION_REPRESENTATION.", "DIMENSIONAL_INSPECTION_SCHEMA");
		Value emptyAggregateExpr0 = Value.alloc();
		Value leftExpr0 = owningModelExpr0;
		Value rightExpr0 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "USED_REPRESENTATION");
		Value tmpExpr_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDm_result_parameter.definition).set(sdaiContext,this), emptyAggregateExpr0.addOrUnionOrConcatenate(sdaiContext,leftExpr0, rightExpr0));
		 Value par_rep = Value.alloc(tmpExpr_0).create();
		if (tmpExpr_0.getActualJavaType() != 11) {
			for (int i_1 = 1; i_1 <= tmpExpr_0.getMemberCount(); i_1++) {
				Value iteratorValue_1 = tmpExpr_0.getByIndex(i_1);
				Value owningModelExpr1 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value tmpExpr_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(iteratorValue_1.getAttribute("definition", sdaiContext), owningModelExpr1);
				 Value tmpExpr_2a = Value.alloc(tmpExpr_1).create();
				if (tmpExpr_1.getActualJavaType() != 11) {
					for (int i_3 = 1; i_3 <= tmpExpr_1.getMemberCount(); i_3++) {
						Value iteratorValue_3 = tmpExpr_1.getByIndex(i_3);
						// For each aspect, the role string built from "*.GEOMETRIC_TOLERANCE." and
						// "TOLERANCED_SHAPE_ASPECT" gathers the entities that refer to it.
						Value owningModelExpr2 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_TOLERANCE.", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value emptyAggregateExpr2 = Value.alloc();
						Value leftExpr1 = owningModelExpr2;
						Value rightExpr2 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "TOLERANCED_SHAPE_ASPECT");
						Value tmpExpr_2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(iteratorValue_3, emptyAggregateExpr2.addOrUnionOrConcatenate(sdaiContext,leftExpr1, rightExpr2));
						 Value tmpExpr_3a = Value.alloc(tmpExpr_2).create();
						if (tmpExpr_2.getActualJavaType() != 11) {
							for (int i_4 = 1; i_4 <= tmpExpr_2.getMemberCount(); i_4++) {
								Value iteratorValue_4 = tmpExpr_2.getByIndex(i_4);
								// Members found through that role are checked again against
								// GEOMETRIC_TOLERANCE in their type set before they are counted.
								Value tmpExpr_3a1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"), iteratorValue_4.typeOfV(sdaiContext));
								if (tmpExpr_3a1.getLogical() == 2) {
									tmpExpr_3a.addMember(sdaiContext, iteratorValue_4);
								} else if (tmpExpr_2.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
									iteratorValue_4.unset();
									tmpExpr_3a.addMember(sdaiContext, iteratorValue_4);
								}
							}
						} else {
							tmpExpr_3a.unset();
						}
						Value tmpExpr_3 = tmpExpr_3a;
						// An aspect is kept only when exactly one tolerance remains, so aspects
						// with none or with two are excluded.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpExpr_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
							tmpExpr_2a.addMember(sdaiContext, iteratorValue_3);
						} else if (tmpExpr_1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
							iteratorValue_3.unset();
							tmpExpr_2a.addMember(sdaiContext, iteratorValue_3);
						}
					}
				} else {
					tmpExpr_2a.unset();
				}
				Value tmpExpr_2 = tmpExpr_2a;
				Value leftExpr3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, iteratorValue_1.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "specification"));
				// This is the same gate as wr4: the name must be "specification", the definition
				// must include PRODUCT_DEFINITION_SHAPE, and exactly one aspect may survive the
				// tolerance filter.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, leftExpr3, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), iteratorValue_1.getAttribute("definition", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2 &&  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpExpr_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
					par_rep.addMember(sdaiContext, iteratorValue_1);
				} else if (tmpExpr_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
					iteratorValue_1.unset();
					par_rep.addMember(sdaiContext, iteratorValue_1);
				}
			}
		} else {
			par_rep.unset();
		}
		// The rule passes when at most one representation survives the filter, for example 1 ≤ 1
		// passes and 2 ≤ 1 fails.
		return  Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, par_rep),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}

}
