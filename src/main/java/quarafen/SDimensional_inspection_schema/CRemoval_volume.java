/*
 * Defines the removal-volume entity class of the dimensional inspection schema and two rule checks
 * on it. It registers the class with the schema's dictionary, copies two string attributes to and
 * from a ComplexEntityValue, and evaluates the rules WR1 and WR2 against the population reachable
 * from this instance. Both rules follow the same plan: find the property definitions that point at
 * this instance through inverse lookups (usedIn), filter them step by step into nested bags, and
 * return the logical result of comparing the size of the final bag of offending members with zero.
 * Each filter step allocates its result bag with create() from the source bag before filling it.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;

public class CRemoval_volume extends CFeature_definition implements ERemoval_volume {
	/**
	 * Built once when the class loads, from this class and the schema's ss member; getInstanceType
	 * hands out this same object for every instance.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CRemoval_volume.class,
			SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds nothing of its own, so reference rewiring is left entirely to the superclass.
	 */
	protected void changeReferences(InverseEntity local,
			InverseEntity external) throws SdaiException {
		super.changeReferences(local, external);
	}

	/**
	 * A null argument clears both a0 and a1 instead of failing; otherwise index 0 of the first
	 * entity value goes into a0 and index 1 into a1. The order must match getAll.
	 */
	protected void setAll(ComplexEntityValue entityValues)
			throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
	}

	/**
	 * The reverse of setAll: it writes a0 to slot 0 and a1 to slot 1 of the first entity value. It
	 * has no null guard, so the caller must supply a populated value.
	 */
	protected void getAll(ComplexEntityValue entityValues)
			throws SdaiException {
		entityValues.entityValues[0].setString(0,
				a0);
		entityValues.entityValues[0].setString(1,
				a1);
	}

	/**
	 * WR2: every product_definition_shape defined for this removal volume has exactly one shape aspect
	 * described as 'shape volume occurrence' that is the related aspect of exactly one 'volume shape usage'
	 * shape_defining_relationship whose relating aspect is described as 'volume shape'.
	 * @param context the context of evaluation
	 * @return logical
	 * @throws SdaiException
	 */
	public int rRemoval_volumeWr2(SdaiContext context) throws SdaiException {
		// Collects every instance whose PROPERTY_DEFINITION.DEFINITION attribute refers to this
		// removal volume; this bag is the starting set for the rule.
		quarafen.lang.Value propertyDefinitions = quarafen.lang.Value.alloc(
				quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				quarafen.lang.Value.alloc(quarafen.SDimensional_inspection_schema.CRemoval_volume.definition).set(
						context, this),
				quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(
						context,
						"*.PROPERTY_DEFINITION.DEFINITION",
						"DIMENSIONAL_INSPECTION_SCHEMA"));
		quarafen.lang.Value shapes = quarafen.lang.Value.alloc(propertyDefinitions).create();
		// When the actual Java type is 11, the source is not walked and the target bag is unset.
		// The other filter blocks below use the same guard.
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				quarafen.lang.Value propertyDefinition = propertyDefinitions.getByIndex(i);
				// Keeps only those property definitions whose type list includes
				// PRODUCT_DEFINITION_SHAPE. Like every filter here, it keeps a member only when
				// getLogical() returns 2.
				if (quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(
								context,
								quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(
										context,
										"*.PRODUCT_DEFINITION_SHAPE",
										"DIMENSIONAL_INSPECTION_SCHEMA"),
								propertyDefinition.typeOfV(context)).getLogical() == 2) {
					shapes.addMember(context, propertyDefinition);
				} else {
					// For an array source, a rejected member is unset and still added, so its slot
					// stays in place and the result keeps the source's length. For a bag, rejected
					// members are simply dropped. Every later filter repeats this pattern.
					if (propertyDefinitions.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
						propertyDefinition.unset();
						shapes.addMember(context, propertyDefinition);
					}
				}
			}
		} else {
			shapes.unset();
		}
		quarafen.lang.Value shapeList = shapes;

		// Gets filled with the shapes that break the rule, meaning those that do not have exactly
		// one qualifying aspect; the rule passes only if this bag ends up empty.
		quarafen.lang.Value invalidShapes = quarafen.lang.Value.alloc(shapeList).create();
		if (shapeList.getActualJavaType() != 11) {
			for (int i = 1; i <= shapeList.getMemberCount(); i++) {
				quarafen.lang.Value shape = shapeList.getByIndex(i);
				// Finds the shape aspects whose OF_SHAPE points at the current shape.
				quarafen.lang.Value shapeAspects = quarafen.lang.Value.alloc(
						quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(
						shape,
						quarafen.lang.Value.alloc(
								quarafen.lang.ExpressTypes.STRING_TYPE).set(
								context,
								"*.SHAPE_ASPECT.OF_SHAPE",
								"DIMENSIONAL_INSPECTION_SCHEMA"));
				quarafen.lang.Value occurrences = quarafen.lang.Value.alloc(shapeAspects).create();
				if (shapeAspects.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= shapeAspects.getMemberCount(); i1++) {
						quarafen.lang.Value shapeAspect = shapeAspects.getByIndex(i1);
						// The attribute path is joined from two strings into
						// "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", so this finds
						// relationships in which the aspect is the related side.
						quarafen.lang.Value relationships = quarafen.lang.Value.alloc(
								quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(
								shapeAspect,
								quarafen.lang.Value
										.alloc()
										.addOrUnionOrConcatenate(
												context,
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.STRING_TYPE)
														.set(
																context,
																"*.SHAPE_ASPECT_RELATIONSHIP.",
																"DIMENSIONAL_INSPECTION_SCHEMA"),
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.STRING_TYPE)
														.set(context,
																"RELATED_SHAPE_ASPECT")));

						quarafen.lang.Value usages = quarafen.lang.Value.alloc(relationships).create();
						if (relationships.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= relationships.getMemberCount(); i2++) {
								quarafen.lang.Value relationship = relationships.getByIndex(i2);
								// Keeps a relationship only when both hold: its description equals
								// "volume shape usage" and its type list includes
								// SHAPE_DEFINING_RELATIONSHIP, a name also built by joining two
								// strings.
								if (quarafen.lang.Value.alloc(
										quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(
										context,
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
												context,
												relationship.getAttribute(
														"description", context),
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.STRING_TYPE).set(
														context,
														"volume shape usage")),
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(
												context,
												quarafen.lang.Value
														.alloc()
														.addOrUnionOrConcatenate(
																context,
																quarafen.lang.Value.alloc(
																		quarafen.lang.ExpressTypes.STRING_TYPE)
																		.set(
																				context,
																				"*.",
																				"DIMENSIONAL_INSPECTION_SCHEMA"),
																quarafen.lang.Value.alloc(
																		quarafen.lang.ExpressTypes.STRING_TYPE)
																		.set(
																				context,
																				"SHAPE_DEFINING_RELATIONSHIP")),
												relationship.typeOfV(context))).getLogical() == 2) {
									usages.addMember(context, relationship);
								} else {
									if (relationships.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
										relationship.unset();
										usages.addMember(context, relationship);
									}
								}
							}
						} else {
							usages.unset();
						}
						quarafen.lang.Value usageList = usages;

						// Narrows the usages once more, to those whose relating aspect has the
						// description "volume shape".
						quarafen.lang.Value volumeShapeUsages = quarafen.lang.Value.alloc(usageList).create();
						if (usageList.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= usageList.getMemberCount(); i2++) {
								quarafen.lang.Value usage = usageList.getByIndex(i2);
								// Reads relating_shape_aspect and then its description in a single
								// chain, so a usage only passes when that relating aspect's
								// description compares equal.
								if (quarafen.lang.Value
										.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
												context,
												usage.getAttribute(
														"relating_shape_aspect",
														context).getAttribute(
														"description", context),
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.STRING_TYPE).set(
														context, "volume shape")).getLogical() == 2) {
									volumeShapeUsages.addMember(context, usage);
								} else {
									if (usageList.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
										usage.unset();
										volumeShapeUsages.addMember(context, usage);
									}
								}
							}
						} else {
							volumeShapeUsages.unset();
						}
						quarafen.lang.Value volumeShapeUsageList = volumeShapeUsages;
						// An aspect counts as an occurrence only if its own description is "shape
						// volume occurrence" and exactly one usage survived both filters. Zero
						// usages fail, and so do two.
						if (quarafen.lang.Value
								.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE)
								.AND(
										context,
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
												context,
												shapeAspect.getAttribute("description",
														context),
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.STRING_TYPE).set(
														context,
														"shape volume occurrence")),
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
												context,
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(
														volumeShapeUsageList),
												quarafen.lang.Value.alloc(
														quarafen.lang.ExpressTypes.INTEGER_TYPE).set(
														context, 1))).getLogical() == 2) {
							occurrences.addMember(context, shapeAspect);
						} else {
							// Here the array check is made on shapeAspects, the bag the aspect
							// came from, not on the occurrences bag being filled.
							if (shapeAspects.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
								shapeAspect.unset();
								occurrences.addMember(context, shapeAspect);
							}
						}
					}
				} else {
					occurrences.unset();
				}
				quarafen.lang.Value occurrenceList = occurrences;

				// A shape is flagged when its number of occurrences is not one. For example,
				// aspects A and B that both qualify give a size of 2, so the shape is flagged; if
				// only A qualifies, the size is 1 and the shape passes.
				if (quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(
								quarafen.lang.Value.alloc(
										quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
										context,
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(
												occurrenceList),
										quarafen.lang.Value.alloc(
												quarafen.lang.ExpressTypes.INTEGER_TYPE).set(
												context, 1))).getLogical() == 2) {
					invalidShapes.addMember(context, shape);
				} else {
					if (shapeList.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
						shape.unset();
						invalidShapes.addMember(context, shape);
					}
				}
			}
		} else {
			invalidShapes.unset();
		}
		quarafen.lang.Value invalidShapeList = invalidShapes;

		// Returns the logical of sizeOfExt0(invalid shapes) = 0, so one flagged shape is enough to
		// make the comparison fail.
		return quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(
				context,
				quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(
						context,
						quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOfExt0(
								context, invalidShapeList),
						quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(
								context, 0))).getLogical();
	}

	/**
	 * WR1: no property definition of this removal volume is represented by a
	 * shape_representation_with_parameters whose items count differs from one.
	 * @param context the context of evaluation
	 * @return logical
	 * @throws SdaiException
	 */
     public int rRemoval_volumeWr1(SdaiContext context) throws SdaiException {
    	    // Uses the same inverse lookup as WR2: it gathers the property definitions whose
    	    // DEFINITION attribute refers to this instance.
    	    quarafen.lang.Value propertyDefinitions = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(quarafen.lang.Value.alloc(quarafen.SDimensional_inspection_schema.CRemoval_volume.definition).set(context, this), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    	    // Gets filled with the property definitions that have at least one parameterised
    	    // representation with the wrong item count.
    	    quarafen.lang.Value representedDefinitions = quarafen.lang.Value.alloc(propertyDefinitions).create();
    	    if (propertyDefinitions.getActualJavaType() != 11) {
    	      for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
    	        quarafen.lang.Value propertyDefinition = propertyDefinitions.getByIndex(i);
    	        // The joined path "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION" finds the
    	        // representation links that point at the current property definition.
    	        quarafen.lang.Value representations = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
    	        quarafen.lang.Value parameterRepresentations = quarafen.lang.Value.alloc(representations).create();
    	        if (representations.getActualJavaType() != 11) {
    	          for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
    	            quarafen.lang.Value representation = representations.getByIndex(i1);
    	            // The type test applies to the linked used_representation, not to the link
    	            // itself; only links whose used representation is a
    	            // SHAPE_REPRESENTATION_WITH_PARAMETERS are kept.
    	            if (quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
    	              parameterRepresentations.addMember(context, representation);
    	            }
    	            else {
    	              if (representations.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
    	                representation.unset();
    	                parameterRepresentations.addMember(context, representation);
    	              }
    	            }
    	          }
    	        }
    	        else {
    	          parameterRepresentations.unset();
    	        }
    	        quarafen.lang.Value parameterRepresentationList = parameterRepresentations;

    	        // For each kept link, checks the items attribute of the used representation, and
    	        // puts the link in this bag when that item count is not exactly one.
    	        quarafen.lang.Value invalidRepresentations = quarafen.lang.Value.alloc(parameterRepresentationList).create();
    	        if (parameterRepresentationList.getActualJavaType() != 11) {
    	          for (int i1 = 1; i1 <= parameterRepresentationList.getMemberCount(); i1++) {
    	            quarafen.lang.Value parameterRepresentation = parameterRepresentationList.getByIndex(i1);
    	            // The count comes from sizeOf on used_representation.items, so a
    	            // representation with 0 or 3 items is rejected, while one with a single item
    	            // is accepted.
    	            if (quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(parameterRepresentation.getAttribute("used_representation", context).getAttribute("items", context)), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
    	              invalidRepresentations.addMember(context, parameterRepresentation);
    	            }
    	            else {
    	              if (parameterRepresentationList.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
    	                parameterRepresentation.unset();
    	                invalidRepresentations.addMember(context, parameterRepresentation);
    	              }
    	            }
    	          }
    	        }
    	        else {
    	          invalidRepresentations.unset();
    	        }
    	        quarafen.lang.Value invalidRepresentationList = invalidRepresentations;

    	        // A property definition is flagged when its bag of invalid links is not empty. For
    	        // example, two parameterised links holding 1 and 3 items give one invalid link, so
    	        // the definition is flagged.
    	        if (quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(invalidRepresentationList), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
    	          representedDefinitions.addMember(context, propertyDefinition);
    	        }
    	        else {
    	          if (propertyDefinitions.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
    	            propertyDefinition.unset();
    	            representedDefinitions.addMember(context, propertyDefinition);
    	          }
    	        }
    	      }
    	    }
    	    else {
    	      representedDefinitions.unset();
    	    }
    	    quarafen.lang.Value representedDefinitionList = representedDefinitions;

    	    // The result compares the number of flagged definitions with zero, so a single flagged
    	    // definition is enough to make the comparison fail.
    	    return quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, representedDefinitionList), quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    	}
    

}
