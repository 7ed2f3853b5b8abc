/*
 * Binds an entity class to its schema definition, moves its two string attributes in and out of a
 * ComplexEntityValue, and evaluates four where rules against the instances that reference it. Each
 * rule walks inverse references with usedIn, narrows the members it finds by EXPRESS type and by
 * description or name strings in nested loops, and turns a count into a LOGICAL code. Wr2 and Wr3
 * share one structure: product definition shapes, then their shape aspects, then the relationships
 * that name each aspect. The rules keep only local variables, so they hold no state between calls
 * and need no calling order.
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
 * Adds no attributes of its own beyond the inherited pair handled in setAll and getAll; its own
 * behaviour is the four rRounded_endWr rule methods.
 */
public class CRounded_end extends CFeature_definition implements ERounded_end {
	/**
	 * Created once when the class loads and returned by getInstanceType; each rule also wraps it
	 * with this instance so usedIn can search for references to the entity.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CRounded_end.class,SDimensional_inspection_schema.ss);


	public EEntity_definition getInstanceType() { return definition; }

	/**
	 * Adds no references of its own, so redirecting inverse links from origin to destination is
	 * left wholly to the superclass.
	 */
	protected void changeReferences(InverseEntity origin, InverseEntity destination) throws SdaiException {
    	super.changeReferences(origin, destination);
	}


