/*
 * Runtime class for a path-shape representation entity. It keeps the supertype's stored values and
 * adds nothing of its own. The id and description attributes are computed through schema functions
 * rather than stored. It checks two where-rules over the items aggregate. setAll and getAll copy
 * the three stored values to and from partial value 1 of a complex value, and the usedin helpers
 * search a domain for instances whose items or context attribute points at a given entity. The
 * rule methods wrap this instance in a Value, evaluate the rule expression with the Value API and
 * return the logical result as an int.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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

public class CPath_shape_representation
    extends CShape_representation
    implements EPath_shape_representation {

    /**
     * Entity definition registered for this class in the schema. getInstanceType, the usedin
     * helpers and every Value.alloc(definition) call in the rules share it.
     */
    public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(CPath_shape_representation.class, 
        SDimensional_inspection_schema.ss);

    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * No attributes are declared here, so only the supertype's references need redirecting.
     */
    protected void changeReferences(InverseEntity from, InverseEntity to)
        throws SdaiException
    {
        super.changeReferences(from, to);
    }

    // -----------------  attribute ITEMS  -------------------
    public static int usedinItems(ERepresentation type,
                                  ERepresentation_item item,
                                  ASdaiModel domain,
                                  AEntity result) throws SdaiException {
        // Collects into result the instances in domain whose items aggregate (a1$) contains item.
        // The cast means item must be a CEntity, or a ClassCastException is thrown.
        return ((CEntity)item).makeUsedin(definition, a1$, domain, result);
    }

    // -----------------  attribute CONTEXT_OF_ITEMS  -------------------
    public static int usedinContext_of_items(ERepresentation type,
                                             ERepresentation_context context,
                                             ASdaiModel domain,
                                             AEntity result) throws SdaiException {
        return ((CEntity)context).makeUsedin(definition, a2$, domain, result);
    }

    // -----------------  attribute ID (is derived)  -------------------
    public boolean testId(ERepresentation type) throws SdaiException {
        // A derived attribute has no stored value to test, so this always throws instead of
        // returning a flag.
        throw new SdaiException(500);
    }
    public Value getId(ERepresentation type, SdaiContext sc) throws SdaiException {
        // The id is recomputed on each call by running the get-id function on this instance
        // wrapped as a Value, so nothing is cached.
        FGet_id_value fEid = new FGet_id_value();
        return fEid.run(
            sc,
            Value.alloc(definition).set(sc, this)
            );
    }
    public String getId(ERepresentation type) throws SdaiException {
        // The context is found through the owning model, repository and session, so the instance
        // must belong to a model. The type argument is not used, and null is passed on.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    public static EAttribute attributeId(ERepresentation type) throws SdaiException {
        return d0$;
    }

    // -----------------  attribute DESCRIPTION (is derived)  -------------------
    public boolean testDescription(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }
    public Value getDescription(ERepresentation type, SdaiContext sc) throws SdaiException {
        // Same pattern as getId, using the get-description function.
        FGet_description_value fEdescription = new FGet_description_value();
        return fEdescription.run(
            sc,
            Value.alloc(definition).set(sc, this)
            );
    }
    public String getDescription(ERepresentation type) throws SdaiException {
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
        return d1$;
    }

    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        // A null value clears the instance. The items aggregate is emptied with unsetAll, but only
        // when it is a CAggregate, before the field is nulled. The context reference is cleared
        // through unset_instance.
        if (cev == null) {
            a0 = null;
            if (a1 instanceof CAggregate) {
                a1.unsetAll();
            }
            a1 = null;
            a2 = unset_instance(a2);
        } else {
            // All three values live in partial value 1, at positions 0, 1 and 2. getAll writes
            // back to the same slots, so the two methods must change together.
            a0 = cev.entityValues[1].getString(0);
            a1 = (ARepresentation_item)cev.entityValues[1].getInstanceAggregate(1, a1$, this);
            a2 = cev.entityValues[1].getInstance(2, this, a2$);
        }
    }

    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        cev.entityValues[1].setString(0, a0);
        cev.entityValues[1].setInstanceAggregate(1, a1);
        cev.entityValues[1].setInstance(2, a2);
    }

    // at least one item must be a BOUNDED_CURVE, EDGE_CURVE or PATH
    public int rPath_shape_representationWr2(SdaiContext sc)
        throws SdaiException {
        // validItems collects the members of items whose type set shares exactly one name with the
        // three names built below. The rule holds when validItems has at least one member.
        Value it = Value.alloc(definition).set(sc, this);
        Value items = it.getAttribute(CRepresentation.attributeItems(null),sc);
        Value validItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            // EXPRESS aggregates are indexed from 1, so the loop runs from 1 to getMemberCount
            // inclusive, reusing it for each member.
            for (int i = 1; i <= items.getMemberCount(); i++) {
                it = items.getByIndex(i);
                // The name list is rebuilt for every member, and each entry is a
                // wildcard-qualified name in this schema.
                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                typeNames.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(
                    sc, "*.BOUNDED_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(
                    sc, "*.EDGE_CURVE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(
                    sc, "*.PATH", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Intersects the names with the member's type set and compares the size of the
                // result with 1. For example, a member whose type set contains the bounded-curve
                // name but neither of the others gives an intersection of size 1 and is kept.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                        Value.alloc().mulOrIntersect(
                        sc, typeNames, it.typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)).getLogical() 
                            == 2) {
                    validItems.addMember(sc, it);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    it.unset();
                    validItems.addMember(sc, it);
            }
        }
        } else  {
            // When the items value has the actual Java type checked above, the loop is skipped and
            // validItems is unset rather than left empty.
            validItems.unset();
        }
        // The result is SIZEOF(validItems) >= 1, passed through a logical Value to get the int
        // from getLogical.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(
            sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(validItems), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)))).getLogical();
    }

    public int rPath_shape_representationWr1(SdaiContext sc)
        throws SdaiException {
        // Holds when the items aggregate, read through the representation supertype's attribute,
        // has at least one member.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(
            sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
            Value.alloc(definition).set(sc, this).getAttribute(CRepresentation.attributeItems(null),sc)), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)))).getLogical();     
    }
}
