/*
 * Defines a measurement representation whose where rules limit which descriptive items may appear
 * in its items. A static block resolves the entity definition once, and getInstanceType, the
 * usedin helpers and the Value wrappers all share it. The id and description are computed through
 * FGet_id_value and FGet_description_value rather than read from fields. setAll and getAll copy
 * a0, a1 and a2 to and from slot 2 of a ComplexEntityValue. Six rules, Wr1 to Wr6, filter the
 * items by type, name and description, then check how many items match.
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

public class CDm_tolerance_analysis_mode_dml extends CDimensional_measurement_representation implements EDm_tolerance_analysis_mode_dml
{

	/**
	 * Dictionary definition for this entity, assigned once in the static block and used by
	 * getInstanceType, the usedin helpers and every Value.alloc(definition) call below.
	 */
	public static final CEntity_definition definition;
	static Class entityClass;
	static { 
		// On first load entityClass is still null, so Class.forName resolves this same class. A
		// ClassNotFoundException becomes NoClassDefFoundError, so class initialization fails
		// instead of running on without a definition.
		Class cls = entityClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CDm_tolerance_analysis_mode_dml");
			}
			catch (ClassNotFoundException e)
			{
				throw new java.lang.NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}
		// Binds the resolved class to the schema data in SDimensional_inspection_schema.ss to
		// build the shared definition.
		definition = initEntityDefinition(cls, SDimensional_inspection_schema.ss); 
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds nothing to the superclass reference handling; it only delegates.
	 */
	protected void changeReferences(InverseEntity reference, InverseEntity new_ref) throws SdaiException 
	{
		super.changeReferences(reference, new_ref);
	}

	/**
	 * Finds instances of this entity type whose attribute described by a1$ refers to inst, limited
	 * to owning_model. It puts them in result and returns the int that makeUsedin gives back.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item inst,
		ASdaiModel owning_model, AEntity result)
		throws SdaiException
	{
		return (((CEntity)inst).makeUsedin(definition,a1$, owning_model, result));
	}

	/**
	 * Same lookup as usedinItems, but through the attribute described by a2$, so inst is a context
	 * rather than an item.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context inst,
		ASdaiModel owning_model, AEntity result)
		throws SdaiException
	{
		return (((CEntity)inst).makeUsedin(definition,a2$, owning_model, result));
	}

	/**
	 * The id is computed by getId instead of being stored here, so asking whether it is set always
	 * throws SdaiException with FN_NAVL.
	 */
	public boolean testId(ERepresentation type) 
		throws SdaiException
	{
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getId(ERepresentation type, SdaiContext c)
		throws SdaiException
	{
		// redeclared
		FGet_id_value f_get_id_value = new FGet_id_value();
		// Wraps this instance in a Value typed by definition and runs FGet_id_value on it. The
		// type argument is never read.
		return f_get_id_value.run(c, Value.alloc(definition).set(c, this));
	}


	public String getId(ERepresentation type)
		throws SdaiException
	{
		// Gets the context from the session of the repository that owns this instance's model.
		// This assumes the instance belongs to a model; getId(null, c) then turns the derived
		// Value into a String.
		SdaiContext c = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return getId(null, c).getString();
	}

	/**
	 * Returns the attribute descriptor d0$ for the redeclared id.
	 */
	public static EAttribute attributeId(ERepresentation type) 
		throws SdaiException
	{
		return d0$;
	}


	public boolean testDescription(ERepresentation type) 
		throws SdaiException
	{
		// Like testId, this always throws FN_NAVL, because the description is derived by
		// getDescription.
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getDescription(ERepresentation type, SdaiContext c)
		throws SdaiException
	{
		// redeclared
		FGet_description_value f_get_description_value = new FGet_description_value();
		// Derives the description by running FGet_description_value on this instance wrapped as a
		// Value.
		return f_get_description_value.run(c, Value.alloc(definition).set(c, this));
	}


	public String getDescription(ERepresentation type)
		throws SdaiException
	{
		// Uses the same session context as getId(ERepresentation) and converts the derived Value
		// to a String.
		SdaiContext c = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return getDescription(null, c).getString();
	}

	public static EAttribute attributeDescription(ERepresentation type) 
		throws SdaiException
	{
		// Returns the attribute descriptor d1$ for the redeclared description.
		return d1$;
	}



	/**
	 * With null input all three fields are cleared. When a1 is a CAggregate it is emptied with
	 * unsetAll before the field is dropped, and a2 is released through unset_instance. Otherwise
	 * positions 0, 1 and 2 of entityValues[2] fill a0, a1 and a2.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException
	{
		if (entityValues == null)
		{
			a0 = null;
			if (a1 instanceof CAggregate) ((CAggregate)a1).unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
		}
		else
		{
			a0 = entityValues.entityValues[2].getString(0);
			a1 = (ARepresentation_item)entityValues.entityValues[2].getInstanceAggregate
				(1, a1$, this);
			a2 = entityValues.entityValues[2].getInstance
				(2, this,a2$);
		}
	  }
  
  /**
   * Writes the fields back to entityValues[2] at the same positions 0, 1 and 2 that setAll reads,
   * so both methods must change together.
   */
  protected void getAll(ComplexEntityValue entityValues) throws SdaiException
  {
    entityValues.entityValues[2].setString(0, a0);
    entityValues.entityValues[2].setInstanceAggregate(1, a1);
    entityValues.entityValues[2].setInstance(2, a2);
	}
  
// WHERE
	public int rDm_tolerance_analysis_mode_dmlWr4(SdaiContext $$)
		throws SdaiException
	{
		// Wr4 requires exactly one descriptive item named "feature tolerance mode method default"
		// whose description is "standard". For example, two such items make SIZEOF 2, and the rule
		// fails.
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		// $AGGREGATE holds the allowed description strings that are tested with IN below.
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "standard"));
		// Reads this instance's items attribute through CRepresentation.attributeItems(null).
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		// The filtered result is created with the same type as items.
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		// When the actual Java type of items is 11, the loop is skipped and the result is unset
		// rather than left empty.
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				// Three tests are joined with AND: the type names of the item include
				// DESCRIPTIVE_REPRESENTATION_ITEM of DIMENSIONAL_INSPECTION_SCHEMA, the name
				// matches, and the description is in $AGGREGATE. Only a combined logical value of
				// 2 keeps the member.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$, "feature tolerance mode method default"))),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.getAttribute("description", $$),
					$AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					// When items is declared as an array, a member that fails is unset but still
					// added, so the result keeps the same positions as items.
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// Compares the size of the filtered result with 1 using equal, so zero matches also fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}


	/**
	 * Wr1 allows at most one item named "feature tolerance mode method" whose description is one
	 * of four values. For example, one item described "least square 3d" gives SIZEOF 1, which
	 * passes; none also passes.
	 */
	public int rDm_tolerance_analysis_mode_dmlWr1(SdaiContext $$)
		throws SdaiException
	{
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "least square 3d"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "least square normal"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "minimum deviation 3d"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "standard"));
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$,
					"feature tolerance mode method"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.getAttribute(
					"description", $$), $AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// Uses lequal, so a result size of 0 or 1 passes and 2 or more fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}


	/**
	 * Wr5 requires exactly one item named "feature tolerance mode option default" whose
	 * description is "best fit".
	 */
	public int rDm_tolerance_analysis_mode_dmlWr5(SdaiContext $$)
		throws SdaiException
	{
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "best fit"));
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$,
					"feature tolerance mode option default"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.getAttribute(
					"description", $$), $AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// The equal test means a missing default item fails this rule, just as a duplicate does.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}


	/**
	 * Wr6 requires exactly one item named "feature tolerance mode setting default" whose
	 * description is "standard".
	 */
	public int rDm_tolerance_analysis_mode_dmlWr6(SdaiContext $$)
		throws SdaiException
	{
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "standard"));
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$,
					"feature tolerance mode setting default"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.
					getAttribute("description", $$), $AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// A size of 0 or 2 gives false here, and only 1 passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}


	/**
	 * Wr3 allows at most one item named "feature tolerance mode setting" whose description is
	 * "inner", "outer" or "standard". An item with another description is not counted, so it does
	 * not make the rule fail.
	 */
	public int rDm_tolerance_analysis_mode_dmlWr3(SdaiContext $$)
		throws SdaiException
	{
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "inner"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "outer"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "standard"));
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$,
					"feature tolerance mode setting"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.getAttribute(
					"description", $$), $AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// This uses lequal, so having no setting item is accepted.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}


	/**
	 * Wr2 allows at most one item named "feature tolerance mode option" whose description is "high
	 * point" or "best fit". For example, one of each gives SIZEOF 2, and the rule fails.
	 */
	public int rDm_tolerance_analysis_mode_dmlWr2(SdaiContext $$)
		throws SdaiException
	{
		Value $AGGREGATE;
		Value $AGGREGATE_2, $AGGREGATE_3;
		Value $QUERY_INST;
		
		$AGGREGATE = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "high point"));
		$AGGREGATE.addMember($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "best fit"));
		$AGGREGATE_2 = Value.alloc(definition).set($$, this).getAttribute(CRepresentation.attributeItems(null), $$);
		$AGGREGATE_3 = Value.alloc($AGGREGATE_2).create();
		if ($AGGREGATE_2.getActualJavaType() != 11)
			for (int $i = 1; $i <= $AGGREGATE_2.getMemberCount(); $i++)
			{
				$QUERY_INST = $AGGREGATE_2.getByIndex($i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN($$, Value.alloc(ExpressTypes.STRING_TYPE).set($$, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
					"DIMENSIONAL_INSPECTION_SCHEMA"), $QUERY_INST.typeOfV($$)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal($$,
					$QUERY_INST.getAttribute("name", $$), Value.alloc(ExpressTypes.STRING_TYPE).set($$,
					"feature tolerance mode option"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN($$, $QUERY_INST.getAttribute(
					"description", $$), $AGGREGATE)).getLogical() == 2)
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				else if ($AGGREGATE_2.getDeclaredType() instanceof EArray_type)
				{
					$QUERY_INST.unset();
					$AGGREGATE_3.addMember($$, $QUERY_INST);
				}
			}
		else
			$AGGREGATE_3.unset();
		// This uses lequal like Wr1 and Wr3, so a count of zero passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set($$, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal($$, Value.alloc(ExpressTypes.INTEGER_TYPE).
			sizeOfExt($$, $AGGREGATE_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set($$, 1))).getLogical();
	}

}
