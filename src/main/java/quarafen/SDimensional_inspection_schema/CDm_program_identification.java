/*
 * Binds the dm program identification entity, a subclass of the action resource requirement entity
 * class, to its dictionary definition at class load, copies four stored values to and from entry 0
 * of a complex entity value, and answers used-in queries for the kind and operations references.
 * Its four constraint methods share one pattern: usedIn gathers the instances that refer to this
 * one through a named entity attribute, a loop keeps the members that pass a name or role test,
 * and the method returns a logical from the size of what was kept. Three methods check
 * resource_property users by name; one checks organization and person-and-organization
 * assignments.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_program_identification extends quarafen.SDimensional_inspection_schema.CAction_resource_requirement implements EDm_program_identification
{
	
protected void changeReferences(InverseEntity old, InverseEntity replace) throws SdaiException
	{
		super.changeReferences(old, replace);
	}

	/**
	 * Turns a failed lookup by name into NoClassDefFoundError, so static initialisation fails with
	 * an unchecked error.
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
	
	// entity definition
	
	public static final CEntity_definition definition;
	static Class entityClass;

	static 
	{
		// entityClass starts null, so the lookup runs once before initEntityDefinition receives
		// the class object together with SDimensional_inspection_schema.ss.
		if(entityClass == null)
			entityClass = class$("quarafen.SDimensional_inspection_schema.CDm_program_identification");
        
		definition = initEntityDefinition(entityClass, SDimensional_inspection_schema.ss);

	}
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Neither used-in method reads the requirement argument; the referenced value is cast to
	 * CEntity, which throws ClassCastException for any other implementation, and each passes its
	 * own attribute handle to makeUsedin.
	 */
	public static int usedinKind(
			EAction_resource_requirement requirement, EResource_requirement_type kind, ASdaiModel model, AEntity result) throws SdaiException
	{
		return ((CEntity)kind).makeUsedin(definition,a2$,model,result);
	}
		
	public static int usedinOperations(
			EAction_resource_requirement requirement,EEntity operation, ASdaiModel model, AEntity result) throws SdaiException
	{
		return ((CEntity)operation).makeUsedin(definition,a3$,model,result);
	}
			
	protected void setAll(ComplexEntityValue x) throws SdaiException
	{
		// A null argument resets all four values; the aggregate in slot 3 is emptied with unsetAll
		// before its reference is dropped, and the instance reference goes through unset_instance.
		if(x == null)
		{
			a0=null;
			a1=null;
			a2=unset_instance(a2);
			if(a3 instanceof CAggregate)
			{
				a3.unsetAll();
			}
			a3=null;
		}
		else
		{
			// Slots 0 to 3 of entry 0 hold two strings, an instance and an aggregate; getAll
			// writes them back in the same order, so both methods must keep the same layout.
			a0=x.entityValues[0].getString(0);
			a1=x.entityValues[0].getString(1);
			a2=x.entityValues[0].getInstance(2,this,a2$);
			a3=(ACharacterized_action_definition)x.entityValues[0].getInstanceAggregate(3,a3$,this);
		}
	}

	protected void getAll(ComplexEntityValue x) throws SdaiException
	{
		x.entityValues[0].setString(0,a0);
		x.entityValues[0].setString(1,a1);
		x.entityValues[0].setInstance(2,a2);
		x.entityValues[0].setInstanceAggregate(3,a3);
	}
		
	/**
	 * Checks the resource_property instances whose resource refers to this instance: those named
	 * "linear units dml" are kept, and the result is TRUE when at most one is kept. Example: two
	 * properties both so named give a count of 2 and FALSE; one such property plus any number with
	 * other names gives TRUE.
	 */
	public int rDm_program_identificationWr2(SdaiContext context) throws SdaiException
	{
		// usedIn returns a bag of the instances that reference this one through
		// RESOURCE_PROPERTY.RESOURCE, the role string being tagged with the schema name.
		Value o1  = 
			Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
					Value.alloc(CDm_program_identification.definition).set(context,this),
					(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RESOURCE_PROPERTY.RESOURCE","DIMENSIONAL_INSPECTION_SCHEMA"));
						/*a bag*/
		// java type 11 marks an unset aggregate, logical 2 is TRUE
		Value o1q = Value.alloc(o1).create();
		// An unset user bag leaves the filtered bag unset; otherwise members are visited by
		// 1-based index, and a rejected one is dropped unless the source is declared as an ARRAY,
		// where an unset member keeps its position.
		if( o1.getActualJavaType() != 11 )
			{
			for(int q=1; q<=o1.getMemberCount(); ++q)
				{
				Value o1qa= o1.getByIndex(q);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.equal(context,(Value) o1qa.getAttribute("name",context),(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"linear units dml"));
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
   	
		Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
	
		l0x = l0x.lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,o1q),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		
		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l0x)).getLogical();			
		
}

	/**
	 * Builds two filtered bags, one of organization assignments and one of person-and-organization
	 * assignments that refer to this instance in the program custodian role, and ORs the two
	 * at-most-one tests. Example: two matching organization assignments and none of the other kind
	 * give 2 <= 1 FALSE and 0 <= 1 TRUE, so the result is TRUE; it is FALSE when each bag holds
	 * more than one match.
	 */
	public int rDm_program_identificationWr4(SdaiContext context) throws SdaiException
	{
		Value o1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(CDm_program_identification.definition).set(context,this),
				(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,("*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS"),"DIMENSIONAL_INSPECTION_SCHEMA"));
	/*a bag*/
	Value o1q= Value.alloc(o1).create();
	if( o1.getActualJavaType() != 11 )
		{
		for(int q=1; q<=o1.getMemberCount(); ++q)
			{
			Value o1qa= o1.getByIndex(q);
				Value l0u;
				{
					// A member is kept when its role's name equals "program custodian" and
					// ORGANIZATION is among the types of its assigned_organization; the two tests
					// are joined with AND.
					Value i3q = (Value) o1qa.getAttribute(("role"),context);
					Value i4q = (Value) i3q.getAttribute(("name"),context);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.equal(context,(Value) i4q,(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"program custodian"));
					l0u=l0x;
				}
				Value l0ua;
				{
					Value i2q = (Value) o1qa.getAttribute(("assigned_organization"),context).typeOfV(context);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.IN(context,(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ORGANIZATION","DIMENSIONAL_INSPECTION_SCHEMA"),i2q);
					l0ua=l0x;
				}
				
				Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				l0x = l0x.AND(context,l0u,l0ua);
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

// lo mismo que lo de arriba pero con la nueva entidad
	Value o2 = Value.alloc(CDm_program_identification.definition).set(context,this);
	// The usedIn role is built by concatenating a schema-tagged "*." prefix with
	// APPLIED_PERSON_AND_ORGANIZATION_ASSIGNMENT.ITEMS instead of a single literal.
	Value f0 = Value.alloc().addOrUnionOrConcatenate(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(context,"APPLIED_PERSON_AND_ORGANIZATION_ASSIGNMENT.ITEMS"));
	Value o2q = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(o2,f0);
	/*a bag*/
	Value o2qq= Value.alloc(o2q).create();
	if( o2q.getActualJavaType() != 11 )
		{
		for(int q2q=1; q2q<=o2q.getMemberCount(); ++q2q)
			{
			Value o2qa= o2q.getByIndex(q2q);
				Value l2u;
				{
					Value i3q = (Value) o2qa.getAttribute(("role"),context);
					Value i4q = (Value) i3q.getAttribute(("name"),context);
					Value l2x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l2x = l2x.equal(context,(Value) i4q,(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"program custodian"));
					l2u=l2x;
				}
				Value l2ua;
				{
					// Same role test as for organizations, but the assigned party must have
					// PERSON_AND_ORGANIZATION among its types.
					Value i2q = (Value) o2qa.getAttribute(("assigned_person_and_organization"),context).typeOfV(context);
					Value l2x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l2x = l2x.IN(context,(Value)Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PERSON_AND_ORGANIZATION","DIMENSIONAL_INSPECTION_SCHEMA"),i2q);
					l2ua=l2x;
				}
				
				Value l2x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				l2x = l2x.AND(context,l2u,l2ua);
				if(l2x.getLogical()==2)
					o2qq.addMember(context,o2qa);
				else
					{
					if(o2q.getDeclaredType() instanceof EArray_type)
						{
						o2qa.unset();
						o2qq.addMember(context,o2qa);
						}
					}
		}
	}
	else
	{
		o2qq.unset(); 
	}
	
		Value l1i = (Value) Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value l0y = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		l0y = l0y.lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(o1q),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
	
		l0x = l0y;
		
		l0y = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(o2qq),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		
		// OR, not AND: one bag within the limit is enough for a TRUE result.
		l1i = l1i.OR(context,l0x,l0y);

		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l1i)).getLogical();			
		
	}

	/**
	 * Same check as the linear units method, for properties named "tolerance standard dml": TRUE
	 * when zero or one such resource_property refers to this instance.
	 */
	public int rDm_program_identificationWr3(SdaiContext context) throws SdaiException
	{
		Value o1  = 
			Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
					Value.alloc(CDm_program_identification.definition).set(context,this),
					(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RESOURCE_PROPERTY.RESOURCE","DIMENSIONAL_INSPECTION_SCHEMA"));
						/*a bag*/
		Value o1q = Value.alloc(o1).create();
		if( o1.getActualJavaType() != 11 )
			{
			for(int q=1; q<=o1.getMemberCount(); ++q)
				{
				Value o1qa= o1.getByIndex(q);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.equal(context,(Value) o1qa.getAttribute("name",context),(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"tolerance standard dml"));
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
   	
		Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
	
		l0x = l0x.lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,o1q),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		
		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l0x)).getLogical();			
		
}

	/**
	 * Same check again, for properties named "angular units dml".
	 */
	public int rDm_program_identificationWr1(SdaiContext context) throws SdaiException
	{
		Value o1  = 
			Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
					Value.alloc(CDm_program_identification.definition).set(context,this),
					(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RESOURCE_PROPERTY.RESOURCE","DIMENSIONAL_INSPECTION_SCHEMA"));
						/*a bag*/
		Value o1q = Value.alloc(o1).create();
		if( o1.getActualJavaType() != 11 )
			{
			for(int q=1; q<=o1.getMemberCount(); ++q)
				{
				Value o1qa= o1.getByIndex(q);
					Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					l0x = l0x.equal(context,(Value) o1qa.getAttribute("name",context),(Value) Value.alloc(ExpressTypes.STRING_TYPE).set(context,"angular units dml"));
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
   	
		Value l0x = Value.alloc(ExpressTypes.LOGICAL_TYPE);
	
		l0x = l0x.lequal(context,(Value)Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,o1q),
		(Value) Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
		
		return ((Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,l0x)).getLogical();			
		
}



}
