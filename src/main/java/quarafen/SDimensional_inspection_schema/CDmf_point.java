/*
 * Supplies the dictionary entity definition for dmf_point, moves two string attribute slots
 * between the instance and a ComplexEntityValue, and evaluates three where-rules. Each rule walks
 * inverse references with usedIn. It finds the entities that point at this instance through
 * PROPERTY_DEFINITION.DEFINITION, then the entities that point at each of those through
 * PROPERTY_DEFINITION_REPRESENTATION.DEFINITION. It filters them, counts the survivors and returns
 * an int from getLogical. The static initializer fills definition when the class loads, and
 * getInstanceType and every rule method read that value.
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

/** Entity implementation class. 
* 
*/
public class CDmf_point extends CDm_feature_definition implements EDmf_point
{
	/**
	 * Built once in the static block below and shared by all instances; the rule methods also wrap
	 * it with Value.alloc(definition) to type this instance for usedIn.
	 */
	public static final	CEntity_definition	definition;
	static private Class		definitionClass;

	static {
		if (definitionClass == null) {
			try {
				// The class is looked up by its own name; a missing class is rethrown as
				// NoClassDefFoundError, so class initialization fails instead of leaving
				// definition unset.
				definitionClass = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_point");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// initEntityDefinition receives the class object together with
		// SDimensional_inspection_schema.ss.
		definition = initEntityDefinition(definitionClass,
										  SDimensional_inspection_schema.ss);
	}

	public EEntity_definition getInstanceType ()
	{
		EEntity_definition	ed1;
		ed1 = definition;
		return ed1;
	}

	/**
	 * Adds nothing to the superclass's reference replacement, so every redirection of references
	 * from one inverse entity to another happens in the superclass.
	 */
	protected void
	changeReferences (InverseEntity from, InverseEntity to)
		throws SdaiException
	{
		super.changeReferences(from,to);
	}

	protected void	setAll (ComplexEntityValue entityValues) throws SdaiException {
		// A null argument clears both a0 and a1 instead of reading anything.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// Reads string slots 0 and 1 of the first partial value; these indexes must match the ones
		// getAll writes, or values land in the wrong field.
		a0 = entityValues.entityValues[0].getString (0);
		a1 = entityValues.entityValues[0].getString (1);
	}

	/**
	 * Writes a0 and a1 back to the same slots 0 and 1; entityValues must be non-null, because it
	 * is dereferenced without a check.
	 */
	protected void	getAll (ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString (0, a0);
		entityValues.entityValues[0].setString (1, a1);
	}

	// Exactly one referencing property definition has exactly one representation
	// that is a shape_representation_with_parameters with a single item.
	public int	rDmf_pointWr1 (SdaiContext cntxt) throws SdaiException {
		Value	pdr;
		int pdr_no;
		Value	pdr_argument;
		Value	pdr_argument_;
		Value	pdr_pdr;
		Value	pdr_pdrs;
		int pdr_pdr_no;
		Value	pdr_pass_argument;
		// Bag of every entity that references this instance through the DEFINITION attribute of
		// PROPERTY_DEFINITION.
		pdr_argument_ = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(Value.alloc(definition).set(cntxt, this), Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// create builds an empty aggregate of the same kind, which collects the property
		// definitions that pass the inner test.
		pdr_argument = Value.alloc(pdr_argument_).create();
		// When the usedIn result reports actual Java type 11, no members are visited and the
		// collecting aggregate is unset instead.
		if (pdr_argument_.getActualJavaType() != 11) {
			for (pdr_no = 1; pdr_no <= (pdr_argument_).getMemberCount(); pdr_no++) {
				pdr = (pdr_argument_).getByIndex(pdr_no);
				// The role string is assembled by concatenating "*." with the entity and attribute
				// name, then used to find the representations that reference this property
				// definition.
				pdr_pass_argument = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(pdr, (Value.alloc()).addOrUnionOrConcatenate(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				pdr_pdrs = Value.alloc(pdr_pass_argument).create();
				if (pdr_pass_argument.getActualJavaType() != 11) {
					for (pdr_pdr_no = 1; pdr_pdr_no <= (pdr_pass_argument).getMemberCount(); pdr_pdr_no++) {
						pdr_pdr = (pdr_pass_argument).getByIndex(pdr_pdr_no);
						// Passes only when the type names of used_representation include
						// SHAPE_REPRESENTATION_WITH_PARAMETERS and its items aggregate has size 1;
						// only a logical value of 2 adds the element.
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt, (Value.alloc()).addOrUnionOrConcatenate(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), (((pdr_pdr).getAttribute("used_representation", cntxt)).typeOfV(cntxt))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(((pdr_pdr).getAttribute("used_representation", cntxt)).getAttribute("items", cntxt)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))))).getLogical() == 2) {
							(pdr_pdrs).addMember(cntxt, (pdr_pdr));
						} else {
							// If the source is declared as an array, a failing element is unset
							// but still added, so positions stay aligned; otherwise it is dropped.
							if (((pdr_pass_argument).getDeclaredType()) instanceof EArray_type) {
								(pdr_pdr).unset();
								(pdr_pdrs).addMember(cntxt, (pdr_pdr));
							}
						}
					}
				} else {
					(pdr_pdrs).unset();
				}
				// A property definition is kept only when exactly one representation passed; for
				// example, two passing representations give size 2, and it is dropped.
				if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_pdrs), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))).getLogical() == 2) {
					(pdr_argument).addMember(cntxt, pdr);
				} else {
					if (((pdr_argument_).getDeclaredType()) instanceof EArray_type) {
						(pdr).unset();
						(pdr_argument).addMember(cntxt, pdr);
					}
				}
			}
		} else {
			(pdr_argument).unset();
		}
		// The rule is satisfied only when exactly one property definition survives; zero or two
		// survivors both fail. This is the only rule here that counts with sizeOfExt.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(cntxt, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(cntxt, pdr_argument), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1)))).getLogical();
	}

	// Some referencing property definition has exactly one dm_point_parameter
	// representation named "point".
	public int	rDmf_pointWr2 (SdaiContext cntxt) throws SdaiException {
		Value	pdr;
		int pdr_no;
		Value	pdr_argument;
		Value	pdr_argument_;
		Value	pdr_pdrs;
		int pdr_pdrs_no;
		Value	pdr_pass_argument_;
		Value	pdr_pass_argument;
		Value	pdr_rsps;
		int pdr_rsps_no;
		Value	pdr_ty_;
		Value	pdr_ty;
		// Same first step as the first rule: every property definition whose definition is this
		// instance.
		pdr_argument_ = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(Value.alloc(definition).set(cntxt, this), Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		pdr_argument = Value.alloc(pdr_argument_).create();
		if (pdr_argument_.getActualJavaType() != 11) {
			for (pdr_no = 1; pdr_no <= (pdr_argument_).getMemberCount(); pdr_no++) {
				pdr = (pdr_argument_).getByIndex(pdr_no);
				pdr_pass_argument_ = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(pdr, (Value.alloc()).addOrUnionOrConcatenate(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				pdr_pass_argument = Value.alloc(pdr_pass_argument_).create();
				if (pdr_pass_argument_.getActualJavaType() != 11) {
					for (pdr_pdrs_no = 1; pdr_pdrs_no <= (pdr_pass_argument_).getMemberCount(); pdr_pdrs_no++) {
						pdr_pdrs = (pdr_pass_argument_).getByIndex(pdr_pdrs_no);
						// Collects the name_attribute entities whose named_item is this
						// property_definition_representation itself, not its used_representation.
						pdr_rsps = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(pdr_pdrs, Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						pdr_ty = Value.alloc(pdr_rsps).create();
						if (pdr_rsps.getActualJavaType() != 11) {
							for (pdr_rsps_no = 1; pdr_rsps_no <= (pdr_rsps).getMemberCount(); pdr_rsps_no++) {
								pdr_ty_ = (pdr_rsps).getByIndex(pdr_rsps_no);
								// Keeps a name entity only when its attribute_value equals the
								// string "point".
								if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, ((pdr_ty_).getAttribute("attribute_value", cntxt)), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "point"))).getLogical() == 2) {
									(pdr_ty).addMember(cntxt, (pdr_ty_));
								} else {
									if (((pdr_rsps).getDeclaredType()) instanceof EArray_type) {
										(pdr_ty_).unset();
										(pdr_ty).addMember(cntxt, (pdr_ty_));
									}
								}
							}
						} else {
							(pdr_ty).unset();
						}
						// A representation passes when the type names of used_representation
						// include DM_POINT_PARAMETER and exactly one "point" name was found; a
						// second matching name makes the count 2 and fails it.
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), (((pdr_pdrs).getAttribute("used_representation", cntxt)).typeOfV(cntxt))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_ty), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))))).getLogical() == 2) {
							(pdr_pass_argument).addMember(cntxt, (pdr_pdrs));
						} else {
							if (((pdr_pass_argument_).getDeclaredType()) instanceof EArray_type) {
								(pdr_pdrs).unset();
								(pdr_pass_argument).addMember(cntxt, (pdr_pdrs));
							}
						}
					}
				} else {
					(pdr_pass_argument).unset();
				}
				// The property definition qualifies only if exactly one of its representations
				// passed.
				if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_pass_argument), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))).getLogical() == 2) {
					(pdr_argument).addMember(cntxt, pdr);
				} else {
					if (((pdr_argument_).getDeclaredType()) instanceof EArray_type) {
						(pdr).unset();
						(pdr_argument).addMember(cntxt, pdr);
					}
				}
			}
		} else {
			(pdr_argument).unset();
		}
		// NOT(SIZEOF = 0) holds when at least one property definition qualified; for example, one
		// qualifier out of three gives size 1, and the rule holds.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(cntxt, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_argument), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 0))))).getLogical();
	}

	// Some referencing property definition has exactly one dm_vector_parameter
	// representation named "direction vector".
	public int	rDmf_pointWr3 (SdaiContext cntxt) throws SdaiException {
		Value	pdr;
		int pdr_no;
		Value	pdr_argument;
		Value	pdr_argument_;
		Value	pdr_ty;
		Value	pdr_ty_;
		int pdr_ty_no;
		Value	pdr_rep_spr_params;
		Value	pdr_pass_argument;
		Value	pdr_pass_argument_;
		Value	pdr_pdrs;
		int pdr_pdrs_no;
		// Starts the same search as the second rule, but looks for a vector parameter instead of a
		// point.
		pdr_argument_ = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(Value.alloc(definition).set(cntxt, this), Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		pdr_argument = Value.alloc(pdr_argument_).create();
		if (pdr_argument_.getActualJavaType() != 11) {
			for (pdr_no = 1; pdr_no <= (pdr_argument_).getMemberCount(); pdr_no++) {
				pdr = (pdr_argument_).getByIndex(pdr_no);
				pdr_pass_argument_ = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(pdr, (Value.alloc()).addOrUnionOrConcatenate(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				pdr_pass_argument = Value.alloc(pdr_pass_argument_).create();
				if (pdr_pass_argument_.getActualJavaType() != 11) {
					for (pdr_pdrs_no = 1; pdr_pdrs_no <= (pdr_pass_argument_).getMemberCount(); pdr_pdrs_no++) {
						pdr_pdrs = (pdr_pass_argument_).getByIndex(pdr_pdrs_no);
						pdr_rep_spr_params = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(pdr_pdrs, Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						// In this method pdr_ty is the element and pdr_ty_ the collected result,
						// the reverse of the naming in the previous method.
						pdr_ty_ = Value.alloc(pdr_rep_spr_params).create();
						if (pdr_rep_spr_params.getActualJavaType() != 11) {
							for (pdr_ty_no = 1; pdr_ty_no <= (pdr_rep_spr_params).getMemberCount(); pdr_ty_no++) {
								pdr_ty = (pdr_rep_spr_params).getByIndex(pdr_ty_no);
								// Keeps only name entities whose attribute_value equals "direction
								// vector"; the comparison is exact, so other spacing or case does
								// not match.
								if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, ((pdr_ty).getAttribute("attribute_value", cntxt)), (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "direction vector"))).getLogical() == 2) {
									(pdr_ty_).addMember(cntxt, (pdr_ty));
								} else {
									if (((pdr_rep_spr_params).getDeclaredType()) instanceof EArray_type) {
										(pdr_ty).unset();
										(pdr_ty_).addMember(cntxt, (pdr_ty));
									}
								}
							}
						} else {
							(pdr_ty_).unset();
						}
						// Requires DM_VECTOR_PARAMETER among the type names of used_representation
						// and exactly one matching name entity.
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt, (Value.alloc(ExpressTypes.STRING_TYPE)).set(cntxt, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), (((pdr_pdrs).getAttribute("used_representation", cntxt)).typeOfV(cntxt))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_ty_), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))))).getLogical() == 2) {
							(pdr_pass_argument).addMember(cntxt, (pdr_pdrs));
						} else {
							if (((pdr_pass_argument_).getDeclaredType()) instanceof EArray_type) {
								(pdr_pdrs).unset();
								(pdr_pass_argument).addMember(cntxt, (pdr_pdrs));
							}
						}
					}
				} else {
					(pdr_pass_argument).unset();
				}
				// As before, a property definition counts only when exactly one representation
				// passed.
				if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_pass_argument), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 1))).getLogical() == 2) {
					(pdr_argument).addMember(cntxt, pdr);
				} else {
					if (((pdr_argument_).getDeclaredType()) instanceof EArray_type) {
						(pdr).unset();
						(pdr_argument).addMember(cntxt, pdr);
					}
				}
			}
		} else {
			(pdr_argument).unset();
		}
		// Holds if any property definition qualified, and fails when the collected aggregate is
		// empty or unset to size 0.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(cntxt, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr_argument), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(cntxt, 0))))).getLogical();
	}

}
