/*
 * Holds a security classification whose only attribute is a reference to a security classification
 * level, stored as Object and cast to ESecurity_classification_level when read. The static usedin
 * method finds the classifications that point at a given level. changeReferences, setAll and
 * getAll keep that one field in step with entity swaps and with slot 0 of a ComplexEntityValue.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** security_classification: security_level. */
public class CSecurity_classification extends CEntity implements ESecurity_classification {
	public static final CEntity_definition definition = initEntityDefinition(CSecurity_classification.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Compared by identity, so only that exact old instance is replaced.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
	}

	/**
	 * Reverse lookup from a level to the classifications that reference it through a0$; the level
	 * must be a CEntity for the cast to succeed.
	 */
	public static int usedinSecurity_level(ESecurity_classification type, ESecurity_classification_level instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testSecurity_level(ESecurity_classification type) throws SdaiException {
		return test_instance(a0);
	}

	public ESecurity_classification_level getSecurity_level(ESecurity_classification type) throws SdaiException {
		return (ESecurity_classification_level) get_instance(a0);
	}

	public void setSecurity_level(ESecurity_classification type, ESecurity_classification_level value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetSecurity_level(ESecurity_classification type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeSecurity_level(ESecurity_classification type) throws SdaiException {
		return a0$;
	}

	/** Slots by entity: 0 security_classification. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// Null input unsets the level through unset_instance instead of setting the field to null.
		if (v == null) {
			a0 = unset_instance(a0);
			return;
		}
		a0 = v.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
	}
}
