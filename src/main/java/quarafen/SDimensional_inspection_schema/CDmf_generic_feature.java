/*
 * Defines one schema entity class that supplies its dictionary definition, copies two string slots
 * between the object and a ComplexEntityValue, and evaluates six rule methods numbered WR1 to WR6.
 * Each rule method starts from the instances that refer to this object through the
 * PROPERTY_DEFINITION.DEFINITION role. It follows each of them to the
 * PROPERTY_DEFINITION_REPRESENTATION instances that refer to it, and filters those by the type of
 * their used_representation plus a count of matching NAME_ATTRIBUTE entries or representation
 * items. It then gathers the starting instances that pass into a result aggregate and turns that
 * aggregate's size into the logical integer it returns. The rule methods share only the static
 * definition and the SdaiContext they are given, touch neither a0 nor a1, and do not depend on one
 * another, so they can be called in any order.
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
 * The class adds no fields of its own; besides the rule methods it only wires setAll and getAll to
 * string slots 0 and 1 of the first entity value.
 */
public class CDmf_generic_feature extends CDm_feature_definition implements EDmf_generic_feature
{
	/**
	 * Built once, when the class is initialised, from this class object and
	 * SDimensional_inspection_schema.ss; every rule method also uses it to wrap this instance as
	 * the starting value for its usedIn query.
	 */
	public static final CEntity_definition definition     = initEntityDefinition(CDmf_generic_feature.class, SDimensional_inspection_schema.ss);
	
	/**
	 * Returns the shared static definition rather than building a new one, so every instance of
	 * this class reports the same dictionary entity.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}
	

	/**
	 * Adds nothing beyond the superclass call, so any reference replacement between the two
	 * InverseEntity arguments happens entirely in CDm_feature_definition.
	 */
	protected void changeReferences(InverseEntity iEntity, InverseEntity tEntity)
		throws SdaiException
	{
		super.changeReferences(iEntity,tEntity);
	}

	/**
	 * Fills a0 and a1 from the first entry of cEntityValue.entityValues, reading string index 0
	 * into a0 and index 1 into a1.
	 */
	protected void setAll(ComplexEntityValue cEntityValue)
		throws SdaiException
	{
		// A null argument is allowed: both fields are reset to null and no entity value is read.
		if ( cEntityValue == null )
		{
			a0 = null;
			a1 = null;
			return;
		}
		// Index 0 of entityValues and string positions 0 and 1 must match the order getAll writes,
		// or the two fields would swap on a round trip.
		a0 = cEntityValue.entityValues[0].getString(0);
		a1 = cEntityValue.entityValues[0].getString(1);
	}

