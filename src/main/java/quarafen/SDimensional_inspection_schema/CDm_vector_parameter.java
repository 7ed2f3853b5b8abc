/*
 * Implements a dimensional-inspection vector result parameter as an entity class that keeps three
 * attribute slots (a0 as a string, a1 as an aggregate of representation items, a2 as a context
 * instance). setAll and getAll move these slots to and from a complex value. The
 * rDm_vector_parameterWr methods evaluate two rules over the items aggregate and return a logical
 * code. The derived id and description come from FGet_id_value and FGet_description_value, and the
 * static usedin helpers find instances that point at a given item or context.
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

public class CDm_vector_parameter extends CDm_result_parameter implements EDm_vector_parameter {

	public EEntity_definition getInstanceType() {
		return definition;
	}


	/**
	 * Adds no behaviour of its own, so all reference rewiring during a copy happens in the
	 * superclass.
	 */
	protected void changeReferences(InverseEntity origin, InverseEntity copy) throws SdaiException {
		super.changeReferences(origin, copy);
	}


	/**
	 * Collects into result the instances of this entity whose items aggregate (attribute a1$)
	 * refers to the given item, searching the given models, and returns the count that makeUsedin
	 * reports.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item instance,
		ASdaiModel model, AEntity result) throws SdaiException {
		return ((CEntity)instance).
			makeUsedin(definition, a1$, model, result);
	}

	/**
	 * Same as usedinItems, but matches on the context_of_items attribute (a2$).
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance,
		ASdaiModel model, AEntity result) throws SdaiException {
		return ((CEntity)instance).
			makeUsedin(definition, a2$, model, result);
	}


	/**
	 * Asking whether the derived id is set is not supported and always throws an SdaiException
	 * with code 500.
	 */
	public boolean testId(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getId(ERepresentation type, SdaiContext s) throws SdaiException {
		return new FGet_id_value().run(s, Value.alloc(definition).set(s,this));
	}

	/**
	 * Resolves the context through the instance's model, repository and session, so the instance
	 * must belong to a model before this is called.
	 */
	public String getId(ERepresentation type) throws SdaiException {
		return getId(null, this.findEntityInstanceSdaiModel().getRepository().
			getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return d0$;
	}

	public boolean testDescription(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getDescription(ERepresentation type, SdaiContext s) throws SdaiException {
		return new FGet_description_value().run(s, Value.alloc(definition).set(s,this));
	}

	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null, this.findEntityInstanceSdaiModel().getRepository().
			getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return d1$;
	}


    /**
     * Method for setting values of the attributes of this entity using a
     * complex value.
     * @param value
     * Complex value.
     */
	protected void setAll(ComplexEntityValue value) throws SdaiException {
		// A null value clears every slot, and the aggregate is emptied with unsetAll before its
		// reference is dropped.
		if (value == null) {
			a0 = null;

			if (a1 instanceof CAggregate) {
	            a1.unsetAll();
			}
			a1 = null;

			a2 = unset_instance(a2);
			return;
		}

		// Reads slot 2 at positions 0, 1 and 2, the same slot and positions that getAll writes, so
		// the two methods must change together.
		a0 = value.entityValues[2].getString(0);

		a1 = (ARepresentation_item)value.entityValues[2].getInstanceAggregate(1, a1$, this);

		a2 = value.entityValues[2].getInstance(2, this, a2$);
	}


	/**
	 * Method for getting values of the attributes of this entity using a
	 * complex value.
	 * @param value
	 * Complex value.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException {
		value.entityValues[2].setString(0, a0);

		value.entityValues[2].setInstanceAggregate(1, a1);

		value.entityValues[2].setInstance(2, a2);
	}

		/**
		 * Keeps the items whose type names include the schema-qualified VECTOR type and returns
		 * the logical result of checking that exactly one item is kept.
		 */
		public int rDm_vector_parameterWr1(SdaiContext c) throws SdaiException {
	  Value v0 = Value.alloc(CDm_vector_parameter.definition).set(c,
		  this)
	  .getAttribute(CRepresentation.attributeItems(null),c);
	  Value v1 = Value.alloc(v0).create();
	  // When the actual Java type of the items value is 11, the filtered result is left unset and
	  // no member is tested.
	  if (v0.getActualJavaType() == 11)
		v1.unset();
	  else
		for (int i = 1; i <= v0.getMemberCount(); i++) {
		  Value v3 = v0.getByIndex(i);
		  if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			  .IN(c,Value.alloc(ExpressTypes.STRING_TYPE)
				  .set(c,"*.VECTOR"
					  ,"DIMENSIONAL_INSPECTION_SCHEMA"),v3.typeOfV(c))
			  .getLogical() == 2)
			v1.addMember(c,v3);
		  else if (v0.getDeclaredType() instanceof EArray_type) {
			v3.unset();
			v1.addMember(c,v3);
		  }
		}
	  return Value.alloc(ExpressTypes.LOGICAL_TYPE)
		  .set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
			  .equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE)
				  .sizeOfExt(c,v1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)))
		  .getLogical();
	}

		/**
		 * Keeps the items that are both a measure and a qualified representation item and carry at
		 * most three matching uncertainty qualifiers, then returns the logical result of checking
		 * that at most one such item exists.
		 */
		public int rDm_vector_parameterWr2(SdaiContext c) throws SdaiException {
	  Value v0 = Value.alloc(CDm_vector_parameter.definition).set(c,
		  this)
	  .getAttribute(CRepresentation.attributeItems(null),c);
	  Value v1 = Value.alloc(v0).create();
	  Value v4 = null;
	  if (v0.getActualJavaType() == 11)
		v1.unset();
	  else
		for (int i = 1; i <= v0.getMemberCount(); i++) {
		  Value v3 = v0.getByIndex(i);
		  Value v2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		  v2.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
			  .set(c,"*.MEASURE_REPRESENTATION_ITEM"
				  ,"DIMENSIONAL_INSPECTION_SCHEMA"));
		  v2.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
			  .set(c,"*.QUALIFIED_REPRESENTATION_ITEM"
				  ,"DIMENSIONAL_INSPECTION_SCHEMA"));
		  // Holds the three description strings that an uncertainty qualifier may have, and is
		  // rebuilt for every item.
		  v4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		  v4.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
			  .set(c,"i uncertainty"));
		  v4.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
			  .set(c,"j uncertainty"));
		  v4.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
			  .set(c,"k uncertainty"));
		  Value v5 = v3.getAttribute("qualifiers",c);
		  Value v6 = Value.alloc(v5).create();
		  if (v5.getActualJavaType() == 11)
			v6.unset();
		  else
			for (int j = 1; j <= v5.getMemberCount(); j++) {
			  Value v8 = v5.getByIndex(j);
			  Value v9 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			  v9.addMember(c,Value.alloc(ExpressTypes.STRING_TYPE)
				  .set(c,"*.STANDARD_UNCERTAINTY"
					  ,"DIMENSIONAL_INSPECTION_SCHEMA"));
			  // A qualifier counts only if its type names contain STANDARD_UNCERTAINTY, its
			  // measure_name equals "value uncertainty" and its description is one of the strings
			  // in v4.
			  if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
				  .AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
					  .AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
						  .equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE)
							  .sizeOf(Value.alloc()
								  .mulOrIntersect(c,v9,v8.typeOfV(c))),Value.alloc(ExpressTypes.INTEGER_TYPE)
							  .set(c,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE)
						  .equal(c,v8.getAttribute("measure_name",c),Value.alloc(ExpressTypes.STRING_TYPE)
							  .set(c,"value uncertainty"))),Value.alloc(ExpressTypes.LOGICAL_TYPE)
					  .IN(c,v8.getAttribute("description",c),v4))
				  .getLogical() == 2)
				v6.addMember(c,v8);
			  else if (v5.getDeclaredType() instanceof EArray_type) {
				v8.unset();
				v6.addMember(c,v8);
			  }
			}
		  // An intersection size of 2 means the item has both required types; for example, an item
		  // with five matching qualifiers fails the bound of three and is left out.
		  if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			  .AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
				  .equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE)
					  .sizeOf(Value.alloc()
						  .mulOrIntersect(c,v2,v3.typeOfV(c))),Value.alloc(ExpressTypes.INTEGER_TYPE)
					  .set(c,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE)
				  .lequal(c,Value.alloc(ExpressTypes.INTEGER_TYPE)
					  .sizeOf(v6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,3)))
			  .getLogical() == 2)
			v1.addMember(c,v3);
		  else if (v0.getDeclaredType() instanceof EArray_type) {
			v3.unset();
			v1.addMember(c,v3);
		  }
		}
	  return Value.alloc(ExpressTypes.LOGICAL_TYPE)
		  .set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
			  .lequal(c,Value.alloc(ExpressTypes.INTEGER_TYPE)
				  .sizeOfExt(c,v1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)))
		  .getLogical();
	}

	/**
	 * Caches the Class object, so the lookup through class$ runs only while this field is still
	 * null.
	 */
	static Class entityClass;

	/**
	 * Partial entity
	 */
	 static final public CEntity_definition definition = initEntityDefinition(
		 entityClass == null ?
			 (entityClass = CDm_vector_parameter.class$("quarafen.SDimensional_inspection_schema.CDm_vector_parameter")) :
			 entityClass, SDimensional_inspection_schema.ss);

	// Translate a class name to a Class object.
	static Class class$(String className) {
   		try {
       		return Class.forName(className);
   		} catch (java.lang.ClassNotFoundException ex) {
       		// Turns the checked ClassNotFoundException into an Error, so a failed lookup during
       		// static initialisation surfaces as NoClassDefFoundError.
       		throw new java.lang.NoClassDefFoundError(ex.getMessage());
   		}
	}


}
