/*
 * Binds a feature entity to its schema definition, moves two string attribute slots in and out of
 * a ComplexEntityValue, and evaluates eight where-rule checks against the population around an
 * instance. Every rule method starts from the bag of entities that reference this instance through
 * PROPERTY_DEFINITION.DEFINITION. It then runs nested filtering loops over each member's
 * PROPERTY_DEFINITION_REPRESENTATION users and their representations, and reduces the size of the
 * filtered bag to a logical code. The rule methods share no state except the static definition and
 * the SdaiContext passed in, so they can be called in any order once the class is initialised.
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
 * Adds the entity binding and the rule evaluators to its superclass; the slots a0 and a1 that it
 * reads and writes are declared higher in the hierarchy, not here.
 */
public class CDmf_line_closed_parallel extends CDm_feature_definition implements EDmf_line_closed_parallel
{
	/**
	 * Resolved once in the static initialiser. It is returned by getInstanceType, and every rule
	 * method wraps this instance with it so that usedIn searches against the right entity type.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the Class object so the initialiser can skip the reflective lookup when the field is
	 * already filled.
	 */
	static Class entityClass;
	static { 
		// Copies the cached value into a local so the null test and the later use see the same
		// reference.
		Class cls = entityClass;
		if ( cls == null )
		{
			try 
			{
				// The lookup uses the literal qualified name, so renaming or moving the class
				// without updating this string makes class initialisation fail.
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_line_closed_parallel");
			}
			catch(ClassNotFoundException e) 
			{
				// Rethrows the checked lookup failure as an Error, which a static initialiser is
				// allowed to throw, so the failure surfaces when the class is first used.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Stores the result only after a successful lookup, so a failed attempt leaves the
			// cache null.
			entityClass = cls; 
		}
		// Runs after the class object is known, so that definition is never read before it is
		// assigned.
		definition = initEntityDefinition(cls,SDimensional_inspection_schema.ss); 
	}

	/**
	 * Reports the static definition, so every instance of this class reports the same entity type.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}
            
	/**
	 * Adds nothing of its own; the replacement of old by nev in stored references is done entirely
	 * by the superclass.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{
		super.changeReferences( old, nev );
	}

	/**
	 * Loads the two slots from position 0 and position 1 of the first entity value in ceValue. A
	 * null ceValue clears both slots instead of failing.
	 */
	protected void setAll( ComplexEntityValue ceValue ) throws SdaiException
	{
		// Null means "no values", so both slots are reset rather than keeping stale strings.
		if ( ceValue == null )
		{
			a0=null;
			a1=null;
		}
		else
		{
			// Only entityValues[0] is read, so the two strings must sit at indices 0 and 1 of that
			// first entry.
			a0=ceValue.entityValues[0].getString( 0);
			a1=ceValue.entityValues[0].getString( 1);
		}
	}

	/**
	 * Mirror of setAll; it writes the slots back to the same two positions and expects a non-null
	 * ceValue whose first entity value exists.
	 */
	protected void getAll( ComplexEntityValue ceValue) throws SdaiException
	{
		ceValue.entityValues[0].setString( 0, a0 );
		ceValue.entityValues[0].setString( 1, a1 );
	}

	/**
	 * Where-rule check: exactly one representation of a DM_VECTOR_PARAMETER type, itself named
	 * "axis direction vector", must hang off some property definition. Returns the logical code
	 * from getLogical, where 2 means TRUE.
	 */
	public int rDmf_line_closed_parallelWr3( SdaiContext __vc__ ) throws SdaiException
	{
		// Wraps this instance as a typed value and collects the entities that reference it through
		// the DEFINITION attribute of PROPERTY_DEFINITION in the named schema.
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value u;
		int iValueType;
		// Starts an empty result aggregate of the same kind as pd; matching members of pd are
		// copied into it by the loop below.
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			// Aggregate access is 1-based here, so the index runs from 1 up to and including
			// getMemberCount.
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				// The two strings are concatenated into
				// "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", giving the representations
				// that point at the current property definition.
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Empty collector for the representations of the current property definition that
				// pass the type-and-name test.
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						// Collects the NAME_ATTRIBUTE entities whose NAMED_ITEM is the current
						// representation; the loop below keeps those with the expected text.
						u=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$prd,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value temp$6=Value.alloc(u).create();
						iValueType=u.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=u.getMemberCount();k++)
							{
								Value temp$u=u.getByIndex(k);
								// Compares each name attribute's attribute_value with the literal.
								// Only a TRUE comparison keeps the member; any other logical
								// result falls to default.
								int temp$8=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$u.getAttribute("attribute_value",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"axis direction vector")).getLogical();
								switch(temp$8)
								{
									case 2: // TRUE
									{
										temp$6.addMember(__vc__,temp$u);
										break;
									}
									default:
									{
										// For array-typed sources, a non-matching member is still
										// added after being unset, so the result keeps the array's
										// positions; for other aggregates it is simply dropped.
										if((u.getDeclaredType() instanceof EArray_type))
										{
											temp$u.unset();
											temp$6.addMember(__vc__,temp$u);
										}
										break;
									}
								}
							}
						}
						else
						{
							// An indeterminate source makes the filtered result unset as well, not
							// empty.
							temp$6.unset();
						}
						// From here on, u is the filtered aggregate, so sizeOf below counts only
						// matching names.
						u=temp$6;
						// Keeps the representation only if its used_representation's types include
						// DM_VECTOR_PARAMETER and exactly one name matched. Zero names or two
						// duplicate names both fail the test.
						int temp$9=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(u),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$9)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// A property definition survives only with exactly one qualifying representation;
				// for example, two qualifying representations give size 2, and the definition is
				// dropped.
				int temp$10=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$10)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// Returns TRUE when at least one property definition survived. For example, three
		// referencing definitions of which one survives give NOT(1 = 0), which is TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0)))).getLogical();
	}

	/**
	 * Same three-level filter as the vector check, but the name must be "center point" and the
	 * representation type DM_POINT_PARAMETER; the result is TRUE when at least one property
	 * definition qualifies.
	 */
	public int rDmf_line_closed_parallelWr2( SdaiContext __vc__ ) throws SdaiException
	{
		// Same starting set: the entities that reference this instance through
		// PROPERTY_DEFINITION.DEFINITION.
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value u;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					// Walks each representation of the current property definition, from index 1
					// upward.
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						u=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$prd,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value temp$6=Value.alloc(u).create();
						iValueType=u.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=u.getMemberCount();k++)
							{
								Value temp$u=u.getByIndex(k);
								// Keeps a name attribute only when its attribute_value equals
								// "center point".
								int temp$8=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$u.getAttribute("attribute_value",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"center point")).getLogical();
								switch(temp$8)
								{
									case 2: // TRUE
									{
										temp$6.addMember(__vc__,temp$u);
										break;
									}
									default:
									{
										if((u.getDeclaredType() instanceof EArray_type))
										{
											temp$u.unset();
											temp$6.addMember(__vc__,temp$u);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$6.unset();
						}
						u=temp$6;
						// Needs both the DM_POINT_PARAMETER type on the used representation and
						// exactly one matching name; the AND of the two logical results must be
						// TRUE.
						int temp$9=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DM_POINT_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(u),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$9)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// A property definition is kept only with exactly one point-parameter
				// representation.
				int temp$10=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$10)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// NOT(size = 0): one or more qualifying property definitions makes the rule pass.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0)))).getLogical();
	}

	/**
	 * Negative check on "end kind" items. It collects the property definitions that have a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation whose items do not contain exactly one
	 * matching item, and passes only when none are found.
	 */
	public int rDmf_line_closed_parallelWr7( SdaiContext __vc__ ) throws SdaiException
	{
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value sr;
		Value sri;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				// Same representation lookup as the other rules, reached through the concatenated
				// role string.
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						// Unlike the name-based rules, this filter tests only that the used
						// representation's types include SHAPE_REPRESENTATION_WITH_PARAMETERS.
						int temp$6=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)).getLogical();
						switch(temp$6)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// sr starts as the filtered representation aggregate itself and is narrowed again
				// in the loop below.
				sr=prd;
				Value temp$7=Value.alloc(sr).create();
				iValueType=sr.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=sr.getMemberCount();j++)
					{
						Value temp$sr=sr.getByIndex(j);
						// Reads the items aggregate of each representation's used_representation;
						// these items are what the inner loop filters.
						sri=temp$sr.getAttribute("used_representation",__vc__).getAttribute("items",__vc__);
						Value temp$9=Value.alloc(sri).create();
						iValueType=sri.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=sri.getMemberCount();k++)
							{
								Value temp$sri=sri.getByIndex(k);
								// An item matches when it is a DESCRIPTIVE_REPRESENTATION_ITEM
								// named "end kind" whose description is "round" or "square". Any
								// other description, such as "flat", fails the OR.
								int temp$11=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"),temp$sri.typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("name",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"end kind"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("description",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"round")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("description",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"square")))).getLogical();
								switch(temp$11)
								{
									case 2: // TRUE
									{
										temp$9.addMember(__vc__,temp$sri);
										break;
									}
									default:
									{
										if((sri.getDeclaredType() instanceof EArray_type))
										{
											temp$sri.unset();
											temp$9.addMember(__vc__,temp$sri);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$9.unset();
						}
						sri=temp$9;
						// Keeps a representation when its matching item count is not exactly one.
						// For example, zero items or two duplicate "round" items both flag it.
						int temp$12=Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sri),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$12)
						{
							case 2: // TRUE
							{
								temp$7.addMember(__vc__,temp$sr);
								break;
							}
							default:
							{
								if((sr.getDeclaredType() instanceof EArray_type))
								{
									temp$sr.unset();
									temp$7.addMember(__vc__,temp$sr);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$7.unset();
				}
				sr=temp$7;
				// A property definition is collected when at least one of its representations was
				// flagged.
				int temp$13=Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0))).getLogical();
				switch(temp$13)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// Passes only when nothing was collected. For example, one flagged representation gives
		// size 1, and 1 = 0 is not TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__vc__,pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0))).getLogical();
	}

	/**
	 * Checks for a DM_DIMENSION_PARAMETER representation carrying exactly one name of "feature
	 * length"; the result is TRUE when at least one property definition has exactly one such
	 * representation.
	 */
	public int rDmf_line_closed_parallelWr5( SdaiContext __vc__ ) throws SdaiException
	{
		// Starting set of property definitions that reference this instance.
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value u;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						u=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$prd,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value temp$6=Value.alloc(u).create();
						iValueType=u.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=u.getMemberCount();k++)
							{
								Value temp$u=u.getByIndex(k);
								// Name filter for this rule: attribute_value must equal "feature
								// length".
								int temp$8=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$u.getAttribute("attribute_value",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"feature length")).getLogical();
								switch(temp$8)
								{
									case 2: // TRUE
									{
										temp$6.addMember(__vc__,temp$u);
										break;
									}
									default:
									{
										if((u.getDeclaredType() instanceof EArray_type))
										{
											temp$u.unset();
											temp$6.addMember(__vc__,temp$u);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$6.unset();
						}
						u=temp$6;
						// The representation qualifies only as a DM_DIMENSION_PARAMETER with
						// exactly one "feature length" name.
						int temp$9=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(u),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$9)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// Exactly one qualifying representation is required per property definition.
				int temp$10=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$10)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// At least one surviving property definition makes the rule TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0)))).getLogical();
	}

	/**
	 * Same negative pattern as the "end kind" rule, applied to items named "inner or outer" with a
	 * description of "inner" or "outer"; it passes only when no representation lacks exactly one
	 * such item.
	 */
	public int rDmf_line_closed_parallelWr8( SdaiContext __vc__ ) throws SdaiException
	{
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value sr;
		Value sri;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						// Keeps only representations whose used representation has the
						// SHAPE_REPRESENTATION_WITH_PARAMETERS type.
						int temp$6=Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)).getLogical();
						switch(temp$6)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				sr=prd;
				Value temp$7=Value.alloc(sr).create();
				iValueType=sr.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=sr.getMemberCount();j++)
					{
						Value temp$sr=sr.getByIndex(j);
						// Items of the current representation's used_representation, to be
						// narrowed to the "inner or outer" descriptor.
						sri=temp$sr.getAttribute("used_representation",__vc__).getAttribute("items",__vc__);
						Value temp$9=Value.alloc(sri).create();
						iValueType=sri.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=sri.getMemberCount();k++)
							{
								Value temp$sri=sri.getByIndex(k);
								// Matches a DESCRIPTIVE_REPRESENTATION_ITEM named "inner or outer"
								// whose description is either "inner" or "outer".
								int temp$11=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"),temp$sri.typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("name",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"inner or outer"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("description",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"inner")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$sri.getAttribute("description",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"outer")))).getLogical();
								switch(temp$11)
								{
									case 2: // TRUE
									{
										temp$9.addMember(__vc__,temp$sri);
										break;
									}
									default:
									{
										if((sri.getDeclaredType() instanceof EArray_type))
										{
											temp$sri.unset();
											temp$9.addMember(__vc__,temp$sri);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$9.unset();
						}
						sri=temp$9;
						// Flags the representation when the match count differs from one; both
						// missing and duplicated descriptors are flagged.
						int temp$12=Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sri),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$12)
						{
							case 2: // TRUE
							{
								temp$7.addMember(__vc__,temp$sr);
								break;
							}
							default:
							{
								if((sr.getDeclaredType() instanceof EArray_type))
								{
									temp$sr.unset();
									temp$7.addMember(__vc__,temp$sr);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$7.unset();
				}
				sr=temp$7;
				// Collects the property definition when any of its representations was flagged.
				int temp$13=Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0))).getLogical();
				switch(temp$13)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// TRUE only when no property definition was collected.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__vc__,pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0))).getLogical();
	}

	/**
	 * Requires exactly one property definition that has exactly one
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation holding between one and three items.
	 */
	public int rDmf_line_closed_parallelWr1( SdaiContext __vc__ ) throws SdaiException
	{
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						// Combines the type test with 1 <= SIZEOF(items) <= 3. For example, four
						// items make the second lequal fail, and an empty items aggregate fails
						// the first.
						int temp$6=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp$prd.getAttribute("used_representation",__vc__).getAttribute("items",__vc__))),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp$prd.getAttribute("used_representation",__vc__).getAttribute("items",__vc__)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,3)))).getLogical();
						switch(temp$6)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// A property definition survives only with exactly one such representation.
				int temp$7=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$7)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// Passes only for exactly one surviving definition. For example, two definitions each with
		// one valid representation give 2 = 1, which is not TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__vc__,pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
	}

	/**
	 * Checks for a DM_DIMENSION_PARAMETER representation carrying exactly one name of "width"; the
	 * result is TRUE when at least one property definition qualifies.
	 */
	public int rDmf_line_closed_parallelWr6( SdaiContext __vc__ ) throws SdaiException
	{
		// Starting set of property definitions that reference this instance.
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value u;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						u=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$prd,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value temp$6=Value.alloc(u).create();
						iValueType=u.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=u.getMemberCount();k++)
							{
								Value temp$u=u.getByIndex(k);
								// Name filter for this rule: attribute_value must equal "width".
								int temp$8=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$u.getAttribute("attribute_value",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"width")).getLogical();
								switch(temp$8)
								{
									case 2: // TRUE
									{
										temp$6.addMember(__vc__,temp$u);
										break;
									}
									default:
									{
										if((u.getDeclaredType() instanceof EArray_type))
										{
											temp$u.unset();
											temp$6.addMember(__vc__,temp$u);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$6.unset();
						}
						u=temp$6;
						// Requires the DM_DIMENSION_PARAMETER type on the used representation
						// together with exactly one "width" name.
						int temp$9=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DM_DIMENSION_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(u),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$9)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// Exactly one qualifying representation per property definition.
				int temp$10=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$10)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// At least one surviving property definition makes the rule TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0)))).getLogical();
	}

	/**
	 * Checks for a DM_VECTOR_PARAMETER representation carrying exactly one name of "longitude
	 * vector"; the result is TRUE when at least one property definition has exactly one such
	 * representation.
	 */
	public int rDmf_line_closed_parallelWr4( SdaiContext __vc__ ) throws SdaiException
	{
		// Starting set of property definitions that reference this instance.
		Value pd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(__vc__,this),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value prd;
		Value u;
		int iValueType;
		Value temp$1=Value.alloc(pd).create();
		// java type 11 marks an indeterminate aggregate, which yields an unset result
		iValueType=pd.getActualJavaType();
		if(iValueType!=11)
		{
			for(int i=1;i<=pd.getMemberCount();i++)
			{
				Value temp$pd=pd.getByIndex(i);
				prd=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$pd,Value.alloc().addOrUnionOrConcatenate(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value temp$4=Value.alloc(prd).create();
				iValueType=prd.getActualJavaType();
				if(iValueType!=11)
				{
					for(int j=1;j<=prd.getMemberCount();j++)
					{
						Value temp$prd=prd.getByIndex(j);
						u=Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(temp$prd,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
						Value temp$6=Value.alloc(u).create();
						iValueType=u.getActualJavaType();
						if(iValueType!=11)
						{
							for(int k=1;k<=u.getMemberCount();k++)
							{
								Value temp$u=u.getByIndex(k);
								// Name filter for this rule: attribute_value must equal "longitude
								// vector".
								int temp$8=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,temp$u.getAttribute("attribute_value",__vc__),Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"longitude vector")).getLogical();
								switch(temp$8)
								{
									case 2: // TRUE
									{
										temp$6.addMember(__vc__,temp$u);
										break;
									}
									default:
									{
										if((u.getDeclaredType() instanceof EArray_type))
										{
											temp$u.unset();
											temp$6.addMember(__vc__,temp$u);
										}
										break;
									}
								}
							}
						}
						else
						{
							temp$6.unset();
						}
						u=temp$6;
						// Requires the DM_VECTOR_PARAMETER type together with exactly one
						// "longitude vector" name; a representation that also carries the axis
						// direction name is still judged only on this name.
						int temp$9=Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__vc__,Value.alloc(ExpressTypes.STRING_TYPE).set(__vc__,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),temp$prd.getAttribute("used_representation",__vc__).typeOfV(__vc__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(u),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1))).getLogical();
						switch(temp$9)
						{
							case 2: // TRUE
							{
								temp$4.addMember(__vc__,temp$prd);
								break;
							}
							default:
							{
								if((prd.getDeclaredType() instanceof EArray_type))
								{
									temp$prd.unset();
									temp$4.addMember(__vc__,temp$prd);
								}
								break;
							}
						}
					}
				}
				else
				{
					temp$4.unset();
				}
				prd=temp$4;
				// Exactly one qualifying representation per property definition.
				int temp$10=Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(prd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,1)).getLogical();
				switch(temp$10)
				{
					case 2: // TRUE
					{
						temp$1.addMember(__vc__,temp$pd);
						break;
					}
					default:
					{
						if((pd.getDeclaredType() instanceof EArray_type))
						{
							temp$pd.unset();
							temp$1.addMember(__vc__,temp$pd);
						}
						break;
					}
				}
			}
		}
		else
		{
			temp$1.unset();
		}
		pd=temp$1;
		// At least one surviving property definition makes the rule TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__vc__,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__vc__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pd),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__vc__,0)))).getLogical();
	}
}
