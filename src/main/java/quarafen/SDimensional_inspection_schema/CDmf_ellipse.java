/*
 * Defines an entity type of the dimensional inspection schema whose instance checks are nine rule
 * methods, each returning the logical code of its final comparison as an int. Every rule starts
 * the same way: an EXPRESS USEDIN query finds the property definitions that point at this instance
 * as their definition. A second USEDIN finds the property definition representations attached to
 * each one, and nested filter loops narrow those by representation type and by name attributes or
 * items. Counts of the survivors decide which property definitions are kept, and one count test on
 * that kept collection becomes the rule result. setAll and getAll move positions 0 and 1 of the
 * first entity value in and out, and changeReferences only defers to the superclass.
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

public class CDmf_ellipse extends CDm_feature_definition implements EDmf_ellipse {
	/**
	 * Shared entity definition, built once at class load from this class and the schema's ss;
	 * getInstanceType returns it and every rule uses it to type the start value of its first
	 * USEDIN query.
	 */
	static final public CEntity_definition definition = initEntityDefinition(CDmf_ellipse.class, SDimensional_inspection_schema.ss);

	/**
	 * Returns the class-wide definition, so all instances report the same instance type object.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Delegates wholly to the superclass; no reference attributes appear in this class, so nothing
	 * further is redirected when one entity replaces another.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(old, newEntity);

	}

	/**
	 * Reads string positions 0 and 1 of the first entity value into a0 and a1; a null argument
	 * clears both and returns before any read.
	 */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
	}

	/**
	 * Writes a0 and a1 back to positions 0 and 1 of the first entity value; unlike setAll there is
	 * no null check, so a null v ends in a NullPointerException.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
	}

	/**
	 * Holds when no property definition of this instance has a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation carrying two or more descriptive items
	 * named "inner or outer" and described "inner" or "outer". Example: one representation with an
	 * "inner" item and an "outer" item gives 2 matches, so its property definition is recorded,
	 * the recorded count is 1, and the rule fails.
	 */
	public int rDmf_ellipseWr9(SdaiContext ctx) throws SdaiException {
		// EXPRESS USEDIN with a schema-qualified role: the bag of entities that reference this
		// instance through PROPERTY_DEFINITION.DEFINITION.
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Empty collection of the same shape as the query result; members that pass the filter are
		// appended to it.
		Value variable = Value.alloc(p_d_rp).create();
		// When the query reports actual Java type 11 the loop is skipped and the else branch
		// leaves the result unset instead of empty.
		if (p_d_rp.getActualJavaType() != 11) {
			// Members are read by 1-based index, from 1 up to getMemberCount inclusive.
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				// The role is joined from two pieces, only the first tagged with the schema name,
				// to form the PROPERTY_DEFINITION_REPRESENTATION.DEFINITION role.
				Value prop_def_rep = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prop_def_rep).create();
				if (prop_def_rep.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prop_def_rep.getMemberCount();i_1++) {
						Value prdr = prop_def_rep.getByIndex(i_1);
						// Type test on the representation's set of type names, so any entity whose
						// types include SHAPE_REPRESENTATION_WITH_PARAMETERS passes.
						Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), prdr.getAttribute("used_representation", ctx).typeOfV(ctx));
						// Only a logical code of 2 keeps the member; every other outcome of the
						// test drops it.
						if (if_0.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prop_def_rep.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Representations of the required type only; the item count below is applied to
				// each of them.
				Value p_d_rs = variable_0;
				Value variable_1 = Value.alloc(p_d_rs).create();
				if (p_d_rs.getActualJavaType() != 11) {
					for (int i_2 = 1;i_2 <= p_d_rs.getMemberCount();i_2++) {
						Value p_d_r = p_d_rs.getByIndex(i_2);
						// Items of the used representation, reached in two attribute steps.
						Value cir = p_d_r.getAttribute("used_representation", ctx).getAttribute("items", ctx);
						Value variable_2 = Value.alloc(cir).create();
						if (cir.getActualJavaType() != 11) {
							for (int i_3 = 1;i_3 <= cir.getMemberCount();i_3++) {
								Value ci = cir.getByIndex(i_3);
								// All three tests must hold: descriptive item type, name exactly
								// "inner or outer", and description "inner" or "outer"; an item
								// described "middle" is skipped.
								Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), ci.typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, ci.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "inner or outer"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, ci.getAttribute("description", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "inner")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, ci.getAttribute("description", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "outer"))));
								if (if_1.getLogical() == 2) {
									variable_2.addMember(ctx, ci);
								} else if (cir.getDeclaredType() instanceof EArray_type) {
									ci.unset();
									variable_2.addMember(ctx, ci);
								}
							}
						} else {
							variable_2.unset();
						}
						// NOT(size <= 1) keeps a representation only when at least two items
						// matched: 2 or 3 keep it, 0 or 1 drop it.
						Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_2.getLogical() == 2) {
							variable_1.addMember(ctx, p_d_r);
						} else if (p_d_rs.getDeclaredType() instanceof EArray_type) {
							p_d_r.unset();
							variable_1.addMember(ctx, p_d_r);
						}
					}
				} else {
					variable_1.unset();
				}
				// The property definition is recorded when any of its representations kept two or
				// more matching items.
				Value if_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
				if (if_3.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// Rule result: whether variable's size under sizeOfExt0 equals 0, so any recorded property
		// definition makes the rule fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	/**
	 * Holds when at least one property definition of this instance has exactly one representation
	 * that is a DM_VECTOR_PARAMETER named "major axis vector" by exactly one name attribute.
	 */
	public int rDmf_ellipseWr5(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				// Representations attached to this property definition, found through the
				// PROPERTY_DEFINITION_REPRESENTATION.DEFINITION role.
				Value prdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdrs).create();
				if (prdrs.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdrs.getMemberCount();i_1++) {
						Value prdr = prdrs.getByIndex(i_1);
						// Name attributes whose NAMED_ITEM is this representation; each is tested
						// on its attribute_value below.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only a name attribute whose attribute_value equals "major axis
								// vector" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "major axis vector"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Both parts are required: the used representation's types include
						// DM_VECTOR_PARAMETER, and exactly one name attribute matched; two
						// attributes with the same text give size 2 and reject it.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdrs.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Exactly one qualifying representation per property definition: a count of 0 or 2
				// excludes it.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// NOT(size = 0): the rule holds as soon as one property definition qualified.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when at least one property definition of this instance has exactly one representation
	 * that is a DM_DIMENSION_PARAMETER named "major diameter" by exactly one name attribute.
	 */
	public int rDmf_ellipseWr8(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdps).create();
				if (prdps.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdps.getMemberCount();i_1++) {
						Value prdr = prdps.getByIndex(i_1);
						// Name attributes attached to this representation through
						// NAME_ATTRIBUTE.NAMED_ITEM.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "major diameter" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "major diameter"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Keeps the representation when its types include DM_DIMENSION_PARAMETER
						// and exactly one name attribute matched.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdps.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// One qualifying representation is required; none or several drop this property
				// definition.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when the kept collection is not empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when some property definition of this instance has at most one DM_POINT_PARAMETER
	 * representation named "focus point two dml". Because the test is size <= 1, a property
	 * definition with no such representation also counts, so any referencing property definition
	 * with 0 or 1 of them satisfies the rule.
	 */
	public int rDmf_ellipseWr4(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdps).create();
				if (prdps.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdps.getMemberCount();i_1++) {
						Value prdr = prdps.getByIndex(i_1);
						// Name attributes whose NAMED_ITEM is this representation.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "focus point two dml" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "focus point two dml"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Keeps the representation when its types include DM_POINT_PARAMETER and
						// exactly one name attribute matched.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdps.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Upper bound only: a count of 0 or 1 keeps the property definition, 2 or more
				// drops it.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when at least one property definition passed the bound.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when at least one property definition of this instance has exactly one
	 * DM_VECTOR_PARAMETER representation named "normal direction" by exactly one name attribute.
	 */
	public int rDmf_ellipseWr6(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdrs).create();
				if (prdrs.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdrs.getMemberCount();i_1++) {
						Value prdr = prdrs.getByIndex(i_1);
						// Name attributes naming this representation.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "normal direction" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "normal direction"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Both the vector parameter type and exactly one matching name are
						// required.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdrs.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Exactly one qualifying representation keeps the property definition.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when the kept collection is not empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when at least one property definition of this instance has exactly one
	 * DM_DIMENSION_PARAMETER representation named "minor diameter" by exactly one name attribute.
	 */
	public int rDmf_ellipseWr7(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdrs).create();
				if (prdrs.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdrs.getMemberCount();i_1++) {
						Value prdr = prdrs.getByIndex(i_1);
						// Name attributes naming this representation.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "minor diameter" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "minor diameter"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Keeps the representation when it is a dimension parameter with exactly
						// one matching name.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdrs.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Exactly one qualifying representation keeps the property definition; two give
				// size 2 and drop it.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when the kept collection is not empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when exactly one property definition of this instance has exactly one
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation whose items number exactly 2. Unlike the
	 * name-based rules no name attributes are read; only the representation type and its item
	 * count matter.
	 */
	public int rDmf_ellipseWr1(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				// Representations attached to this property definition through the
				// PROPERTY_DEFINITION_REPRESENTATION.DEFINITION role.
				Value prdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdrs).create();
				if (prdrs.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdrs.getMemberCount();i_1++) {
						Value prdr = prdrs.getByIndex(i_1);
						// Both tests must hold: the representation's types include
						// SHAPE_REPRESENTATION_WITH_PARAMETERS, and its items have size 2; with 3
						// items the representation is rejected.
						Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prdr.getAttribute("used_representation", ctx).getAttribute("items", ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2)));
						if (if_0.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdrs.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Exactly one qualifying representation keeps the property definition.
				Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_1.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// Compares variable's size under sizeOfExt with 1, so two qualifying property definitions
		// make the rule fail just as none do.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}

	/**
	 * Holds when some property definition of this instance has at most one DM_POINT_PARAMETER
	 * representation named "focus point one dml"; as with the size <= 1 test, a count of zero also
	 * qualifies.
	 */
	public int rDmf_ellipseWr3(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdps).create();
				if (prdps.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdps.getMemberCount();i_1++) {
						Value prdr = prdps.getByIndex(i_1);
						// Name attributes whose NAMED_ITEM is this representation.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "focus point one dml" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "focus point one dml"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Keeps the representation when its types include DM_POINT_PARAMETER and
						// exactly one name attribute matched.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdps.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Size 0 or 1 keeps the property definition; only two or more matching
				// representations drop it.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when at least one property definition passed the bound.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

	/**
	 * Holds when at least one property definition of this instance has exactly one
	 * DM_POINT_PARAMETER representation named "center point" by exactly one name attribute.
	 */
	public int rDmf_ellipseWr2(SdaiContext ctx) throws SdaiException {
		Value p_d_rp = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CDmf_ellipse.definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value variable = Value.alloc(p_d_rp).create();
		if (p_d_rp.getActualJavaType() != 11) {
			for (int i_0 = 1;i_0 <= p_d_rp.getMemberCount();i_0++) {
				Value p_d = p_d_rp.getByIndex(i_0);
				Value prdps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(p_d, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value variable_0 = Value.alloc(prdps).create();
				if (prdps.getActualJavaType() != 11) {
					for (int i_1 = 1;i_1 <= prdps.getMemberCount();i_1++) {
						Value prdr = prdps.getByIndex(i_1);
						// Name attributes naming this representation.
						Value nais = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(prdr, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value variable_1 = Value.alloc(nais).create();
						if (nais.getActualJavaType() != 11) {
							for (int i_2 = 1;i_2 <= nais.getMemberCount();i_2++) {
								Value nai = nais.getByIndex(i_2);
								// Only an attribute_value equal to "center point" counts.
								Value if_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, nai.getAttribute("attribute_value", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "center point"));
								if (if_0.getLogical() == 2) {
									variable_1.addMember(ctx, nai);
								} else if (nais.getDeclaredType() instanceof EArray_type) {
									nai.unset();
									variable_1.addMember(ctx, nai);
								}
							}
						} else {
							variable_1.unset();
						}
						// Keeps the representation when its types include DM_POINT_PARAMETER and
						// exactly one name attribute matched.
						Value if_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), prdr.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
						if (if_1.getLogical() == 2) {
							variable_0.addMember(ctx, prdr);
						} else if (prdps.getDeclaredType() instanceof EArray_type) {
							prdr.unset();
							variable_0.addMember(ctx, prdr);
						}
					}
				} else {
					variable_0.unset();
				}
				// Equality with 1, not a bound: zero or two center point representations both
				// exclude this property definition.
				Value if_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
				if (if_2.getLogical() == 2) {
					variable.addMember(ctx, p_d);
				} else if (p_d_rp.getDeclaredType() instanceof EArray_type) {
					p_d.unset();
					variable.addMember(ctx, p_d);
				}
			}
		} else {
			variable.unset();
		}
		// True when the kept collection is not empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(variable), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
	}

}