	/**
	 * A null value clears both inherited fields; otherwise the first two strings of the first
	 * entity value are copied in order, string 0 into a0 and string 1 into a1.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException { 
		if(value == null) {
			a0 = null;
			a1 = null;
		}
		else {
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
		}
	}
	/**
	 * Mirrors setAll by writing a0 and a1 back to positions 0 and 1 of the first entity value.
	 * Unlike setAll, it has no null branch, so value must not be null.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException{
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
  	}


	/**
	 * A shape counts as good only when exactly one of its aspects is described as a course of
	 * travel occurrence and has exactly one qualifying linear usage. The rule's result compares
	 * the number of bad shapes with zero.
	 */
	public int rRounded_endWr3(SdaiContext rro_ctx) throws SdaiException {
		Value pdBag;
		Value pdShapes;
		Value pd;
		Value badShapes;
		Value pds;
		Value aspects;
		Value occurrences;
		Value sa;
		Value relationships;
		Value usages;
		Value sar;
		Value linearUsages;
		// Gathers every PROPERTY_DEFINITION whose definition attribute refers to this instance.
		// The wildcard prefix plus the schema name qualify the role being searched.
		pdBag =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rro_ctx, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// property definitions of this feature that are product definition shapes
		pdShapes =	Value.alloc(pdBag).create();
		// The member loop runs only when the bag's actual Java type is not 11. In the other case
		// the filtered collection is unset instead of filled, and that unset state flows into
		// every later step.
		if ((pdBag.getActualJavaType() != 11)) {
			for (int i = 1; i <= pdBag.getMemberCount(); i++) {
				pd =	pdBag.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PRODUCT_DEFINITION_SHAPE", 
						"DIMENSIONAL_INSPECTION_SCHEMA"), pd.typeOfV(rro_ctx)).getLogical() == 2) {
					pdShapes.addMember(rro_ctx, pd);
				}
				else if ((pdBag.getDeclaredType() instanceof EArray_type)) {
					pd.unset();
					pdShapes.addMember(rro_ctx, pd);
				}
			}
		}
		else {
			pdShapes.unset();
		}
		// shapes that do not have exactly one course of travel occurrence
		badShapes =	Value.alloc(pdShapes).create();
		if ((pdShapes.getActualJavaType() != 11)) {
			for (int _i = 1; _i <= pdShapes.getMemberCount(); _i++) {
				pds =	pdShapes.getByIndex(_i);
				// Aspects are found by looking for SHAPE_ASPECT instances whose of_shape attribute
				// is the current product definition shape.
				aspects =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pds, Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_ASPECT.OF_SHAPE", 
						"DIMENSIONAL_INSPECTION_SCHEMA"));
				occurrences =	Value.alloc(aspects).create();
				if ((aspects.getActualJavaType() != 11)) {
					for (int _i_1 = 1; _i_1 <= aspects.getMemberCount(); _i_1++) {
						sa =	aspects.getByIndex(_i_1);
						// The role name is put together by concatenating a schema-qualified prefix
						// with RELATED_SHAPE_ASPECT. Only relationships that point at sa from
						// their related side are found.
						relationships =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(sa, Value.alloc().addOrUnionOrConcatenate(rro_ctx, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "RELATED_SHAPE_ASPECT")));
						usages =	Value.alloc(relationships).create();
						if ((relationships.getActualJavaType() != 11)) {
							for (int _i_2 = 1; _i_2 <= relationships.getMemberCount(); _i_2++) {
								sar =	relationships.getByIndex(_i_2);
								// Both conditions must pass through AND: the description must
								// equal the exact text and the relationship must be a
								// SHAPE_DEFINING_RELATIONSHIP.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, 
										sar.getAttribute("description", rro_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "path feature component usage")), 
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, 
										Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), 
										sar.typeOfV(rro_ctx))).getLogical() == 2) {
									usages.addMember(rro_ctx, sar);
								}
								else if ((relationships.getDeclaredType() instanceof EArray_type)) {
									sar.unset();
									usages.addMember(rro_ctx, sar);
								}
							}
						}
						else {
							usages.unset();
						}
						linearUsages =	Value.alloc(usages).create();
						if ((usages.getActualJavaType() != 11)) {
							for (int _i_3 = 1; _i_3 <= usages.getMemberCount(); _i_3++) {
								sar =	usages.getByIndex(_i_3);
								// The relating side of the usage is read twice, once to check that
								// it is a PATH_FEATURE_COMPONENT and once to check that its
								// description is exactly "linear".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, 
										Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"), 
										sar.getAttribute("relating_shape_aspect", rro_ctx).typeOfV(rro_ctx)), 
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, sar.getAttribute("relating_shape_aspect", 
										rro_ctx).getAttribute("description", rro_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "linear"))).getLogical() == 2) {
									linearUsages.addMember(rro_ctx, sar);
								}
								else if ((usages.getDeclaredType() instanceof EArray_type)) {
									sar.unset();
									linearUsages.addMember(rro_ctx, sar);
								}
							}
						}
						else {
							linearUsages.unset();
						}
						// linearUsages is built for every aspect but counts only here. For
						// example, an aspect with the right description and two linear usages
						// gives a size of 2, not 1, so it is not counted.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, sa.getAttribute("description", 
								rro_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "course of travel occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, 
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(linearUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 1))).getLogical() == 2) {
							occurrences.addMember(rro_ctx, sa);
						}
						else if ((aspects.getDeclaredType() instanceof EArray_type)) {
							sa.unset();
							occurrences.addMember(rro_ctx, sa);
						}
					}
				}
				else {
					occurrences.unset();
				}
				// The shape is flagged unless exactly one occurrence was found. Zero occurrences,
				// or two aspects that both qualify, each make the shape bad.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(
						ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 1))).getLogical() == 2) {
					badShapes.addMember(rro_ctx, pds);
				}
				else if ((pdShapes.getDeclaredType() instanceof EArray_type)) {
					pds.unset();
					badShapes.addMember(rro_ctx, pds);
				}
			}
		}
		else {
			badShapes.unset();
		}
		// The result is the LOGICAL outcome of comparing sizeOfExt0 of the bad shapes with 0. With
		// no property definitions at all, there is nothing that could be added as a bad shape.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rro_ctx, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rro_ctx, 
						badShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 0))).getLogical();
	}

	/**
	 * A property definition of this instance is bad when any of its representations uses a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS whose items collection does not hold exactly one
	 * element.
	 */
	public int rRounded_endWr1(SdaiContext rro_ctx) throws SdaiException {
		Value pdBag;
		Value badPds;
		Value pd;
		Value reps;
		Value paramReps;
		Value rep;
		Value multiItemReps;
		pdBag =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rro_ctx, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// property definitions having a parameterised shape representation with other than one item
		badPds =	Value.alloc(pdBag).create();
		if ((pdBag.getActualJavaType() != 11)) {
			for (int i = 1; i <= pdBag.getMemberCount(); i++) {
				pd =	pdBag.getByIndex(i);
				// Searches the representations that point at pd through their definition
				// attribute. The role string is joined from a qualified prefix and the entity and
				// attribute name.
				reps =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pd, Value.alloc().addOrUnionOrConcatenate(rro_ctx, 
					Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				paramReps =	Value.alloc(reps).create();
				if ((reps.getActualJavaType() != 11)) {
					for (int _i = 1; _i <= reps.getMemberCount(); _i++) {
						rep =	reps.getByIndex(_i);
						// The type test looks at used_representation, not at the representation
						// link rep itself, so the class of the linked representation decides the
						// filter.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, Value.alloc().addOrUnionOrConcatenate(rro_ctx, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
									Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
										rep.getAttribute("used_representation", rro_ctx).typeOfV(rro_ctx)).getLogical() == 2) {
							paramReps.addMember(rro_ctx, rep);
						}
						else if ((reps.getDeclaredType() instanceof EArray_type)) {
							rep.unset();
							paramReps.addMember(rro_ctx, rep);
						}
					}
				}
				else {
					paramReps.unset();
				}
				multiItemReps =	Value.alloc(paramReps).create();
				if ((paramReps.getActualJavaType() != 11)) {
					for (int _i_1 = 1; _i_1 <= paramReps.getMemberCount(); _i_1++) {
						rep =	paramReps.getByIndex(_i_1);
						// Any count other than 1 marks the representation. For example, items of
						// size 0 or 3 are both kept, while size 1 is dropped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.
								getAttribute("used_representation", rro_ctx).getAttribute("items", rro_ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 1))).getLogical() == 2) {
							multiItemReps.addMember(rro_ctx, rep);
						}
						else if ((paramReps.getDeclaredType() instanceof EArray_type)) {
							rep.unset();
							multiItemReps.addMember(rro_ctx, rep);
						}
					}
				}
				else {
					multiItemReps.unset();
				}
				// The property definition is bad as soon as multiItemReps is not empty; a single
				// offending representation is enough.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiItemReps), 
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 0))).getLogical() == 2) {
					badPds.addMember(rro_ctx, pd);
				}
				else if ((pdBag.getDeclaredType() instanceof EArray_type)) {
					pd.unset();
					badPds.addMember(rro_ctx, pd);
				}
			}
		}
		else {
			badPds.unset();
		}
		// The rule holds when the collection of bad property definitions has a size equal to 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rro_ctx, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rro_ctx, 
						badPds), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 0))).getLogical();
	}

	/**
	 * Collects the representations of this instance that are planar shape representations named
	 * exactly "maximum feature limit", then compares how many were found.
	 */
	public int rRounded_endWr4(SdaiContext rro_ctx) throws SdaiException {
		Value reps;
		Value limits;
		Value x;
		// The candidates come from FGet_property_definition_representations and not from a direct
		// usedIn call, so whatever that function returns for this instance sets the search scope.
		reps =	new FGet_property_definition_representations().run(rro_ctx, Value.alloc(definition).set(rro_ctx, this));
		limits =	Value.alloc(reps).create();
		if ((reps.getActualJavaType() != 11)) {
			for (int i = 1; i <= reps.getMemberCount(); i++) {
				x =	reps.getByIndex(i);
				// Both the type and the name are read from used_representation, so the
				// representation's own name decides the match, not any name on the link x.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, 
						Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), 
									x.getAttribute("used_representation", rro_ctx).typeOfV(rro_ctx)), 
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, x.getAttribute("used_representation", rro_ctx).getAttribute("name", rro_ctx), 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "maximum feature limit"))).getLogical() == 2) {
					limits.addMember(rro_ctx, x);
				}
				else if ((reps.getDeclaredType() instanceof EArray_type)) {
					x.unset();
					limits.addMember(rro_ctx, x);
				}
			}
		}
		else {
			limits.unset();
		}
		// The result compares the number of matches with 0 using gequal, a greater-or-equal test.
		// For example, two matching representations give 2 against 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rro_ctx, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(limits), 
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 0))).getLogical();
	}

	/**
	 * Follows Wr3 step for step but looks for a single aspect described as a partial circular
	 * boundary occurrence, backed by exactly one profile usage.
	 */
	public int rRounded_endWr2(SdaiContext rro_ctx) throws SdaiException {
		Value pdBag;
		Value pdShapes;
		Value pd;
		Value badShapes;
		Value pds;
		Value aspects;
		Value occurrences;
		Value sa;
		Value relationships;
		Value usages;
		Value sar;
		Value profileUsages;
		pdBag =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rro_ctx, this),
			Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// property definitions of this feature that are product definition shapes
		pdShapes =	Value.alloc(pdBag).create();
		if ((pdBag.getActualJavaType() != 11)) {
			for (int i = 1; i <= pdBag.getMemberCount(); i++) {
				pd =	pdBag.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, 
							"*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), pd.typeOfV(rro_ctx)).getLogical() == 2) {
					pdShapes.addMember(rro_ctx, pd);
				}
				else if ((pdBag.getDeclaredType() instanceof EArray_type)) {
					pd.unset();
					pdShapes.addMember(rro_ctx, pd);
				}
			}
		}
		else {
			pdShapes.unset();
		}
		// shapes that do not have exactly one partial circular boundary occurrence
		badShapes =	Value.alloc(pdShapes).create();
		if ((pdShapes.getActualJavaType() != 11)) {
			for (int _i = 1; _i <= pdShapes.getMemberCount(); _i++) {
				pds =	pdShapes.getByIndex(_i);
				aspects =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pds, Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_ASPECT.OF_SHAPE", 
						"DIMENSIONAL_INSPECTION_SCHEMA"));
				occurrences =	Value.alloc(aspects).create();
				if ((aspects.getActualJavaType() != 11)) {
					for (int _i_1 = 1; _i_1 <= aspects.getMemberCount(); _i_1++) {
						sa =	aspects.getByIndex(_i_1);
						relationships =	Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(sa, Value.alloc().addOrUnionOrConcatenate(rro_ctx, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "RELATED_SHAPE_ASPECT")));
						usages =	Value.alloc(relationships).create();
						if ((relationships.getActualJavaType() != 11)) {
							for (int _i_2 = 1; _i_2 <= relationships.getMemberCount(); _i_2++) {
								sar =	relationships.getByIndex(_i_2);
								// The relationship is kept only when its description is exactly
								// "profile usage" and it is also a SHAPE_DEFINING_RELATIONSHIP.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, 
										sar.getAttribute("description", rro_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, 
												"profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, 
														Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.SHAPE_DEFINING_RELATIONSHIP", 
																"DIMENSIONAL_INSPECTION_SCHEMA"), sar.typeOfV(rro_ctx))).getLogical() == 2) {
									usages.addMember(rro_ctx, sar);
								}
								else if ((relationships.getDeclaredType() instanceof EArray_type)) {
									sar.unset();
									usages.addMember(rro_ctx, sar);
								}
							}
						}
						else {
							usages.unset();
						}
						profileUsages =	Value.alloc(usages).create();
						if ((usages.getActualJavaType() != 11)) {
							for (int _i_3 = 1; _i_3 <= usages.getMemberCount(); _i_3++) {
								sar =	usages.getByIndex(_i_3);
								// Unlike the linear check in Wr3, only the type of the relating
								// aspect is tested, PARTIAL_CIRCULAR_PROFILE, and its description
								// is not read.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rro_ctx, 
										Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"), 
										sar.getAttribute("relating_shape_aspect", rro_ctx).typeOfV(rro_ctx)).getLogical() == 2) {
									profileUsages.addMember(rro_ctx, sar);
								}
								else if ((usages.getDeclaredType() instanceof EArray_type)) {
									sar.unset();
									profileUsages.addMember(rro_ctx, sar);
								}
							}
						}
						else {
							profileUsages.unset();
						}
						// An aspect counts when its description matches and exactly one profile
						// usage remains. An aspect with the right text but no profile usage is
						// skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rro_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, 
								sa.getAttribute("description", rro_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rro_ctx, 
										"partial circular boundary occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, 
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 1))).getLogical() == 2) {
							occurrences.addMember(rro_ctx, sa);
						}
						else if ((aspects.getDeclaredType() instanceof EArray_type)) {
							sa.unset();
							occurrences.addMember(rro_ctx, sa);
						}
					}
				}
				else {
					occurrences.unset();
				}
				// As in Wr3, the shape is flagged when the number of occurrences is anything other
				// than 1.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 1))).getLogical() == 2) {
					badShapes.addMember(rro_ctx, pds);
				}
				else if ((pdShapes.getDeclaredType() instanceof EArray_type)) {
					pds.unset();
					badShapes.addMember(rro_ctx, pds);
				}
			}
		}
		else {
			badShapes.unset();
		}
		// The rule holds when sizeOfExt0 of the bad shapes equals 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rro_ctx, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rro_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rro_ctx, badShapes), 
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(rro_ctx, 0))).getLogical();
	}
}
