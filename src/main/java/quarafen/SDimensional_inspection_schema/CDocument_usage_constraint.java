/*
 * document_usage_constraint holds one attribute, source, a reference to a document kept in a0. Its
 * test, get, set and unset methods go through the base class's instance helpers. changeReferences
 * redirects a0 when that document is replaced, and usedinSource finds constraints whose source is
 * a given document. setAll and getAll move a0 through position 0 of entityValues[0].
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

/** document_usage_constraint: source. */
public class CDocument_usage_constraint extends CEntity implements EDocument_usage_constraint {
	public static final CEntity_definition definition = initEntityDefinition(CDocument_usage_constraint.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Identity comparison: a0 changes only when it is that exact object.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
	}

	public static int usedinSource(EDocument_usage_constraint type, EDocument instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// The search runs from the document, using this definition and a0$ to select the source
		// role.
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testSource(EDocument_usage_constraint type) throws SdaiException {
		return test_instance(a0);
	}

	public EDocument getSource(EDocument_usage_constraint type) throws SdaiException {
		// The cast to EDocument matches the type that setSource takes.
		return (EDocument) get_instance(a0);
	}

	public void setSource(EDocument_usage_constraint type, EDocument value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetSource(EDocument_usage_constraint type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeSource(EDocument_usage_constraint type) throws SdaiException {
		return a0$;
	}

	/** Slots by entity: 0 document_usage_constraint. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value unsets the reference the same way unsetSource does.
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
