/*
 * Binds a coaxiality tolerance entity to complex entity values and evaluates its datum-count rule.
 * setAll and getAll copy the two strings and two instance references through partial value 1 and
 * the datum_system aggregate through partial value 2, in matching slots. The static usedin helpers
 * find coaxiality tolerances whose magnitude, toleranced shape aspect or datum system refers to a
 * given instance. The rule method wraps this instance as a Value and compares the size of its
 * datum_system with the limit.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CCoaxiality_tolerance extends CGeometric_tolerance_with_datum_reference
  implements ECoaxiality_tolerance
{
  public static final CEntity_definition definition = initEntityDefinition(
    quarafen.SDimensional_inspection_schema.CCoaxiality_tolerance.class, 
    SDimensional_inspection_schema.ss);

  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  protected void changeReferences(InverseEntity origin, InverseEntity target) throws SdaiException
  {
    super.changeReferences(origin, target);
  }

  public static int usedinMagnitude(EGeometric_tolerance type, EMeasure_with_unit instance, ASdaiModel domain, AEntity result)
    throws SdaiException
  {
    // Each usedin helper passes this class's definition and one attribute descriptor (a2$, a3$ or
    // a4$) to makeUsedin on the referenced instance, so it collects only coaxiality tolerances in
    // domain that point at that instance through that attribute.
    return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
  }
  public static int usedinToleranced_shape_aspect(EGeometric_tolerance type, EShape_aspect instance, ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a3$, domain, result);
  }
  public static int usedinDatum_system(EGeometric_tolerance_with_datum_reference type, EDatum_reference instance, ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a4$, domain, result);
  }

  protected void setAll(ComplexEntityValue complex)
    throws SdaiException
  {
    if (complex == null) {
      this.a0 = null;
      this.a1 = null;

      // Instance references are cleared through unset_instance rather than set to null, and the
      // datum aggregate is emptied with unsetAll before its reference is dropped.
      this.a2 = unset_instance(this.a2); this.a3 = unset_instance(this.a3);
      if ((this.a4 instanceof CAggregate)) this.a4.unsetAll();
      this.a4 = null;
      return;
    }

    this.a0 = complex.entityValues[1].getString(0);

    this.a1 = complex.entityValues[1].getString(1);

    // Slots 0 to 3 of partial value 1 hold a0, a1, the magnitude and the toleranced shape aspect,
    // and slot 0 of partial value 2 holds the datum system; getAll writes to these same slots.
    this.a2 = complex.entityValues[1].getInstance(2, this, a2$); this.a3 = complex.entityValues[1].getInstance(3, this, a3$); this.a4 = ((ADatum_reference)complex.entityValues[2].getInstanceAggregate(0, a4$, this));
  }

  protected void getAll(ComplexEntityValue complex)
    throws SdaiException
  {
    complex.entityValues[1].setString(0, this.a0);

    complex.entityValues[1].setString(1, this.a1);

    complex.entityValues[1].setInstance(2, this.a2); complex.entityValues[1].setInstance(3, this.a3); complex.entityValues[2].setInstanceAggregate(0, this.a4);
  }

  // rule wr1: SIZEOF(datum_system) <= 2
  public int rCoaxiality_toleranceWr1(SdaiContext context) throws SdaiException {
    Value __result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
    Value __op1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
    Value __extent1 = Value.alloc(ExpressTypes.INTEGER_TYPE);
    // groupReference views this instance as its geometric tolerance with datum reference part so
    // that datum_system can be read; with three datum references, SIZEOF gives 3, 3 <= 2 fails and
    // a false logical is returned.
    Value currentThis = Value.alloc(definition).set(context, this);
    return __result.set(context,
      __op1.lequal(context,
        __extent1.sizeOfExt(context,
          currentThis.groupReference(context, CGeometric_tolerance_with_datum_reference.class)
            .getAttribute(CGeometric_tolerance_with_datum_reference.attributeDatum_system((EGeometric_tolerance_with_datum_reference)null), context)),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical();
  }
}
