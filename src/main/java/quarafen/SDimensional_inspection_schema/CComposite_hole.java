/*
 * Entity class for a composite hole that holds two string values and checks three where-rules
 * against the instances around it. setAll and getAll copy those strings to and from slot 0 of a
 * ComplexEntityValue, at positions 0 and 1. Each rule method takes an SdaiContext and returns
 * getLogical() of an EXPRESS-style expression built from Value objects. Wr1 checks the description
 * against a two-entry list. Wr2 and Wr3 walk from this instance through property definitions,
 * shape aspects and their relationships, narrowing each collection by usedIn, type tests and
 * counts. The description is read through a group reference to CCharacterized_object, whose Class
 * is resolved lazily into a static field shared by Wr1 and Wr3.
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
 * Fields a0 and a1 are not declared here, so they come from the CCompound_feature chain; this
 * class adds the entity definition and the where-rule methods.
 */
public class CComposite_hole extends CCompound_feature implements EComposite_hole {

	/**
	 * Shared by every instance, assigned once in the static initializer and returned by
	 * getInstanceType; the rules also wrap it with Value.alloc(definition).set(..., this) to turn
	 * self into a typed value.
	 */
	public static final CEntity_definition definition;
	/**
	 * Lazily filled Class caches: each is tested for null before Class.forName is called, so later
	 * reads reuse the resolved Class.
	 */
	static Class class$quarafen$SDimensional_inspection_schema$CComposite_hole;
	static Class class$quarafen$SDimensional_inspection_schema$CCharacterized_object;

