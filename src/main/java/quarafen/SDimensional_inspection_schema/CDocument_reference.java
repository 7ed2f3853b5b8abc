/*
 * document_reference holds a reference to a document in a0 and a source string in a1, with test,
 * get, set and unset methods and a static handle method for each. The class is abstract, so these
 * members act on instances of a subtype. A third handle, d0$, names the derived role; no field
 * stores it, and only attributeRole exposes it. setAll and getAll copy both fields through
 * positions 0 and 1 of entityValues[0], and changeReferences swaps a0 when its document is
 * replaced.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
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

/**
 * document_reference: assigned_document, source; the derived role (get_role) is read through the
 * applied subtype. An abstract supertype: its instances are of that subtype.
 */
public abstract class CDocument_reference extends CEntity implements EDocument_reference {
	public static final CEntity_definition definition = initEntityDefinition(CDocument_reference.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	/**
	 * Derived attribute index 0 of this definition; this class holds no value for it.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Only a0 can point at an entity; a1 is a string.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
	}

	public static int usedinAssigned_document(EDocument_reference type, EDocument instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Lists entities whose assigned_document is the given document, matching by a0$.
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testAssigned_document(EDocument_reference type) throws SdaiException {
		return test_instance(a0);
	}

	public EDocument getAssigned_document(EDocument_reference type) throws SdaiException {
		// The cast to EDocument matches the type that setAssigned_document accepts.
		return (EDocument) get_instance(a0);
	}

	public void setAssigned_document(EDocument_reference type, EDocument value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_document(EDocument_reference type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_document(EDocument_reference type) throws SdaiException {
		return a0$;
	}

	public boolean testSource(EDocument_reference type) throws SdaiException {
		return test_string(a1);
	}

	public String getSource(EDocument_reference type) throws SdaiException {
		return get_string(a1);
	}

	public void setSource(EDocument_reference type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetSource(EDocument_reference type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeSource(EDocument_reference type) throws SdaiException {
		return a1$;
	}

	/** The handle of the derived role, named here so that it resolves from this definition. */
	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 document_reference. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// On null, a0 goes through unset_instance and a1 is set to null directly.
			a0 = unset_instance(a0);
			a1 = null;
			return;
		}
		// Position 0 is the document reference and position 1 the source, matching the indices of
		// a0$ and a1$.
		a0 = v.entityValues[0].getInstance(0, this, a0$);
		a1 = v.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
		v.entityValues[0].setString(1, a1);
	}
}
