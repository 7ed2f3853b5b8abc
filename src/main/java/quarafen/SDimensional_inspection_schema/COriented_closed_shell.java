/*
 * Closed shell whose faces are derived rather than stored. They come from another closed shell a2
 * and a logical orientation a3, both with the usual accessors and usedin lookup. getCfs_faces
 * wraps a2 as a Value, reads its cfs_faces and returns that list as is or reversed by
 * FTopology_reversed, while testCfs_faces throws FN_NAVL. The inherited face aggregate a1 and
 * string a0 are still copied by setAll and getAll across five entity slots.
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
 * oriented_closed_shell: closed_shell_element, orientation. cfs_faces is redeclared as derived: the
 * faces of closed_shell_element, reversed unless orientation is TRUE.
 */
public class COriented_closed_shell extends CClosed_shell implements EOriented_closed_shell {
	public static final CEntity_definition definition = initEntityDefinition(COriented_closed_shell.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected int a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Delegates first so inherited references are redirected too; only a2 is checked here,
		// because a3 is a logical and never refers to an instance.
		super.changeReferences(oldEntity, newEntity);
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinClosed_shell_element(EOriented_closed_shell type, EClosed_shell instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testClosed_shell_element(EOriented_closed_shell type) throws SdaiException {
		return test_instance(a2);
	}

	public EClosed_shell getClosed_shell_element(EOriented_closed_shell type) throws SdaiException {
		return (EClosed_shell) get_instance(a2);
	}

	public void setClosed_shell_element(EOriented_closed_shell type, EClosed_shell value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetClosed_shell_element(EOriented_closed_shell type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeClosed_shell_element(EOriented_closed_shell type) throws SdaiException {
		return a2$;
	}

	public boolean testOrientation(EOriented_closed_shell type) throws SdaiException {
		return test_logical(a3);
	}

	public int getOrientation(EOriented_closed_shell type) throws SdaiException {
		return get_logical(a3);
	}

	public void setOrientation(EOriented_closed_shell type, int value) throws SdaiException {
		a3 = set_logical(value);
	}

	public void unsetOrientation(EOriented_closed_shell type) throws SdaiException {
		a3 = unset_logical();
	}

	public static EAttribute attributeOrientation(EOriented_closed_shell type) throws SdaiException {
		return a3$;
	}

	public boolean testCfs_faces(EConnected_face_set type) throws SdaiException {
		// cfs_faces has no stored value on this type, so its presence cannot be tested; callers
		// read it through getCfs_faces with a context.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/**
	 * conditional_reverse(orientation, closed_shell_element.cfs_faces): reversed by FTopology_reversed
	 * unless orientation is TRUE.
	 */
	public Value getCfs_faces(EConnected_face_set type, SdaiContext context) throws SdaiException {
		Value value = Value.alloc(CClosed_shell.definition).set(context, a2).getAttribute("cfs_faces", context);
		// The code treats 2 as TRUE. With a3 == 2 the shell's faces come back as read, and any
		// other value, including the 0 that setAll(null) leaves, sends them through
		// FTopology_reversed.
		return a3 == 2 ? value : new FTopology_reversed().run(context, value);
	}

	/** Slots by entity: 0 closed_shell, 1 connected_face_set, 2 oriented_closed_shell, 3 representation_item, 4 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// Only a CAggregate gets unsetAll before the field is nulled; any other value is
			// simply dropped.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Positions follow the slot list above: the string comes from slot 3, the face aggregate
		// from slot 1 cast to AFace, and a2 and a3 from slot 2 at indices 0 and 1; getAll writes
		// back to the same positions.
		a0 = v.entityValues[3].getString(0);
		a1 = (AFace) v.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = v.entityValues[2].getInstance(0, this, a2$);
		a3 = v.entityValues[2].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[3].setString(0, a0);
		v.entityValues[1].setInstanceAggregate(0, a1);
		v.entityValues[2].setInstance(0, a2);
		v.entityValues[2].setBoolean(1, a3);
	}
}
