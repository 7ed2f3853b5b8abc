/*
 * Backs an applied effectivity assignment by adding an items aggregate, a1, to the inherited
 * assigned-effectivity reference a0, and computes the role through FGet_role instead of storing
 * it. Items are read and written through the get, test, create and unset methods. setAll and
 * getAll move a1 and a0 through matching ComplexEntityValue slots.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_effectivity_assignment extends CEffectivity_assignment implements EApplied_effectivity_assignment
{
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute a1$;
	/**
	 * Holds the items aggregate and is null while unset; a1$ describes it as explicit attribute 1
	 * of definition.
	 */
	protected AEffectivity_item a1=null;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The superclass retargets its own references first, then from is replaced by to inside the
	 * items aggregate.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_effectivity(EEffectivity_assignment type, EEffectivity inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a0$,result,resultSet);
	}

	/**
	 * The role is computed, not stored, so testing it fails with FN_NAVL.
	 */
	public boolean testRole(EEffectivity_assignment type) throws SdaiException
	{
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/**
	 * Wraps this instance in a Value typed by definition and evaluates FGet_role on it; the type
	 * argument is not read, so null may be passed.
	 */
	public Value getRole(EEffectivity_assignment type, SdaiContext context) throws SdaiException
	{
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EEffectivity_assignment type) throws SdaiException
	{
		// Takes the SdaiContext from the session of the repository that owns this instance's
		// model, so the instance must belong to a model.
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(EEffectivity_assignment type) throws SdaiException
	{
		return d0$;
	}

	public static int usedinItems(EApplied_effectivity_assignment type, EProduct_definition_formation inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
        // Searches through a1$, the items aggregate, where usedinAssigned_effectivity searches
        // through a0$.
        return ((CEntity) inst).makeUsedin(definition,a1$,result,resultSet);
	}

	public boolean testItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		return test_aggregate(a1);
	}

	public AEffectivity_item getItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		// An unset items throws VA_NSET rather than returning null.
		if (a1 == null)
		{
			throw new SdaiException(SdaiException.VA_NSET);
		}

		return a1;
	}

	static Class itemClass;

	public AEffectivity_item createItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		// The AEffectivity_item class is looked up by name once and cached in itemClass; a missing
		// class surfaces as NoClassDefFoundError.
		Class tmp = itemClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.AEffectivity_item");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            itemClass = tmp;
		}
		// The current a1 is handed in, and the aggregate that comes back becomes both the field
		// and the result.
		a1 = (AEffectivity_item) create_aggregate_class(a1,a1$,tmp,0);
		return a1;
	}

	public void unsetItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		unset_aggregate(a1);
		// Clearing the field makes later getItems calls throw VA_NSET.
		a1=null;
	}

	public static EAttribute attributeItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		return a1$;
	}

	/**
	 * With null values everything is cleared: the items contents through CAggregate.unsetAll and
	 * a0 through unset_instance. Otherwise items comes from slot 0 of entityValues[0] and a0 from
	 * slot 0 of entityValues[1]. getAll writes the same slots, so the two methods must change
	 * together.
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
			a1=(AEffectivity_item)values.entityValues[0].getInstanceAggregate(0,a1$,this);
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
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_effectivity_assignment");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            entityClass = tmp;
		}
		// definition must be assigned before a1$, because a1$ is taken from it at index 1.
		definition = (CEntity_definition)initEntityDefinition(tmp,SDimensional_inspection_schema.ss);
		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}
}
