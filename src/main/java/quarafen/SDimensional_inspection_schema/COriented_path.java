/*
 * Path whose edge list is derived from another path a2 and a logical orientation a3, both with the
 * usual accessors and usedin lookup. The context-free test, get and create accessors for edge_list
 * inherited from CPath are overridden to throw FN_NAVL. That leaves getEdge_list with a context as
 * the way to read the list: it wraps a2 as a path Value, reads its edge_list and returns it as is
 * or reversed. The stored aggregate a1 is still copied by setAll and getAll.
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

/**
 * oriented_path: path_element, orientation. edge_list is redeclared as derived: the edge list of
 * path_element, reversed unless orientation is TRUE.
 */
public class COriented_path extends CPath implements EOriented_path {
	public static final CEntity_definition definition = initEntityDefinition(COriented_path.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected int a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Superclass first, which also lets CPath redirect references inside a1; a3 is a logical
		// and is not checked.
		super.changeReferences(oldEntity, newEntity);
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinPath_element(EOriented_path type, EPath instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testPath_element(EOriented_path type) throws SdaiException {
		return test_instance(a2);
	}

	public EPath getPath_element(EOriented_path type) throws SdaiException {
		return (EPath) get_instance(a2);
	}

	public void setPath_element(EOriented_path type, EPath value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetPath_element(EOriented_path type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributePath_element(EOriented_path type) throws SdaiException {
		return a2$;
	}

	public boolean testOrientation(EOriented_path type) throws SdaiException {
		return test_logical(a3);
	}

	public int getOrientation(EOriented_path type) throws SdaiException {
		return get_logical(a3);
	}

	public void setOrientation(EOriented_path type, int value) throws SdaiException {
		a3 = set_logical(value);
	}

	public void unsetOrientation(EOriented_path type) throws SdaiException {
		a3 = unset_logical();
	}

	public static EAttribute attributeOrientation(EOriented_path type) throws SdaiException {
		return a3$;
	}

	public boolean testEdge_list(EPath type) throws SdaiException {
		// Throwing here keeps CPath's stored-list test from answering for a list this class
		// derives.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public AOriented_edge getEdge_list(EPath type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public AOriented_edge createEdge_list(EPath type) throws SdaiException {
		// Creating a stored edge list is refused, since this type derives edge_list.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/** conditional_reverse(orientation, path_element.edge_list): reversed by FTopology_reversed unless orientation is TRUE. */
	public Value getEdge_list(EPath type, SdaiContext context) throws SdaiException {
		Value value = Value.alloc(CPath.definition).set(context, a2).getAttribute("edge_list", context);
		// With a3 == 2, taken as TRUE, path_element's list comes back as read. Otherwise,
		// including the 0 that setAll(null) leaves, FTopology_reversed produces the reversed list.
		return a3 == 2 ? value : new FTopology_reversed().run(context, value);
	}

	/** Slots by entity: 0 oriented_path, 1 path, 2 representation_item, 3 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// Only a CAggregate gets unsetAll before the field is nulled.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Here this class's attributes sit in slot 0 and the inherited aggregate in slot 1, the
		// reverse of COriented_face. The indices come from the slot list above, and setAll and
		// getAll must keep using the same ones.
		a0 = v.entityValues[2].getString(0);
		a1 = (AOriented_edge) v.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = v.entityValues[0].getInstance(0, this, a2$);
		a3 = v.entityValues[0].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
		v.entityValues[1].setInstanceAggregate(0, a1);
		v.entityValues[0].setInstance(0, a2);
		v.entityValues[0].setBoolean(1, a3);
	}
}
