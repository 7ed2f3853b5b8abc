/*
 * Runtime class for a perpendicularity tolerance, a geometric tolerance with datum references. It
 * adds no attributes of its own. It answers reverse-reference queries for the magnitude, the
 * toleranced shape aspect and the datum system. One where-rule limits the datum system to at most
 * three members. setAll and getAll spread the inherited values over two partial values: the two
 * strings and two references in partial value 0, and the datum aggregate in partial value 1.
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

public class CPerpendicularity_tolerance
    extends CGeometric_tolerance_with_datum_reference
    implements EPerpendicularity_tolerance {

    public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(CPerpendicularity_tolerance.class, 
        SDimensional_inspection_schema.ss);

    public EEntity_definition getInstanceType() {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to)
        throws SdaiException
    {
        // No fields are declared here, so only the supertype's references need redirecting.
        super.changeReferences(from, to);
    }

    // -----------------  attribute MAGNITUDE  -------------------
    public static int usedinMagnitude(EGeometric_tolerance type,
                                      EMeasure_with_unit measure,
                                      ASdaiModel domain,
                                      AEntity result) throws SdaiException {
        // Finds instances in domain whose magnitude (a2$) is measure. The cast requires measure to
        // be a CEntity.
        return ((CEntity)measure).makeUsedin(definition, a2$, domain, result);
    }

    // -----------------  attribute TOLERANCED_SHAPE_ASPECT  -------------------
    public static int usedinToleranced_shape_aspect(EGeometric_tolerance type,
                                                    EShape_aspect aspect,
                                                    ASdaiModel domain,
                                                    AEntity result) throws SdaiException {
        // Same search, for the toleranced shape aspect held under a3$.
        return ((CEntity)aspect).makeUsedin(definition, a3$, domain, result);
    }

    // -----------------  attribute DATUM_SYSTEM  -------------------
    public static int usedinDatum_system(EGeometric_tolerance_with_datum_reference type,
                                         EDatum_reference datum,
                                         ASdaiModel domain,
                                         AEntity result) throws SdaiException {
        // Same search, for instances whose datum system aggregate (a4$) contains datum.
        return ((CEntity)datum).makeUsedin(definition, a4$, domain, result);
    }

    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        // Null nulls both strings and unsets both references. The datum aggregate is emptied with
        // unsetAll, but only when it is a CAggregate, before it is dropped.
        if (cev == null) {
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = unset_instance(a3);
            if (a4 instanceof CAggregate) {
                a4.unsetAll();
            }
            a4 = null;
        } else {
            // Positions 0 to 3 of partial value 0 hold the supertype's values. The datum aggregate
            // is at position 0 of partial value 1 and is cast to ADatum_reference.
            a0 = cev.entityValues[0].getString(0);
            a1 = cev.entityValues[0].getString(1);
            a2 = cev.entityValues[0].getInstance(2, this, a2$);
            a3 = cev.entityValues[0].getInstance(3, this, a3$);
            a4 = (ADatum_reference)cev.entityValues[1].getInstanceAggregate(0, a4$, this);
        }
    }

    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        // Mirror of setAll. The slots must match exactly, or a round trip would move values into
        // the wrong attributes.
        cev.entityValues[0].setString(0, a0);
        cev.entityValues[0].setString(1, a1);
        cev.entityValues[0].setInstance(2, a2);
        cev.entityValues[0].setInstance(3, a3);
        cev.entityValues[1].setInstanceAggregate(0, a4);
    }

    public int rPerpendicularity_toleranceWr1(SdaiContext sc)
        throws SdaiException {
        // Views the instance as a geometric tolerance with datum reference and requires the
        // extended size of the datum system to be at most 3. For example, three datum references
        // pass and four fail.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
            sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(
            sc, Value.alloc(definition).set(sc, this).groupReference(sc, CGeometric_tolerance_with_datum_reference.class)
                .getAttribute(CGeometric_tolerance_with_datum_reference.attributeDatum_system(null),sc)), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 3)))).getLogical();
    }
}
