/*
 * Adds the identification string a4 to the four shape_aspect fields. It also exposes
 * established_by_relationships, an inverse filled on demand from the shape_aspect_relationship
 * instances whose related_shape_aspect is this datum. rDatumWr1 evaluates rule WR1 with the Value
 * expression engine: it reads that inverse, keeps the relationships that break the rule, and holds
 * only when none is kept. setAll and getAll split the fields across two slots, shape_aspect in 1
 * and datum in 0.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EArray_type;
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

/** datum: identification. */
public class CDatum extends CShape_aspect implements EDatum {
	public static final CEntity_definition definition = initEntityDefinition(CDatum.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a4;
	/**
	 * Descriptor of the inverse established_by_relationships; get_inverse_aggregate uses it to
	 * find the aggregate to fill.
	 */
	protected static final CInverse_attribute i0$ = initInverseAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Passes this class's definition to makeUsedin with the inherited of_shape descriptor a2$.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testIdentification(EDatum type) throws SdaiException {
		return test_string(a4);
	}

	public String getIdentification(EDatum type) throws SdaiException {
		return get_string(a4);
	}

	public void setIdentification(EDatum type, String value) throws SdaiException {
		a4 = set_string(value);
	}

	public void unsetIdentification(EDatum type) throws SdaiException {
		a4 = unset_string();
	}

	public static EAttribute attributeIdentification(EDatum type) throws SdaiException {
		return a4$;
	}

	public AShape_aspect_relationship getEstablished_by_relationships(EDatum type, ASdaiModel domain) throws SdaiException {
		// Fetches the aggregate tied to i0$, and the usedin call then adds the relationships in
		// domain whose related_shape_aspect is this instance.
		AShape_aspect_relationship result = (AShape_aspect_relationship) get_inverse_aggregate(i0$);
		CShape_aspect_relationship.usedinRelated_shape_aspect(null, this, domain, result);
		return result;
	}

	public static EAttribute attributeEstablished_by_relationships(EDatum type) throws SdaiException {
		return i0$;
	}

	/** Slots by entity: 0 datum, 1 shape_aspect. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			a4 = null;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
		a3 = v.entityValues[1].getLogical(3);
		// identification is read from slot 0, the datum part, after the inherited values from slot
		// 1.
		a4 = v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
		v.entityValues[1].setLogical(3, a3);
		v.entityValues[0].setString(0, a4);
	}

	/**
	 * WR1: no establishing relationship may have a relating shape aspect that is not exactly one
	 * of datum_feature and datum_target.
	 */
	public int rDatumWr1(SdaiContext context) throws SdaiException {
		// Wraps this instance as a Value and reads established_by_relationships through its
		// descriptor.
		Value theUsedin = Value.alloc(definition).set(context, this)
				.getAttribute(CDatum.attributeEstablished_by_relationships((EDatum) null), context);
		// An empty aggregate allocated from theUsedin collects the relationships that break the
		// rule.
		Value theReducedUsedin = Value.alloc(theUsedin).create();
		// When the Java type code is 11 no members are walked; the reduced aggregate is unset
		// instead.
		if (theUsedin.getActualJavaType() != 11) {
			for (int it1 = 1; it1 <= theUsedin.getMemberCount(); it1++) {
				Value item = theUsedin.getByIndex(it1);
				// The list of the two qualified type names is rebuilt for each item, with the same
				// content every time.
				Value UDX_Types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				Value UDX_STRING_ITEM = Value.alloc(ExpressTypes.STRING_TYPE);
				UDX_STRING_ITEM.set(context, "*.DATUM_FEATURE", "DIMENSIONAL_INSPECTION_SCHEMA");
				UDX_Types.addMember(context, UDX_STRING_ITEM);
				UDX_STRING_ITEM = Value.alloc(ExpressTypes.STRING_TYPE);
				UDX_STRING_ITEM.set(context, "*.DATUM_TARGET", "DIMENSIONAL_INSPECTION_SCHEMA");
				UDX_Types.addMember(context, UDX_STRING_ITEM);
				// Intersects the type names of relating_shape_aspect with the two names and tests
				// whether the size differs from 1. For example, a datum_feature gives size 1, an
				// aspect of neither type gives 0, and one of both types gives 2.
				Value next = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
								item.getAttribute("relating_shape_aspect", context).typeOfV(context), UDX_Types)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
				// Only a comparison yielding logical code 2 puts the relationship into the reduced
				// aggregate.
				if (next.getLogical() == 2) {
					theReducedUsedin.addMember(context, item);
				} else if (theUsedin.getDeclaredType() instanceof EArray_type) {
					item.unset();
					theReducedUsedin.addMember(context, item);
				}
			}
		} else {
			theReducedUsedin.unset();
		}
		// Tests that the reduced size equals 0. With two relationships, one of whose relating
		// aspects is neither type, one item is kept, the size is 1 and the equality does not hold.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, theReducedUsedin),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}
}