	/**
	 * Mirrors setAll and writes a0 to string slot 0 and a1 to slot 1 of the first entity value;
	 * unlike setAll it has no null guard, so a null cEntityValue fails at the first access.
	 */
	protected void getAll(ComplexEntityValue cEntityValue)
		throws SdaiException
	{
		cEntityValue.entityValues[0].setString(0, a0);
		cEntityValue.entityValues[0].setString(1, a1);
	}	
	
	
	/**
	 * WR6 keeps the starting instances that have at least one representation whose
	 * used_representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS and holds two or more
	 * DESCRIPTIVE_REPRESENTATION_ITEMs named "description". It returns the logical of "the
	 * collected aggregate has size 0". For example, one such representation holding three items,
	 * two of them described items, gives reducedItems size 2, so the feature is collected and the
	 * comparison is 1 = 0.
	 */
	public int rDmf_generic_featureWr6 (SdaiContext rDmf_generic_featureWr6__context) 
		throws SdaiException
	{
		/*----------------------------------------*/
		/* generic_not_point: WR6                 */
		/*----------------------------------------*/
		
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr6__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Created from pdList so that it has the same aggregate kind as pdList and starts empty;
		// matching members are appended in the loop below.
		Value result = Value.alloc(pdList).create();
		// actual java type 11 marks an indeterminate aggregate; the filtered result is then left unset
		if (pdList.getActualJavaType() != 11)
		{
			// Aggregate members are indexed from 1 to getMemberCount inclusive, so an empty pdList
			// skips the loop and result stays empty.
			for (int i_dmfgf6_0 = 1; i_dmfgf6_0<=pdList.getMemberCount(); i_dmfgf6_0++)
			{
				// Despite its name, this value is whichever instance refers to this object through
				// PROPERTY_DEFINITION.DEFINITION, not the generic feature itself.
				Value genericFeature = pdList.getByIndex(i_dmfgf6_0);
				// find each pdr defining genericFeature, if none, skip it
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(genericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Starts empty for every outer member, so candidates found for one starting
				// instance never carry over to the next.
				Value candidateList = Value.alloc(pdrList).create();
				// The same marker test guards each nested aggregate; when it matches, the filtered
				// list is unset instead of being filled.
				if (pdrList.getActualJavaType() != 11)
				{
					// Appends a representation only when the membership test on the type of its
					// used_representation evaluates to 2.
					for (int i_dmfgf6_1 = 1; i_dmfgf6_1<=pdrList.getMemberCount(); i_dmfgf6_1++)
					{
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf6_1);
						// used_representation ->SHAPE_REPRESENTATION_WITH_PARAMETERS
						// (if not, it is not point)
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr6__context, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr6__context).typeOfV(rDmf_generic_featureWr6__context)).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr6__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							// For an array-typed source, a rejected element is still appended
							// after unset, so the filtered aggregate keeps one entry per source
							// position; for bags and other kinds it is simply dropped.
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr6__context, propertyDefRep);
						}
					}
				}
				else
				{
					// An unset candidateList is passed on unchanged to the next filtering stage
					// below.
					candidateList.unset();
				}
				// keep candidates with more than one DESCRIPTIVE_REPRESENTATION_ITEM named "description"
				Value reducedCandidateList = Value.alloc(candidateList).create();
				// The second stage works only on representations that passed the type test, so
				// items is read only from a used_representation of the expected type.
				if (candidateList.getActualJavaType() != 11)
				{
					for (int i_dmfgf6_2 = 1; i_dmfgf6_2<=candidateList.getMemberCount(); i_dmfgf6_2++)
					{
						// Re-reads each candidate by index; for an array source this can be an
						// element that was unset in the stage above.
						Value propertyDefRep = candidateList.getByIndex(i_dmfgf6_2);
						// Takes the items aggregate of the representation that this candidate
						// uses, and the rest of this pass filters those items.
						Value items = propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr6__context).getAttribute("items", rDmf_generic_featureWr6__context);
						// Created empty for each candidate, so every candidate's described-item
						// count is computed on its own.
						Value reducedItems = Value.alloc(items).create();
						// When items carries the indeterminate marker, reducedItems is unset
						// rather than filled, and its size is taken from that state below.
						if (items.getActualJavaType() != 11)
						{
							// Walks the items with 1-based indexing, using the same pattern as the
							// outer loops.
							for (int i_dmfgf6_3 = 1; i_dmfgf6_3<=items.getMemberCount(); i_dmfgf6_3++)
							{
								// Each item must pass two tests joined with AND: its type must
								// include DESCRIPTIVE_REPRESENTATION_ITEM, and its name attribute
								// must equal "description".
								Value item = items.getByIndex(i_dmfgf6_3);
								// The AND is accepted only when getLogical gives 2; any other
								// outcome leaves the item out, unless items is an array.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(rDmf_generic_featureWr6__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr6__context, item.getAttribute("name", rDmf_generic_featureWr6__context), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr6__context, "description"))).getLogical() == 2)
									reducedItems.addMember(rDmf_generic_featureWr6__context, item);
								else
								if (items.getDeclaredType() instanceof EArray_type)
								{
									// Keeps the array positions lined up, as in the other filters,
									// by adding an unset placeholder in place of the rejected
									// item.
									item.unset();
									reducedItems.addMember(rDmf_generic_featureWr6__context, item);
								}
							}
						}
						else
						{
							// Leaves reducedItems unset when the items aggregate itself is
							// indeterminate.
							reducedItems.unset();
						}
						// The test is NOT(size <= 1): with 0 or 1 described items a candidate is
						// dropped, and with 2 or more it is kept.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr6__context, 1))).getLogical() == 2)
							reducedCandidateList.addMember(rDmf_generic_featureWr6__context, propertyDefRep);
						else
						if (candidateList.getDeclaredType() instanceof EArray_type)
						{
							// Array-typed candidate lists again get an unset placeholder for every
							// dropped candidate.
							propertyDefRep.unset();
							reducedCandidateList.addMember(rDmf_generic_featureWr6__context, propertyDefRep);
						}
					}
				}
				else
				{
					// With no candidate list to scan, reducedCandidateList is unset before its
					// size is tested.
					reducedCandidateList.unset();
				}
				// collect features with at least one such candidate
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedCandidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr6__context, 0))).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr6__context, genericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// Array-typed sources keep a placeholder for each starting instance that did
					// not pass, so the later size check counts those entries too.
					genericFeature.unset();
					result.addMember(rDmf_generic_featureWr6__context, genericFeature);
				}
			}
		}
		else
		{
			// Whether this branch runs or the loop fills result, the method then compares
			// sizeOfExt0 of result with 0 and returns that logical, so an empty result yields the
			// "equal" outcome.
			result.unset();
		}
		// valid only if no feature was collected
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr6__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rDmf_generic_featureWr6__context, result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr6__context, 0))).getLogical();
	}
	
	
	// WR3: _generic_not_vector_from_center_of_object 
	public int rDmf_generic_featureWr3 (SdaiContext rDmf_generic_featureWr3__context) 
		throws SdaiException
	{
		
		// WR3 looks, for each starting instance, for representations whose used_representation is
		// a DM_VECTOR_PARAMETER and that are named by exactly one NAME_ATTRIBUTE whose
		// attribute_value is "vector from center of object".
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr3__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Starts empty, holding the same aggregate kind as pdList.
		Value result = Value.alloc(pdList).create();
		// The loop below runs only when pdList does not carry the indeterminate marker 11.
		if (pdList.getActualJavaType() != 11)
		{
			// Visits each starting instance in turn, using 1-based indexing.
			for (int i_dmfgf3_0 = 1; i_dmfgf3_0<=pdList.getMemberCount(); i_dmfgf3_0++)
			{
				// Holds the instance that refers to this object, which is the value later added to
				// result.
				Value valGenericFeature = pdList.getByIndex(i_dmfgf3_0);
				// find each pdr defining valGenericFeature
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(valGenericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Starts empty for each starting instance; it collects only representations that
				// pass both tests below.
				Value candidateList = Value.alloc(pdrList).create();
				if (pdrList.getActualJavaType() != 11)
				{
					for (int i_dmfgf3_1 = 1; i_dmfgf3_1<=pdrList.getMemberCount(); i_dmfgf3_1++)
					{
						// Each representation is checked on its own; its NAME_ATTRIBUTE matches
						// are gathered afresh for it.
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf3_1);
						// find each name_attribute naming the pdr
						Value namedItemList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefRep, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						// Found through the NAME_ATTRIBUTE.NAMED_ITEM role, so it holds the name
						// attributes that point at this representation.
						Value reducedNamedItemList = Value.alloc(namedItemList).create();
						// If that usedIn result is indeterminate, reducedNamedItemList is unset
						// and its size is still read in the AND test below.
						if (namedItemList.getActualJavaType() != 11)
						{
							for (int i_dmfgf3_2 = 1; i_dmfgf3_2<=namedItemList.getMemberCount(); i_dmfgf3_2++)
							{
								Value namedItem = namedItemList.getByIndex(i_dmfgf3_2);
								// The match is exact string equality on attribute_value; a
								// different spelling or case does not count.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr3__context, namedItem.getAttribute("attribute_value", rDmf_generic_featureWr3__context), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "vector from center of object")).getLogical() == 2)
									reducedNamedItemList.addMember(rDmf_generic_featureWr3__context, namedItem);
								else
								if (namedItemList.getDeclaredType() instanceof EArray_type)
								{
									// Placeholder step for array-typed sources, keeping one entry
									// per position.
									namedItem.unset();
									reducedNamedItemList.addMember(rDmf_generic_featureWr3__context, namedItem);
								}
							}
						}
						else
						{
							// Marks the reduced list unset when the source list is indeterminate.
							reducedNamedItemList.unset();
						}
						// if used_representation is DM_VECTOR_PARAMETER
						// and exactly one name attribute_value is 'vector from center of object'
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr3__context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr3__context).typeOfV(rDmf_generic_featureWr3__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedNamedItemList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr3__context, 1))).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr3__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							// For array-typed pdrList values, rejected representations remain as
							// unset entries.
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr3__context, propertyDefRep);
						}
					}
				}
				else
				{
					// Leaves candidateList unset when pdrList is indeterminate.
					candidateList.unset();
				}
				// if only 1 such pdr exists
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(candidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr3__context, 1)).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr3__context, valGenericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// A starting instance whose candidate count is not exactly 1 is kept only as
					// an unset placeholder, and only for an array-typed pdList.
					valGenericFeature.unset();
					result.addMember(rDmf_generic_featureWr3__context, valGenericFeature);
				}
			}
		}
		else
		{
			// The result aggregate is left unset when pdList itself is indeterminate.
			result.unset();
		}
		// Returns the logical of NOT(size(result) = 0): for example, two starting instances with
		// one qualifying representation each give size 2, so the equality fails and NOT inverts
		// it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr3__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr3__context, 0)))).getLogical();
	}
	
	
	// WR1: _generic_not_v_shape_representation 
	public int rDmf_generic_featureWr1 (SdaiContext rDmf_generic_featureWr1__context) 
		throws SdaiException
	{
		
		// WR1 counts, per starting instance, the representations whose used_representation is a
		// SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly 2 items, and collects the instances
		// that have exactly one such representation.
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr1__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr1__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value result = Value.alloc(pdList).create();
		// The rest of WR1 follows the shared pattern: instances are iterated only when pdList is
		// not marked indeterminate.
		if (pdList.getActualJavaType() != 11)
		{
			for (int i_dmfgf1_0 = 1; i_dmfgf1_0<=pdList.getMemberCount(); i_dmfgf1_0++)
			{
				Value valGenericFeature = pdList.getByIndex(i_dmfgf1_0);
				// find each pdr defining valGenericFeature
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(valGenericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr1__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr1__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value candidateList = Value.alloc(pdrList).create();
				if (pdrList.getActualJavaType() != 11)
				{
					for (int i_dmfgf1_1 = 1; i_dmfgf1_1<=pdrList.getMemberCount(); i_dmfgf1_1++)
					{
						// Unlike WR2 to WR5, this pass looks at no NAME_ATTRIBUTE entries; the
						// item count of used_representation replaces that test.
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf1_1);
						// if used_representation is SHAPE_REPRESENTATION_WITH_PARAMETERS
						// and number of items is 2
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr1__context, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr1__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr1__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr1__context).typeOfV(rDmf_generic_featureWr1__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr1__context).getAttribute("items", rDmf_generic_featureWr1__context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr1__context, 2))).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr1__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							// Unset placeholder kept for array-typed pdrList values.
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr1__context, propertyDefRep);
						}
					}
				}
				else
				{
					// Unset when pdrList is indeterminate, so sizeOf below works on an unset
					// aggregate.
					candidateList.unset();
				}
				// if only 1 such pdr exists
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(candidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr1__context, 1)).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr1__context, valGenericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// Rejected starting instances survive only as unset entries in array-typed
					// sources.
					valGenericFeature.unset();
					result.addMember(rDmf_generic_featureWr1__context, valGenericFeature);
				}
			}
		}
		else
		{
			result.unset();
		}
		// Compares sizeOfExt(result) with 1 rather than with 0: for example, two starting
		// instances that each qualify give 2 = 1, which does not hold, and an empty result gives 0
		// = 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr1__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rDmf_generic_featureWr1__context, result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr1__context, 1))).getLogical();
	}
	
	
	// WR5: _generic_not_dependant_dimension 
	public int rDmf_generic_featureWr5 (SdaiContext rDmf_generic_featureWr5__context) 
		throws SdaiException
	{
		
		// WR5 uses the same pattern as WR3, with DM_DIMENSION_PARAMETER as the required type and
		// "parameter" as the required attribute_value.
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr5__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value result = Value.alloc(pdList).create();
		if (pdList.getActualJavaType() != 11)
		{
			for (int i_dmfgf5_0 = 1; i_dmfgf5_0<=pdList.getMemberCount(); i_dmfgf5_0++)
			{
				Value valGenericFeature = pdList.getByIndex(i_dmfgf5_0);
				// find each pdr defining valGenericFeature
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(valGenericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value candidateList = Value.alloc(pdrList).create();
				if (pdrList.getActualJavaType() != 11)
				{
					for (int i_dmfgf5_1 = 1; i_dmfgf5_1<=pdrList.getMemberCount(); i_dmfgf5_1++)
					{
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf5_1);
						// find each name_attribute naming the pdr
						Value namedItemList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefRep, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value reducedNamedItemList = Value.alloc(namedItemList).create();
						if (namedItemList.getActualJavaType() != 11)
						{
							for (int i_dmfgf5_2 = 1; i_dmfgf5_2<=namedItemList.getMemberCount(); i_dmfgf5_2++)
							{
								Value namedItem = namedItemList.getByIndex(i_dmfgf5_2);
								// Exact string comparison against "parameter" selects the name
								// attributes that are counted for each representation.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr5__context, namedItem.getAttribute("attribute_value", rDmf_generic_featureWr5__context), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "parameter")).getLogical() == 2)
									reducedNamedItemList.addMember(rDmf_generic_featureWr5__context, namedItem);
								else
								if (namedItemList.getDeclaredType() instanceof EArray_type)
								{
									namedItem.unset();
									reducedNamedItemList.addMember(rDmf_generic_featureWr5__context, namedItem);
								}
							}
						}
						else
						{
							reducedNamedItemList.unset();
						}
						// if used_representation is DM_DIMENSION_PARAMETER
						// and exactly one name attribute_value is 'parameter'
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr5__context, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr5__context).typeOfV(rDmf_generic_featureWr5__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedNamedItemList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr5__context, 1))).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr5__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr5__context, propertyDefRep);
						}
					}
				}
				else
				{
					candidateList.unset();
				}
				// if more than 1, then not
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(candidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr5__context, 1)).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr5__context, valGenericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// Because the outer test is size <= 1, a starting instance with no candidate
					// at all is collected; for example, 0 candidates gives 0 <= 1, and only 2 or
					// more drop it.
					valGenericFeature.unset();
					result.addMember(rDmf_generic_featureWr5__context, valGenericFeature);
				}
			}
		}
		else
		{
			result.unset();
		}
		// Returns NOT(size(result) = 0), so a single collected instance, even one with zero
		// candidates, gives the inverted result of 1 = 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr5__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr5__context, 0)))).getLogical();
	}
	
	
	// WR4: _generic_not_secondary_vector 
	public int rDmf_generic_featureWr4 (SdaiContext rDmf_generic_featureWr4__context) 
		throws SdaiException
	{
		
		// WR4 uses the same pattern as WR5, except that the type is DM_VECTOR_PARAMETER and the
		// required attribute_value is "secondary vector".
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr4__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value result = Value.alloc(pdList).create();
		if (pdList.getActualJavaType() != 11)
		{
			for (int i_dmfgf4_0 = 1; i_dmfgf4_0<=pdList.getMemberCount(); i_dmfgf4_0++)
			{
				Value valGenericFeature = pdList.getByIndex(i_dmfgf4_0);
				// find each pdr defining valGenericFeature
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(valGenericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value candidateList = Value.alloc(pdrList).create();
				if (pdrList.getActualJavaType() != 11)
				{
					for (int i_dmfgf4_1 = 1; i_dmfgf4_1<=pdrList.getMemberCount(); i_dmfgf4_1++)
					{
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf4_1);
						// find each name_attribute naming the pdr
						Value namedItemList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefRep, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value reducedNamedItemList = Value.alloc(namedItemList).create();
						if (namedItemList.getActualJavaType() != 11)
						{
							for (int i_dmfgf4_2 = 1; i_dmfgf4_2<=namedItemList.getMemberCount(); i_dmfgf4_2++)
							{
								Value namedItem = namedItemList.getByIndex(i_dmfgf4_2);
								// Only name attributes whose attribute_value equals "secondary
								// vector" exactly are kept for the count of one.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr4__context, namedItem.getAttribute("attribute_value", rDmf_generic_featureWr4__context), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "secondary vector")).getLogical() == 2)
									reducedNamedItemList.addMember(rDmf_generic_featureWr4__context, namedItem);
								else
								if (namedItemList.getDeclaredType() instanceof EArray_type)
								{
									namedItem.unset();
									reducedNamedItemList.addMember(rDmf_generic_featureWr4__context, namedItem);
								}
							}
						}
						else
						{
							reducedNamedItemList.unset();
						}
						// if used_representation is DM_VECTOR_PARAMETER
						// and exactly one name attribute_value is 'secondary vector'
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr4__context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr4__context).typeOfV(rDmf_generic_featureWr4__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedNamedItemList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr4__context, 1))).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr4__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr4__context, propertyDefRep);
						}
					}
				}
				else
				{
					candidateList.unset();
				}
				// if more than 1, then not
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(candidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr4__context, 1)).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr4__context, valGenericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// As in WR5, the outer test is size <= 1, so starting instances with zero or
					// one matching representation are collected, and this placeholder path handles
					// those with two or more.
					valGenericFeature.unset();
					result.addMember(rDmf_generic_featureWr4__context, valGenericFeature);
				}
			}
		}
		else
		{
			result.unset();
		}
		// Same return form as WR5: the logical of NOT(size(result) = 0).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr4__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr4__context, 0)))).getLogical();
	}
	
	
	// WR2: _generic_not_center_point 
	public int rDmf_generic_featureWr2 (SdaiContext rDmf_generic_featureWr2__context) 
		throws SdaiException
	{
		
		// WR2 keeps the starting instances that have exactly one representation whose
		// used_representation is a DM_POINT_PARAMETER and that is named "center point" by exactly
		// one NAME_ATTRIBUTE.
		Value pdList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDmf_generic_featureWr2__context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value result = Value.alloc(pdList).create();
		if (pdList.getActualJavaType() != 11)
		{
			for (int i_dmfgf2_0 = 1; i_dmfgf2_0<=pdList.getMemberCount(); i_dmfgf2_0++)
			{
				Value genericFeature = pdList.getByIndex(i_dmfgf2_0);
				// find each pdr defining genericFeature
				Value pdrList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(genericFeature, Value.alloc().addOrUnionOrConcatenate(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value candidateList = Value.alloc(pdrList).create();
				if (pdrList.getActualJavaType() != 11)
				{
					for (int i_dmfgf2_1 = 1; i_dmfgf2_1<=pdrList.getMemberCount(); i_dmfgf2_1++)
					{
						Value propertyDefRep = pdrList.getByIndex(i_dmfgf2_1);
						// find each name_attribute naming the pdr
						Value namedItemList = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefRep, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						Value reducedNamedItemList = Value.alloc(namedItemList).create();
						if (namedItemList.getActualJavaType() != 11)
						{
							for (int i_dmfgf2_2 = 1; i_dmfgf2_2<=namedItemList.getMemberCount(); i_dmfgf2_2++)
							{
								Value namedItem = namedItemList.getByIndex(i_dmfgf2_2);
								// Counts only name attributes whose attribute_value is exactly
								// "center point".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr2__context, namedItem.getAttribute("attribute_value", rDmf_generic_featureWr2__context), Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "center point")).getLogical() == 2)
									reducedNamedItemList.addMember(rDmf_generic_featureWr2__context, namedItem);
								else
								if (namedItemList.getDeclaredType() instanceof EArray_type)
								{
									namedItem.unset();
									reducedNamedItemList.addMember(rDmf_generic_featureWr2__context, namedItem);
								}
							}
						}
						else
						{
							reducedNamedItemList.unset();
						}
						// if used_representation is DM_POINT_PARAMETER
						// and exactly one name attribute_value is 'center point'
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDmf_generic_featureWr2__context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefRep.getAttribute("used_representation", rDmf_generic_featureWr2__context).typeOfV(rDmf_generic_featureWr2__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(reducedNamedItemList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr2__context, 1))).getLogical() == 2)
							candidateList.addMember(rDmf_generic_featureWr2__context, propertyDefRep);
						else
						if (pdrList.getDeclaredType() instanceof EArray_type)
						{
							propertyDefRep.unset();
							candidateList.addMember(rDmf_generic_featureWr2__context, propertyDefRep);
						}
					}
				}
				else
				{
					candidateList.unset();
				}
				// if 1 (and only 1) such exists
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(candidateList), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr2__context, 1)).getLogical() == 2)
					result.addMember(rDmf_generic_featureWr2__context, genericFeature);
				else
				if (pdList.getDeclaredType() instanceof EArray_type)
				{
					// An unset placeholder stands in for each starting instance without exactly
					// one candidate, but only when pdList is array-typed.
					genericFeature.unset();
					result.addMember(rDmf_generic_featureWr2__context, genericFeature);
				}
			}
		}
		else
		{
			result.unset();
		}
		// Returns the logical of NOT(size(result) = 0); for example, one starting instance with
		// exactly one point-parameter candidate gives size 1, and 1 = 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDmf_generic_featureWr2__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDmf_generic_featureWr2__context, 0)))).getLogical();
	}
	
	
}
