/*
 * Backs an applied security classification assignment by adding an items aggregate, a1, to the
 * inherited assigned-classification reference a0. The role is not stored but computed through
 * FGet_role. Items are managed by get, test, create and unset accessors. setAll and getAll pass a1
 * and a0 through matching ComplexEntityValue slots.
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

public class CApplied_security_classification_assignment extends CSecurity_classification_assignment implements EApplied_security_classification_assignment
{
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute a1$;
	/**
	 * Items aggregate, null while unset; a1$ is explicit attribute 1 of definition.
	 */
	protected ASecurity_classification_item a1=null;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
	{
		// After the superclass retargets a0, the same from-to replacement is applied inside the
		// items aggregate.
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
		return ((CEntity) inst).makeUsedin(definition,a0$,result,resultSet);
	}

	public boolean testRole(ESecurity_classification_assignment type) throws SdaiException
	{
		// Because the role is derived, there is nothing to test, and FN_NAVL is always thrown.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getRole(ESecurity_classification_assignment type, SdaiContext context) throws SdaiException
	{
		// Puts this instance into a Value typed by definition and runs FGet_role on it; the type
		// argument is ignored, which lets the one-argument form pass null.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(ESecurity_classification_assignment type) throws SdaiException
	{
		// The context comes from the session of the repository owning this instance's model, so a
		// detached instance cannot use this form; the result is unwrapped to EObject_role.
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(ESecurity_classification_assignment type) throws SdaiException
	{
		// The role descriptor is the inherited d0$, not an attribute of this class.
		return d0$;
	}

	public static int usedinItems(EApplied_security_classification_assignment type, EProduct_definition_formation inst, ASdaiModel result, AEntity resultSet) throws SdaiException
	{
        // Searches through a1$, the items aggregate, with a product definition formation as inst;
        // usedinAssigned_security_classification uses a0$ instead.
        return ((CEntity) inst).makeUsedin(definition,a1$,result,resultSet);
	}

	public boolean testItems(EApplied_security_classification_assignment type) throws SdaiException
	{
		return test_aggregate(a1);
	}

	public ASecurity_classification_item getItems(EApplied_security_classification_assignment type) throws SdaiException
	{
		// An unset items throws VA_NSET rather than yielding null.
		if (a1 == null)
		{
			throw new SdaiException(SdaiException.VA_NSET);
		}

		return a1;
	}

	static Class itemClass;

	public ASecurity_classification_item createItems(EApplied_security_classification_assignment type) throws SdaiException
	{
		// The ASecurity_classification_item class is looked up by name only while itemClass is
		// null; ClassNotFoundException is rethrown as NoClassDefFoundError.
		Class tmp = itemClass;
		if (tmp == null)
		{
            try
            {
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.ASecurity_classification_item");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            itemClass = tmp;
		}
		// The existing a1 goes in, and the aggregate returned is stored back and returned.
		a1 = (ASecurity_classification_item) create_aggregate_class(a1,a1$,tmp,0);
		return a1;
	}

	public void unsetItems(EApplied_security_classification_assignment type) throws SdaiException
	{
		unset_aggregate(a1);
		// Dropping the field after the runtime unset makes getItems throw VA_NSET on the next
		// call.
		a1=null;
	}

	public static EAttribute attributeItems(EApplied_security_classification_assignment type) throws SdaiException
	{
		return a1$;
	}

	/**
	 * Null values clears both attributes: the items contents through CAggregate.unsetAll, skipped
	 * by the instanceof test when a1 is null, and a0 through unset_instance. Otherwise items is
	 * taken from slot 0 of entityValues[0] and a0 from slot 0 of entityValues[1], the same slots
	 * getAll fills.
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
			a1=(ASecurity_classification_item)values.entityValues[0].getInstanceAggregate(0,a1$,this);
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
                tmp = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_security_classification_assignment");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            entityClass = tmp;
		}
		// a1$ is derived from definition at index 1, so this assignment must come first.
		definition = (CEntity_definition)initEntityDefinition(tmp,SDimensional_inspection_schema.ss);
		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}
}
