/*
 * Holds a role association's two instance references, role and item_with_role, each with test,
 * get, set and unset methods, an attribute accessor and a static usedin lookup. The static block
 * resolves the dictionary definition first and then the two explicit attributes at positions 0 and
 * 1, which are the slots setAll and getAll use. changeReferences swaps either field when it holds
 * an entity being replaced.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CRole_association extends CEntity implements ERole_association 
{
	protected Object role;
	protected static final CExplicit_attribute roleAttribute;

	public static int usedinRole(ERole_association type, EObject_role owner,
			ASdaiModel domain, AEntity result)
			throws SdaiException {
		// Delegates to the owner's makeUsedin, which looks for instances of this entity whose role
		// attribute references the owner within the given domain, fills result, and returns
		// makeUsedin's int.
		return ((CEntity) owner).makeUsedin(definition, roleAttribute, domain,
				result);
	}

	public boolean testRole(ERole_association type)
			throws SdaiException {
		return test_instance(role);
	}

	public EObject_role getRole(ERole_association type)
			throws SdaiException {
		// Cast to EObject_role, whereas item_with_role is read with get_instance_select because it
		// may hold any entity.
		return (EObject_role) get_instance(role);
	}

	public void setRole(ERole_association type, EObject_role value)
			throws SdaiException {
		// set_instance returns the value to store, so the field is reassigned from it.
		role = set_instance(role, value);
	}

	public void unsetRole(ERole_association type)
			throws SdaiException {
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(ERole_association type)
			throws SdaiException {
		return roleAttribute;
	}

	protected Object itemWithRole;
	protected static final CExplicit_attribute itemWithRoleAttribute;

	public static int usedinItem_with_role(ERole_association type, EEntity owner,
			ASdaiModel domain, AEntity result)
			throws SdaiException {
		return ((CEntity) owner).makeUsedin(definition, itemWithRoleAttribute,
				domain, result);
	}

	public boolean testItem_with_role(ERole_association type)
			throws SdaiException {
		return test_instance(itemWithRole);
	}

	public EEntity getItem_with_role(ERole_association type)
			throws SdaiException {
		// The select-aware getter returns the referenced entity as a plain EEntity.
		return get_instance_select(itemWithRole);
	}

	public void setItem_with_role(ERole_association type, EEntity value)
			throws SdaiException {
		itemWithRole = set_instance(itemWithRole, value);
	}

	public void unsetItem_with_role(ERole_association type)
			throws SdaiException {
		itemWithRole = unset_instance(itemWithRole);
	}

	public static EAttribute attributeItem_with_role(ERole_association type)
			throws SdaiException {
		return itemWithRoleAttribute;
	}

	static Class definitionClass;
	public static final CEntity_definition definition;
	static {
	try
	{
		if ((definitionClass = quarafen.SDimensional_inspection_schema.CRole_association.definitionClass) == null)
			definitionClass = quarafen.SDimensional_inspection_schema.CRole_association.definitionClass = Class.forName("quarafen.SDimensional_inspection_schema.CRole_association");
	}
	catch(ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
		
	}
	// The definition must exist before initExplicitAttribute can resolve attributes 0 and 1 from
	// it.
	definition = initEntityDefinition(definitionClass, SDimensional_inspection_schema.ss);
	roleAttribute = CEntity.initExplicitAttribute(definition, 0);
	itemWithRoleAttribute = CEntity.initExplicitAttribute(definition, 1);
}

public EEntity_definition getInstanceType()
{
	return definition;
}
protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)throws SdaiException
{
	// Uses identity comparison, so only the exact old entity object is replaced.
	if (role == oldEntity)
	{
		role = newEntity;
	}
	if (itemWithRole == oldEntity)
	{
		itemWithRole = newEntity;
	}
}
protected void setAll(ComplexEntityValue value)throws SdaiException
{
	if (value == null)
	{
		// A null value unsets both references instead of reading any slot.
		role = unset_instance(role);
		itemWithRole = unset_instance(itemWithRole);
		return;
	}
	// Passing this instance and the attribute lets getInstance resolve the stored slot value
	// against the role attribute.
	role = value.entityValues[0].getInstance(0, this, roleAttribute);

	itemWithRole = value.entityValues[0].getInstance(1, this, itemWithRoleAttribute);
}
protected void getAll(ComplexEntityValue value)throws SdaiException
{
	value.entityValues[0].setInstance(0,role);

	value.entityValues[0].setInstance(1,itemWithRole);
}
}
