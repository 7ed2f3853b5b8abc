/*
 * Backs an applied person-and-organization assignment by adding an items aggregate, a2, to the
 * inherited assigned person-and-organization reference a0 and role reference a1. The usedin
 * lookups search by a0$, a1$ or a2$. The items accessors enforce set/unset state, and setAll and
 * getAll copy a2, a0 and a1 through fixed ComplexEntityValue slots.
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

public class CApplied_person_and_organization_assignment extends CPerson_and_organization_assignment implements EApplied_person_and_organization_assignment
{
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute a2$;
	/**
	 * Items aggregate, null until created or loaded; described by a2$, explicit attribute 2 of
	 * definition.
	 */
	protected APerson_and_organization_item a2=null;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		// The superclass handles a0 and a1 first, then from is swapped for to inside the items
		// aggregate.
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to);
	}

	public static int usedinAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a0$,result,resultSet);
	}

	/**
	 * Searches through the inherited role attribute a1$, so inst is a person-and-organization
	 * role.
	 */
	public static int usedinRole(EPerson_and_organization_assignment type, EPerson_and_organization_role inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a1$,result,resultSet);
	}

	/**
	 * Searches through the items attribute a2$; inst can be any entity.
	 */
	public static int usedinItems(EApplied_person_and_organization_assignment type, EEntity inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
        return ((CEntity) inst).makeUsedin(definition,a2$,result,resultSet);
	}

	public boolean testItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		return test_aggregate(a2);
	}

	public APerson_and_organization_item getItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		// Instead of returning null, an unset items throws VA_NSET.
		if (a2 == null)
		{
			throw new SdaiException(SdaiException.VA_NSET);
		}

		return a2;
	}

	static Class itemClass;

	public APerson_and_organization_item createItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		// The APerson_and_organization_item class is resolved by name on first use and kept in
		// itemClass; a missing class becomes NoClassDefFoundError.
		Class tmp = itemClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.APerson_and_organization_item");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            itemClass = tmp;
		}
		// The runtime receives the current a2 and descriptor a2$, and its returned aggregate
		// replaces the field.
		a2 = (APerson_and_organization_item) create_aggregate_class(a2,a2$,tmp,0);
		return a2;
	}

	public void unsetItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		unset_aggregate(a2);
		// Nulling the field after unset_aggregate is what makes getItems report VA_NSET later.
		a2=null;
	}

	public static EAttribute attributeItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		return a2$;
	}

	/**
	 * For null values, the items contents are unset through CAggregate, which the instanceof test
	 * skips when a2 is null, and both inherited references go through unset_instance.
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
			// The slot layout is entityValues[0] slot 0 for items, and entityValues[1] slots 0 and
			// 1 for a0 and a1; getAll must write the same layout.
			a2=(APerson_and_organization_item)values.entityValues[0].getInstanceAggregate(0,a2$,this);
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
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_person_and_organization_assignment");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            entityClass = tmp;
		}
		definition = (CEntity_definition)initEntityDefinition(tmp,SDimensional_inspection_schema.ss);
		// a2$ is read from definition at index 2, so definition is assigned first.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}
}
