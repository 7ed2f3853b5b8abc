/*
 * Runtime class for a derived shape aspect stating a perpendicular relation. It adds no attributes
 * of its own, derives id through a schema function, and checks one where-rule requiring exactly
 * one deriving relationship. setAll and getAll move four inherited values through partial value 2
 * of a complex value: two strings, the of-shape reference and a logical.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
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

public class CPerpendicular_to
    extends CDerived_shape_aspect
    implements EPerpendicular_to {

    public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(CPerpendicular_to.class, 
        SDimensional_inspection_schema.ss);

    public EEntity_definition getInstanceType() {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to)
        throws SdaiException
    {
        // With no fields of its own, only the supertype's references need redirecting.
        super.changeReferences(from, to);
    }

    // -----------------  attribute OF_SHAPE  -------------------
    public static int usedinOf_shape(EShape_aspect type,
                                     EProduct_definition_shape shape,
                                     ASdaiModel domain,
                                     AEntity result) throws SdaiException {
        // Finds instances in domain whose of-shape attribute (a2$) points at shape.
        return ((CEntity)shape).makeUsedin(definition, a2$, domain, result);
    }

    // -----------------  attribute ID (is derived)  -------------------
    public boolean testId(EShape_aspect type) throws SdaiException {
        // A derived attribute cannot be tested, so this always throws.
        throw new SdaiException(500);
    }
    public Value getId(EShape_aspect type, SdaiContext sc) throws SdaiException {
        // The id is recomputed on each call from this instance wrapped as a Value.
        FGet_id_value fEid = new FGet_id_value();
        return fEid.run(
            sc,
            Value.alloc(definition).set(sc, this)
            );
    }
    public String getId(EShape_aspect type) throws SdaiException {
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
        return d0$;
    }

    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        if (cev == null) {
            // Null nulls both strings, unsets the shape reference and sets the logical field to 0.
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = 0;
        } else {
            // All four values sit in partial value 2 at positions 0 to 3, matching the slots
            // getAll writes.
            a0 = cev.entityValues[2].getString(0);
            a1 = cev.entityValues[2].getString(1);
            a2 = cev.entityValues[2].getInstance(2, this, a2$);
            a3 = cev.entityValues[2].getLogical(3);
        }
    }

    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        cev.entityValues[2].setString(0, a0);
        cev.entityValues[2].setString(1, a1);
        cev.entityValues[2].setInstance(2, a2);
        cev.entityValues[2].setLogical(3, a3);
    }

    public int rPerpendicular_toWr1(SdaiContext sc)
        throws SdaiException {
        // Views the instance as a derived shape aspect to read its deriving relationships, whose
        // extended size must equal 1. Two relationships, for example, make the rule fail.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
            sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(
            sc, Value.alloc(definition).set(sc, this).groupReference(sc, CDerived_shape_aspect.class)
                .getAttribute(CDerived_shape_aspect.attributeDeriving_relationships(null),sc)), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)))).getLogical();
    }
}
