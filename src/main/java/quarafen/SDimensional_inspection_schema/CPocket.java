/*
 * Implements the pocket entity of the dimensional inspection schema, binding it to its dictionary
 * definition, copying its two string attributes a0 and a1 to and from a ComplexEntityValue, and
 * evaluating the entity's where rules. Every rule method wraps this instance with the static
 * definition and gathers related instances through usedIn lookups, direct attribute reads or
 * FGet_property_definition_representations. It narrows those aggregates with nested filter loops
 * that mirror EXPRESS QUERY, then folds the sizes of the survivors into a LOGICAL value and
 * returns its integer code. The static definition must be initialized before any rule runs, and
 * the rules keep no state of their own across calls apart from a lazily cached class reference.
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
* Dimensional inspection schema pocket class entity implementation.
*/
public class CPocket extends CFeature_definition implements EPocket {

	/**
	 * Dictionary definition shared by every pocket instance, assigned exactly once in the static
	 * block below from the class object and SDimensional_inspection_schema.ss. getInstanceType
	 * returns it, and each rule wraps this with it through Value.alloc(definition).set so that the
	 * schema navigation helpers know the entity type.
	 */
	public static final CEntity_definition definition;
	/**
	 * Class object handed to initEntityDefinition. It is resolved by name in the static block when
	 * it has not been set already.
	 */
	static Class pocketClass = null;
	static {  //static constructor
		// Both branches assign the final field definition exactly once, as the compiler requires
		// of a static final. When pocketClass is already known it is reused without a name lookup.
		if (pocketClass != null) definition = initEntityDefinition(pocketClass, SDimensional_inspection_schema.ss);
		else {
			// Class.forName resolves this class by its fully qualified name. A static initializer
			// cannot throw the checked ClassNotFoundException, so the failure is rethrown as
			// NoClassDefFoundError, an Error that aborts class initialization instead of leaving
			// definition unassigned.
			try {pocketClass = Class.forName("quarafen.SDimensional_inspection_schema.CPocket");} 
			catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			definition = initEntityDefinition(pocketClass, SDimensional_inspection_schema.ss);
		}
	}

    /**
     * All instances report the same static definition, so the type never depends on per-instance
     * state.
     */
    public EEntity_definition getInstanceType() { return definition; }

