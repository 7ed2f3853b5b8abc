/*
 * Implements a B-spline surface entity whose dim, u_upper, v_upper and control_points values are
 * computed on request from the stored control point list, and copies its stored attributes to and
 * from a ComplexEntityValue. Each derived attribute has two getters. One takes an SdaiContext and
 * builds Value expressions. The other gets the session's context through the owning model and
 * repository, then unwraps the result. Each of the four test methods throws SdaiException(500) and
 * does not report whether a value is set. setAll and getAll must agree on the same slot layout so
 * that a round trip keeps every value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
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

public class CUniform_surface extends CB_spline_surface implements EUniform_surface
{
        /**
         * Dictionary definition of this entity type, created once in the static block below.
         * getInstanceType returns it, and it is the type used when this instance is wrapped as a
         * Value.
         */
        public static final CEntity_definition definition;

    static {
                        definition = initEntityDefinition(CUniform_surface.class, SDimensional_inspection_schema.ss);
        }

        public EEntity_definition getInstanceType() {
                return definition;
        }


        /**
         * Adds nothing to the superclass, so references are redirected only by the inherited
         * logic.
         */
        protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
        {
                super.changeReferences(from, to);
        }

    public boolean testDim(EGeometric_representation_item type) throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Wraps this instance in a Value typed by the entity definition and passes it as the only
     * argument to the dimension_of function; the type argument is not used.
     */
    public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException
    {
        FDimension_of function = new  FDimension_of();
            Value parameterList;

            parameterList = Value.alloc(definition).set(context, this);
            return (function.run(context, parameterList));

    }

    /**
     * The context is reached through the model, repository and session, so the instance must
     * belong to a model; the Value result is unwrapped with getInteger.
     */
    public int getDim(EGeometric_representation_item type) throws SdaiException
    {
        return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }

        public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
    {
        return d0$; 
    }

    /**
     * Asks the given point, through makeUsedin, which instances of this entity type reference it
     * through the attribute in a3$, limited to domain; matches go into result and the int comes
     * from makeUsedin.
     */
    public static int usedinControl_points_list(EB_spline_surface surface, ECartesian_point type, 
                                                      ASdaiModel domain, AEntity result) throws SdaiException
    {
       return 	((CEntity)type).makeUsedin(definition, a3$, domain, result);
    }

    public boolean testU_upper(EB_spline_surface type) throws SdaiException
    {
          throw new SdaiException(500);
    }

    /**
     * Computes SIZEOF(control_points_list) - 1, the top index along u when counting from zero; for
     * example, a list of 4 rows gives 3.
     */
    public Value getU_upper(EB_spline_surface type, SdaiContext context) throws SdaiException
    {
          Value parameter1, parameter2;

          parameter1 = Value.alloc(ExpressTypes.INTEGER_TYPE).
              sizeOf(Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).
              set(context, get(CB_spline_surface.attributeControl_points_list(null))));
          parameter2 = Value.alloc(ExpressTypes.INTEGER_TYPE).
              set(context,1);

          return (Value.alloc().substractOrDifference(context, parameter1, parameter2));
    }
    
    public int getU_upper(EB_spline_surface type) throws SdaiException
    {
        return getU_upper(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }


    public static EAttribute attributeU_upper(EB_spline_surface type) throws SdaiException
    {
         return d1$;
    }

    public boolean testV_upper(EB_spline_surface type) throws SdaiException
    {
          throw new SdaiException(500);
    }

    /**
     * Indexing with 1 takes the first row of control_points_list, and its size minus 1 is
     * returned; for example, rows of 5 points give 4. Only the first row is measured.
     */
    public Value getV_upper(EB_spline_surface type, SdaiContext context) throws SdaiException
    {
          Value parameter1, parameter2;

          parameter1 = Value.alloc(ExpressTypes.INTEGER_TYPE).
              sizeOf(Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).
              set(context, get(CB_spline_surface.attributeControl_points_list(null))).
              indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1), null));
          parameter2 = Value.alloc(ExpressTypes.INTEGER_TYPE).
              set(context,1);

          return (Value.alloc().substractOrDifference(context, parameter1, parameter2));
    }
    
    public int getV_upper(EB_spline_surface type) throws SdaiException
    {
        return getV_upper(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }

    public static EAttribute attributeV_upper(EB_spline_surface type) throws SdaiException
    {
         return d2$;
    }

    public boolean testControl_points(EB_spline_surface type) throws SdaiException
    {

      throw new SdaiException(500);

    }

    /**
     * Evaluates the array through the context overload and turns the resulting Value into an
     * aggregate owned by this instance.
     */
    public AaCartesian_point getControl_points(EB_spline_surface type) throws SdaiException
    {
        return (AaCartesian_point)getControl_points(null, 
            findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).
            getInstanceAggregate(this);
    }

    public Value getControl_points(EB_spline_surface type, SdaiContext context) throws SdaiException
    {

        // Calls make_array_of_array with the control point list, the u bounds 0 to u_upper and the
        // v bounds 0 to v_upper. For example, 4 rows of 5 points give an array indexed 0..3 by
        // 0..4.
        FMake_array_of_array function = new FMake_array_of_array();
      Value parameter1, parameter2, parameter3, parameter4, parameter5;

		parameter1 = Value.alloc(SDimensional_inspection_schema._st_list_2_list_2_cartesian_point).
            set(context, get(CB_spline_surface.attributeControl_points_list(null)));
		parameter2 = Value.alloc(ExpressTypes.INTEGER_TYPE).
            set(context,0);
            parameter3 = Value.alloc(ExpressTypes.INTEGER_TYPE).
                set(context, get(CB_spline_surface.attributeU_upper(null)));
		parameter4 = Value.alloc(ExpressTypes.INTEGER_TYPE).
            set(context,0);
            parameter5 = Value.alloc(ExpressTypes.INTEGER_TYPE).
                set(context, get(CB_spline_surface.attributeV_upper(null)));

		return function.run(context, parameter1, parameter2, parameter3, parameter4, parameter5);
    }

    public static EAttribute attributeControl_points(EB_spline_surface type) throws SdaiException
    {
        return d3$;
    }

    /**
     * A null argument resets every stored field to its unset form: the integer slots to
     * Integer.MIN_VALUE, the aggregate emptied with unsetAll and then dropped, the enumeration and
     * logicals to 0, and the string to null.
     */
    protected void setAll(ComplexEntityValue entityValues) throws SdaiException
    {
        if (entityValues == null)
        {
            a1 = Integer.MIN_VALUE;
            a2 = Integer.MIN_VALUE;
            if (a3 instanceof CAggregate) a3.unsetAll();
            a3 = null;
            a4 = 0;
            a5 = 0;
            a6 = 0;
            a7 = 0;
            a0 = null;
            return;
        }

        // Slots 0 to 6 of entityValues[1] are read in order, and the string comes from slot 0 of
        // entityValues[3]. getAll writes to the same positions, so the two methods must change
        // together.
        a1 = entityValues.entityValues[1].getInteger(0);
        a2 = entityValues.entityValues[1].getInteger(1);
        a3 = (AaCartesian_point)entityValues.entityValues[1].getInstanceAggregate(2, a3$, this);
        a4 = entityValues.entityValues[1].getEnumeration(3, a4$);
        a5 = entityValues.entityValues[1].getLogical(4);
        a6 = entityValues.entityValues[1].getLogical(5);
        a7 = entityValues.entityValues[1].getLogical(6);
        a0 = entityValues.entityValues[3].getString(0);
    }

    protected void getAll(ComplexEntityValue entityValues) throws SdaiException
    {
        entityValues.entityValues[1].setInteger(0, a1);
        entityValues.entityValues[1].setInteger(1, a2);
        entityValues.entityValues[1].setInstanceAggregate(2, a3);
        entityValues.entityValues[1].setEnumeration(3, a4, a4$);
        entityValues.entityValues[1].setLogical(4, a5);
        entityValues.entityValues[1].setLogical(5, a6);
        entityValues.entityValues[1].setLogical(6, a7);
        entityValues.entityValues[3].setString(0, a0);
    }
}
