/*
 * Java binding for the shape_aspect entity: four stored attributes (two strings, a reference to a
 * product_definition_shape and a logical) plus a derived id, each with a static dictionary
 * descriptor. Callers read and write the attributes through the test/get/set/unset accessors,
 * which delegate to CEntity helpers. setAll and getAll move the same four fields to and from slot
 * 0 of a ComplexEntityValue, and changeReferences retargets the stored reference when an instance
 * is replaced. rShape_aspectWr1 evaluates the entity's where rule through the Value expression
 * API.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** shape_aspect: name, description, of_shape, product_definitional. */
public class CShape_aspect extends CEntity implements EShape_aspect {
	/**
	 * Dictionary definition for this class, registered with SDimensional_inspection_schema.ss.
	 * getInstanceType, usedinOf_shape, getId and the rule all pass it on, and the descriptors
	 * below are built from it by attribute index.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CShape_aspect.class, SDimensional_inspection_schema.ss);
	/**
	 * Each stored field sits below its descriptor. The index passed to initExplicitAttribute must
	 * match the attribute's position in the definition, which runs from 0 to 3 here.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Declared as Object rather than EProduct_definition_shape; getOf_shape casts the value on the
	 * way out.
	 */
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	/**
	 * Logical held as an int. It is read and written only through the *_logical helpers and reset
	 * to 0 when setAll gets null.
	 */
	protected int a3;
	/**
	 * Descriptor for the derived id. There is no backing field; the value is computed on each
	 * getId call.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Compared by identity, so only the exact instance being replaced is swapped. The strings
		// and the logical hold no references and need no check.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	/**
	 * Static query that casts the target to CEntity, so an argument that is not a CEntity throws
	 * ClassCastException. It then asks makeUsedin for instances of this definition that refer to
	 * the target through of_shape (a2$) within domain, fills result and returns makeUsedin's int.
	 * The type argument only selects the overload.
	 */
	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testName(EShape_aspect type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(EShape_aspect type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EShape_aspect type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(EShape_aspect type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EShape_aspect type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EShape_aspect type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EShape_aspect type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EShape_aspect type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EShape_aspect type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EShape_aspect type) throws SdaiException {
		return a1$;
	}

	public boolean testOf_shape(EShape_aspect type) throws SdaiException {
		return test_instance(a2);
	}

	public EProduct_definition_shape getOf_shape(EShape_aspect type) throws SdaiException {
		return (EProduct_definition_shape) get_instance(a2);
	}

	public void setOf_shape(EShape_aspect type, EProduct_definition_shape value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetOf_shape(EShape_aspect type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeOf_shape(EShape_aspect type) throws SdaiException {
		return a2$;
	}

	public boolean testProduct_definitional(EShape_aspect type) throws SdaiException {
		return test_logical(a3);
	}

	public int getProduct_definitional(EShape_aspect type) throws SdaiException {
		return get_logical(a3);
	}

	public void setProduct_definitional(EShape_aspect type, int value) throws SdaiException {
		a3 = set_logical(value);
	}

	public void unsetProduct_definitional(EShape_aspect type) throws SdaiException {
		a3 = unset_logical();
	}

	public static EAttribute attributeProduct_definitional(EShape_aspect type) throws SdaiException {
		return a3$;
	}

	/** id is derived by FGet_id_value, so it has no stored value to test. */
	public boolean testId(EShape_aspect type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
		// Wraps this instance as a Value typed by definition and runs FGet_id_value on it, so the
		// value is recomputed on every call.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	public String getId(EShape_aspect type) throws SdaiException {
		// Convenience overload that finds the context through the owning model, its repository and
		// its session, then calls the two-argument form. That form never reads its type argument,
		// so null is passed.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 shape_aspect. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears every attribute, and the reference goes through unset_instance just
		// as unsetOf_shape does.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Reads the four attributes from slot 0 in definition order. getAll writes the same
		// positions, so a getAll after setAll returns the values read.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getInstance(2, this, a2$);
		a3 = v.entityValues[0].getLogical(3);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
		v.entityValues[0].setLogical(3, a3);
	}

	/** WR1: at most one id_attribute names this instance as identified_item; none also passes. */
	public int rShape_aspectWr1(SdaiContext sdaiContext) throws SdaiException {
		// Builds the role string by concatenating the schema-qualified prefix with
		// "ID_ATTRIBUTE.IDENTIFIED_ITEM" and collects the referencing instances with usedIn. It
		// counts them with sizeOfExt, compares the count with 1 using lequal and returns the
		// logical result as an int. Example: two id_attribute instances pointing here give a size
		// of 2, and 2 <= 1 is false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,
						Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this),
								Value.alloc().addOrUnionOrConcatenate(sdaiContext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "ID_ATTRIBUTE.IDENTIFIED_ITEM")))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
	}
}
