/*
 * Backs an applied organization assignment by placing an items aggregate, a2, after the inherited
 * assigned-organization reference a0 and role reference a1. Three usedin lookups search by each of
 * these attributes. Items use set/unset accessors, and setAll and getAll exchange a2, a0 and a1
 * through fixed ComplexEntityValue slots.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CApplied_organization_assignment extends COrganization_assignment implements EApplied_organization_assignment
{
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute a2$;
	/**
	 * Items aggregate, null while unset; a2$ is explicit attribute 2 of definition, after the two
	 * inherited attributes.
	 */
	protected AOrganization_item a2=null;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		// Inherited references a0 and a1 are retargeted by the superclass, and then any match
		// inside the items aggregate is retargeted too.
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to);
	}

	public static int usedinAssigned_organization(EOrganization_assignment type, EOrganization inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a0$,result,resultSet);
	}

	/**
	 * Searches through a1$, the inherited role attribute, so inst is an organization role.
	 */
	public static int usedinRole(EOrganization_assignment type, EOrganization_role inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a1$,result,resultSet);
	}

	/**
	 * Searches through a2$, the items aggregate; inst may be any entity.
	 */
	public static int usedinItems(EApplied_organization_assignment type, EEntity inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
        return ((CEntity) inst).makeUsedin(definition,a2$,result,resultSet);
	}

	public boolean testItems(EApplied_organization_assignment type) throws SdaiException
	{
		return test_aggregate(a2);
	}

	public AOrganization_item getItems(EApplied_organization_assignment type) throws SdaiException
	{
		// An items that was never created or was unset throws VA_NSET.
		if (a2 == null)
		{
			throw new SdaiException(SdaiException.VA_NSET);
		}

		return a2;
	}

	static Class itemClass;

	public AOrganization_item createItems(EApplied_organization_assignment type) throws SdaiException
	{
		// The AOrganization_item class is looked up by name once and cached; a missing class is
		// rethrown as NoClassDefFoundError.
		Class tmp = itemClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.AOrganization_item");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            itemClass = tmp;
		}
		// The current a2 is passed in, and the returned aggregate becomes the stored value.
		a2 = (AOrganization_item) create_aggregate_class(a2,a2$,tmp,0);
		return a2;
	}

	public void unsetItems(EApplied_organization_assignment type) throws SdaiException
	{
		unset_aggregate(a2);
		// With the field nulled, getItems throws VA_NSET afterwards.
		a2=null;
	}

	public static EAttribute attributeItems(EApplied_organization_assignment type) throws SdaiException
	{
		return a2$;
	}

	/**
	 * A null values clears all three: the items contents via CAggregate.unsetAll, and a0 and a1
	 * via unset_instance. Otherwise items is in slot 0 of entityValues[0], while a0 and a1 are
	 * slots 0 and 1 of entityValues[1], exactly the layout getAll writes.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException
	{
		if (values == null)
		{
			if (a2 instanceof CAggregate)
			{
				((CAggregate)a2).unsetAll();
			}
			a2=null;
			a0=unset_instance(a0);
			a1=unset_instance(a1);
		}
		else
		{
			a2=(AOrganization_item)values.entityValues[0].getInstanceAggregate(0,a2$,this);
			a0=values.entityValues[1].getInstance(0,this,a0$);
			a1=values.entityValues[1].getInstance(1,this,a1$);
		}
	};

	protected void getAll(ComplexEntityValue values) throws SdaiException
	{
		values.entityValues[0].setInstanceAggregate(0,a2);
		values.entityValues[1].setInstance(0,a0);
		values.entityValues[1].setInstance(1,a1);
	}

	static Class entityClass;

	static
	{
		Class tmp = entityClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_organization_assignment");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            entityClass = tmp;
		}
		definition = (CEntity_definition)initEntityDefinition(tmp,SDimensional_inspection_schema.ss);
		// Index 2 is read from definition, so definition must be assigned first.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}
}
