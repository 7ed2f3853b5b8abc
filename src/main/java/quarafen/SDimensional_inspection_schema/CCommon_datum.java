/*
 * Binds a common datum entity to complex entity values and evaluates its datum and common datum
 * rules. The identification string a4 is stored in partial value 2, and the shape aspect fields a0
 * to a3 in partial value 3. The id is derived through FGet_id_value, not stored in a field. The
 * established by relationships inverse is filled through CShape_aspect_relationship's usedin
 * lookup. Each rule method wraps this instance as a Value, reads an aggregate attribute, keeps the
 * members that meet a test, and returns the logical result of checking how many were kept.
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

public class CCommon_datum extends CComposite_shape_aspect
  implements ECommon_datum
{
  public static final CEntity_definition definition = initEntityDefinition(
    quarafen.SDimensional_inspection_schema.CCommon_datum.class, 
    SDimensional_inspection_schema.ss);
  protected static final CExplicit_attribute a4$;
  protected String a4;
  protected static final CInverse_attribute i1$;

  /**
   * This block runs after the definition field initializer above, because static initializers run
   * in textual order, so both attribute descriptors are built from an initialized definition.
   */
  static
  {
    a4$ = CEntity.initExplicitAttribute(definition, 4);

    i1$ = CEntity.initInverseAttribute(definition, 1);
  }

  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  protected void changeReferences(InverseEntity origin, InverseEntity target) throws SdaiException
  {
    super.changeReferences(origin, target);
  }

  public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result)
    throws SdaiException
  {
    return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
  }

  public boolean testId(EShape_aspect type)
    throws SdaiException
  {
    // The id attribute has no stored value here, so testing it always throws an SdaiException with
    // code 500 and never returns.
    throw new SdaiException(500);
  }

  public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
    return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
  }

  public String getId(EShape_aspect type) throws SdaiException
  {
    // The context is reached through the instance's model, repository and session, so this
    // overload needs the instance to belong to a model; the derived Value is then turned into a
    // String.
    return 
      getId((EShape_aspect)null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext())
      .getString();
  }
  public static EAttribute attributeId(EShape_aspect typeDefinition) throws SdaiException {
    // Returns the derived attribute descriptor d0$, matching the computed getId above.
    return d0$;
  }

  public boolean testIdentification(EDatum type)
    throws SdaiException
  {
    return test_string(this.a4);
  }

  public String getIdentification(EDatum type)
    throws SdaiException
  {
    return get_string(this.a4);
  }

  public void setIdentification(EDatum type, String value)
    throws SdaiException
  {
    this.a4 = set_string(value);
  }

  public void unsetIdentification(EDatum type)
    throws SdaiException
  {
    this.a4 = unset_string();
  }

  public static EAttribute attributeIdentification(EDatum type)
    throws SdaiException
  {
    return a4$;
  }

  public AShape_aspect_relationship getEstablished_by_relationships(EDatum type, ASdaiModel domain)
    throws SdaiException
  {
    // The result aggregate is the one held for inverse attribute i1$, and the usedin call adds the
    // shape aspect relationships in domain whose related_shape_aspect is this instance.
    AShape_aspect_relationship result = (AShape_aspect_relationship)get_inverse_aggregate(i1$);
    CShape_aspect_relationship.usedinRelated_shape_aspect(null, this, domain, result);
    return result;
  }

  public static EAttribute attributeEstablished_by_relationships(EDatum type)
    throws SdaiException
  {
    return i1$;
  }

  protected void setAll(ComplexEntityValue complex)
    throws SdaiException
  {
    // A null complex resets every field, with the reference cleared by unset_instance and the
    // logical a3 set to 0.
    if (complex == null) {
      this.a4 = null;
      this.a0 = null;
      this.a1 = null;
      this.a2 = unset_instance(this.a2);
      this.a3 = 0;
      return;
    }
    // Partial value 2 slot 0 holds the identification; slots 0 to 3 of partial value 3 hold a0,
    // a1, the of_shape reference and the logical a3, and getAll writes the same slots.
    this.a4 = complex.entityValues[2].getString(0);
    this.a0 = complex.entityValues[3].getString(0);
    this.a1 = complex.entityValues[3].getString(1);

    this.a2 = complex.entityValues[3].getInstance(2, this, a2$);

    this.a3 = complex.entityValues[3].getLogical(3);
  }

  protected void getAll(ComplexEntityValue complex) throws SdaiException
  {
    complex.entityValues[2].setString(0, this.a4);
    complex.entityValues[3].setString(0, this.a0);
    complex.entityValues[3].setString(1, this.a1);

    complex.entityValues[3].setInstance(2, this.a2);

    complex.entityValues[3].setLogical(3, this.a3);
  }

  // keeps the establishing relationships whose relating shape aspect is not exactly one of
  // DATUM_FEATURE / DATUM_TARGET; the rule holds when none remain
  public int rDatumWr1(SdaiContext context) throws SdaiException {
    Value theUsedin = Value.alloc(definition).set(context, this)
      .getAttribute(CDatum.attributeEstablished_by_relationships((EDatum)null), context);
    // The reduced aggregate is created from the inverse value itself, so it keeps that value's
    // aggregate kind while being filled member by member.
    Value theReducedUsedin = Value.alloc(theUsedin).create();
    // When the inverse value's actual Java type code is 11, no members are inspected and the
    // reduced value is unset instead.
    if (theUsedin.getActualJavaType() != 11) {
      for (int it1 = 1; it1 <= theUsedin.getMemberCount(); it1++) {
        Value item = theUsedin.getByIndex(it1);
        Value UDX_Types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        Value UDX_STRING_ITEM = Value.alloc(ExpressTypes.STRING_TYPE);
        UDX_STRING_ITEM.set(context, "*.DATUM_FEATURE", "DIMENSIONAL_INSPECTION_SCHEMA");
        UDX_Types.addMember(context, UDX_STRING_ITEM);
        UDX_STRING_ITEM = Value.alloc(ExpressTypes.STRING_TYPE);
        UDX_STRING_ITEM.set(context, "*.DATUM_TARGET", "DIMENSIONAL_INSPECTION_SCHEMA");
        UDX_Types.addMember(context, UDX_STRING_ITEM);
        // The relating aspect's type names are intersected with the two listed names; an aspect
        // that is only a DATUM_FEATURE gives size 1, so the test gives false and it is dropped,
        // while one that is both, or neither, gives size 2 or 0 and is kept.
        Value next = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, 
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, 
          item.getAttribute("relating_shape_aspect", context).typeOfV(context), UDX_Types)), 
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
        // Only members whose test yields logical value 2 are kept; for an array attribute, the
        // other members are unset but still added, so the reduced array keeps the same length.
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
    // The rule holds only when the reduced aggregate has size 0; one kept relationship gives 1, so
    // 1 = 0 fails.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, theReducedUsedin), 
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }

  // rule wr1: SIZEOF(component_relationships) = 2
  public int rCommon_datumWr1(SdaiContext context) throws SdaiException {
    // With exactly two component relationships the equality holds; one or three give false.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, 
          Value.alloc(definition).set(context, this)
            .getAttribute(CComposite_shape_aspect.attributeComponent_relationships((EComposite_shape_aspect)null), context)), 
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical();
  }

  // rule wr2: every component's related shape aspect is a DATUM but not a COMMON_DATUM
  public int rCommon_datumWr2(SdaiContext context) throws SdaiException {
    Value A = Value.alloc(definition).set(context, this)
      .getAttribute(CComposite_shape_aspect.attributeComponent_relationships((EComposite_shape_aspect)null), context);
    // B is filled from A the same way as in rDatumWr1, so the rule holds only when no component
    // breaks the test.
    Value B = Value.alloc(A).create();
    if (A.getActualJavaType() != 11) {
      for (int it1 = 1; it1 <= A.getMemberCount(); it1++) {
        Value item = A.getByIndex(it1);
        // A related aspect that is a COMMON_DATUM makes the AND false, so NOT gives true and that
        // component is kept in B, which makes the rule fail.
        Value next = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
          Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DATUM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
          item.getAttribute("related_shape_aspect", context).typeOfV(context)), 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMMON_DATUM", "DIMENSIONAL_INSPECTION_SCHEMA"), 
          item.getAttribute("related_shape_aspect", context).typeOfV(context)))));
        if (next.getLogical() == 2) {
          B.addMember(context, item);
        } else if (A.getDeclaredType() instanceof EArray_type) {
          item.unset();
          B.addMember(context, item);
        }
      }
    } else {
      B.unset();
    }
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, B), 
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }
}
