/*
 * Represents one entity type of a dimensional inspection schema. A static initializer resolves
 * this class and builds one shared entity definition. getInstanceType returns that definition, and
 * every rule method wraps this instance in it as the starting point of its queries. setAll and
 * getAll move two string attributes between the instance and slots 0 and 1 of the first entity
 * value of a ComplexEntityValue, so the two methods must use the same slots. The seven rMarkingWr
 * methods each start from the entities that reference this instance, narrow nested aggregates by
 * entity type, attribute value and member count, and return the logical code of a final size
 * comparison.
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
 * Type identity lives in the static definition, not in any instance field, so every instance
 * reports the same entity definition. The per-instance state touched in this class is limited to
 * a0 and a1, which setAll assigns and getAll reads.
 */
public class CMarking extends CFeature_definition implements EMarking {

  /**
   * Built once during class initialization and never reassigned. Each rule method passes it to
   * Value.alloc together with this, so all queries begin from a value typed by this definition.
   */
  public static final CEntity_definition definition;
  /**
   * Class object handed to initEntityDefinition. The static block reads this field first and
   * stores the looked-up class back into it.
   */
  static Class definitionClass;
  static {
  	// The class is taken from the cache if present, otherwise looked up by its fully qualified
  	// name. The resolved class must be known before the definition can be built.
  	Class cls = definitionClass;
	if (cls == null) {
		try {
			cls = Class.forName("quarafen.SDimensional_inspection_schema.CMarking");
		}
		catch(ClassNotFoundException e) {
				// A static initializer cannot throw a checked exception, so the
				// ClassNotFoundException is rethrown as NoClassDefFoundError carrying the same
				// message. The class then fails to initialize.
				throw new NoClassDefFoundError(e.getMessage());
			}
		definitionClass = cls;
	}
    // Passes the resolved class together with SDimensional_inspection_schema.ss. Because the field
    // is final, this assignment must run exactly once, after the class lookup above has succeeded.
    definition =
            initEntityDefinition(cls, SDimensional_inspection_schema.ss);
  }

  /**
   * Returns the shared static definition, so the result does not depend on which instance is
   * asked.
   */
  public EEntity_definition getInstanceType() {
    return definition;
  }

