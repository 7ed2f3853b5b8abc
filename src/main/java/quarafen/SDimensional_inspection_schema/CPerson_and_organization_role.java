/*
 * Holds the single string attribute of a person-and-organization role with its test, get, set,
 * unset and descriptor accessors. setAll copies it from slot 0, value 0, of a complex entity
 * value, and getAll copies it back to the same position.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** person_and_organization_role: name. */
public class CPerson_and_organization_role extends CEntity implements EPerson_and_organization_role {
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization_role.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Nothing to redirect, because the only attribute is a string, not an instance reference.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testName(EPerson_and_organization_role type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(EPerson_and_organization_role type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EPerson_and_organization_role type, String value) throws SdaiException {
		// The field takes whatever set_string returns for the value, and reads go back through
		// get_string.
		a0 = set_string(value);
	}

	public void unsetName(EPerson_and_organization_role type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EPerson_and_organization_role type) throws SdaiException {
		return a0$;
	}

	/** Slots by entity: 0 person_and_organization_role. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// A null value clears the field to null directly rather than through unset_string,
			// which unsetName uses.
			a0 = null;
			return;
		}
		// Read from the only entity slot, value 0, the same position getAll writes to.
		a0 = v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
	}
}
