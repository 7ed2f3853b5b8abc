/*
 * edge adds two vertex references, edge_start in a1 and edge_end in a2, to the string a0 inherited
 * from representation_item. Each reference has test, get, set and unset methods, a static handle
 * and a usedin search for edges meeting a given vertex at that end. A second getter overload wraps
 * the stored vertex in a Value for a given SdaiContext. setAll and getAll take the string from the
 * representation_item slot and the vertices from the edge slot.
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** edge: edge_start, edge_end. */
public class CEdge extends CTopological_representation_item implements EEdge {
	public static final CEntity_definition definition = initEntityDefinition(CEdge.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// The supertype runs first so the references it holds are redirected too; both ends are
		// then checked separately, so an edge that starts and ends at oldEntity has both ends
		// moved.
		super.changeReferences(oldEntity, newEntity);
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinEdge_start(EEdge type, EVertex instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Finds edges whose start is the given vertex; usedinEdge_end does the same with a2$.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinEdge_end(EEdge type, EVertex instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testEdge_start(EEdge type) throws SdaiException {
		return test_instance(a1);
	}

	public EVertex getEdge_start(EEdge type) throws SdaiException {
		// The cast to EVertex matches the type that setEdge_start takes.
		return (EVertex) get_instance(a1);
	}

	public void setEdge_start(EEdge type, EVertex value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetEdge_start(EEdge type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeEdge_start(EEdge type) throws SdaiException {
		return a1$;
	}

	public boolean testEdge_end(EEdge type) throws SdaiException {
		return test_instance(a2);
	}

	public EVertex getEdge_end(EEdge type) throws SdaiException {
		return (EVertex) get_instance(a2);
	}

	public void setEdge_end(EEdge type, EVertex value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetEdge_end(EEdge type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeEdge_end(EEdge type) throws SdaiException {
		return a2$;
	}

	/**
	 * The edge_start of this instance as a Value: the stored one here, the derived one in oriented_edge,
	 * also when read through the group qualifier (\edge.edge_start).
	 */
	public Value getEdge_start(EEdge type, SdaiContext context) throws SdaiException {
		// A Value is allocated for the vertex entity type and filled from a1 in the given context.
		return Value.alloc(CVertex.definition).set(context, a1);
	}

	/**
	 * The edge_end of this instance as a Value: the stored one here, the derived one in oriented_edge,
	 * also when read through the group qualifier (\edge.edge_end).
	 */
	public Value getEdge_end(EEdge type, SdaiContext context) throws SdaiException {
		// Built the same way as the start overload, but from a2.
		return Value.alloc(CVertex.definition).set(context, a2);
	}

	/** Slots by entity: 0 edge, 1 representation_item, 2 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value sets the string to null and unsets both vertex references.
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			return;
		}
		// The string comes from slot 1, representation_item. Slot 0 is edge, with the start at
		// position 0 and the end at position 1, each one lower than its handle index.
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[0].getInstance(0, this, a1$);
		a2 = v.entityValues[0].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[0].setInstance(0, a1);
		v.entityValues[0].setInstance(1, a2);
	}
}
