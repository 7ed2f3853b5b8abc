/*
 * Backs an applied group assignment by keeping an items aggregate, a1, next to the inherited
 * assigned-group reference a0. The role is derived on demand by FGet_role. Accessors guard the
 * aggregate's set/unset state, and setAll and getAll move a1 and a0 through paired
 * ComplexEntityValue slots.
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_group_assignment extends CGroup_assignment implements EApplied_group_assignment
{
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute a1$;
	/**
	 * Items aggregate, null until createItems or setAll fills it; its descriptor a1$ is explicit
	 * attribute 1 of definition.
	 */
	protected AGroup_item a1=null;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		// The order matters only in that inherited references such as a0 are handled by the
		// superclass before the items aggregate is retargeted.
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_group(EGroup_assignment type, EGroup inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a0$,result,resultSet);
	}

	public boolean testRole(EGroup_assignment type) throws SdaiException
	{
		// No stored role exists to test; the call always fails with FN_NAVL.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getRole(EGroup_assignment type, SdaiContext context) throws SdaiException
	{
		// Evaluates FGet_role on a Value holding this instance under definition; the type argument
		// is not read here.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EGroup_assignment type) throws SdaiException
	{
		// Needs the instance to sit in a model, since the context comes from that model's
		// repository session; the result is unwrapped as an EObject_role.
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(EGroup_assignment type) throws SdaiException
	{
		return d0$;
	}

	/**
	 * inst is any entity here, and the search runs through the items attribute a1$ rather than
	 * a0$.
	 */
	public static int usedinItems(EApplied_group_assignment type, EEntity inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
        return ((CEntity) inst).makeUsedin(definition,a1$,result,resultSet);
	}

	public boolean testItems(EApplied_group_assignment type) throws SdaiException
	{
		return test_aggregate(a1);
	}

	public AGroup_item getItems(EApplied_group_assignment type) throws SdaiException
	{
		// Reports an unset items as VA_NSET instead of handing back null.
		if (a1 == null)
		{
			throw new SdaiException(SdaiException.VA_NSET);
		}

		return a1;
	}

	static Class itemClass;

	public AGroup_item createItems(EApplied_group_assignment type) throws SdaiException
	{
		// The AGroup_item class is resolved by name on first use and kept in itemClass;
		// ClassNotFoundException becomes NoClassDefFoundError.
		Class tmp = itemClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.AGroup_item");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            itemClass = tmp;
		}
		// The existing a1 and its descriptor go in, and the aggregate returned replaces the field.
		a1 = (AGroup_item) create_aggregate_class(a1,a1$,tmp,0);
		return a1;
	}

	public void unsetItems(EApplied_group_assignment type) throws SdaiException
	{
		unset_aggregate(a1);
		// Nulling the field after the runtime unset makes getItems throw VA_NSET.
		a1=null;
	}

	public static EAttribute attributeItems(EApplied_group_assignment type) throws SdaiException
	{
		return a1$;
	}

	/**
	 * Null values means clear: the items contents are unset via CAggregate, and the instanceof
	 * test also skips a null a1. Otherwise entityValues[0] slot 0 supplies items and
	 * entityValues[1] slot 0 supplies a0, mirroring getAll.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException
	{
		if (values == null)
		{
			if (a1 instanceof CAggregate)
			{
				((CAggregate)a1).unsetAll();
			}
			a1=null;
			a0=unset_instance(a0);
		}
		else
		{
			a1=(AGroup_item)values.entityValues[0].getInstanceAggregate(0,a1$,this);
			a0=values.entityValues[1].getInstance(0,this,a0$);
		}
	};

	protected void getAll(ComplexEntityValue values) throws SdaiException
	{
		values.entityValues[0].setInstanceAggregate(0,a1);
		values.entityValues[1].setInstance(0,a0);
	}

	static Class entityClass;

	static
	{
		Class tmp = entityClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_group_assignment");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            entityClass = tmp;
		}
		// definition has to exist before a1$ can be taken from it as attribute 1.
		definition = (CEntity_definition)initEntityDefinition(tmp,SDimensional_inspection_schema.ss);
		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}
}
