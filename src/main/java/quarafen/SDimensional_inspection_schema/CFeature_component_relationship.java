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

/**
* <b>A relationship between two shape aspects that are components of a feature.</b>
* <p>
*
* WR1 requires the relating shape aspect to be a COMPOSITE_SHAPE_ASPECT,
* REPLICATE_FEATURE, TRANSITION_FEATURE or MODIFIED_PATTERN, or the definition
* of its shape to be a FEATURE_DEFINITION or FEATURE_COMPONENT_DEFINITION.
**/
public class CFeature_component_relationship extends CShape_aspect_relationship implements EFeature_component_relationship
{
	static final public CEntity_definition definition = (CEntity_definition)initEntityDefinition(CFeature_component_relationship.class,SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

/**
 * Returns how many times this SELECT type is used as a select for the attribute "relating_shape_aspect" in "shape_aspect_relationship". 
	 The usage is considered only inside the specified "domain".
	 The SELECT type is considered used also in all subtypes of select types for which it is used.
	 The subtypes and the supertypes of the defining type are not considered as used. 
 * @param type Identifier of the SELECT type to be checked.
 * @param domain Domain in which to inspect the usage.
 * @param usedin An optional parameter specifying aggregate to which to add the usages. Can be null.
 * @return Total number of usages.
 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect full, ASdaiModel domain, AEntity usedin)
		throws SdaiException
	{
		// The type argument is never read and only selects this overload, so null is accepted. The
		// full argument is cast to CEntity and must be one.
		return ((CEntity)(full)).makeUsedin(definition,a2$,domain,usedin);
	}

/**
 * Returns how many times this SELECT type is used as a select for the attribute "related_shape_aspect" in "shape_aspect_relationship". 
	 The usage is considered only inside the specified "domain".
	 The SELECT type is considered used also in all subtypes of select types for which it is used.
	 The subtypes and the supertypes of the defining type are not considered as used. 
 * @param type Identifier of the SELECT type to be checked.
 * @param domain Domain in which to inspect the usage.
 * @param usedin An optional parameter specifying aggregate to which to add the usages. Can be null.
 * @return Total number of usages.
 */
	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect full, ASdaiModel domain, AEntity usedin)
		throws SdaiException
	{
		return ((CEntity)(full)).makeUsedin(definition,a3$,domain,usedin);
	}

/**
 * Testing "id" attribute for SELECT type "shape_aspect_relationship" is not available, as the attribute is derived. 
 * @throws SdaiException always.
 */
	public boolean testId(EShape_aspect_relationship type)
		throws SdaiException
	{
		throw new SdaiException(500);
	}

/**
 * Returns value of "id" attribute for SELECT type "shape_aspect_relationship". 
 * @return Result of getter function. Where getter function's return type is simple type then corresponding object is returned.
 */
	public Value getId(EShape_aspect_relationship type, SdaiContext context)
		throws SdaiException
	{
		return new FGet_id_value().run(context,Value.alloc(definition).set(context,this));
	}

	public String getId(EShape_aspect_relationship type)
		throws SdaiException
	{
		// The context is taken from the session that owns the repository of this instance's model,
		// so the instance must belong to a model. The type argument is not read.
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

/**
 * Returns a definition of "id" attribute for SELECT type "shape_aspect_relationship". 
 * @return Attribute definition.
 */
	public static EAttribute attributeId(EShape_aspect_relationship type)
		throws SdaiException
	{
		return d0$;
	}

	/**
	 * A null values clears all four attributes. Otherwise they are read from partial value 1 at
	 * positions 0 to 3, the same slots getAll writes, so the two methods must change together.
	 */
	protected void setAll(ComplexEntityValue values)
		throws SdaiException
	{
		if ( values == null)
		{
			a0=null;
			a1=null;
			a2=unset_instance(a2);
			a3=unset_instance(a3);
		}
		else
		{
			a0=values.entityValues[1].getString(0);
			a1=values.entityValues[1].getString(1);
			a2=values.entityValues[1].getInstance(2,this,a2$);
			a3=values.entityValues[1].getInstance(3,this,a3$);
		}
	}

	protected void getAll(ComplexEntityValue values)
		throws SdaiException
	{
		values.entityValues[1].setString(0,a0);
		values.entityValues[1].setString(1,a1);
		values.entityValues[1].setInstance(2,a2);
		values.entityValues[1].setInstance(3,a3);
	}

	/**
	 * This entity adds no attributes beyond those its supertype holds, so redirecting references
	 * is left entirely to the supertype.
	 */
	protected void changeReferences(InverseEntity from_ref,InverseEntity to_ref)
		throws SdaiException
	{
		super.changeReferences(from_ref,to_ref);
	}

	/**
	 * Evaluates WR1 as an EXPRESS logical and returns the code from getLogical, so a caller can
	 * tell FALSE from UNKNOWN as well as from TRUE.
	 */
	public int rFeature_component_relationshipWr1(SdaiContext sdaiContext)
		throws SdaiException
	{
		Value commonExp1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		commonExp1.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp1.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REPLICATE_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp1.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.TRANSITION_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
		commonExp1.addMember(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MODIFIED_PATTERN","DIMENSIONAL_INSPECTION_SCHEMA"));
		// Counts how many of the four listed type names appear in TYPEOF of the relating aspect.
		// This test needs exactly one: an aspect of none of them gives 0, one typed as two of them
		// gives 2, and both fail this part.
		Value commonExp2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext,commonExp1,Value.alloc(definition).set(sdaiContext,this).getAttribute(attributeRelating_shape_aspect(null),sdaiContext).typeOfV(sdaiContext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1));
		// Follows relating_shape_aspect, then of_shape, then definition, and checks the type of
		// that last value. The next test walks the same path for a different type name.
		Value commonExp3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.FEATURE_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(definition).set(sdaiContext,this).getAttribute(attributeRelating_shape_aspect(null),sdaiContext).getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext).getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext));
		Value commonExp4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.FEATURE_COMPONENT_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(definition).set(sdaiContext,this).getAttribute(attributeRelating_shape_aspect(null),sdaiContext).getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext).getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext));
		// All three tests are evaluated before they are combined, with no short cut. The OR is
		// three-valued, so the rule is TRUE as soon as any one test is TRUE.
		Value commonExp5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,commonExp2,commonExp3);
		Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,commonExp5,commonExp4));

		return expression.getLogical();
	}

}
