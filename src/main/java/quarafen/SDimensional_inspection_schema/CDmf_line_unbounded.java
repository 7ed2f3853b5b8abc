/*
 * Entity class that holds two string attributes and provides four rule checks on the property data
 * attached to an instance. setAll and getAll move the two strings to and from slots 0 and 1 of the
 * first entity value. Each rule starts from the property definitions that reference this instance
 * through their definition attribute. For each definition it filters the property definition
 * representations that reference it, and keeps the definition only when exactly one representation
 * passes. Wr1 then requires exactly one kept definition, while Wr2 to Wr4 each require at least
 * one.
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
 * The strings a0 and a1 are declared outside this class; this class only loads, stores and clears
 * them.
 */
public class CDmf_line_unbounded extends CDm_feature_definition implements EDmf_line_unbounded {
    /**
     * Built once from this class and the schema object's ss field; getInstanceType returns it, and
     * each rule wraps this instance with it before searching for references.
     */
    public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDmf_line_unbounded.class, SDimensional_inspection_schema.ss);

    public EEntity_definition getInstanceType() {
	return definition;
    }

    /**
     * Adds nothing to the superclass step, so reference replacement behaves exactly as in
     * CDm_feature_definition.
     */
    protected void changeReferences(InverseEntity lastEntity, InverseEntity newEntity) throws SdaiException {
	super.changeReferences(lastEntity, newEntity);
    }

    /**
     * A null value clears both strings; otherwise they are read from slots 0 and 1 of the first
     * entity value, the same slots getAll writes, so the two methods must keep their indices
     * matched.
     */
    protected void setAll(ComplexEntityValue val) throws SdaiException {
	if (val == null) {
	    a0 = null;
	    a1 = null;
	} else {
	    a0 = val.entityValues[0].getString(0);
	    a1 = val.entityValues[0].getString(1);
	}
    }

    /**
     * Writes the current strings, null included, and has no null branch for val, so the caller
     * must pass a value holding at least one entity value.
     */
    protected void getAll(ComplexEntityValue val) throws SdaiException {
	val.entityValues[0].setString(0, a0);
	val.entityValues[0].setString(1, a1);
    }

    /**
     * The result is the logical code from comparing the number of passing definitions with 1
     * through sizeOfExt, while the other three rules use sizeOf and compare with 0.
     */
    public int rDmf_line_unboundedWr1(final SdaiContext c) throws SdaiException {
	// Bag of every entity that points at this instance through the definition attribute of a
	// property definition, found by usedIn with that role name.
	Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                         .usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	// Empty aggregate shaped like defs; it gathers only the definitions that pass the filter
	// below.
	Value _definition = Value.alloc(defs).create();
	// When defs reports actual Java type 11 the loop is skipped and the result is unset rather
	// than left as an empty aggregate.
	if (defs.getActualJavaType() != 11) {
	    // Aggregate indices run from 1 up to and including getMemberCount, not from 0.
	    for (int i = 1; i <= defs.getMemberCount(); i++) {
		Value pd = defs.getByIndex(i);
		// The role is built by concatenation: "*." plus
		// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION" gives
		// "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", so this finds the representations
		// whose definition is pd.
		Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                   .usedIn(pd, Value.alloc()
                                                    .addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		Value _representation = Value.alloc(pdrs).create();
		if (pdrs.getActualJavaType() != 11) {
		    for (int j = 1; j <= pdrs.getMemberCount(); j++) {
			Value pdr = pdrs.getByIndex(j);
			// A representation passes only when SHAPE_REPRESENTATION_WITH_PARAMETERS is among the
			// type names of its used representation and that representation has exactly one item.
			// The combined logical must also come out as code 2, so any other code routes the
			// member to the array branch.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                              .IN(c, Value.alloc()
                                                          .addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                                   Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                                  pdr.getAttribute("used_representation", c).typeOfV(c)),
                                      Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                          .sizeOf(pdr.getAttribute("used_representation", c).getAttribute("items", c)),
                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			    _representation.addMember(c, pdr);
			} else if (pdrs.getDeclaredType() instanceof EArray_type) {
			    pdr.unset();
			    _representation.addMember(c, pdr);
			}
		    }
		} else {
		    _representation.unset();
		}
		// The definition counts only when exactly one representation passed; for example, two
		// qualifying representations give size 2 and pd is rejected, just as zero would be.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			 .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_representation), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))
			 .getLogical() == 2) {
		    _definition.addMember(c, pd);
		} else if (defs.getDeclaredType() instanceof EArray_type) {
		    pd.unset();
		    _definition.addMember(c, pd);
		}
	    }
	} else {
	    _definition.unset();
	}
	// A count of 0 or of 2 fails this comparison, so an instance with no qualifying property
	// definition, or with several, breaks the rule.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, _definition), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }

    /**
     * Same walk as Wr1, but here a representation must be typed DM_POINT_PARAMETER and be named by
     * exactly one name attribute whose value is "point on line".
     */
    public int rDmf_line_unboundedWr2(final SdaiContext c) throws SdaiException {
	Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                         .usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	Value _definition = Value.alloc(defs).create();
	if (defs.getActualJavaType() != 11) {
	    for (int i = 1; i <= defs.getMemberCount(); i++) {
		Value pd = defs.getByIndex(i);
		Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                   .usedIn(pd, Value.alloc()
                                                    .addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		Value _representation = Value.alloc(pdrs).create();
		if (pdrs.getActualJavaType() != 11) {
		    for (int j = 1; j <= pdrs.getMemberCount(); j++) {
			Value pdr = pdrs.getByIndex(j);
			// Name attributes that point at this representation through their named_item role.
			Value naes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                            .usedIn(pdr, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			Value representation_and_7_6__property_correspondence_identified = Value.alloc(naes).create();
			if (naes.getActualJavaType() != 11) {
			    for (int k = 1; k <= naes.getMemberCount(); k++) {
				Value nae = naes.getByIndex(k);
				// Only an attribute_value equal to "point on line" is collected; with an array
				// source the others are unset and kept, as in the outer filters.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
					 .equal(c, nae.getAttribute("attribute_value", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "point on line"))
					 .getLogical() == 2) {
				    representation_and_7_6__property_correspondence_identified.addMember(c, nae);
				} else if (naes.getDeclaredType() instanceof EArray_type) {
				    nae.unset();
				    representation_and_7_6__property_correspondence_identified.addMember(c, nae);
				}
			    }
			} else {
			    representation_and_7_6__property_correspondence_identified.unset();
			}
			// Two name attributes both reading "point on line" give a count of 2 and reject the
			// representation, as does having none.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                              .IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                  pdr.getAttribute("used_representation", c).typeOfV(c)),
                                      Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation_and_7_6__property_correspondence_identified),
                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			    _representation.addMember(c, pdr);
			} else if (pdrs.getDeclaredType() instanceof EArray_type) {
			    pdr.unset();
			    _representation.addMember(c, pdr);
			}
		    }
		} else {
		    _representation.unset();
		}
		// The same exactly-one rule as in Wr1 decides whether pd is kept.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			 .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_representation), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))
			 .getLogical() == 2) {
		    _definition.addMember(c, pd);
		} else if (defs.getDeclaredType() instanceof EArray_type) {
		    pd.unset();
		    _definition.addMember(c, pd);
		}
	    }
	} else {
	    _definition.unset();
	}
	// Holds when at least one definition passed, unlike the exactly-one test of Wr1, because the
	// result is the NOT of SIZEOF equal to 0.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_definition), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
    }

    /**
     * Same pattern as Wr2, with DM_VECTOR_PARAMETER as the required type and "direction vector" as
     * the required name value.
     */
    public int rDmf_line_unboundedWr3(final SdaiContext c) throws SdaiException {
	Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                         .usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	Value _definition = Value.alloc(defs).create();
	if (defs.getActualJavaType() != 11) {
	    for (int i = 1; i <= defs.getMemberCount(); i++) {
		Value pd = defs.getByIndex(i);
		Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                   .usedIn(pd, Value.alloc()
                                                    .addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		Value _representation = Value.alloc(pdrs).create();
		if (pdrs.getActualJavaType() != 11) {
		    for (int j = 1; j <= pdrs.getMemberCount(); j++) {
			Value pdr = pdrs.getByIndex(j);
			// Name attributes that reference pdr through named_item; they are gathered again for
			// every representation, not shared across iterations.
			Value naes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                            .usedIn(pdr, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			Value representation_and_7_4__property_correspondence_identified = Value.alloc(naes).create();
			if (naes.getActualJavaType() != 11) {
			    for (int k = 1; k <= naes.getMemberCount(); k++) {
				Value nae = naes.getByIndex(k);
				// Only the exact string "direction vector" matches; any other value, even one
				// differing only in case or spacing, is left out unless the source is an array.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
					 .equal(c, nae.getAttribute("attribute_value", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "direction vector"))
					 .getLogical() == 2) {
				    representation_and_7_4__property_correspondence_identified.addMember(c, nae);
				} else if (naes.getDeclaredType() instanceof EArray_type) {
				    nae.unset();
				    representation_and_7_4__property_correspondence_identified.addMember(c, nae);
				}
			    }
			} else {
			    representation_and_7_4__property_correspondence_identified.unset();
			}
			// Both conditions must hold together, so a DM_VECTOR_PARAMETER without a matching
			// name, or a matching name on another type, fails.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                              .IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                  pdr.getAttribute("used_representation", c).typeOfV(c)),
                                      Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation_and_7_4__property_correspondence_identified),
                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			    _representation.addMember(c, pdr);
			} else if (pdrs.getDeclaredType() instanceof EArray_type) {
			    pdr.unset();
			    _representation.addMember(c, pdr);
			}
		    }
		} else {
		    _representation.unset();
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			 .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_representation), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))
			 .getLogical() == 2) {
		    _definition.addMember(c, pd);
		} else if (defs.getDeclaredType() instanceof EArray_type) {
		    pd.unset();
		    _definition.addMember(c, pd);
		}
	    }
	} else {
	    _definition.unset();
	}
	// One or more passing definitions satisfy the rule; an empty result fails it.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_definition), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
    }

    /**
     * Same as Wr3 except the name value must be "surface approach vector", so the same
     * DM_VECTOR_PARAMETER representation can count for Wr3 or for Wr4 depending only on its name
     * attribute.
     */
    public int rDmf_line_unboundedWr4(final SdaiContext c) throws SdaiException {
	Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                         .usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	Value _definition = Value.alloc(defs).create();
	if (defs.getActualJavaType() != 11) {
	    for (int i = 1; i <= defs.getMemberCount(); i++) {
		Value pd = defs.getByIndex(i);
		Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                   .usedIn(pd, Value.alloc()
                                                    .addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		Value _representation = Value.alloc(pdrs).create();
		if (pdrs.getActualJavaType() != 11) {
		    for (int j = 1; j <= pdrs.getMemberCount(); j++) {
			Value pdr = pdrs.getByIndex(j);
			Value naes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                            .usedIn(pdr, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
			Value representation_and_7_5__property_correspondence_identified = Value.alloc(naes).create();
			if (naes.getActualJavaType() != 11) {
			    for (int k = 1; k <= naes.getMemberCount(); k++) {
				Value nae = naes.getByIndex(k);
				// Matching is on attribute_value alone; the name attribute's other attributes are
				// not read here.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
					 .equal(c, nae.getAttribute("attribute_value", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "surface approach vector"))
					 .getLogical() == 2) {
				    representation_and_7_5__property_correspondence_identified.addMember(c, nae);
				} else if (naes.getDeclaredType() instanceof EArray_type) {
				    nae.unset();
				    representation_and_7_5__property_correspondence_identified.addMember(c, nae);
				}
			    }
			} else {
			    representation_and_7_5__property_correspondence_identified.unset();
			}
			// The type test again looks for DM_VECTOR_PARAMETER among the type names of the used
			// representation, together with exactly one matching name attribute.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                              .IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                  pdr.getAttribute("used_representation", c).typeOfV(c)),
                                      Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation_and_7_5__property_correspondence_identified),
                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			    _representation.addMember(c, pdr);
			} else if (pdrs.getDeclaredType() instanceof EArray_type) {
			    pdr.unset();
			    _representation.addMember(c, pdr);
			}
		    }
		} else {
		    _representation.unset();
		}
		// With exactly one passing representation, pd joins the result; with none or several it is
		// skipped unless defs is an array.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			 .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_representation), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))
			 .getLogical() == 2) {
		    _definition.addMember(c, pd);
		} else if (defs.getDeclaredType() instanceof EArray_type) {
		    pd.unset();
		    _definition.addMember(c, pd);
		}
	    }
	} else {
	    _definition.unset();
	}
	// The rule result is the logical code of NOT(SIZEOF(_definition) = 0), the same final test as
	// Wr2 and Wr3.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                 .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                           .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_definition), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
    }

}