	static {
		Class class$ = class$quarafen$SDimensional_inspection_schema$CComposite_hole;
		if (class$ == null) {
			try {
				// A missing class is rethrown as NoClassDefFoundError, so class initialization
				// fails and definition is never left unassigned.
				class$ = Class.forName("quarafen.SDimensional_inspection_schema.CComposite_hole");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class$quarafen$SDimensional_inspection_schema$CComposite_hole = class$;
		}
		// Needs class$ to be resolved first, since the definition is built from this Class and
		// SDimensional_inspection_schema.ss.
		definition = initEntityDefinition(class$, SDimensional_inspection_schema.ss);
	}

	/*! Returns the stored instance of EEntity_definition for the entity class \"quarafen.SDimensional_inspection_schema.CComposite_hole\"
	@return  SDAI entity type. */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Delegates unchanged to CCompound_feature.
	 */
	protected void changeReferences(InverseEntity pinverse_entity, InverseEntity pnew_inverse_entity)
			throws SdaiException {
		super.changeReferences(pinverse_entity, pnew_inverse_entity);
	}

	/**
	 * A null argument clears both strings; otherwise they are read from entityValues[0] at
	 * positions 0 and 1, the same slots getAll writes, so the two methods must change together.
	 */
	protected void setAll(ComplexEntityValue vall)
			throws SdaiException {
		if (vall == null) {
			a0 = null;
			a1 = null;
		} else {
			a0 = vall.entityValues[0].getString(0);
			a1 = vall.entityValues[0].getString(1);
		}
	}

	/**
	 * Mirror of setAll; vall and its entityValues[0] must exist, since both are dereferenced
	 * without a check.
	 */
	protected void getAll(ComplexEntityValue vall)
			throws SdaiException {
		vall.entityValues[0].setString(0, a0);
		vall.entityValues[0].setString(1, a1);
	}

	/* A countersunk hole needs exactly one shape whose composite aspect has one round hole
	   carrying a change in diameter occurrence that is related to a taper. */
	public int rComposite_holeWr3(SdaiContext _rule_context)
			throws SdaiException {
		// Starts from every entity that refers to this instance through
		// PROPERTY_DEFINITION.DEFINITION; each nested loop below narrows one collection, and the
		// level above it counts what survived.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(_rule_context, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(_rule_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Receives the property definitions that pass the test at the end of this loop.
		Value shapeDefinitions = Value.alloc(propertyDefinitions).create();
		// Filtering runs only when getActualJavaType() is not 11; otherwise the result collection
		// is unset rather than left empty.
		if (propertyDefinitions.getActualJavaType() != 11) {
			// Members are visited from 1 to getMemberCount() inclusive, because getByIndex is
			// 1-based.
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				// Shape aspects whose OF_SHAPE points at the current property definition.
				Value shapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(_rule_context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value compositeAspects = Value.alloc(shapeAspects).create();
				if (shapeAspects.getActualJavaType() != 11) {
					for (int j = 1; j <= shapeAspects.getMemberCount(); j++) {
						Value shapeAspect = shapeAspects.getByIndex(j);
						// Read by attribute name; the type check that follows skips the loop when
						// this value's actual type code is 11.
						Value componentRelationships = shapeAspect.getAttribute("component_relationships", _rule_context);
						Value holeRelationships = Value.alloc(componentRelationships).create();
						if (componentRelationships.getActualJavaType() != 11) {
							for (int k = 1; k <= componentRelationships.getMemberCount(); k++) {
								Value relationship = componentRelationships.getByIndex(k);
								// Property definitions of the relationship's related_shape_aspect,
								// found again with usedIn; only the related side is followed,
								// never the relating one.
								Value holeDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(relationship.getAttribute("related_shape_aspect", _rule_context),
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(_rule_context, "*.PROPERTY_DEFINITION.DEFINITION",
										"DIMENSIONAL_INSPECTION_SCHEMA"));
								Value holeShapes = Value.alloc(holeDefinitions).create();
								if (holeDefinitions.getActualJavaType() != 11) {
									for (int m = 1; m <= holeDefinitions.getMemberCount(); m++) {
										Value holeDefinition = holeDefinitions.getByIndex(m);
										// Keeps only definitions whose type set includes
										// PRODUCT_DEFINITION_SHAPE; any logical result other than
										// 2 drops the member.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
												.IN(_rule_context,
												Value.alloc(ExpressTypes.STRING_TYPE)
												.set(_rule_context, "*.PRODUCT_DEFINITION_SHAPE",
												"DIMENSIONAL_INSPECTION_SCHEMA"), holeDefinition.typeOfV(_rule_context))
												.getLogical() == 2) {
											holeShapes.addMember(_rule_context, holeDefinition);
										} else if (holeDefinitions.getDeclaredType() instanceof EArray_type) {
											holeDefinition.unset();
											holeShapes.addMember(_rule_context, holeDefinition);
										}
									}
								} else {
									holeShapes.unset();
								}
								// holeShapes now holds the product definition shapes and becomes
								// the input of the next filter.
								Value holeShapeCandidates = holeShapes;
								Value diameterShapes = Value.alloc(holeShapeCandidates).create();
								if (holeShapeCandidates.getActualJavaType() != 11) {
									for (int m = 1; m <= holeShapeCandidates.getMemberCount(); m++) {
										Value holeShape = holeShapeCandidates.getByIndex(m);
										// Shape aspects of one candidate hole shape.
										Value holeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
												.usedIn(holeShape,
												Value.alloc(ExpressTypes.STRING_TYPE)
												.set(_rule_context, "*.SHAPE_ASPECT.OF_SHAPE",
												"DIMENSIONAL_INSPECTION_SCHEMA"));
										Value diameterChanges = Value.alloc(holeAspects).create();
										if (holeAspects.getActualJavaType() != 11) {
											for (int n = 1; n <= holeAspects.getMemberCount(); n++) {
												Value holeAspect = holeAspects.getByIndex(n);
												// Relationships in which the hole aspect is the
												// RELATING_SHAPE_ASPECT, that is, relationships that
												// start from it.
												Value aspectRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
														.usedIn(holeAspect,
														Value.alloc(ExpressTypes.STRING_TYPE)
														.set(_rule_context,
														"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT",
														"DIMENSIONAL_INSPECTION_SCHEMA"));
												Value taperUsages = Value.alloc(aspectRelationships).create();
												if (aspectRelationships.getActualJavaType() != 11) {
													for (int p = 1; p <= aspectRelationships.getMemberCount(); p++) {
														Value aspectRelationship = aspectRelationships.getByIndex(p);
														// A relationship counts as a taper usage only if its
														// description is exactly "taper usage" and it is a
														// FEATURE_COMPONENT_RELATIONSHIP; both tests are
														// joined with the library AND.
														if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.AND(_rule_context,
																Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.equal(_rule_context,
																aspectRelationship.getAttribute("description", _rule_context),
																Value.alloc(ExpressTypes.STRING_TYPE)
																.set(_rule_context, "taper usage")),
																Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.IN(_rule_context,
																Value.alloc(ExpressTypes.STRING_TYPE)
																.set(_rule_context, "*.FEATURE_COMPONENT_RELATIONSHIP",
																"DIMENSIONAL_INSPECTION_SCHEMA"),
																aspectRelationship.typeOfV(_rule_context))).getLogical() == 2) {
															taperUsages.addMember(_rule_context, aspectRelationship);
														} else if (aspectRelationships.getDeclaredType() instanceof EArray_type) {
															aspectRelationship.unset();
															taperUsages.addMember(_rule_context, aspectRelationship);
														}
													}
												} else {
													taperUsages.unset();
												}
												Value taperUsageCandidates = taperUsages;
												Value taperRelationships = Value.alloc(taperUsageCandidates).create();
												if (taperUsageCandidates.getActualJavaType() != 11) {
													for (int p = 1; p <= taperUsageCandidates.getMemberCount(); p++) {
														Value taperUsage = taperUsageCandidates.getByIndex(p);
														// Of the taper usages, only those whose
														// related_shape_aspect is a TAPER remain.
														if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.IN(_rule_context,
																Value.alloc(ExpressTypes.STRING_TYPE)
																.set(_rule_context, "*.TAPER",
																"DIMENSIONAL_INSPECTION_SCHEMA"),
																taperUsage.getAttribute("related_shape_aspect", _rule_context)
																.typeOfV(_rule_context)).getLogical() == 2) {
															taperRelationships.addMember(_rule_context, taperUsage);
														} else if (taperUsageCandidates.getDeclaredType() instanceof EArray_type) {
															taperUsage.unset();
															taperRelationships.addMember(_rule_context, taperUsage);
														}
													}
												} else {
													taperRelationships.unset();
												}
												// A hole aspect qualifies when its description is
												// "change in diameter occurrence" and it is linked
												// to exactly one taper; two taper relationships give
												// a SIZEOF of 2 and reject it.
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.AND(_rule_context,
														Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.equal(_rule_context, holeAspect.getAttribute("description", _rule_context),
														Value.alloc(ExpressTypes.STRING_TYPE)
														.set(_rule_context, "change in diameter occurrence")),
														Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.equal(_rule_context,
														Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(taperRelationships),
														Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1)))
														.getLogical() == 2) {
													diameterChanges.addMember(_rule_context, holeAspect);
												} else if (holeAspects.getDeclaredType() instanceof EArray_type) {
													holeAspect.unset();
													diameterChanges.addMember(_rule_context, holeAspect);
												}
											}
										} else {
											diameterChanges.unset();
										}
										// A hole shape qualifies when at least one of its aspects
										// qualified, tested as NOT(SIZEOF = 0).
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
												.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
												.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(diameterChanges),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical()
												== 2) {
											diameterShapes.addMember(_rule_context, holeShape);
										} else if (holeShapeCandidates.getDeclaredType() instanceof EArray_type) {
											holeShape.unset();
											diameterShapes.addMember(_rule_context, holeShape);
										}
									}
								} else {
									diameterShapes.unset();
								}
								// The relationship is kept when its related aspect is a ROUND_HOLE
								// and that aspect's definitions produced at least one qualifying
								// hole shape.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(_rule_context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(_rule_context,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(_rule_context, "*.ROUND_HOLE", "DIMENSIONAL_INSPECTION_SCHEMA"),
										relationship.getAttribute("related_shape_aspect", _rule_context).typeOfV(_rule_context)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(diameterShapes),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
									holeRelationships.addMember(_rule_context, relationship);
								} else if (componentRelationships.getDeclaredType() instanceof EArray_type) {
									relationship.unset();
									holeRelationships.addMember(_rule_context, relationship);
								}
							}
						} else {
							holeRelationships.unset();
						}
						// A shape aspect qualifies when it is a COMPOSITE_SHAPE_ASPECT with
						// exactly one such round-hole relationship.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(_rule_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(_rule_context,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(_rule_context, "*.COMPOSITE_SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),
								shapeAspect.typeOfV(_rule_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(holeRelationships),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical() == 2) {
							compositeAspects.addMember(_rule_context, shapeAspect);
						} else if (shapeAspects.getDeclaredType() instanceof EArray_type) {
							shapeAspect.unset();
							compositeAspects.addMember(_rule_context, shapeAspect);
						}
					}
				} else {
					compositeAspects.unset();
				}
				// A property definition qualifies when it is a PRODUCT_DEFINITION_SHAPE with
				// exactly one qualifying composite aspect.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(_rule_context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(_rule_context,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(_rule_context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
						propertyDefinition.typeOfV(_rule_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(compositeAspects),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical() == 2) {
					shapeDefinitions.addMember(_rule_context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					shapeDefinitions.addMember(_rule_context, propertyDefinition);
				}
			}
		} else {
			shapeDefinitions.unset();
		}
		// A separate Value holder for each operator of the final expression.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value orValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value equalValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value selfValue = Value.alloc(definition).set(_rule_context, this);
		// Same lazy lookup as the static initializer, but for CCharacterized_object; it is stored
		// in the shared static field, so Wr1 and later calls skip Class.forName.
		Class characterizedObjectClass = class$quarafen$SDimensional_inspection_schema$CCharacterized_object;
		if (characterizedObjectClass == null) {
			try {
				characterizedObjectClass = Class.forName("quarafen.SDimensional_inspection_schema.CCharacterized_object");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class$quarafen$SDimensional_inspection_schema$CCharacterized_object = characterizedObjectClass;
		}
		// Computes description <> "countersunk" OR SIZEOF(shapeDefinitions) = 1. A "counterbore"
		// description makes the left operand true, while a "countersunk" hole passes only with
		// exactly one qualifying shape; with two, SIZEOF is 2 and the equality fails.
		return result.set(_rule_context,
				orValue.OR(_rule_context,
				notValue.NOT(equalValue.equal(_rule_context,
				selfValue.groupReference(_rule_context, characterizedObjectClass)
				.getAttribute(CCharacterized_object.attributeDescription(null), _rule_context),
				Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "countersunk"))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shapeDefinitions),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1)))).getLogical();
	}

	/* Exactly one shape must have a composite aspect with two round hole feature components. */
	public int rComposite_holeWr2(SdaiContext _rule_context)
			throws SdaiException {
		// Same walk as Wr3 down to the component relationships, but the related aspects' own
		// shapes are not followed.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(_rule_context, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(_rule_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value shapeDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value shapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(_rule_context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value compositeAspects = Value.alloc(shapeAspects).create();
				if (shapeAspects.getActualJavaType() != 11) {
					for (int j = 1; j <= shapeAspects.getMemberCount(); j++) {
						Value shapeAspect = shapeAspects.getByIndex(j);
						Value componentRelationships = shapeAspect.getAttribute("component_relationships", _rule_context);
						Value holeRelationships = Value.alloc(componentRelationships).create();
						if (componentRelationships.getActualJavaType() != 11) {
							for (int k = 1; k <= componentRelationships.getMemberCount(); k++) {
								Value relationship = componentRelationships.getByIndex(k);
								// A relationship counts when it is a
								// FEATURE_COMPONENT_RELATIONSHIP whose related_shape_aspect is a
								// ROUND_HOLE.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(_rule_context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(_rule_context,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(_rule_context, "*.FEATURE_COMPONENT_RELATIONSHIP",
										"DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(_rule_context)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(_rule_context,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(_rule_context, "*.ROUND_HOLE", "DIMENSIONAL_INSPECTION_SCHEMA"),
										relationship.getAttribute("related_shape_aspect", _rule_context).typeOfV(_rule_context)))
										.getLogical() == 2) {
									holeRelationships.addMember(_rule_context, relationship);
								} else if (componentRelationships.getDeclaredType() instanceof EArray_type) {
									relationship.unset();
									holeRelationships.addMember(_rule_context, relationship);
								}
							}
						} else {
							holeRelationships.unset();
						}
						// The composite aspect needs exactly two such relationships; one or three
						// round-hole components reject it.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(_rule_context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(_rule_context,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(_rule_context, "*.COMPOSITE_SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),
								shapeAspect.typeOfV(_rule_context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(holeRelationships),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 2))).getLogical() == 2) {
							compositeAspects.addMember(_rule_context, shapeAspect);
						} else if (shapeAspects.getDeclaredType() instanceof EArray_type) {
							shapeAspect.unset();
							compositeAspects.addMember(_rule_context, shapeAspect);
						}
					}
				} else {
					compositeAspects.unset();
				}
				// As in Wr3, the definition must be a PRODUCT_DEFINITION_SHAPE with exactly one
				// qualifying composite aspect.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(_rule_context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(_rule_context,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(_rule_context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
						propertyDefinition.typeOfV(_rule_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(compositeAspects),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical() == 2) {
					shapeDefinitions.addMember(_rule_context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					shapeDefinitions.addMember(_rule_context, propertyDefinition);
				}
			}
		} else {
			shapeDefinitions.unset();
		}
		// Passes when exactly one property definition survived, counted with sizeOfExt and the
		// rule context. No description test guards this rule, so it applies to both hole kinds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(_rule_context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_rule_context, shapeDefinitions),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical();
	}

	/* The description must be one of the allowed hole kinds. */
	public int rComposite_holeWr1(SdaiContext _rule_context)
			throws SdaiException {
		// Literal aggregate of the allowed descriptions; IN compares the description against its
		// two members.
		Value _num_wr_2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		_num_wr_2.addMember(_rule_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "counterbore"));
		_num_wr_2.addMember(_rule_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "countersunk"));
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value inValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Self as a typed value, from which groupReference selects the CCharacterized_object view
		// in order to read description.
		Value selfValue = Value.alloc(definition).set(_rule_context, this);
		Class characterizedObjectClass = class$quarafen$SDimensional_inspection_schema$CCharacterized_object;
		if (characterizedObjectClass == null) {
			try {
				characterizedObjectClass = Class.forName("quarafen.SDimensional_inspection_schema.CCharacterized_object");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class$quarafen$SDimensional_inspection_schema$CCharacterized_object = characterizedObjectClass;
		}
		// For example, "countersunk" is a member of the list, so IN succeeds, while "through" is
		// not and fails.
		return result.set(_rule_context,
				inValue.IN(_rule_context,
				selfValue.groupReference(_rule_context, characterizedObjectClass)
				.getAttribute(CCharacterized_object.attributeDescription(null), _rule_context), _num_wr_2)).getLogical();
	}
}
