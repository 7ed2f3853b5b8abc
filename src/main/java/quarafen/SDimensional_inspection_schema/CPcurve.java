/*
 * Runtime class for a curve lying on a surface. It stores a basis surface and a definitional
 * representation reference, and derives its dimension through a schema function. Three where-rules
 * check that representation: its items must number exactly one, the first item's type set must
 * contain the curve name, and the first item's dim must equal 2. All three rules reach the items
 * by viewing the reference_to_curve value as a representation. setAll and getAll move the two
 * references through partial value 2 and the inherited string through partial value 3.
 */
package quarafen.SDimensional_inspection_schema;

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

public class CPcurve extends CCurve implements EPcurve {
	
  public final static CEntity_definition definition =
    (CEntity_definition)initEntityDefinition(CPcurve.class,
								   SDimensional_inspection_schema.ss);
  
  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  protected void changeReferences(InverseEntity from, InverseEntity to)
	  throws SdaiException
  {
  	super.changeReferences(from, to);
  	// Runs after the supertype has handled its own fields. Each reference field holding from is
  	// switched to to; the comparison is by identity, so an equal but distinct object is left
  	// alone.
  	if (a1 == from) { a1 = to; }
  	if (a2 == from) { a2 = to; }
  	}

  
  /**
   * Dictionary handle for explicit attribute 1, the basis surface. usedin, setAll and the accessor
   * methods use it to name that slot.
   */
  protected static final CExplicit_attribute a1$ = 
    (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
    
  /**
   * Basis surface reference, written only through the instance helpers and setAll.
   */
  protected Object a1;
  
  
  protected static final CExplicit_attribute a2$ = 
    (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
    
  /**
   * Definitional representation reference. Every where-rule starts from this field through
   * get(a2$).
   */
  protected Object a2;
  
  public boolean testDim(EGeometric_representation_item type)
  throws SdaiException
  {
  	// A derived attribute cannot be tested, so this always throws.
  	throw new SdaiException(500);
  }
  
  public Value getDim(EGeometric_representation_item type, SdaiContext context)
  throws SdaiException
  {
  	// The dimension is recomputed on each call by running the dimension-of function on this
  	// instance.
  	FDimension_of fd = new FDimension_of();
  	return fd.run(context, Value.alloc(definition).set(context, this));
  }
  
  public int getDim(EGeometric_representation_item type)
  throws SdaiException
  {
  	// Needs the instance to be in a model to reach the session's context. The computed Value is
  	// read as an int.
  	return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
  }
  
  public static EAttribute attributeDim(EGeometric_representation_item type)
  throws SdaiException
  {
  	return d0$;
  }
  
  public static int usedinBasis_surface(EPcurve type,
  	   								    ESurface surface,
                    					ASdaiModel domain,
                   						AEntity result)
  throws SdaiException
  {
  	// Finds instances in domain whose basis surface is surface. The cast requires surface to be a
  	// CEntity.
  	return ((CEntity)surface).makeUsedin(definition, a1$, domain, result);
  }

  public boolean testBasis_surface(EPcurve type)
  throws SdaiException
  {
  	return test_instance(a1);
  }
  
  public ESurface getBasis_surface(EPcurve type)
  throws SdaiException
  {
  	// Casts the stored reference to ESurface, so a value of another type fails with
  	// ClassCastException.
  	return (ESurface)get_instance(a1);
  }
  
  public void setBasis_surface(EPcurve type, ESurface value)
  throws SdaiException
  {
  	// set_instance receives the old value as well as the new one, and its result replaces the
  	// field.
  	a1 = set_instance(a1, value);
  }
  
  public void unsetBasis_surface(EPcurve type)
  throws SdaiException
  {
  	a1 = unset_instance(a1);
  }
  
  public static EAttribute attributeBasis_surface(EPcurve type)
  throws SdaiException
  {
  	return a1$;
  }
  
  public static int usedinReference_to_curve(EPcurve type,
  	   								    EDefinitional_representation def_rep,
                    					ASdaiModel domain,
                   						AEntity result)
  throws SdaiException
  {
  	// Finds instances in domain whose reference_to_curve is def_rep.
  	return ((CEntity)def_rep).makeUsedin(definition, a2$, domain, result);
  }

  public boolean testReference_to_curve(EPcurve type)
  throws SdaiException
  {
  	return test_instance(a2);
  }
  
  public EDefinitional_representation getReference_to_curve(EPcurve type)
  throws SdaiException
  {
  	return (EDefinitional_representation)get_instance(a2);
  }
  
  public void setReference_to_curve(EPcurve type, EDefinitional_representation value)
  throws SdaiException
  {
  	a2 = set_instance(a2, value);
  }
  
  public void unsetReference_to_curve(EPcurve type)
  throws SdaiException
  {
  	a2 = unset_instance(a2);
  }
  
  public static EAttribute attributeReference_to_curve(EPcurve type)
  throws SdaiException
  {
  	return a2$;
  }
  
  protected void setAll(ComplexEntityValue cev)
  throws SdaiException
  {
  	// Null unsets both references through unset_instance and nulls the inherited string.
  	if (cev == null) {
  	a1 = unset_instance(a1);
  	a2 = unset_instance(a2);
  	a0 = null;
  	
  			} else {
  	  // The references come from partial value 2 at positions 0 and 1, and a0 from partial value 3
  	  // at position 0. getAll uses the same slots.
  	  a1 = cev.entityValues[2].getInstance(0, this, a1$);
  	  a2 = cev.entityValues[2].getInstance(1, this, a2$);
  	  a0 = cev.entityValues[3].getString(0);
  				}
  }
  
  protected void getAll(ComplexEntityValue cev)
  throws SdaiException
  {
  	cev.entityValues[2].setInstance(0, a1);
  	cev.entityValues[2].setInstance(1, a2);
  	cev.entityValues[3].setString(0, a0);
  }
  
  public int rPcurveWr2(SdaiContext c)
  throws SdaiException
  {
  	Value val = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Views the reference_to_curve value as a representation, takes the member at
                // index 1 of its items, and tests whether the curve name is in that member's type
                // set.
                val = val.set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.CURVE","DIMENSIONAL_INSPECTION_SCHEMA"), 
                                                    Value.alloc(CDefinitional_representation.definition).set(c,get(a2$)).groupReference(
                                                    c,CRepresentation.class)
                                                    .getAttribute(
                                                    CRepresentation.attributeItems(null),c)
                                                    .indexing(
                                                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1),
                                                    null
                                                    ).typeOfV(
                                                    c)));
        return val.getLogical();
  }
  
  public int rPcurveWr3(SdaiContext c)
  throws SdaiException
  {
  	Value val = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Follows the same path to the first item, then views it as a geometric representation
        // item to read dim, which must equal 2. For example, a first item with dim 3 fails.
        val = val.set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
                                   Value.alloc(CDefinitional_representation.definition).set(c,get(a2$)).groupReference(
                                   c,CRepresentation.class)
                                   .getAttribute(
                                   CRepresentation.attributeItems(null),c)
                                   .indexing(
                                   Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1),
                                   null
                                   ).groupReference(
                                   c,CGeometric_representation_item.class)
                                   .getAttribute(
                                   CGeometric_representation_item.attributeDim(null),c),
                                   Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)));
        return val.getLogical();
  }
  
  public int rPcurveWr1(SdaiContext c)
  throws SdaiException
  {
  	Value val = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The extended size of the items must equal 1, so the representation holds exactly the one
        // item that Wr2 and Wr3 inspect at index 1.
        val = val.set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
                                   Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,
                                   Value.alloc(CDefinitional_representation.definition).set(c,get(a2$)).groupReference(
                                   c,CRepresentation.class)
                                   .getAttribute(
                                   CRepresentation.attributeItems(null),c)
                                    ),
                                   Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)));
        return val.getLogical();
  }
}
