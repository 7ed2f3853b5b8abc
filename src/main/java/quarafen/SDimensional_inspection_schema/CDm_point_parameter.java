/*
 * Binds the dm point parameter entity to its dictionary definition once at class load, copies
 * three stored values to and from a complex entity value, and answers used-in queries through the
 * items and context_of_items references. Id and description are computed by running FGet_id_value
 * or FGet_description_value on this instance wrapped in a Value. The two constraint methods read
 * ITEMS through the CRepresentation attribute, filter its members into a new aggregate of the same
 * kind, and return a logical built from the filtered count.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_point_parameter extends CDm_result_parameter implements EDm_point_parameter
{
    
	protected void changeReferences(InverseEntity old, InverseEntity replace) throws SdaiException
	{
		super.changeReferences(old, replace);
	}

	/**
	 * Resolves a class by its qualified name; a missing class is rethrown as the unchecked
	 * NoClassDefFoundError, so the failure surfaces during static initialisation.
	 */
	static Class class$(String className) 
	{
		try 
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) 
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}//fin class$()
	/**
	 * Shared by every instance and assigned once by the static block; getInstanceType, the used-in
	 * helpers and each Value.alloc(definition) wrapping below read it.
	 */
	public static final CEntity_definition definition;
	static Class entityClass;

	static 
	{
		// entityClass has no initialiser, so it is null here and the class object is looked up
		// before being passed, with SDimensional_inspection_schema.ss, to initEntityDefinition.
		if(entityClass == null)
			entityClass = class$("quarafen.SDimensional_inspection_schema.CDm_point_parameter");
    
        definition = initEntityDefinition(entityClass, SDimensional_inspection_schema.ss);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}
	
    /**
     * The representation argument is not read; item must be a CEntity, otherwise the cast throws
     * ClassCastException before makeUsedin is reached.
     */
    public static int usedinItems(
			ERepresentation representation, ERepresentation_item item, ASdaiModel model, AEntity result) throws SdaiException
	{
		return ((CEntity)item).makeUsedin(definition,a1$,model,result);
	}

	public static int usedinContext_of_items(
			ERepresentation representation, ERepresentation_context contextOfItems, ASdaiModel model, AEntity result) throws SdaiException
	{
		return ((CEntity)contextOfItems).makeUsedin(definition,a2$,model,result);
	}

	/**
	 * Unconditionally throws SdaiException with code FN_NAVL, so the id value is reachable only
	 * through getId.
	 */
	public boolean testId(ERepresentation representation) throws SdaiException
	{
		 throw new SdaiException(SdaiException.FN_NAVL);
	}
	public Value getId(ERepresentation representation, SdaiContext context) throws SdaiException
	{
		return (new FGet_id_value()).run(context, Value.alloc(definition).set(context, this));
	}
	/**
	 * Fetches the SdaiContext through the instance's model, repository and session, then converts
	 * the computed Value with getString; null is passed as the representation, which the
	 * two-argument form does not read.
	 */
	public String getId(ERepresentation representation) throws SdaiException
	{
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	public static EAttribute attributeId(ERepresentation representation) throws SdaiException
	{
		return d0$;
	}

	public boolean testDescription(ERepresentation representation) throws SdaiException
	{
		 throw new SdaiException(SdaiException.FN_NAVL);
	}
	public Value getDescription(ERepresentation representation, SdaiContext context) throws SdaiException
	{
		return (new FGet_description_value()).run(context, Value.alloc(definition).set(context, this));
	}
	public String getDescription(ERepresentation representation) throws SdaiException
	{
		return getDescription(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	public static EAttribute attributeDescription(ERepresentation representation) throws SdaiException
	{
		return d1$;
	}

	/**
	 * Reads or clears the same three slots of entity-values entry 2 that getAll writes, in the
	 * same order, so a change to the slot layout in one method must be mirrored in the other.
	 */
	protected void setAll(ComplexEntityValue x) throws SdaiException
	{
		if(x == null)
		{
			a0=null;
			// On reset, an aggregate is emptied with unsetAll before its reference is dropped, and
			// the instance reference goes through unset_instance.
			if(a1 instanceof CAggregate)
			{
				a1.unsetAll();
			}
			a1=null;
			a2=unset_instance(a2);
		}
		else
		{
			a0=x.entityValues[2].getString(0);
			a1=(ARepresentation_item)x.entityValues[2].getInstanceAggregate(1,a1$,this);
			a2=x.entityValues[2].getInstance(2,this,a2$);
		}
	}

	protected void getAll(ComplexEntityValue x) throws SdaiException
	{
		x.entityValues[2].setString(0,a0);
		x.entityValues[2].setInstanceAggregate(1,a1);
		x.entityValues[2].setInstance(2,a2);
	}
	
	/**
	 * Returns TRUE when at most one item is both a MEASURE_REPRESENTATION_ITEM and a
	 * QUALIFIED_REPRESENTATION_ITEM with no more than three qualifying uncertainty qualifiers.
	 * Example: two such items give a filtered count of 2 and the result is FALSE.
	 */
	public int rDm_point_parameterWr2(SdaiContext context) throws SdaiException 
	{
		// SELF\REPRESENTATION.ITEMS
		Value o1 = Value.alloc(CDm_point_parameter.definition).set(context,this).getAttribute(CRepresentation.attributeItems(null),context);

		// java type 11 marks an unset aggregate, logical 2 is TRUE
		Value o1q = Value.alloc(o1).create();
		if( o1.getActualJavaType() != 11 )
			{
			for(int q=1; q<=o1.getMemberCount(); ++q)
				{
				Value o1qa= o1.getByIndex(q);
				{
					// Holds the two type names an item must carry at the same time.
					Value f0q = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					{
						Value f1q;
						f1q = Value.alloc(ExpressTypes.STRING_TYPE); f1q.set(context,"*.MEASURE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA");f0q.addMember(context,f1q);
						f1q = Value.alloc(ExpressTypes.STRING_TYPE); f1q.set(context,"*.QUALIFIED_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA");f0q.addMember(context,f1q);
					}
					// Accepted qualifier descriptions, one per coordinate axis.
					Value f2q = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					{
						Value f3q;
						f3q = Value.alloc(ExpressTypes.STRING_TYPE); f3q.set(context,"x uncertainty");f2q.addMember(context,f3q);
						f3q = Value.alloc(ExpressTypes.STRING_TYPE); f3q.set(context,"y uncertainty");f2q.addMember(context,f3q);
						f3q = Value.alloc(ExpressTypes.STRING_TYPE); f3q.set(context,"z uncertainty");f2q.addMember(context,f3q);
					}
					// qualifiers that are coordinate value uncertainties
					Value o2q = o1qa.getAttribute("qualifiers",context);
					Value o2qq=Value.alloc(o2q).create(); 
					if(o2q.getActualJavaType() != 11)
						{
						for(int p=1; p<=o2q.getMemberCount(); ++p)
						{
							Value o2qa= o2q.getByIndex(p);
							{
							Value f2p;
							f2p=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create(); 
								{
								Value f3p = Value.alloc(ExpressTypes.STRING_TYPE); f3p.set(context,"*.STANDARD_UNCERTAINTY","DIMENSIONAL_INSPECTION_SCHEMA");
								f2p.addMember(context,f3p);
								}
							
							Value l0x;
								{
								Value l0u[]= new Value[2];
								l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								// A qualifier counts when intersecting its types with the single
								// STANDARD_UNCERTAINTY name leaves exactly 1 element, its
								// measure_name equals "value uncertainty", and its description is
								// one of the f2q strings; the three tests are joined with AND.
								l0x = l0x.equal(context,(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,f2p,o2qa.typeOfV(context))),(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
									l0u[0]=l0x;
									l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
									l0x = l0x.equal(context,(Value) o2qa.getAttribute("measure_name",context),(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"value uncertainty"));
									l0u[1]=l0x;
								l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,l0u[0],l0u[1]);
								l0u[0]=l0x;
								l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								l0x=l0x.IN(context,o2qa.getAttribute("description",context),(Value) f2q);
								l0u[1]=l0x;
								l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,l0u[0],l0u[1]);
								}
							if(l0x.getLogical()==2)
								o2qq.addMember(context,(Value) o2qa);
							else
								{
								// A rejected member is dropped, except when the source aggregate
								// is declared as an ARRAY: then an unset member is added in its
								// place, so positions in the filtered aggregate keep matching the
								// source.
								if(o2q.getDeclaredType() instanceof EArray_type)
									{
									o2qa.unset();
									o2qq.addMember(context,o2qa);
									}
								}
							}
						}
						}
					else
					{
						// An unset qualifiers attribute leaves the filtered aggregate unset, not
						// empty.
						o2qq.unset(); 
					}
					Value l0u[]=new Value[2];
					Value l1o = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					{
						Value l0ua[]=new Value[2];  
								Value i1iq = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								// Example: an item that is both a measure and a qualified item
								// intersects f0q in 2 names and passes; an item of only one of
								// those types gives 1 and is rejected whatever its qualifiers.
								// Qualifiers for x, y and z uncertainty give 3, which still passes
								// the size test.
								l0u[0]=i1iq.equal(context,(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,f0q,o1qa.typeOfV(context))),(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2));
								i1iq = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								l0ua[0]=i1iq.lequal(context,(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(o2qq),(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3));
								l0x = l1o.AND(context,l0u[0],l0ua[0]);
						}
					if(l0x.getLogical()==2)
						o1q.addMember(context,o1qa);
					else
						{
						if(o1.getDeclaredType() instanceof EArray_type)
							{
							o1qa.unset();
							o1q.addMember(context,o1qa);
							}
						}
				}
				}
		}
		else
		{
					o1q.unset(); 
		}
		Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		l0x = l0x.lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,o1q),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));

		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l0x)).getLogical();
		
	}

	/**
	 * Compares the number of CARTESIAN_POINT members of ITEMS with 1: for non-array ITEMS holding
	 * one cartesian point and one other item, the filtered count is 1 and the result is TRUE,
	 * while no point or two points give FALSE.
	 */
	public int rDm_point_parameterWr1(SdaiContext context) throws SdaiException
	{
		// SELF\REPRESENTATION.ITEMS
		Value o1 = Value.alloc(CDm_point_parameter.definition).set(context,this).getAttribute(CRepresentation.attributeItems(null),context);
		// items that are cartesian points
		Value o1q = Value.alloc(o1).create();
		if( o1.getActualJavaType() != 11 )
			{
			for(int q=1; q<=o1.getMemberCount(); ++q)
				{
				Value o1qa= o1.getByIndex(q);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.IN(context,(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CARTESIAN_POINT","DIMENSIONAL_INSPECTION_SCHEMA"),o1qa.typeOfV(context));

					if(l0x.getLogical()==2)
						o1q.addMember(context,o1qa);
					else
						{
						if(o1.getDeclaredType() instanceof EArray_type)
							{
							o1qa.unset();
							o1q.addMember(context,o1qa);
							}
						}
				}
		}
		else
		{
					o1q.unset(); 
		}
		Value l1i = (Value) Value.alloc(ExpressTypes.LOGICAL_TYPE);
		{
			l1i=l1i.equal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,o1q),
			(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		}
		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l1i)).getLogical();			
	}
	      
}
