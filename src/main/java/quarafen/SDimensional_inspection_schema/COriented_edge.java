/*
 * Edge whose start and end are derived from another edge a3 and a logical orientation a4, both
 * with the usual accessors and usedin lookup. getEdge_start and getEdge_end both go through
 * ofElement, which wraps a3 as an edge Value and reads one named attribute from it, picking the
 * name by a4. The presence tests for those two attributes throw FN_NAVL. The inherited references
 * a1 and a2 are still copied by setAll and getAll through slot 0.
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

/**
 * oriented_edge: edge_element, orientation. edge_start and edge_end are redeclared as derived: those
 * of edge_element, swapped when orientation is not TRUE.
 */
public class COriented_edge extends CEdge implements EOriented_edge {
	public static final CEntity_definition definition = initEntityDefinition(COriented_edge.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a3;
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected int a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Superclass first, so the inherited references a1 and a2 are handled there; a4 is a
		// logical and is not checked.
		super.changeReferences(oldEntity, newEntity);
		if (a3 == oldEntity) {
			a3 = newEntity;
		}
	}

	public static int usedinEdge_element(EOriented_edge type, EEdge instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testEdge_element(EOriented_edge type) throws SdaiException {
		return test_instance(a3);
	}

	public EEdge getEdge_element(EOriented_edge type) throws SdaiException {
		return (EEdge) get_instance(a3);
	}

	public void setEdge_element(EOriented_edge type, EEdge value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void unsetEdge_element(EOriented_edge type) throws SdaiException {
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeEdge_element(EOriented_edge type) throws SdaiException {
		return a3$;
	}

	public boolean testOrientation(EOriented_edge type) throws SdaiException {
		return test_logical(a4);
	}

	public int getOrientation(EOriented_edge type) throws SdaiException {
		return get_logical(a4);
	}

	public void setOrientation(EOriented_edge type, int value) throws SdaiException {
		a4 = set_logical(value);
	}

	public void unsetOrientation(EOriented_edge type) throws SdaiException {
		a4 = unset_logical();
	}

	public static EAttribute attributeOrientation(EOriented_edge type) throws SdaiException {
		return a4$;
	}

	public boolean testEdge_start(EEdge type) throws SdaiException {
		// Derived attribute with no stored value, so it cannot be tested; FN_NAVL is thrown and
		// callers read it through getEdge_start with a context.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/** boolean_choose(orientation, edge_element.edge_start, edge_element.edge_end). */
	public Value getEdge_start(EEdge type, SdaiContext context) throws SdaiException {
		// With a4 == 2, treated as TRUE, this reads edge_start of a3. Any other value, including
		// the 0 left by setAll(null), reads edge_end, so an edge_element running from P to Q then
		// starts at Q.
		return ofElement(context, a4 == 2 ? "edge_start" : "edge_end");
	}

	public boolean testEdge_end(EEdge type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/** boolean_choose(orientation, edge_element.edge_end, edge_element.edge_start). */
	public Value getEdge_end(EEdge type, SdaiContext context) throws SdaiException {
		// Mirror of getEdge_start: for the same a3 and a4 the two getters always read opposite
		// attribute names, so they return opposite ends.
		return ofElement(context, a4 == 2 ? "edge_end" : "edge_start");
	}

	private Value ofElement(SdaiContext context, String name) throws SdaiException {
		// Shared by both getters; the attribute is looked up by a string name, so the names passed
		// in must match the edge attribute names exactly.
		return Value.alloc(CEdge.definition).set(context, a3).getAttribute(name, context);
	}

	/** Slots by entity: 0 edge, 1 oriented_edge, 2 representation_item, 3 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			a4 = 0;
			return;
		}
		// Slot 2 supplies the string, slot 0 the inherited references at indices 0 and 1, and slot
		// 1 this class's a3 and a4; getAll mirrors these positions.
		a0 = v.entityValues[2].getString(0);
		a1 = v.entityValues[0].getInstance(0, this, a1$);
		a2 = v.entityValues[0].getInstance(1, this, a2$);
		a3 = v.entityValues[1].getInstance(0, this, a3$);
		a4 = v.entityValues[1].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
		v.entityValues[0].setInstance(0, a1);
		v.entityValues[0].setInstance(1, a2);
		v.entityValues[1].setInstance(0, a3);
		v.entityValues[1].setBoolean(1, a4);
	}
}
