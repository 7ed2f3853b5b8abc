/*
 * Checks whether the unit of a measure-with-unit value has dimensions that fit the type of its
 * numeric value. The argument is converted to a measure_with_unit value and kept in the measure
 * field. Then, for fifteen measure type names in turn, run asks whether the name is among the
 * types reported for the value component. On a match it derives the unit component's dimensional
 * exponents and compares them with a fixed seven-integer record for that type. The first
 * difference ends the call with a boolean built from code 1; otherwise the result is built from
 * code 2.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Has no constructor of its own. Callers create an instance and call run, which keeps all of its
 * working state in the single field below.
 */
public class FValid_units {
  /**
   * Holds the converted argument for the current call only. It is overwritten at the start of
   * every run, and every later block reads both of its attributes from it.
   */
  Value measure;

  /**
   * dummy is the value under test, and context is passed to every library call. An SdaiException
   * from an attribute read, a type test or the exponent derivation is not caught here and goes
   * straight to the caller. Each block uses the same two-step test: first the type membership,
   * then the exponent comparison.
   */
  public Value run (SdaiContext context, Value dummy) throws SdaiException {
      // Allocating the value with the measure_with_unit definition before setting it lets the
      // later getAttribute calls find value_component and unit_component by their attribute
      // descriptors. The null passed to those descriptors is the same at every call site.
      measure = Value.alloc(CMeasure_with_unit.definition).set(dummy);

      // length

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LENGTH_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // FDerive_dimensional_exponents is run only after the type name has matched, so unmatched
        // types never reach the derivation. The expected record is built fresh with seven
        // addParameter calls in the order labelled on each line. The unlabelled seventh position
        // is luminous intensity, which is the position the luminous block sets to 1. Only an exact
        // code of 2 from nequal leads to the early return, and any other code falls through to the
        // next type check.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // Building the result from code 1 marks a failed check, and check makes sure the
          // returned value has the boolean type. Returning here skips every later block.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // mass

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.MASS_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The mass record is (0,1,0,0,0,0,0). A unit that derives to length 1 and mass 0 differs
        // in two positions, so nequal reports the difference and the call returns at the next
        // return.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // Only the first mismatch is reported. A later block that would also fail is never
          // evaluated.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // time

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TIME_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The time record puts 1 in the third position and 0 everywhere else, so a unit with any
        // other non-zero exponent fails.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached only when the value's types include TIME_MEASURE and the
          // derived record differs from (0,0,1,0,0,0,0).
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // electric current

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ELECTRIC_CURRENT_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The electric current record puts its 1 in the fourth position.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // When this block does not return, the following checks still run, because none of the
          // blocks is chained with else.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // thermodynamic temperature

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.THERMODYNAMIC_TEMPERATURE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The thermodynamic temperature record puts its 1 in the fifth position.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached only when the unit's derived exponents differ from
          // (0,0,0,0,1,0,0).
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // celsius temperature

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CELSIUS_TEMPERATURE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The celsius record is the same as the thermodynamic one, (0,0,0,0,1,0,0). The comparison
        // looks only at these seven integers, so this test cannot tell the two temperature kinds
        // apart.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // A celsius value whose unit derives to, for example, (0,0,0,0,0,0,0) differs in the
          // fifth position and returns code 1 here.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // amount of substance

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.AMOUNT_OF_SUBSTANCE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The amount record puts its 1 in the sixth position.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached when an amount-of-substance value's unit derives to anything
          // other than (0,0,0,0,0,1,0).
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // luminous intensity

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LUMINOUS_INTENSITY_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // This is the only record with a non-zero seventh position, which confirms the order of
        // the exponents.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1))
        ).getLogical()==2) {
          // This return is reached for a luminous intensity value whose unit's derived record is
          // not (0,0,0,0,0,0,1).
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // PLANE_ANGLE_MEASURE

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PLANE_ANGLE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The plane angle record is all zeros, so only a unit whose derived exponents are all 0
        // passes. A unit deriving to length 1 would return code 1.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // The same all-zero record is used by the solid angle, ratio and positive plane angle
          // blocks, so those four checks accept the same units.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // SOLID_ANGLE_MEASURE

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SOLID_ANGLE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The solid angle record repeats the all-zero record above. A unit that passes the plane
        // angle check therefore also passes this one.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached when a solid angle value's unit derives to any non-zero
          // exponent.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // AREA_MEASURE

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.AREA_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // Area uses length exponent 2. A unit whose derived record is (2,0,0,0,0,0,0) passes,
        // while one deriving to (1,0,0,0,0,0,0) differs in the first position and returns code 1.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  2)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // An area value paired with a plain length unit ends the call here.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // VOLUME_MEASURE

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.VOLUME_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // Volume uses length exponent 3. A unit deriving to length 2 differs in the first position
        // and fails.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  3)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached for a volume value whose unit does not derive to
          // (3,0,0,0,0,0,0).
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // RATIO_MEASURE

      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RATIO_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The ratio record is all zeros, so a ratio value must carry a unit whose derived
        // exponents are all 0.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached when a ratio value's unit derives to any non-zero exponent.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // This block has no leading label, but it follows the same pattern as the others. If a
      // value's reported types include both POSITIVE_LENGTH_MEASURE and LENGTH_MEASURE, both
      // blocks run. They compare against the same record, so they agree, and the first of them
      // already returned on a mismatch.
      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POSITIVE_LENGTH_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The expected record is (1,0,0,0,0,0,0), the same as the length block.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  1)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This return is reached only when the length check above did not already end the call,
          // for example when LENGTH_MEASURE was not among the reported types.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // This pairs with the plane angle block in the same way that positive length pairs with
      // length.
      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POSITIVE_PLANE_ANGLE_MEASURE","DIMENSIONAL_INSPECTION_SCHEMA"),
      measure.getAttribute(CMeasure_with_unit.attributeValue_component(null), context).typeOfV(context)).getLogical()==2) {

        // The record is all zeros, as in the plane angle block, so the outcome matches that block
        // whenever both type names are reported.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        new FDerive_dimensional_exponents().run(context, 
        measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context)),
        new Value(CDimensional_exponents.definition).
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // length
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // mass
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // time
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // current
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // temp
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0)). // amount
        addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,  0))
        ).getLogical()==2) {
          // This is the last possible failure return. Reaching the code after it means no check
          // failed.
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
              Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }  
      } 

      // Code 2 is returned both when every matched type had equal exponents and when the value's
      // types matched none of the fifteen names. A value of an unlisted type is therefore accepted
      // whatever its unit.
      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
          Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context, ExpressTypes.BOOLEAN_TYPE);
  }
}