    /**
     * Adds nothing of its own: the whole redirection from one referenced entity to another is left
     * to the superclass.
     */
    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
    }
    /**
     * A null cobj clears both fields and returns at once, so the array access below is never
     * reached with null. Otherwise the two strings are read from the first entity value only.
     */
    protected void setAll(ComplexEntityValue cobj) throws SdaiException {
         if (cobj == null) {
           a0 = null;
           a1 = null;
           return;
         }
         // Slot 0 goes to a0 and slot 1 to a1. getAll writes the same two slots, so any change to
         // the slot order here must be mirrored there, or values would swap on a round trip.
         a0 = cobj.entityValues[0].getString(0);
         a1 = cobj.entityValues[0].getString(1);
    }
    /**
     * Unlike setAll, there is no null guard here. The caller must pass a cobj whose entityValues
     * array has at least one element, or the first write fails.
     */
    protected void getAll(ComplexEntityValue cobj) throws SdaiException {
        cobj.entityValues[0].setString(0, a0);
        cobj.entityValues[0].setString(1, a1);
    }

  // Each rMarkingWrN evaluates one where rule; an actual java type of 11 marks an unset aggregate.
  public int rMarkingWr4(SdaiContext __context) throws SdaiException {
    // The counters i_1__, i_2__ and i_3__ drive three nested query levels. i_2__ is reused by two
    // loops that run one after the other, never nested, so reuse is harmless. Only p, r and i are
    // rebound to filtered results between stages.
    int i_1__, i_2__, i_3__;
    Value p, r, i;
    Value Xpropertydefinition, Xquery1565newagg, Xpropertydefinitionrepresentation, Xquery1584newagg, Xshaperepresentation, Xquery1604newagg, Xdescriptiverepresentationitem, Xquery1635newagg;
    // Bag of entities that refer to this instance through the role named by the string, which is
    // qualified with the schema name. Every later stage narrows or inspects this bag.
    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            Value.alloc(definition).set(__context, this), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    // The result aggregate is created from p, so it has the same kind as the source. Every filter
    // stage in these methods follows this shape: create from the source, test each member, and
    // append the members that pass.
    Xquery1565newagg = Value.alloc(p).create();
    if (p.getActualJavaType() == 11) {
		Xquery1565newagg.unset();
	} else {
		// Members are indexed from 1 through getMemberCount inclusive. Starting at 0 or using a
		// strict upper bound would skip or overrun members.
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
		    // For each property definition, r collects the entities that refer to it. Here the
		    // role string is joined from two parts by addOrUnionOrConcatenate instead of being
		    // written as one literal.
		    r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			                Xpropertydefinition, 
			                Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
			                Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		    Xquery1584newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1584newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
				    // A representation passes when the type set of its used_representation
				    // contains the shape-representation-with-parameters name. Only a logical code
				    // of 2 from getLogical admits a member; any other code rejects it.
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
					    Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
				        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
				        Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
				    	Xquery1584newagg.addMember(__context, Xpropertydefinitionrepresentation);
				    } else if (r.getDeclaredType() instanceof EArray_type) {
						// When the source's declared type is an array, a rejected member is unset
						// and still appended, so positions in the result line up with the source.
						// For bags and other kinds, a rejected member is simply left out.
						Xpropertydefinitionrepresentation.unset();
		    			Xquery1584newagg.addMember(__context, Xpropertydefinitionrepresentation);
					}
				}
		    }
		    // r is rebound to the filtered aggregate, so the next loop walks only representations
		    // that passed the type test.
		    r = Xquery1584newagg;
		    Xquery1604newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1604newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xshaperepresentation = r.getByIndex(i_2__);
				    // Reads the items of the used representation of each surviving shape
				    // representation. Each one gets its own item filter, whose result is rebuilt
				    // on every pass.
				    i = Xshaperepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
				    Xquery1635newagg = Value.alloc(i).create();
				    if (i.getActualJavaType() == 11) {
						Xquery1635newagg.unset();
					} else {
						for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
							Xdescriptiverepresentationitem = i.getByIndex(i_3__);
						    // An item counts only when its type set includes the descriptive item
						    // name and its name attribute equals "font name". The AND result must
						    // also give a code of 2 for the item to be kept.
						    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
						    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
					        Xdescriptiverepresentationitem.typeOfV(__context)), 
					        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xdescriptiverepresentationitem.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "font name"))).getLogical() == 2) {
					    	Xquery1635newagg.addMember(__context, Xdescriptiverepresentationitem);
					    } else if (i.getDeclaredType() instanceof EArray_type) {
							Xdescriptiverepresentationitem.unset();
					        Xquery1635newagg.addMember(__context, Xdescriptiverepresentationitem);
						}
					}
			    }
			    i = Xquery1635newagg;
			    // The representation is kept when NOT(count <= 1), that is, when it has two or
			    // more "font name" items. Example: items named "font name", "font name" and "x"
			    // give a count of 2; 2 <= 1 fails, the NOT succeeds, and the representation is
			    // kept. With a single match it is dropped.
			    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
			        Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), 
			        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
			        Xquery1604newagg.addMember(__context, Xshaperepresentation);
			    } else if (r.getDeclaredType() instanceof EArray_type) {
					    Xshaperepresentation.unset();
			        Xquery1604newagg.addMember(__context, Xshaperepresentation);
				}
			}
		    }
		    r = Xquery1604newagg;
		    // A property definition is kept when at least one of its shape representations
		    // survived the item test, that is, when the size is not 0.
		    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
		        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical() == 2) {
		        Xquery1565newagg.addMember(__context, Xpropertydefinition);
		    } else if (p.getDeclaredType() instanceof EArray_type) {
					    // Same array rule as for representations: an unset placeholder keeps the
					    // position of each rejected property definition.
					    Xpropertydefinition.unset();
		        Xquery1565newagg.addMember(__context, Xpropertydefinition);
			}
		}
    }
    p = Xquery1565newagg;
    // The rule's result is the logical code of (count of surviving property definitions = 0),
    // taken with sizeOfExt0. Example: one property definition with a representation holding two
    // "font name" items leaves p with 1 member, so the comparison 1 = 0 fails.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p), 
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
  }
  public int rMarkingWr2(SdaiContext __context) throws SdaiException {
    // Same three-stage walk as rMarkingWr4. This one searches for items named "marking text" and
    // uses a different count test at the item level.
    int i_1__, i_2__, i_3__;
    Value p, r, i;
    Value Xpropertydefinition, Xquery1568newagg, Xpropertydefinitionrepresentation, Xquery1586newagg, Xshaperepresentation, Xquery1605newagg, Xdescriptiverepresentationitem, Xquery1637newagg;
    // The starting bag is the same as in the other rules: entities that refer to this instance
    // through the property definition role.
    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            Value.alloc(definition).set(__context, this), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Xquery1568newagg = Value.alloc(p).create();
    if (p.getActualJavaType() == 11) {
		Xquery1568newagg.unset();
	} else {
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
		    r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		                        Xpropertydefinition, 
		                        Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
		                        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		    Xquery1586newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1586newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
					    Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
					    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
				        Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
				    	Xquery1586newagg.addMember(__context, Xpropertydefinitionrepresentation);
				    } else if (r.getDeclaredType() instanceof EArray_type) {
				    	        Xpropertydefinitionrepresentation.unset();
				        Xquery1586newagg.addMember(__context, Xpropertydefinitionrepresentation);
					}
		        }
		    }
		    r = Xquery1586newagg;
		    Xquery1605newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1605newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xshaperepresentation = r.getByIndex(i_2__);
				    i = Xshaperepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
					Xquery1637newagg = Value.alloc(i).create();
					if (i.getActualJavaType() == 11) {
						Xquery1637newagg.unset();
				    } else {
						for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
							Xdescriptiverepresentationitem = i.getByIndex(i_3__);
					        // An item is kept only if its type set includes the descriptive item
					        // name and its name equals "marking text".
					        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
						        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
						        Xdescriptiverepresentationitem.typeOfV(__context)), 
						        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xdescriptiverepresentationitem.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "marking text"))).getLogical() == 2) {
						        Xquery1637newagg.addMember(__context, Xdescriptiverepresentationitem);
						    } else if (i.getDeclaredType() instanceof EArray_type) {
							            Xdescriptiverepresentationitem.unset();
					        Xquery1637newagg.addMember(__context, Xdescriptiverepresentationitem);
						}
    				}
		    	}
			    i = Xquery1637newagg;
			    // The representation is kept when the count is NOT equal to 1. This includes a
			    // count of 0. Example: no "marking text" item gives a size of 0; 0 = 1 fails, the
			    // NOT succeeds, and the representation is kept, so the property definition is kept
			    // as well. Only exactly one matching item lets the representation drop out.
			    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
			        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), 
			        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
			        Xquery1605newagg.addMember(__context, Xshaperepresentation);
			    } else if (r.getDeclaredType() instanceof EArray_type) {
						        Xshaperepresentation.unset();
			        Xquery1605newagg.addMember(__context, Xshaperepresentation);
				}
			}
			} r = Xquery1605newagg;
			// A property definition survives if any of its representations survived, so a single
			// representation with the wrong count is enough to make the final count nonzero.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical() == 2) {
		        Xquery1568newagg.addMember(__context, Xpropertydefinition);
			} else if (p.getDeclaredType() instanceof EArray_type) {
				        Xpropertydefinition.unset();
		        Xquery1568newagg.addMember(__context, Xpropertydefinition);
			}
		}
    }
    p = Xquery1568newagg;
    // The result is the logical code of (surviving property definitions = 0). It holds only when
    // every shape representation found has exactly one "marking text" item.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
    	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p), 
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
  }
  public int rMarkingWr6(SdaiContext __context) throws SdaiException {
    // Same walk as rMarkingWr4. Here the item test needs two type names at once and the name
    // "character spacing".
    int i_1__, i_2__, i_3__;
    Value p, r, i;
    Value Xpropertydefinition, Xquery1574newagg, Xpropertydefinitionrepresentation, Xquery1592newagg, Xshaperepresentation, Xquery1615newagg, Xdescriptiverepresentationitem, Xquery1640Xxx_1_newagg, Xquery1648newagg;
    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            Value.alloc(definition).set(__context, this), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Xquery1574newagg = Value.alloc(p).create();
    if (p.getActualJavaType() == 11) {
		Xquery1574newagg.unset();
	} else {
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
		    r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			                    Xpropertydefinition, 
			                    Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
			                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		    Xquery1592newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1592newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
				    // The first stage keeps only representations whose used_representation type
				    // set contains the shape-representation-with-parameters name, exactly as in
				    // the other rules.
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
				    	Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
				        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
				        Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
				    	Xquery1592newagg.addMember(__context, Xpropertydefinitionrepresentation);
				    } else if (r.getDeclaredType() instanceof EArray_type) {
				    	        Xpropertydefinitionrepresentation.unset();
				        Xquery1592newagg.addMember(__context, Xpropertydefinitionrepresentation);
					}
		        }
		    }
		    r = Xquery1592newagg;
		    Xquery1615newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1615newagg.unset();
		    } else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xshaperepresentation = r.getByIndex(i_2__);
				    i = Xshaperepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
					Xquery1648newagg = Value.alloc(i).create();
					if (i.getActualJavaType() == 11) {
				        Xquery1648newagg.unset();
				    } else {
						for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
							Xdescriptiverepresentationitem = i.getByIndex(i_3__);
					        // A fresh two-member aggregate holding the measure item name and the
					        // length measure name is built for each item, inside the innermost
					        // loop. Each intersection therefore starts from the same two names.
					        Xquery1640Xxx_1_newagg = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						    Xquery1640Xxx_1_newagg.addMember(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						    Xquery1640Xxx_1_newagg.addMember(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
						    // mulOrIntersect is applied to the two required names and the item's
						    // type set. The size of that result must equal 2, so the item must
						    // carry both types; one alone gives a size of 1 and fails. The name
						    // must also equal "character spacing".
						    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
							    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
							    Value.alloc().mulOrIntersect(__context, Xquery1640Xxx_1_newagg, Xdescriptiverepresentationitem.typeOfV(__context))), 
							    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2)), 
							    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xdescriptiverepresentationitem.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "character spacing"))).getLogical() == 2) {
							    Xquery1648newagg.addMember(__context, Xdescriptiverepresentationitem);
							} else if (i.getDeclaredType() instanceof EArray_type) {
										    Xdescriptiverepresentationitem.unset();
						        Xquery1648newagg.addMember(__context, Xdescriptiverepresentationitem);
							}
					    }
					}
				    i = Xquery1648newagg;
				    // As in the font name rule, the representation is kept only when two or more
				    // matching items exist. One or zero matches drop it.
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
				        Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), 
				        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
				        Xquery1615newagg.addMember(__context, Xshaperepresentation);
					} else if (r.getDeclaredType() instanceof EArray_type) {
						        Xshaperepresentation.unset();
			            Xquery1615newagg.addMember(__context, Xshaperepresentation);
					}
					}
				}
				r = Xquery1615newagg;
			    // The property definition is kept when any representation survived. A nonzero size
			    // at this stage makes the final comparison fail.
			    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
				    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
				    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical() == 2) {
				    Xquery1574newagg.addMember(__context, Xpropertydefinition);
				} else if (p.getDeclaredType() instanceof EArray_type) {
							            Xpropertydefinition.unset();
			        Xquery1574newagg.addMember(__context, Xpropertydefinition);
				}
			}
			}
		p = Xquery1574newagg;
		// The result is the logical code of (size of p = 0) via sizeOfExt0. Example: two property
		// definitions where only one has a representation with two matching spacing items leaves a
		// count of 1, so the comparison fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
		        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p), 
		        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
  }
  public int rMarkingWr3(SdaiContext __context) throws SdaiException {
    // Same three-stage walk as rMarkingWr4, but the item name searched for is "special
    // instructions".
    int i_1__, i_2__, i_3__;
    Value p, r, i;
    Value Xpropertydefinition, Xquery1566newagg, Xpropertydefinitionrepresentation, Xquery1585newagg, Xshaperepresentation, Xquery1603newagg,
          Xdescriptiverepresentationitem, Xquery1636newagg;
    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            Value.alloc(definition).set(__context, this), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Xquery1566newagg = Value.alloc(p).create();
    if (p.getActualJavaType() == 11) {
		Xquery1566newagg.unset();
	} else {
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
		    r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			                    Xpropertydefinition, 
			                    Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
			                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		    Xquery1585newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1585newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
				        Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
				        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
				        Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
				    	Xquery1585newagg.addMember(__context, Xpropertydefinitionrepresentation);
				    } else if (r.getDeclaredType() instanceof EArray_type) {
				    	        Xpropertydefinitionrepresentation.unset();
				        Xquery1585newagg.addMember(__context, Xpropertydefinitionrepresentation);
					}
		        }
		    }
		    r = Xquery1585newagg;
		    Xquery1603newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1603newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
				    Xshaperepresentation = r.getByIndex(i_2__);
				    i = Xshaperepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
				    Xquery1636newagg = Value.alloc(i).create();
				    if (i.getActualJavaType() == 11) {
						Xquery1636newagg.unset();
				    } else {
						for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
							Xdescriptiverepresentationitem = i.getByIndex(i_3__);
					        // An item passes when its type set includes the descriptive item name
					        // and its name equals "special instructions"; both parts must hold
					        // together.
					        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
					            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
					            Xdescriptiverepresentationitem.typeOfV(__context)), 
					            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xdescriptiverepresentationitem.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "special instructions"))).getLogical() == 2) {
					            Xquery1636newagg.addMember(__context, Xdescriptiverepresentationitem);
					        } else if (i.getDeclaredType() instanceof EArray_type) {
								        Xdescriptiverepresentationitem.unset();
			        		    Xquery1636newagg.addMember(__context, Xdescriptiverepresentationitem);
							}
						    }
					}
				    i = Xquery1636newagg;
				    // The representation is kept when there is more than one matching item.
				    // Example: counts of 0 or 1 drop it, while a count of 3 gives NOT(3 <= 1),
				    // which succeeds, so it is kept.
				    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					    Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), 
					    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
					    Xquery1603newagg.addMember(__context, Xshaperepresentation);
					} else if (r.getDeclaredType() instanceof EArray_type) {
							    Xshaperepresentation.unset();
					    	        Xquery1603newagg.addMember(__context, Xshaperepresentation);
						}
					}
				}
				r = Xquery1603newagg;
			    // Any surviving representation keeps its property definition, and that property
			    // definition is what makes the final count nonzero.
			    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
				    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
				    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical() == 2) {
				    Xquery1566newagg.addMember(__context, Xpropertydefinition);
				} else if (p.getDeclaredType() instanceof EArray_type) {
						        Xpropertydefinition.unset();
			        Xquery1566newagg.addMember(__context, Xpropertydefinition);
				}
			}
			}
		    p = Xquery1566newagg;
		// The result is the logical code of (surviving property definitions = 0). Every property
		// definition must end with no representation that repeats the special instructions item.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
		    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p), 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
  }
  public int rMarkingWr1(SdaiContext __context) throws SdaiException {
    // Only two query levels here. Item counts are read directly from each representation instead
    // of through an item filter, so no third counter or i variable is needed.
    int i_1__, i_2__;
    Value p, r;
    Value Xpropertydefinition, Xquery1564newagg, Xpropertydefinitionrepresentation, Xquery1583newagg;
    // Starts from the same bag of referencing entities as the other rules. Unlike them, this bag
    // is never narrowed by type before the representation stage.
    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        Value.alloc(definition).set(__context, this), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Xquery1564newagg = Value.alloc(p).create();
    if (p.getActualJavaType() == 11) {
		Xquery1564newagg.unset();
	} else {
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
		    r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			                Xpropertydefinition, 
			                Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
			                Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
			Xquery1583newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1583newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
			        // A representation passes when its used_representation has the
			        // shape-representation-with-parameters type and 2 <= size(items) <= 6. The
			        // items attribute is fetched twice, once for each bound. Example: 6 items
			        // passes, while 1 or 7 items fails.
			        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
				        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
				        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
				        Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)), 
				        Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
				        Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2), 
				        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).getAttribute("items", __context))), 
				        Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).getAttribute("items", __context)), 
				        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 6)))).getLogical() == 2) {
				        Xquery1583newagg.addMember(__context, Xpropertydefinitionrepresentation);
				    } else if (r.getDeclaredType() instanceof EArray_type) {
					            Xpropertydefinitionrepresentation.unset();
			        Xquery1583newagg.addMember(__context, Xpropertydefinitionrepresentation);
					}
				}
			}
			r = Xquery1583newagg;
		    // A property definition is kept only when exactly one of its representations passed.
		    // Both zero and two or more exclude it.
		    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, 
			    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
			    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1)).getLogical() == 2) {
			    Xquery1564newagg.addMember(__context, Xpropertydefinition);
			} else if (p.getDeclaredType() instanceof EArray_type) {
							        Xpropertydefinition.unset();
		        Xquery1564newagg.addMember(__context, Xpropertydefinition);
				}
			}
		}	
		// The count comes from the filtered aggregate itself, via sizeOfExt, because p is not
		// rebound here. The result is the logical code of (count = 1). Example: two property
		// definitions, each with exactly one qualifying representation, give a count of 2, so the
		// comparison fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
		    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, Xquery1564newagg), 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
  }
  public int rMarkingWr5(SdaiContext __context) throws SdaiException {
     // Same walk as rMarkingWr6, with the item name "character height" in place of "character
     // spacing".
     int i_1__, i_2__, i_3__;
     Value p, r, i;
     Value Xpropertydefinition, Xquery1572newagg, Xpropertydefinitionrepresentation, Xquery1591newagg, Xshaperepresentation, Xquery1613newagg,
	       Xdescriptiverepresentationitem, Xquery1640Xxx_1_newagg, Xquery1644newagg;
     p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                         Value.alloc(definition).set(__context, this), 
                         Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Xquery1572newagg = Value.alloc(p).create();
     if (p.getActualJavaType() == 11) {
		Xquery1572newagg.unset();
	} else {
		for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
			Xpropertydefinition = p.getByIndex(i_1__);
	        r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
	                        Xpropertydefinition, 
	                        Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
	                        Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
		    Xquery1591newagg = Value.alloc(r).create();
	        if (r.getActualJavaType() == 11) {
				Xquery1591newagg.unset();
			} else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xpropertydefinitionrepresentation = r.getByIndex(i_2__);
		            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
			            Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
			            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
			            Xpropertydefinitionrepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
		                Xquery1591newagg.addMember(__context, Xpropertydefinitionrepresentation);
				 } else if (r.getDeclaredType() instanceof EArray_type) {
					 Xpropertydefinitionrepresentation.unset();
					 Xquery1591newagg.addMember(__context, Xpropertydefinitionrepresentation);
				 }
				}
			}
		    r = Xquery1591newagg;
		    Xquery1613newagg = Value.alloc(r).create();
		    if (r.getActualJavaType() == 11) {
				Xquery1613newagg.unset();
		     } else {
				for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
					Xshaperepresentation = r.getByIndex(i_2__);
			        i = Xshaperepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
					Xquery1644newagg = Value.alloc(i).create();
		            if (i.getActualJavaType() == 11) {
						Xquery1644newagg.unset();
				     } else {
						for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
							Xdescriptiverepresentationitem= i.getByIndex(i_3__);
		                    // The two-name aggregate is rebuilt for every item. This keeps the
		                    // intersection below independent of earlier items.
		                    Xquery1640Xxx_1_newagg = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create(); 
		                    Xquery1640Xxx_1_newagg.addMember(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
		                    Xquery1640Xxx_1_newagg.addMember(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
		                    // The item must match both required type names, so the intersection
		                    // size must be 2, and its name must equal "character height".
		                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
			                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			                Value.alloc().mulOrIntersect(__context, Xquery1640Xxx_1_newagg, Xdescriptiverepresentationitem.typeOfV(__context))), 
			                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2)), 
			                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xdescriptiverepresentationitem.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "character height"))).getLogical() == 2) {
			                Xquery1644newagg.addMember(__context, Xdescriptiverepresentationitem);
			            } else if (i.getDeclaredType() instanceof EArray_type) {
								            Xdescriptiverepresentationitem.unset();
			        			Xquery1644newagg.addMember(__context, Xdescriptiverepresentationitem);
							}
						}		
		            }
			        i = Xquery1644newagg;
			        // The representation is kept only when more than one character height item is
			        // found. A single item or none drops it.
			        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
			            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), 
			            Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
				        Xquery1613newagg.addMember(__context, Xshaperepresentation);
					} else if (r.getDeclaredType() instanceof EArray_type) {
							                Xshaperepresentation.unset();
				        Xquery1613newagg.addMember(__context, Xshaperepresentation);
				 		}
					}
				}
				r = Xquery1613newagg;
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
					    Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical() == 2) {
				    Xquery1572newagg.addMember(__context, Xpropertydefinition);
				} else if (p.getDeclaredType() instanceof EArray_type) {
	    								            Xpropertydefinition.unset();
	    		 	        Xquery1572newagg.addMember(__context, Xpropertydefinition);
			    }
			}
		}
		p = Xquery1572newagg;
		// The result is the logical code of (property definitions with a surviving representation
		// = 0), computed with sizeOfExt0 as in the other rules.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p), 
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
   }
  public int rMarkingWr7(SdaiContext __context) throws SdaiException {
	    // This rule follows shape aspects instead of representations. The variable names reuse
	    // query numbers seen in other methods, but every aggregate here is local to this method.
	    int i_1__, i_2__, i_3__;
	    Value p, r, i;
	    Value Xproductdefinitionshape, Xquery1565newagg, Xshapeaspect, Xquery1585newagg, Xshaperelationship, Xquery1605newagg, Xquery1578newagg, Xquery1592newagg;
	    // Begins from the same property definition references as the other rules, then narrows
	    // them by type before following shape aspects.
	    p = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
	            Value.alloc(definition).set(__context, this), 
	            Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
	    Xquery1565newagg = Value.alloc(p).create();
	    if (p.getActualJavaType() == 11) {
			Xquery1565newagg.unset();
		} else {
			for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
				Xproductdefinitionshape = p.getByIndex(i_1__);
				// First pass: only members whose type set contains the product definition shape
				// name are kept. Later stages see only those members.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, 
						    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), 
						    Xproductdefinitionshape.typeOfV(__context)).getLogical() == 2) {
			            Xquery1565newagg.addMember(__context, Xproductdefinitionshape);
			    } else if (p.getDeclaredType() instanceof EArray_type) {
									    Xproductdefinitionshape.unset();
		        Xquery1565newagg.addMember(__context, Xproductdefinitionshape);
				}
			}	
	    }
		p = Xquery1565newagg;
		// Second pass over the narrowed p. Its output decides the final count, and it reuses i_1__
		// because the first loop has already finished.
		Xquery1585newagg = Value.alloc(p).create();
			if (p.getActualJavaType() == 11) { 
				Xquery1585newagg.unset();
	    } else {
			for (i_1__ = 1; i_1__ <= p.getMemberCount(); i_1__++) {
				Xproductdefinitionshape = p.getByIndex(i_1__);
				// Collects the shape aspects that point at each product definition shape through
				// the of_shape role.
				r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				    Xproductdefinitionshape, 
				    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Xquery1605newagg = Value.alloc(r).create();
				if (r.getActualJavaType() == 11) {
					Xquery1605newagg.unset();
				} else {
					for (i_2__ = 1; i_2__ <= r.getMemberCount(); i_2__++) {
						Xshapeaspect = r.getByIndex(i_2__);					
		                // For each shape aspect, i collects the relationships that name it through
		                // the related shape aspect role; the role string is joined from two parts.
		                i = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		                    Xshapeaspect, 
		                    Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), 
		                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "RELATED_SHAPE_ASPECT")));
						Xquery1578newagg= Value.alloc(i).create();
		                if (i.getActualJavaType() == 11) {
		                    Xquery1578newagg.unset();
		                } else {
		                	for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
		                		Xshaperelationship = i.getByIndex(i_3__);
			                    // A relationship is kept when its description equals "applied
			                    // shape" and its type set includes the shape defining relationship
			                    // name. Both parts must hold at once.
			                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, 
				                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Xshaperelationship.getAttribute("description", __context), 
				                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "applied shape")), 
				                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), 
				                    Xshaperelationship.typeOfV(__context))).getLogical() == 2) {
				                    Xquery1578newagg.addMember(__context, Xshaperelationship);
				                } else if (i.getDeclaredType() instanceof EArray_type) {
									            Xshaperelationship.unset();
						            Xquery1578newagg.addMember(__context, Xshaperelationship);
								}
		                	}
		                }
		                // i is rebound to the relationships that passed. The next loop narrows
		                // them again instead of starting over.
		                i = Xquery1578newagg;
						Xquery1592newagg = Value.alloc(i).create();
		                if (i.getActualJavaType() == 11) {
		                    Xquery1592newagg.unset();
		                } else {
		                	for (i_3__ = 1; i_3__ <= i.getMemberCount(); i_3__++) {
		                		Xshaperelationship = i.getByIndex(i_3__);
			                    // The second filter keeps only relationships whose
			                    // relating_shape_aspect has the shape aspect type. A relationship
			                    // must pass both filters to be counted.
			                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"), 
					                Xshaperelationship.getAttribute("relating_shape_aspect", __context).typeOfV(__context)).getLogical() == 2) {
			                    Xquery1592newagg.addMember(__context, Xshaperelationship);
			                } else if (i.getDeclaredType() instanceof EArray_type) {
								        Xshaperelationship.unset();
			                    Xquery1592newagg.addMember(__context, Xshaperelationship);
							}
						}
		                }
		                i = Xquery1592newagg;
							// The shape aspect is kept when exactly one relationship survived both
							// filters. Example: two applied shape relationships give a size of 2,
							// and 2 = 1 fails, so the aspect is dropped.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context,
													 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i),
													 Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))
										          .getLogical() == 2) {
					        Xquery1605newagg.addMember(__context, Xshapeaspect);
					} else if (r.getDeclaredType() instanceof EArray_type) {
										        Xshapeaspect.unset();
			            Xquery1605newagg.addMember(__context, Xshapeaspect);
					}
					}
				}
		        r = Xquery1605newagg;
			    // The product definition shape is kept, and counts against the rule, when the
			    // number of qualifying aspects is not 1. Example: no qualifying aspect gives 0 =
			    // 1, which fails; the NOT succeeds and the shape is kept.
			    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r), 
		        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
					Xquery1585newagg.addMember(__context, Xproductdefinitionshape);
				} else if (p.getDeclaredType() instanceof EArray_type) {
									    Xproductdefinitionshape.unset();
		            Xquery1585newagg.addMember(__context, Xproductdefinitionshape);
				}
			}
		}
		p = Xquery1585newagg;
			// The result is the logical code of (kept product definition shapes = 0). It holds
			// only when each product definition shape has exactly one qualifying aspect.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context, p),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 0))).getLogical();
	}
}
