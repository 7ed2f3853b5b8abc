/*
 * Holds application_context, whose single string attribute application is stored in a0 and reached
 * through accessors and a static descriptor lookup. It references no other entity, so
 * changeReferences has nothing to redirect. setAll and getAll copy a0 to and from slot 0 of the
 * first entity value.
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

/** application_context: a0 application. */
public class CApplication_context extends CEntity implements EApplication_context {
	public static final CEntity_definition definition = initEntityDefinition(CApplication_context.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testApplication(EApplication_context type) throws SdaiException {
		return test_string(a0);
	}

	public String getApplication(EApplication_context type) throws SdaiException {
		return get_string(a0);
	}

	public void setApplication(EApplication_context type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetApplication(EApplication_context type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeApplication(EApplication_context type) throws SdaiException {
		return a0$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears the field; otherwise the method reads slot 0 of entity 0, the same
		// slot getAll writes.
		a0 = v == null ? null : v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
	}
}