	/**
	 * Adds nothing of its own and only forwards to the superclass step, because the class declares
	 * no instance reference fields that would need to be moved from one InverseEntity to another.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Loads the two string attributes from slots 0 and 1 of the first entity value. A null complex
	 * clears both instead of failing, which lets callers reset the instance.
	 */
	protected void setAll(ComplexEntityValue complex) throws SdaiException {
		if(complex == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// The slot order used here, 0 then 1, must match getAll exactly, or a round trip through a
		// ComplexEntityValue would swap the two strings.
		a0 = complex.entityValues[0].getString(0);
		a1 = complex.entityValues[0].getString(1);
	}

	/**
	 * Writes the attributes back into the same slots that setAll reads. Unlike setAll it has no
	 * null branch, so complex and its entityValues[0] must already exist when this is called.
	 */
	protected void getAll(ComplexEntityValue complex) throws SdaiException {
		complex.entityValues[0].setString(0, a0);
		complex.entityValues[0].setString(1, a1);
	}


	// In the rules below getActualJavaType() == 11 marks an unset aggregate and getLogical() == 2 means TRUE.
	private static Class characterizedObjectClass = null;
	/**
	 * Rule for the "circular cutout" pocket. It collects the product_definition_shape instances
	 * that point at this pocket. For each one it counts the shape aspects described as "enclosed
	 * boundary occurrence" that have exactly one "profile usage" shape_defining_relationship to a
	 * circular_closed_profile. A shape whose count is not exactly 1 is a violation. The result is
	 * TRUE when the description is something else or no violating shape exists. The
	 * characterizedObjectClass cache declared just above is filled on first use and shared by the
	 * other rules.
	 */
	public int rPocketWr12(SdaiContext $Context) throws SdaiException {
		// EXPRESS-style USEDIN: gathers into a bag every instance that references this pocket
		// through the property_definition.definition attribute. The schema name is passed
		// separately from the "*." qualified role string.
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Allocates an empty aggregate modelled on the source, so the filtered result has the same
		// aggregate kind as what it filters. The same create pattern is used for every selection
		// below.
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		// When the source aggregate is unset, the loop is skipped and the result is unset as well,
		// rather than empty, which matches QUERY applied to an indeterminate aggregate.
		if(allPropertyReps.getActualJavaType() != 11) {
			// Members are addressed from index 1 up to getMemberCount inclusive, following EXPRESS
			// aggregate indexing rather than Java's zero-based arrays.
			for(int m$Counter0 = 1; m$Counter0 <= allPropertyReps.getMemberCount(); m$Counter0++) {
				Value m$Item0 = allPropertyReps.getByIndex(m$Counter0);
				// Keeps property definitions whose TYPEOF set contains product_definition_shape.
				// Only a LOGICAL code of 2 selects the member, so both FALSE and UNKNOWN outcomes
				// drop it.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item0.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item0);
				} else {
					// For an ARRAY source a rejected member is unset and still appended, so the
					// result keeps one slot per source position as QUERY requires for arrays. For
					// bags, sets and lists the member is simply skipped.
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item0.unset();
						correctPropertyReps.addMember($Context, m$Item0);
					}				
				}
			}
		} else {
			// An unset source makes the selection unset too, so later size checks see an
			// indeterminate aggregate instead of an empty one.
			correctPropertyReps.unset();
		}
		// Alias only: pdrs and correctPropertyReps are the same Value object, so no copy is made
		// here.
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter1 = 1; m$Counter1 <= pdrs.getMemberCount(); m$Counter1++) {
				Value m$Item1 = pdrs.getByIndex(m$Counter1);
				// For each selected shape, finds the shape_aspect instances whose of_shape
				// attribute refers to it.
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item1, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter2 = 1; m$Counter2 <= allShapeAspects.getMemberCount(); m$Counter2++) {
						Value m$Item2 = allShapeAspects.getByIndex(m$Counter2);
						// The role name is built by concatenating the schema-qualified prefix
						// "*.SHAPE_ASPECT_RELATIONSHIP." with "RELATED_SHAPE_ASPECT". This finds
						// the relationships in which the current aspect appears on the related
						// side.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item2, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter3 = 1; m$Counter3 <= allShapeAspectRelationships.getMemberCount(); m$Counter3++) {
								Value m$Item3 = allShapeAspectRelationships.getByIndex(m$Counter3);
								// Relationship filter: the description must equal "profile usage"
								// AND the entity must be a shape_defining_relationship. A
								// three-valued AND that yields UNKNOWN, for example from an unset
								// description, does not select.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item3.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "profile usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item3.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item3);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item3.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item3);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						// Alias only: no copy. The next loop filters the relationships that
						// already passed the profile usage test.
						Value circularProfileUsageShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value circularProfileUsageShapeAspectRelationshipsCircularProfileSelected = Value.alloc(circularProfileUsageShapeAspectRelationships).create();
						if(circularProfileUsageShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter4 = 1; m$Counter4 <= circularProfileUsageShapeAspectRelationships.getMemberCount(); m$Counter4++) {
								Value m$Item4 = circularProfileUsageShapeAspectRelationships.getByIndex(m$Counter4);
								// Keeps a relationship only when its relating_shape_aspect is
								// typed as circular_closed_profile. The aspect under test is on
								// the related side, because the usedIn role above was
								// RELATED_SHAPE_ASPECT.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item4.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)).getLogical() == 2) {
									circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item4);
								} else {
									if(circularProfileUsageShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item4.unset();
										circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item4);
									}				
								}
							}
						} else {
							circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.unset();
						}
						// Aspect selection needs both a description of "enclosed boundary
						// occurrence" and exactly one surviving relationship. For example, an
						// aspect that has two circular profile relationships gives sizeOf 2, not
						// 1, so it is left out.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item2.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "enclosed boundary occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(circularProfileUsageShapeAspectRelationshipsCircularProfileSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item2);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item2.unset();
								shapeAspectsSelected.addMember($Context, m$Item2);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value enclosedBoundaryShapeAspects = shapeAspectsSelected;
				// The shape is added to the violation list when its qualifying aspect count is not
				// exactly 1. With 0 aspects, NOT(0 = 1) is TRUE and the shape is added; with 1
				// aspect it is not added.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(enclosedBoundaryShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item1);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item1.unset();
						pdrsWithAspects.addMember($Context, m$Item1);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// Computes NOT(description = "circular cutout") OR sizeof(restrictedPdrs) = 0, with the
		// description read through the characterized_object partial view obtained by
		// groupReference. For example, with description "circular cutout" and one violating shape,
		// NOT TRUE gives FALSE and 1 = 0 gives FALSE, so the FALSE code is returned. With
		// description "recess", the first operand alone makes the result TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "circular cutout"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}

	/**
	 * Rule checking that the pocket's characterized_object description is one of six fixed
	 * strings: "closed rectangular", "open rectangular", "complex", "circular cutout", "complex
	 * cutout" or "recess". It performs no navigation beyond reading that attribute.
	 */
	public int rPocketWr1(SdaiContext $Context) throws SdaiException {
		// Builds the literal aggregate of allowed descriptions afresh on every call. IN then tests
		// the description for membership.
		Value m$Item5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "closed rectangular"));
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "open rectangular"));
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex"));
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "circular cutout"));
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex cutout"));
		m$Item5.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "recess"));
		// groupReference with CCharacterized_object.class views this pocket as its
		// characterized_object part so that the description attribute can be read. The class
		// reference is cached in the static field on first use. A description outside the six
		// strings yields FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),m$Item5)).getLogical();
	}

	/**
	 * Rule limiting taper occurrences. It counts, per product_definition_shape of this pocket, the
	 * aspects described as "change in boundary occurrence" that have exactly one qualifying "taper
	 * usage" feature_component_relationship. Any shape with more than one such aspect is a
	 * violation. The rule applies to every pocket regardless of description.
	 */
	public int rPocketWr11(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter6 = 1; m$Counter6 <= allPropertyReps.getMemberCount(); m$Counter6++) {
				Value m$Item6 = allPropertyReps.getByIndex(m$Counter6);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item6.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item6);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item6.unset();
						correctPropertyReps.addMember($Context, m$Item6);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter7 = 1; m$Counter7 <= pdrs.getMemberCount(); m$Counter7++) {
				Value m$Item7 = pdrs.getByIndex(m$Counter7);
				// Shape aspects attached to this particular shape through of_shape.
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item7, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter8 = 1; m$Counter8 <= allShapeAspects.getMemberCount(); m$Counter8++) {
						Value m$Item8 = allShapeAspects.getByIndex(m$Counter8);
						// The two allowed descriptions for the related aspect, rebuilt for each
						// aspect examined. They are only read in the inner filter below.
						Value chamferNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						chamferNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "angle taper"));
						chamferNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "directed taper"));
						// Unlike the other rules, the usedIn role here is RELATING_SHAPE_ASPECT.
						// It therefore returns the relationships in which the current aspect sits
						// on the relating side.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item8, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATING_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter9 = 1; m$Counter9 <= allShapeAspectRelationships.getMemberCount(); m$Counter9++) {
								Value m$Item9 = allShapeAspectRelationships.getByIndex(m$Counter9);
								// First filter: the description must be "taper usage" and the type
								// must be feature_component_relationship.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item9.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "taper usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item9.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item9);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item9.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item9);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value taperUsageShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value taperUsageShapeAspectRelationshipsFilletSelected = Value.alloc(taperUsageShapeAspectRelationships).create();
						if(taperUsageShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter10 = 1; m$Counter10 <= taperUsageShapeAspectRelationships.getMemberCount(); m$Counter10++) {
								Value m$Item10 = taperUsageShapeAspectRelationships.getByIndex(m$Counter10);
								// Three conditions must all hold. The relating aspect, which is
								// the current aspect itself because of the role used in usedIn,
								// must be a taper. The related aspect's of_shape.definition must
								// be a pocket. The related aspect's description must be "angle
								// taper" or "directed taper". Each getAttribute chain runs for
								// every relationship visited.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.TAPER", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item10.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item10.getAttribute("related_shape_aspect", $Context).getAttribute("of_shape", $Context).getAttribute("definition", $Context).typeOfV($Context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,m$Item10.getAttribute("related_shape_aspect", $Context).getAttribute("description", $Context),chamferNames)).getLogical() == 2) {
									taperUsageShapeAspectRelationshipsFilletSelected.addMember($Context, m$Item10);
								} else {
									if(taperUsageShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item10.unset();
										taperUsageShapeAspectRelationshipsFilletSelected.addMember($Context, m$Item10);
									}				
								}
							}
						} else {
							taperUsageShapeAspectRelationshipsFilletSelected.unset();
						}
						// An aspect counts only when its description is "change in boundary
						// occurrence" and exactly one relationship passed the filter above.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item8.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "change in boundary occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(taperUsageShapeAspectRelationshipsFilletSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item8);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item8.unset();
								shapeAspectsSelected.addMember($Context, m$Item8);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value enclosedBoundaryShapeAspects = shapeAspectsSelected;
				// NOT(count <= 1) selects shapes with two or more qualifying aspects. For example,
				// counts 0 and 1 give lequal TRUE, whose negation is FALSE, so the shape is not
				// added; a count of 2 adds it.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(enclosedBoundaryShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item7);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item7.unset();
						pdrsWithAspects.addMember($Context, m$Item7);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// The rule holds when sizeOfExt0 reports 0 for the violating shapes. This result is not
		// guarded by the pocket's description.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0($Context, restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical();
	}

	/**
	 * Rule for the "closed rectangular" pocket, built on the same pattern as rPocketWr12. It
	 * requires aspects described as "closed boundary occurrence" with exactly one "profile usage"
	 * shape_defining_relationship whose relating aspect is a rectangular_closed_profile. It
	 * applies only when the description is "closed rectangular".
	 */
	public int rPocketWr8(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter11 = 1; m$Counter11 <= allPropertyReps.getMemberCount(); m$Counter11++) {
				Value m$Item11 = allPropertyReps.getByIndex(m$Counter11);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item11.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item11);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item11.unset();
						correctPropertyReps.addMember($Context, m$Item11);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter12 = 1; m$Counter12 <= pdrs.getMemberCount(); m$Counter12++) {
				Value m$Item12 = pdrs.getByIndex(m$Counter12);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item12, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter13 = 1; m$Counter13 <= allShapeAspects.getMemberCount(); m$Counter13++) {
						Value m$Item13 = allShapeAspects.getByIndex(m$Counter13);
						// Role name assembled by concatenation, as in the other rules. It finds
						// the relationships that name the current aspect on their related side.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item13, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter14 = 1; m$Counter14 <= allShapeAspectRelationships.getMemberCount(); m$Counter14++) {
								Value m$Item14 = allShapeAspectRelationships.getByIndex(m$Counter14);
								// Only relationships described as "profile usage" that are typed
								// shape_defining_relationship pass to the profile type test.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item14.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "profile usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item14.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item14);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item14.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item14);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value circularProfileUsageShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value circularProfileUsageShapeAspectRelationshipsCircularProfileSelected = Value.alloc(circularProfileUsageShapeAspectRelationships).create();
						if(circularProfileUsageShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter15 = 1; m$Counter15 <= circularProfileUsageShapeAspectRelationships.getMemberCount(); m$Counter15++) {
								Value m$Item15 = circularProfileUsageShapeAspectRelationships.getByIndex(m$Counter15);
								// The type test here is for rectangular_closed_profile on the
								// relating aspect. The variable names are shared with the circular
								// rule, but this condition is what decides selection.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item15.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)).getLogical() == 2) {
									circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item15);
								} else {
									if(circularProfileUsageShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item15.unset();
										circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item15);
									}				
								}
							}
						} else {
							circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.unset();
						}
						// Description "closed boundary occurrence" plus exactly one rectangular
						// profile relationship selects the aspect.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item13.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "closed boundary occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(circularProfileUsageShapeAspectRelationshipsCircularProfileSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item13);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item13.unset();
								shapeAspectsSelected.addMember($Context, m$Item13);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value enclosedBoundaryShapeAspects = shapeAspectsSelected;
				// A shape whose count of such aspects differs from 1 is recorded as a violation.
				// Both 0 and 2 count.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(enclosedBoundaryShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item12);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item12.unset();
						pdrsWithAspects.addMember($Context, m$Item12);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// TRUE when the description is not "closed rectangular" or no shape was recorded. With
		// that description and a single shape that has no boundary aspect, the count is 0, the
		// shape is recorded, and FALSE is returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "closed rectangular"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}

	/**
	 * Rule on uncut areas. Each property definition of this pocket is kept when it is a
	 * product_definition_shape carrying at most one aspect that is a composite_shape_aspect named
	 * "uncut area" with exactly one component relationship to a boss or protrusion. For the
	 * descriptions "closed rectangular", "open rectangular", "complex" and "recess", exactly one
	 * property definition must be kept.
	 */
	public int rPocketWr16(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter16 = 1; m$Counter16 <= allPropertyReps.getMemberCount(); m$Counter16++) {
				Value m$Item16 = allPropertyReps.getByIndex(m$Counter16);
				// There is no separate product_definition_shape pre-filter here. The type test is
				// folded into the keep condition further down, so aspects are gathered for every
				// property definition.
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item16, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter17 = 1; m$Counter17 <= allShapeAspects.getMemberCount(); m$Counter17++) {
						Value m$Item17 = allShapeAspects.getByIndex(m$Counter17);
						// Reads the aspect's component_relationships attribute directly instead of
						// using usedIn. Its unset state is handled by the same type-11 check as
						// the other aggregates.
						Value allComponentRelationships = m$Item17.getAttribute("component_relationships", $Context);
						Value componentRelationshipsSelected = Value.alloc(allComponentRelationships).create();
						if(allComponentRelationships.getActualJavaType() != 11) {
							for(int m$Counter18 = 1; m$Counter18 <= allComponentRelationships.getMemberCount(); m$Counter18++) {
								Value m$Item18 = allComponentRelationships.getByIndex(m$Counter18);
								// Qualified type names for boss and protrusion, rebuilt for every
								// relationship visited. They are compared against TYPEOF through
								// intersection below.
								Value bossProtrusionNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								bossProtrusionNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.BOSS", "DIMENSIONAL_INSPECTION_SCHEMA"));
								bossProtrusionNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROTRUSION", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Keeps feature_component_relationship instances whose related
								// aspect's TYPEOF intersects {boss, protrusion} in exactly one
								// name. An aspect typed as both would give an intersection of 2
								// and be rejected.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item18.typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect($Context, bossProtrusionNames,m$Item18.getAttribute("related_shape_aspect", $Context).typeOfV($Context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
									componentRelationshipsSelected.addMember($Context, m$Item18);
								} else {
									if(allComponentRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item18.unset();
										componentRelationshipsSelected.addMember($Context, m$Item18);
									}				
								}
							}
						} else {
							componentRelationshipsSelected.unset();
						}
						Value notBossOrProtrusionComponentRelationships = componentRelationshipsSelected;
						// An aspect qualifies when it is a composite_shape_aspect, its name equals
						// "uncut area", and exactly one boss or protrusion relationship survived.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.COMPOSITE_SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item17.typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item17.getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "uncut area"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(notBossOrProtrusionComponentRelationships),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item17);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item17.unset();
								shapeAspectsSelected.addMember($Context, m$Item17);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value uncutAreaShapeAspects = shapeAspectsSelected;
				// A property definition is kept when it is a product_definition_shape with 0 or 1
				// uncut area aspects. For example, a shape that has 2 such aspects fails lequal
				// and is dropped.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item16.typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(uncutAreaShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item16);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item16.unset();
						correctPropertyReps.addMember($Context, m$Item16);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		// Alias only; the kept definitions are counted in the return expression.
		Value pdrsWithOneAreaShapeAspect = correctPropertyReps;
		// The four descriptions to which this rule applies. Pockets described as "circular cutout"
		// or "complex cutout" are exempt through the NOT IN operand.
		Value m$Item19 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		m$Item19.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "closed rectangular"));
		m$Item19.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "open rectangular"));
		m$Item19.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex"));
		m$Item19.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "recess"));
		// NOT(description IN list) OR sizeof(kept) = 1. For example, a "recess" pocket with two
		// qualifying shapes yields FALSE, while a "circular cutout" pocket is TRUE whatever the
		// count.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),m$Item19)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdrsWithOneAreaShapeAspect),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1)))).getLogical();
	}

	/**
	 * Rule for the "open rectangular" pocket. It requires aspects described as "open boundary
	 * occurrence" with exactly one "profile usage" shape_defining_relationship whose relating
	 * aspect is a square_u_profile. Shapes with a count other than 1 are violations whenever the
	 * description is "open rectangular".
	 */
	public int rPocketWr9(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter20 = 1; m$Counter20 <= allPropertyReps.getMemberCount(); m$Counter20++) {
				Value m$Item20 = allPropertyReps.getByIndex(m$Counter20);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item20.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item20);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item20.unset();
						correctPropertyReps.addMember($Context, m$Item20);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter21 = 1; m$Counter21 <= pdrs.getMemberCount(); m$Counter21++) {
				Value m$Item21 = pdrs.getByIndex(m$Counter21);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item21, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter22 = 1; m$Counter22 <= allShapeAspects.getMemberCount(); m$Counter22++) {
						Value m$Item22 = allShapeAspects.getByIndex(m$Counter22);
						// Relationships that refer to the current aspect through their
						// related_shape_aspect attribute.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item22, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter23 = 1; m$Counter23 <= allShapeAspectRelationships.getMemberCount(); m$Counter23++) {
								Value m$Item23 = allShapeAspectRelationships.getByIndex(m$Counter23);
								// The same "profile usage" and shape_defining_relationship test as
								// in the boundary rules.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item23.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "profile usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item23.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item23);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item23.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item23);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value circularProfileUsageShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value circularProfileUsageShapeAspectRelationshipsCircularProfileSelected = Value.alloc(circularProfileUsageShapeAspectRelationships).create();
						if(circularProfileUsageShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter24 = 1; m$Counter24 <= circularProfileUsageShapeAspectRelationships.getMemberCount(); m$Counter24++) {
								Value m$Item24 = circularProfileUsageShapeAspectRelationships.getByIndex(m$Counter24);
								// Here the relating aspect must be typed square_u_profile. That
								// condition, and not the reused variable names, decides selection.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item24.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)).getLogical() == 2) {
									circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item24);
								} else {
									if(circularProfileUsageShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item24.unset();
										circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item24);
									}				
								}
							}
						} else {
							circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.unset();
						}
						// The aspect is selected when its description is "open boundary
						// occurrence" and exactly one square U profile relationship remains.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item22.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "open boundary occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(circularProfileUsageShapeAspectRelationshipsCircularProfileSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item22);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item22.unset();
								shapeAspectsSelected.addMember($Context, m$Item22);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value openBoundaryShapeAspects = shapeAspectsSelected;
				// A shape is recorded when its open boundary aspect count is not 1, for example 0
				// when the boundary is missing.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(openBoundaryShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item21);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item21.unset();
						pdrsWithAspects.addMember($Context, m$Item21);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// TRUE unless the description is "open rectangular" and at least one shape was recorded.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "open rectangular"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}

	/**
	 * Rule requiring one parametric definition. Each property definition of this pocket is kept
	 * when exactly one property_definition_representation on it uses a
	 * shape_representation_with_parameters holding 1 or 2 items. The rule holds when sizeOfExt
	 * reports exactly one kept definition.
	 */
	public int rPocketWr4(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter25 = 1; m$Counter25 <= allPropertyReps.getMemberCount(); m$Counter25++) {
				Value m$Item25 = allPropertyReps.getByIndex(m$Counter25);
				// The role name is the schema-qualified "*." joined with
				// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION". It finds representations whose
				// definition attribute points at the current property definition.
				Value allPdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item25, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value minLimitDefinitionPdrs = Value.alloc(allPdrs).create();
				if(allPdrs.getActualJavaType() != 11) {
					for(int m$Counter26 = 1; m$Counter26 <= allPdrs.getMemberCount(); m$Counter26++) {
						Value m$Item26 = allPdrs.getByIndex(m$Counter26);
						// Both bounds are checked on the items aggregate of used_representation: 1
						// <= size AND size <= 2. For example, 3 items give TRUE AND FALSE, which
						// is FALSE, so the representation is rejected; 0 items fail the lower
						// bound.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),m$Item26.getAttribute("used_representation", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(m$Item26.getAttribute("used_representation", $Context).getAttribute("items", $Context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(m$Item26.getAttribute("used_representation", $Context).getAttribute("items", $Context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 2)))).getLogical() == 2) {
							minLimitDefinitionPdrs.addMember($Context, m$Item26);
						} else {
							if(allPdrs.getDeclaredType() instanceof EArray_type) {
								m$Item26.unset();
								minLimitDefinitionPdrs.addMember($Context, m$Item26);
							}				
						}
					}
				} else {
					minLimitDefinitionPdrs.unset();
				}
				// Exactly one matching representation keeps the property definition. Zero or two
				// matches leave it out, and an UNKNOWN comparison leaves it out as well.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(minLimitDefinitionPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item25);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item25.unset();
						correctPropertyReps.addMember($Context, m$Item25);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrsWithMinLimitDefinition = correctPropertyReps;
		// Compares sizeOfExt of the kept definitions with 1. This rule applies to every pocket
		// regardless of description.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt($Context, pdrsWithMinLimitDefinition),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical();
	}

	/**
	 * Rule on maximum feature limit representations. It filters the representations returned by
	 * FGet_property_definition_representations for this pocket down to those whose
	 * used_representation is a planar_shape_representation named "maximum feature limit".
	 */
	public int rPocketWr15(SdaiContext $Context) throws SdaiException {
		// The helper function receives this pocket wrapped with its definition. Its result is
		// filtered with the same QUERY pattern used elsewhere.
		Value allRepresentations = new FGet_property_definition_representations().run($Context, Value.alloc(definition).set($Context, this));
		Value m$Item27 = Value.alloc(allRepresentations).create();
		if(allRepresentations.getActualJavaType() != 11) {
			for(int m$Counter28 = 1; m$Counter28 <= allRepresentations.getMemberCount(); m$Counter28++) {
				Value m$Item28 = allRepresentations.getByIndex(m$Counter28);
				// Both the type test and the name test read used_representation, so each surviving
				// entry must have that attribute set to be compared.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item28.getAttribute("used_representation", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item28.getAttribute("used_representation", $Context).getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "maximum feature limit"))).getLogical() == 2) {
					m$Item27.addMember($Context, m$Item28);
				} else {
					if(allRepresentations.getDeclaredType() instanceof EArray_type) {
						m$Item28.unset();
						m$Item27.addMember($Context, m$Item28);
					}				
				}
			}
		} else {
			m$Item27.unset();
		}
		// The size of the filtered aggregate is compared to 0 with gequal, and the code of that
		// comparison is returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(m$Item27),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical();
	}

	/**
	 * Rule for the "recess" pocket. It requires, per product_definition_shape, exactly one "bottom
	 * condition occurrence" aspect linked by one "pocket bottom usage" relationship to a
	 * pocket_bottom whose description is "planar" or "complex". The related side must belong to a
	 * pocket shape.
	 */
	public int rPocketWr14(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter29 = 1; m$Counter29 <= allPropertyReps.getMemberCount(); m$Counter29++) {
				Value m$Item29 = allPropertyReps.getByIndex(m$Counter29);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item29.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item29);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item29.unset();
						correctPropertyReps.addMember($Context, m$Item29);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter30 = 1; m$Counter30 <= pdrs.getMemberCount(); m$Counter30++) {
				Value m$Item30 = pdrs.getByIndex(m$Counter30);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item30, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter31 = 1; m$Counter31 <= allShapeAspects.getMemberCount(); m$Counter31++) {
						Value m$Item31 = allShapeAspects.getByIndex(m$Counter31);
						// Allowed bottom descriptions, rebuilt for each aspect examined. They are
						// tested against the relating aspect's description.
						Value requiredComplexes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						requiredComplexes.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "planar"));
						requiredComplexes.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex"));
						// Relationships that name the current aspect as their related aspect.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item31, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter32 = 1; m$Counter32 <= allShapeAspectRelationships.getMemberCount(); m$Counter32++) {
								Value m$Item32 = allShapeAspectRelationships.getByIndex(m$Counter32);
								// Pre-filter on the relationship itself: the description must be
								// "pocket bottom usage" and the type must be
								// feature_component_relationship.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item32.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "pocket bottom usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item32.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item32);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item32.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item32);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value pocketBottomRelationships = shapeAspectRelationshipsSelected;
						Value pocketBottomRelationshipsRequiredComplexSelected = Value.alloc(pocketBottomRelationships).create();
						if(pocketBottomRelationships.getActualJavaType() != 11) {
							for(int m$Counter33 = 1; m$Counter33 <= pocketBottomRelationships.getMemberCount(); m$Counter33++) {
								Value m$Item33 = pocketBottomRelationships.getByIndex(m$Counter33);
								// Three-way AND. The relating aspect must be a pocket_bottom, the
								// related aspect's of_shape.definition must be a pocket, and the
								// pocket_bottom's description must be in {"planar", "complex"}. A
								// "through" bottom fails the last test here.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET_BOTTOM", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item33.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item33.getAttribute("related_shape_aspect", $Context).getAttribute("of_shape", $Context).getAttribute("definition", $Context).typeOfV($Context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,m$Item33.getAttribute("relating_shape_aspect", $Context).getAttribute("description", $Context),requiredComplexes)).getLogical() == 2) {
									pocketBottomRelationshipsRequiredComplexSelected.addMember($Context, m$Item33);
								} else {
									if(pocketBottomRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item33.unset();
										pocketBottomRelationshipsRequiredComplexSelected.addMember($Context, m$Item33);
									}				
								}
							}
						} else {
							pocketBottomRelationshipsRequiredComplexSelected.unset();
						}
						// The aspect counts when its description is "bottom condition occurrence"
						// and exactly one relationship passed.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item31.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "bottom condition occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pocketBottomRelationshipsRequiredComplexSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item31);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item31.unset();
								shapeAspectsSelected.addMember($Context, m$Item31);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value bottomConditionShapeAspects = shapeAspectsSelected;
				// A shape whose bottom condition count is not 1 is recorded; for example, two
				// bottoms give a count of 2.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bottomConditionShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item30);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item30.unset();
						pdrsWithAspects.addMember($Context, m$Item30);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// TRUE when the description is not "recess" or no shape was recorded. For example, a
		// recess with a "through" bottom leaves the count at 0, so the shape is recorded and FALSE
		// results.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "recess"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}

	/**
	 * Rule on pocket bottoms that applies to every pocket. Each product_definition_shape must
	 * carry exactly one "bottom condition occurrence" aspect with exactly one "pocket bottom
	 * usage" relationship from a pocket_bottom to an aspect of a pocket shape. Unlike rPocketWr14,
	 * no bottom description is checked.
	 */
	public int rPocketWr10(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter34 = 1; m$Counter34 <= allPropertyReps.getMemberCount(); m$Counter34++) {
				Value m$Item34 = allPropertyReps.getByIndex(m$Counter34);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item34.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item34);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item34.unset();
						correctPropertyReps.addMember($Context, m$Item34);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter35 = 1; m$Counter35 <= pdrs.getMemberCount(); m$Counter35++) {
				Value m$Item35 = pdrs.getByIndex(m$Counter35);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item35, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter36 = 1; m$Counter36 <= allShapeAspects.getMemberCount(); m$Counter36++) {
						Value m$Item36 = allShapeAspects.getByIndex(m$Counter36);
						// Relationships that point at the current aspect through
						// related_shape_aspect.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item36, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter37 = 1; m$Counter37 <= allShapeAspectRelationships.getMemberCount(); m$Counter37++) {
								Value m$Item37 = allShapeAspectRelationships.getByIndex(m$Counter37);
								// Same relationship pre-filter as the recess rule: the description
								// must be "pocket bottom usage" and the type must be
								// feature_component_relationship.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item37.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "pocket bottom usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item37.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item37);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item37.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item37);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value pocketBottomRelationships = shapeAspectRelationshipsSelected;
						Value pocketBottomRelationshipsSelected = Value.alloc(pocketBottomRelationships).create();
						if(pocketBottomRelationships.getActualJavaType() != 11) {
							for(int m$Counter38 = 1; m$Counter38 <= pocketBottomRelationships.getMemberCount(); m$Counter38++) {
								Value m$Item38 = pocketBottomRelationships.getByIndex(m$Counter38);
								// Two-way AND: the relating aspect is a pocket_bottom, and the
								// related aspect's of_shape.definition is typed pocket.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET_BOTTOM", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item38.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item38.getAttribute("related_shape_aspect", $Context).getAttribute("of_shape", $Context).getAttribute("definition", $Context).typeOfV($Context))).getLogical() == 2) {
									pocketBottomRelationshipsSelected.addMember($Context, m$Item38);
								} else {
									if(pocketBottomRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item38.unset();
										pocketBottomRelationshipsSelected.addMember($Context, m$Item38);
									}				
								}
							}
						} else {
							pocketBottomRelationshipsSelected.unset();
						}
						// The aspect is selected when its description is "bottom condition
						// occurrence" and exactly one bottom relationship survived.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item36.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "bottom condition occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pocketBottomRelationshipsSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item36);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item36.unset();
								shapeAspectsSelected.addMember($Context, m$Item36);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value bottomConditionShapeAspects = shapeAspectsSelected;
				// Shapes with a bottom condition count other than 1 are collected as violations.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bottomConditionShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item35);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item35.unset();
						pdrsWithAspects.addMember($Context, m$Item35);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// Holds when sizeOfExt0 reports no violating shapes, with no description guard.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0($Context, restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical();
	}

	/**
	 * Rule on the fillet radius. A property definition of this pocket is a violation when any of
	 * its representations using a shape_representation_with_parameters has more than one item that
	 * is both a measure_representation_item and a length_measure_with_unit named "fillet radius".
	 * The rule holds when sizeOfExt0 reports no such definition.
	 */
	public int rPocketWr6(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter39 = 1; m$Counter39 <= allPropertyReps.getMemberCount(); m$Counter39++) {
				Value m$Item39 = allPropertyReps.getByIndex(m$Counter39);
				// Finds the property_definition_representation instances that refer to the current
				// property definition.
				Value allPdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item39, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value filletRadiusDefinitionPdrs = Value.alloc(allPdrs).create();
				if(allPdrs.getActualJavaType() != 11) {
					for(int m$Counter40 = 1; m$Counter40 <= allPdrs.getMemberCount(); m$Counter40++) {
						Value m$Item40 = allPdrs.getByIndex(m$Counter40);
						// Keeps only the representations whose used_representation is a
						// shape_representation_with_parameters.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),m$Item40.getAttribute("used_representation", $Context).typeOfV($Context)).getLogical() == 2) {
							filletRadiusDefinitionPdrs.addMember($Context, m$Item40);
						} else {
							if(allPdrs.getDeclaredType() instanceof EArray_type) {
								m$Item40.unset();
								filletRadiusDefinitionPdrs.addMember($Context, m$Item40);
							}				
						}
					}
				} else {
					filletRadiusDefinitionPdrs.unset();
				}
				// Alias only; the next loop inspects each kept representation's items.
				Value representationsWithPrecisionModel = filletRadiusDefinitionPdrs;
				Value representationsWithPrecisionModelFilletDefinitionSelected = Value.alloc(representationsWithPrecisionModel).create();
				if(representationsWithPrecisionModel.getActualJavaType() != 11) {
					for(int m$Counter41 = 1; m$Counter41 <= representationsWithPrecisionModel.getMemberCount(); m$Counter41++) {
						Value m$Item41 = representationsWithPrecisionModel.getByIndex(m$Counter41);
						// items of the representation's used_representation form the parameter
						// aggregate. Its unset state is handled by the usual type-11 branch.
						Value definitionParameters = m$Item41.getAttribute("used_representation", $Context).getAttribute("items", $Context);
						Value filletRadiusMeasureWithUnitSelected = Value.alloc(definitionParameters).create();
						if(definitionParameters.getActualJavaType() != 11) {
							for(int m$Counter42 = 1; m$Counter42 <= definitionParameters.getMemberCount(); m$Counter42++) {
								Value m$Item42 = definitionParameters.getByIndex(m$Counter42);
								Value measureLengthUnitNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureLengthUnitNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureLengthUnitNames.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// intersection size 2 requires the item to be typed as both
								// measure_representation_item and length_measure_with_unit. An
								// item carrying just one of the two gives size 1 and is rejected
								// even when named "fillet radius".
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect($Context, measureLengthUnitNames,m$Item42.typeOfV($Context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item42.getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "fillet radius"))).getLogical() == 2) {
									filletRadiusMeasureWithUnitSelected.addMember($Context, m$Item42);
								} else {
									if(definitionParameters.getDeclaredType() instanceof EArray_type) {
										m$Item42.unset();
										filletRadiusMeasureWithUnitSelected.addMember($Context, m$Item42);
									}				
								}
							}
						} else {
							filletRadiusMeasureWithUnitSelected.unset();
						}
						Value filletRadiusMeasureWithUnitRequired = filletRadiusMeasureWithUnitSelected;
						// NOT(count <= 1) selects a representation with two or more fillet radius
						// items. For example, one item gives lequal TRUE, so the representation is
						// not selected; two items select it.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filletRadiusMeasureWithUnitRequired),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							representationsWithPrecisionModelFilletDefinitionSelected.addMember($Context, m$Item41);
						} else {
							if(representationsWithPrecisionModel.getDeclaredType() instanceof EArray_type) {
								m$Item41.unset();
								representationsWithPrecisionModelFilletDefinitionSelected.addMember($Context, m$Item41);
							}				
						}
					}
				} else {
					representationsWithPrecisionModelFilletDefinitionSelected.unset();
				}
				// A property definition is kept, which here marks it as a violation, when at least
				// one of its representations was selected.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representationsWithPrecisionModelFilletDefinitionSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item39);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item39.unset();
						correctPropertyReps.addMember($Context, m$Item39);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrsWithFilletRadiusDefinition = correctPropertyReps;
		// TRUE when sizeOfExt0 of the collected definitions is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0($Context, pdrsWithFilletRadiusDefinition),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical();
	}

	/**
	 * Rule for the "complex", "non-circular cutout" and "recess" pockets. Each
	 * product_definition_shape must carry exactly one "boundary occurrence" aspect with exactly
	 * one "profile usage" shape_defining_relationship whose relating aspect is typed as exactly
	 * one of ten profile entities.
	 */
	public int rPocketWr7(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter43 = 1; m$Counter43 <= allPropertyReps.getMemberCount(); m$Counter43++) {
				Value m$Item43 = allPropertyReps.getByIndex(m$Counter43);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item43.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item43);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item43.unset();
						correctPropertyReps.addMember($Context, m$Item43);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter44 = 1; m$Counter44 <= pdrs.getMemberCount(); m$Counter44++) {
				Value m$Item44 = pdrs.getByIndex(m$Counter44);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item44, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter45 = 1; m$Counter45 <= allShapeAspects.getMemberCount(); m$Counter45++) {
						Value m$Item45 = allShapeAspects.getByIndex(m$Counter45);
						// Relationships that list the current aspect as their
						// related_shape_aspect.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item45, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter46 = 1; m$Counter46 <= allShapeAspectRelationships.getMemberCount(); m$Counter46++) {
								Value m$Item46 = allShapeAspectRelationships.getByIndex(m$Counter46);
								// Same "profile usage" and shape_defining_relationship pre-filter
								// as the other boundary rules.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item46.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "profile usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item46.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item46);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item46.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item46);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value circularProfileUsageShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value circularProfileUsageShapeAspectRelationshipsCircularProfileSelected = Value.alloc(circularProfileUsageShapeAspectRelationships).create();
						if(circularProfileUsageShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter47 = 1; m$Counter47 <= circularProfileUsageShapeAspectRelationships.getMemberCount(); m$Counter47++) {
								Value m$Item47 = circularProfileUsageShapeAspectRelationships.getByIndex(m$Counter47);
								// The ten qualified profile type names, rebuilt for every
								// relationship visited. Intersecting them with the relating
								// aspect's TYPEOF counts how many of these types it has.
								Value allProfiles = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.NGON_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.CLOSED_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.ROUNDED_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.VEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.TEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								allProfiles.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.OPEN_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Exactly one shared type name selects the relationship. A
								// relating aspect with none of the ten, or with two of them, gives
								// a size other than 1 and is rejected.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect($Context, allProfiles,m$Item47.getAttribute("relating_shape_aspect", $Context).typeOfV($Context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1)).getLogical() == 2) {
									circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item47);
								} else {
									if(circularProfileUsageShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item47.unset();
										circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.addMember($Context, m$Item47);
									}				
								}
							}
						} else {
							circularProfileUsageShapeAspectRelationshipsCircularProfileSelected.unset();
						}
						// The aspect counts when its description is "boundary occurrence" and
						// exactly one profile relationship survived.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item45.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "boundary occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(circularProfileUsageShapeAspectRelationshipsCircularProfileSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item45);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item45.unset();
								shapeAspectsSelected.addMember($Context, m$Item45);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value boundaryOccurrenceShapeAspects = shapeAspectsSelected;
				// Shapes whose boundary occurrence count is not exactly 1 are recorded.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(boundaryOccurrenceShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item44);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item44.unset();
						pdrsWithAspects.addMember($Context, m$Item44);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// The descriptions this rule covers. Any other description, for example "closed
		// rectangular", satisfies the rule through the NOT IN operand.
		Value m$Item48 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		m$Item48.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex"));
		m$Item48.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "non-circular cutout"));
		m$Item48.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "recess"));
		// TRUE when the description is outside the three covered values or no shape was recorded.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),m$Item48)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}

	/**
	 * Rule on pocket depth that applies to every pocket. Each product_definition_shape must carry
	 * exactly one "pocket depth occurrence" aspect joined by exactly one qualifying
	 * shape_defining_relationship to a linear path_feature_component.
	 */
	public int rPocketWr2(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter49 = 1; m$Counter49 <= allPropertyReps.getMemberCount(); m$Counter49++) {
				Value m$Item49 = allPropertyReps.getByIndex(m$Counter49);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item49.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item49);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item49.unset();
						correctPropertyReps.addMember($Context, m$Item49);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter50 = 1; m$Counter50 <= pdrs.getMemberCount(); m$Counter50++) {
				Value m$Item50 = pdrs.getByIndex(m$Counter50);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item50, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter51 = 1; m$Counter51 <= allShapeAspects.getMemberCount(); m$Counter51++) {
						Value m$Item51 = allShapeAspects.getByIndex(m$Counter51);
						// Finds the relationships in which the current aspect is the related side.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item51, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter52 = 1; m$Counter52 <= allShapeAspectRelationships.getMemberCount(); m$Counter52++) {
								Value m$Item52 = allShapeAspectRelationships.getByIndex(m$Counter52);
								// Nested AND: the description must be "path feature component
								// usage", the name must be "pocket depth", and the type must be
								// shape_defining_relationship. All three must be TRUE for
								// selection.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item52.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "path feature component usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item52.getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "pocket depth"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item52.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item52);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item52.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item52);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value pocketDepthShapeAspectRelationships = shapeAspectRelationshipsSelected;
						Value pocketDepthShapeAspectRelationshipsLinearPathFeatureSelected = Value.alloc(pocketDepthShapeAspectRelationships).create();
						if(pocketDepthShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter53 = 1; m$Counter53 <= pocketDepthShapeAspectRelationships.getMemberCount(); m$Counter53++) {
								Value m$Item53 = pocketDepthShapeAspectRelationships.getByIndex(m$Counter53);
								// The relating aspect must be a path_feature_component whose own
								// description equals "linear".
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item53.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item53.getAttribute("relating_shape_aspect", $Context).getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "linear"))).getLogical() == 2) {
									pocketDepthShapeAspectRelationshipsLinearPathFeatureSelected.addMember($Context, m$Item53);
								} else {
									if(pocketDepthShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item53.unset();
										pocketDepthShapeAspectRelationshipsLinearPathFeatureSelected.addMember($Context, m$Item53);
									}				
								}
							}
						} else {
							pocketDepthShapeAspectRelationshipsLinearPathFeatureSelected.unset();
						}
						// The aspect is selected when its description is "pocket depth occurrence"
						// and exactly one linear path relationship survived.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item51.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "pocket depth occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pocketDepthShapeAspectRelationshipsLinearPathFeatureSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item51);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item51.unset();
								shapeAspectsSelected.addMember($Context, m$Item51);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value shapeAspects = shapeAspectsSelected;
				// A shape is recorded when its depth aspect count is not 1; for example, a missing
				// depth gives 0.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item50);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item50.unset();
						pdrsWithAspects.addMember($Context, m$Item50);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// Holds when sizeOfExt0 of the recorded shapes equals 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0($Context, restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0))).getLogical();
	}

	/**
	 * Rule requiring exactly one parametric representation. It keeps those representations from
	 * FGet_property_definition_representations whose used_representation is a
	 * shape_representation_with_parameters, and holds when sizeOfExt reports exactly one.
	 */
	public int rPocketWr3(SdaiContext $Context) throws SdaiException {
		Value allRepresentations = new FGet_property_definition_representations().run($Context, Value.alloc(definition).set($Context, this));
		Value systemRepresentationsofPocket = Value.alloc(allRepresentations).create();
		if(allRepresentations.getActualJavaType() != 11) {
			for(int m$Counter54 = 1; m$Counter54 <= allRepresentations.getMemberCount(); m$Counter54++) {
				Value m$Item54 = allRepresentations.getByIndex(m$Counter54);
				// The type test reads used_representation of each returned entry, so entries are
				// expected to be representation links.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_REPRESENTATION_WITH_PARAMETERS", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item54.getAttribute("used_representation", $Context).typeOfV($Context)).getLogical() == 2) {
					systemRepresentationsofPocket.addMember($Context, m$Item54);
				} else {
					if(allRepresentations.getDeclaredType() instanceof EArray_type) {
						m$Item54.unset();
						systemRepresentationsofPocket.addMember($Context, m$Item54);
					}				
				}
			}
		} else {
			systemRepresentationsofPocket.unset();
		}
		// Zero or two parametric representations both make this FALSE, because only a count of
		// exactly 1 passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt($Context, systemRepresentationsofPocket),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical();
	}

	/**
	 * Rule on parameter names. Each property definition of this pocket is kept when exactly one of
	 * its representations uses a shape_representation_with_parameters whose every item is named
	 * "orientation" or "fillet radius". The rule holds when sizeOfExt reports exactly one kept
	 * definition.
	 */
	public int rPocketWr5(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter55 = 1; m$Counter55 <= allPropertyReps.getMemberCount(); m$Counter55++) {
				Value m$Item55 = allPropertyReps.getByIndex(m$Counter55);
				// Finds the property_definition_representation instances that refer to the current
				// property definition.
				Value allPdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item55, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value requiredPdrs = Value.alloc(allPdrs).create();
				if(allPdrs.getActualJavaType() != 11) {
					for(int m$Counter56 = 1; m$Counter56 <= allPdrs.getMemberCount(); m$Counter56++) {
						Value m$Item56 = allPdrs.getByIndex(m$Counter56);
						// Parameter items of the representation. They are filtered by name before
						// the whole representation is judged.
						Value definitionParameters = m$Item56.getAttribute("used_representation", $Context).getAttribute("items", $Context);
						Value requiredDefinitionParameters = Value.alloc(definitionParameters).create();
						if(definitionParameters.getActualJavaType() != 11) {
							for(int m$Counter57 = 1; m$Counter57 <= definitionParameters.getMemberCount(); m$Counter57++) {
								Value m$Item57 = definitionParameters.getByIndex(m$Counter57);
								// OR of two name tests, so an item named "orientation" or "fillet
								// radius" is kept. An UNKNOWN name comparison drops the item.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item57.getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "orientation")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item57.getAttribute("name", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "fillet radius"))).getLogical() == 2) {
									requiredDefinitionParameters.addMember($Context, m$Item57);
								} else {
									if(definitionParameters.getDeclaredType() instanceof EArray_type) {
										m$Item57.unset();
										requiredDefinitionParameters.addMember($Context, m$Item57);
									}				
								}
							}
						} else {
							requiredDefinitionParameters.unset();
						}
						// "All items allowed" is tested by comparing the count of name-matching
						// items with the full item count. For example, items named orientation,
						// fillet radius and depth give 2 against 3, so the representation fails.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),m$Item56.getAttribute("used_representation", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(requiredDefinitionParameters),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(m$Item56.getAttribute("used_representation", $Context).getAttribute("items", $Context)))).getLogical() == 2) {
							requiredPdrs.addMember($Context, m$Item56);
						} else {
							if(allPdrs.getDeclaredType() instanceof EArray_type) {
								m$Item56.unset();
								requiredPdrs.addMember($Context, m$Item56);
							}				
						}
					}
				} else {
					requiredPdrs.unset();
				}
				// The property definition is kept when exactly one representation passed both
				// tests.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(requiredPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item55);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item55.unset();
						correctPropertyReps.addMember($Context, m$Item55);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrsWithPDR = correctPropertyReps;
		// Compares sizeOfExt of the kept definitions with 1 and returns that code.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt($Context, pdrsWithPDR),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical();
	}

	/**
	 * Rule for the "circular cutout" and "complex cutout" pockets. Each product_definition_shape
	 * must carry exactly one "bottom condition occurrence" aspect with exactly one "pocket bottom
	 * usage" relationship from a pocket_bottom described as "through" to an aspect of a pocket
	 * shape.
	 */
	public int rPocketWr13(SdaiContext $Context) throws SdaiException {
		Value allPropertyReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set($Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value correctPropertyReps = Value.alloc(allPropertyReps).create();
		if(allPropertyReps.getActualJavaType() != 11) {
			for(int m$Counter58 = 1; m$Counter58 <= allPropertyReps.getMemberCount(); m$Counter58++) {
				Value m$Item58 = allPropertyReps.getByIndex(m$Counter58);
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item58.typeOfV($Context)).getLogical() == 2) {
					correctPropertyReps.addMember($Context, m$Item58);
				} else {
					if(allPropertyReps.getDeclaredType() instanceof EArray_type) {
						m$Item58.unset();
						correctPropertyReps.addMember($Context, m$Item58);
					}				
				}
			}
		} else {
			correctPropertyReps.unset();
		}
		Value pdrs = correctPropertyReps;
		Value pdrsWithAspects = Value.alloc(pdrs).create();
		if(pdrs.getActualJavaType() != 11) {
			for(int m$Counter59 = 1; m$Counter59 <= pdrs.getMemberCount(); m$Counter59++) {
				Value m$Item59 = pdrs.getByIndex(m$Counter59);
				Value allShapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item59, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value shapeAspectsSelected = Value.alloc(allShapeAspects).create();
				if(allShapeAspects.getActualJavaType() != 11) {
					for(int m$Counter60 = 1; m$Counter60 <= allShapeAspects.getMemberCount(); m$Counter60++) {
						Value m$Item60 = allShapeAspects.getByIndex(m$Counter60);
						// Relationships that point at the current aspect through
						// related_shape_aspect.
						Value allShapeAspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(m$Item60, Value.alloc().addOrUnionOrConcatenate($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "RELATED_SHAPE_ASPECT")));
						Value shapeAspectRelationshipsSelected = Value.alloc(allShapeAspectRelationships).create();
						if(allShapeAspectRelationships.getActualJavaType() != 11) {
							for(int m$Counter61 = 1; m$Counter61 <= allShapeAspectRelationships.getMemberCount(); m$Counter61++) {
								Value m$Item61 = allShapeAspectRelationships.getByIndex(m$Counter61);
								// Pre-filter on the relationship: the description must be "pocket
								// bottom usage" and the type must be
								// feature_component_relationship.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item61.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "pocket bottom usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item61.typeOfV($Context))).getLogical() == 2) {
									shapeAspectRelationshipsSelected.addMember($Context, m$Item61);
								} else {
									if(allShapeAspectRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item61.unset();
										shapeAspectRelationshipsSelected.addMember($Context, m$Item61);
									}				
								}
							}
						} else {
							shapeAspectRelationshipsSelected.unset();
						}
						Value pocketBottomRelationships = shapeAspectRelationshipsSelected;
						Value pocketBottomRelationshipsSelected = Value.alloc(pocketBottomRelationships).create();
						if(pocketBottomRelationships.getActualJavaType() != 11) {
							for(int m$Counter62 = 1; m$Counter62 <= pocketBottomRelationships.getMemberCount(); m$Counter62++) {
								Value m$Item62 = pocketBottomRelationships.getByIndex(m$Counter62);
								// Three-way AND. The relating aspect must be a pocket_bottom, the
								// related aspect's of_shape.definition must be a pocket, and the
								// pocket_bottom's description must equal "through". A "planar"
								// bottom is rejected here.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET_BOTTOM", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item62.getAttribute("relating_shape_aspect", $Context).typeOfV($Context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "*.POCKET", "DIMENSIONAL_INSPECTION_SCHEMA"),m$Item62.getAttribute("related_shape_aspect", $Context).getAttribute("of_shape", $Context).getAttribute("definition", $Context).typeOfV($Context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item62.getAttribute("relating_shape_aspect", $Context).getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "through"))).getLogical() == 2) {
									pocketBottomRelationshipsSelected.addMember($Context, m$Item62);
								} else {
									if(pocketBottomRelationships.getDeclaredType() instanceof EArray_type) {
										m$Item62.unset();
										pocketBottomRelationshipsSelected.addMember($Context, m$Item62);
									}				
								}
							}
						} else {
							pocketBottomRelationshipsSelected.unset();
						}
						// The aspect is selected when its description is "bottom condition
						// occurrence" and exactly one through-bottom relationship survived.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, m$Item60.getAttribute("description", $Context),Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "bottom condition occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pocketBottomRelationshipsSelected),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
							shapeAspectsSelected.addMember($Context, m$Item60);
						} else {
							if(allShapeAspects.getDeclaredType() instanceof EArray_type) {
								m$Item60.unset();
								shapeAspectsSelected.addMember($Context, m$Item60);
							}				
						}
					}
				} else {
					shapeAspectsSelected.unset();
				}
				Value bottomConditionShapeAspects = shapeAspectsSelected;
				// Shapes whose through-bottom aspect count is not 1 are recorded as violations.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bottomConditionShapeAspects),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 1))).getLogical() == 2) {
					pdrsWithAspects.addMember($Context, m$Item59);
				} else {
					if(pdrs.getDeclaredType() instanceof EArray_type) {
						m$Item59.unset();
						pdrsWithAspects.addMember($Context, m$Item59);
					}				
				}
			}
		} else {
			pdrsWithAspects.unset();
		}
		Value restrictedPdrs = pdrsWithAspects;
		// The two cutout descriptions covered by this rule. Other descriptions make the rule TRUE
		// through the NOT IN operand.
		Value m$Item63 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		m$Item63.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "circular cutout"));
		m$Item63.addMember($Context, Value.alloc(ExpressTypes.STRING_TYPE).set($Context, "complex cutout"));
		// TRUE when the description is not one of the two cutouts or no shape was recorded. For
		// example, a "complex cutout" pocket whose single bottom is "planar" records its shape and
		// returns FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR($Context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($Context,Value.alloc(definition).set($Context, this).groupReference($Context, characterizedObjectClass != null ? characterizedObjectClass : (characterizedObjectClass = CCharacterized_object.class)).getAttribute(CCharacterized_object.attributeDescription(null), $Context),m$Item63)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(restrictedPdrs),Value.alloc(ExpressTypes.INTEGER_TYPE).set($Context, 0)))).getLogical();
	}
}
