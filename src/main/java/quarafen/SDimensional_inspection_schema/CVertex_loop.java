/*
 * Binds vertex_loop, which adds one explicit reference, a1 (loop_vertex), to an EVertex next to
 * the inherited a0. The test, get, set and unset accessors all run through the inherited
 * *_instance helpers on a1. setAll and getAll move a0 and a1 to and from slots 1 and 3 of a
 * complex entity value. changeReferences first lets the superclass retarget its references, then
 * points a1 at the replacement when a1 held the old instance.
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

/** vertex_loop: loop_vertex. */
public class CVertex_loop extends CLoop implements EVertex_loop {
	public static final CEntity_definition definition = initEntityDefinition(CVertex_loop.class, SDimensional_inspection_schema.ss);
	/**
	 * Descriptor for explicit attribute index 1 of this definition. usedinLoop_vertex and
	 * attributeLoop_vertex use it to name the loop_vertex slot.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// The check is by identity, so only the exact old instance is swapped and any other a1
		// value is kept.
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinLoop_vertex(EVertex_loop type, EVertex instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Counts and collects the vertex_loop instances in domain whose loop_vertex is this
		// vertex, delegating to makeUsedin with a1$.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testLoop_vertex(EVertex_loop type) throws SdaiException {
		return test_instance(a1);
	}

	public EVertex getLoop_vertex(EVertex_loop type) throws SdaiException {
		return (EVertex) get_instance(a1);
	}

	public void setLoop_vertex(EVertex_loop type, EVertex value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetLoop_vertex(EVertex_loop type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeLoop_vertex(EVertex_loop type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 loop, 1 representation_item, 2 topological_representation_item, 3 vertex_loop. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// On a null value, a1 goes through unset_instance rather than a plain null assignment.
			a1 = unset_instance(a1);
			return;
		}
		// Indices follow the slot order listed above, so a0 comes from slot 1
		// (representation_item) and a1 from slot 3 (vertex_loop).
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[3].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[3].setInstance(0, a1);
	}
}
