/*
 * Implements one entity type of the dimensional inspection schema: it stores two string attributes
 * and provides eight rule checks that each return a three-valued logical code. setAll and getAll
 * copy the two strings between the fields a0 and a1 and slot 0 of a ComplexEntityValue.
 * getInstanceType reports the single static definition. Every rule starts the same way: USEDIN
 * finds the property definitions that point at this instance, a second USEDIN finds the
 * representations that point at each of those, and nested filters build selections whose sizes
 * decide the result. Rules 2 to 7 also filter name attributes by a fixed text and a parameter
 * entity type, and rule 8 inspects the items of each used representation.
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
 * Extends CDm_feature_definition and relies on it for reference handling and for the fields a0 and
 * a1. It adds the entity definition lookup, the attribute copy methods and the rule checks
 * rDmf_plane_symmetricWr1 to Wr8, which work on this instance and on the population reachable from
 * it through usedIn.
 */
public class CDmf_plane_symmetric extends CDm_feature_definition implements EDmf_plane_symmetric
{

	/**
	 * Built once, when the class loads, from this class and SDimensional_inspection_schema.ss.
	 * getInstanceType returns it, and every rule wraps this instance with it so that usedIn can
	 * search for references to the instance.
	 */
	public static final CEntity_definition definition =  initEntityDefinition(CDmf_plane_symmetric.class, SDimensional_inspection_schema.ss);

//	INSTANCE TYPE
	public EEntity_definition getInstanceType()
	{
		// Returns the shared static definition rather than a per-instance value, so every instance
		// of this class reports the same entity type.
		return definition;
	}

//	CHANGE REFERENCES
	protected void changeReferences(InverseEntity entity, InverseEntity old)
		throws SdaiException
	{
		// Declares no references of its own, so the old-to-new redirection is passed unchanged to
		// the superclass.
		super.changeReferences(entity, old);
	}

//	SET ALL EXPLICIT ATTRIBUTES
	protected void setAll(ComplexEntityValue entityValues)
		throws SdaiException
	 {
		// A null argument clears both attributes instead of failing, so the same method serves
		// both to load values and to reset them.
		if ( entityValues == null ) {
			a0 = null;
			a1 = null;
		} else {
			// Reads positions 0 and 1 of the first partial entity value. These positions must stay
			// in step with getAll, or the two strings would swap on a round trip.
			a0 = entityValues.entityValues[0].getString(0);
			a1 = entityValues.entityValues[0].getString(1);
		}
	}

//	GET ALL EXPLICIT ATTRIBUTES
	protected void getAll(ComplexEntityValue entityValues)
		throws SdaiException
	 {
		// Mirrors setAll: a0 goes to position 0 and a1 to position 1 of the first partial value.
		// Unlike setAll there is no null check, so a null argument causes a NullPointerException
		// when entityValues is accessed.
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
	}

//	RULES (a logical result of 2 means TRUE)
	public int rDmf_plane_symmetricWr1(SdaiContext context) 
		throws SdaiException 
	{
		// Rule 1 is TRUE only when exactly one property definition that references this instance
		// has exactly one representation whose used representation is a
		// SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly two items. The usedIn call wraps this
		// instance in a value typed by definition and collects the instances whose
		// PROPERTY_DEFINITION.DEFINITION attribute points at it.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Starts an empty selection shaped after the source collection. Members are added only as
		// they pass the test in the loop below.
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		// If the source reports actual type code 11, the loop is skipped and the selection is
		// unset instead of left empty. The final size test then receives an unset aggregate.
		if (propertyDefinitions.getActualJavaType() != 11) {
			// Members are indexed from 1 up to getMemberCount inclusive, as in EXPRESS aggregates,
			// not from 0 as in Java arrays.
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				// Second USEDIN level: for each property definition, finds the representations
				// that point at it through the attribute path built by joining the two strings.
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Both conjuncts must give exactly TRUE. An UNKNOWN from AND, for example
						// when used_representation or its items are unset, rejects the
						// representation just as FALSE would. Example: a shape representation with
						// parameters holding 3 items gives sizeOf 3, the test 3 = 2 is FALSE, and
						// the representation is not selected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
												representation.getAttribute("used_representation", context).getAttribute("items", context)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							// For an array-typed source, a rejected member is unset but still
							// appended, so the selection keeps one slot per source position. For
							// any other declared type, a rejected member is simply dropped.
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					// Unset rather than empty, in the same way as the top-level selection when the
					// source reports type code 11.
					selectedRepresentations.unset();
				}
				// A property definition qualifies only with exactly one matching representation.
				// With none, or with two, the count differs from 1 and the definition is left out.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			// No property definitions could be iterated, so the selection passed to sizeOfExt
			// below is unset rather than empty.
			selectedDefinitions.unset();
		}
		// Unlike rules 2 to 8, this check requires exactly one qualifying property definition, so
		// two qualifying definitions make the rule FALSE. The count comes from sizeOfExt with the
		// context, and the outer set turns the comparison into the returned logical code.
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selectedDefinitions),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	/**
	 * Rule 2 is TRUE when at least one property definition that references this instance has
	 * exactly one representation that uses a DM_POINT_PARAMETER and carries exactly one name
	 * attribute whose value is point on one side. Rules 3 to 7 repeat this body and change only
	 * the name text and the parameter type.
	 */
	public int rDmf_plane_symmetricWr2(SdaiContext context) 
		throws SdaiException 
	{
		// Same first USEDIN level as rule 1: the property definitions whose DEFINITION attribute
		// points at this instance.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Third USEDIN level: collects the NAME_ATTRIBUTE instances whose
						// NAMED_ITEM points at the current representation. Names attached to other
						// representations are never counted here.
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						// Name attributes go into their own selection so that the test below can
						// check their count, not just whether any exist.
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								// The text comparison is exact, so a value that differs in case or
								// spacing does not match. Under EXPRESS, comparing against an
								// unset attribute_value gives UNKNOWN, and this check treats that
								// like FALSE.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "point on one side")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						// Duplicate names disqualify the representation: two name attributes that
						// both read point on one side give a count of 2, not 1. The type test
						// checks that the type list of used_representation contains
						// DM_POINT_PARAMETER, so instances of its subtypes also pass.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				// The same single-representation requirement as in rule 1 applies at the property
				// definition level: two matching representations under one definition do not
				// count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		// Only the presence of a qualifying definition matters here, because NOT (size = 0) is
		// TRUE for one, two or more. Example: three property definitions of which one qualifies
		// give size 1; 1 = 0 is FALSE, and NOT makes the rule TRUE.
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 3 has the same structure as rule 2, but the representation's single matching name must
	 * be point on side two.
	 */
	public int rDmf_plane_symmetricWr3(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								// The wording here is side two, where rule 2 uses one side. Both
								// comparisons are literal, so the data must use each spelling
								// exactly.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "point on side two")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 4 requires at least one property definition to have exactly one DM_POINT_PARAMETER
	 * representation named point on mid plane.
	 */
	public int rDmf_plane_symmetricWr4(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								// Only this literal differs from rules 2 and 3. The point
								// parameter type, the nesting and the final NOT (size = 0) test
								// are the same.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "point on mid plane")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 5 changes the required type to DM_VECTOR_PARAMETER and the name to direction vector
	 * side one. The selection steps and the final test match rule 2.
	 */
	public int rDmf_plane_symmetricWr5(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "direction vector side one")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						// A representation named direction vector side one that uses a point
						// parameter fails the type conjunct and is not counted, even though its
						// name matches.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 6 is the side-two counterpart of rule 5 and also requires a DM_VECTOR_PARAMETER
	 * representation.
	 */
	public int rDmf_plane_symmetricWr6(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								// Matched literally against direction vector side two, so a name
								// written for rule 5 never satisfies this rule.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "direction vector side two")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 7 requires that at least one property definition have exactly one
	 * DM_DIMENSION_PARAMETER representation named width at mid point.
	 */
	public int rDmf_plane_symmetricWr7(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value selectedNames = Value.alloc(nameAttributes).create();
						if (nameAttributes.getActualJavaType() != 11) {
							for (int k = 1; k <= nameAttributes.getMemberCount(); k++) {
								Value nameAttribute = nameAttributes.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										nameAttribute.getAttribute("attribute_value", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "width at mid point")).getLogical() == 2) {
									selectedNames.addMember(context, nameAttribute);
								} else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
									nameAttribute.unset();
									selectedNames.addMember(context, nameAttribute);
								}
							}
						} else {
							selectedNames.unset();
						}
						// Of rules 2 to 7, only this one asks for DM_DIMENSION_PARAMETER; a point
						// or vector parameter carrying this name fails the type conjunct.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
										representation.getAttribute("used_representation", context).typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedNames),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
	}

	/**
	 * Rule 8 is TRUE when no property definition that references this instance has a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation with two or more descriptive items named
	 * inner or outer whose description is inner or outer. It first narrows the representations by
	 * type alone, then counts the qualifying items in each one.
	 */
	public int rDmf_plane_symmetricWr8(SdaiContext context) 
		throws SdaiException 
	{
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedDefinitions = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value selectedRepresentations = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Unlike rule 1, only the type is tested here; item counts are examined in
						// the second pass, so representations of any size are kept at this stage.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
							selectedRepresentations.addMember(context, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							selectedRepresentations.addMember(context, representation);
						}
					}
				} else {
					selectedRepresentations.unset();
				}
				// representations carrying more than one inner/outer descriptive item
				Value ambiguousRepresentations = Value.alloc(selectedRepresentations).create();
				// Second pass, over the representations that passed the type filter. It is
				// skipped, and the selection unset, when the filtered aggregate reports type code
				// 11.
				if (selectedRepresentations.getActualJavaType() != 11) {
					for (int j = 1; j <= selectedRepresentations.getMemberCount(); j++) {
						Value representation = selectedRepresentations.getByIndex(j);
						// Items are read from the representation that the property definition
						// representation uses, not from the property definition representation
						// itself.
						Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
						Value selectedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// An item counts when its type list contains
								// DESCRIPTIVE_REPRESENTATION_ITEM, its name is inner or outer, and
								// its description is exactly inner or exactly outer. An item with
								// any other description is not counted, and an UNKNOWN from either
								// AND or OR also rejects it.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
												Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
														Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
														item.typeOfV(context)),
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
														item.getAttribute("name", context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(context, "inner or outer"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
														item.getAttribute("description", context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(context, "inner")),
												Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
														item.getAttribute("description", context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outer")))).getLogical() == 2) {
									selectedItems.addMember(context, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									selectedItems.addMember(context, item);
								}
							}
						} else {
							selectedItems.unset();
						}
						// NOT (size <= 1) selects a representation only when two or more items
						// qualify. Example: items described inner and outer give size 2; 2 <= 1 is
						// FALSE and NOT gives TRUE, so the representation is flagged. A single
						// inner item gives size 1 and is accepted.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							ambiguousRepresentations.addMember(context, representation);
						} else if (selectedRepresentations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							ambiguousRepresentations.addMember(context, representation);
						}
					}
				} else {
					ambiguousRepresentations.unset();
				}
				// A property definition is flagged as soon as one of its representations is
				// flagged, however many other representations it has.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ambiguousRepresentations),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
					selectedDefinitions.addMember(context, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selectedDefinitions.addMember(context, propertyDefinition);
				}
			}
		} else {
			selectedDefinitions.unset();
		}
		// The rule passes only when the number of flagged property definitions is 0; a single
		// flagged definition makes it FALSE. The count comes from sizeOfExt0 with the context.
		return
				Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedDefinitions),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

}
