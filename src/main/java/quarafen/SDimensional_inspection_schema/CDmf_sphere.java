/*
 * Evaluates rule checks for one sphere-feature entity instance with the Value expression API, and
 * moves the instance's two string attributes to and from a ComplexEntityValue. The static block
 * resolves this class and registers its entity definition, which getInstanceType returns. Each
 * rDmf_sphereWr method wraps that definition around this instance to start its query. It takes the
 * bag from usedIn with the role "*.PROPERTY_DEFINITION.DEFINITION" and filters every member by
 * parameter entries found through further usedIn and attribute lookups. It then turns the size of
 * what survives into an int through getLogical().
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Declares no attribute fields of its own: setAll and getAll work through inherited fields, and
 * the rule methods read the model only through Value queries rooted at this instance.
 */
public class CDmf_sphere
		extends CDm_feature_definition
		implements EDmf_sphere {

	/**
	 * Assigned once in the static block; getInstanceType returns it, and each rule method pairs it
	 * with this through Value.alloc(definition).set(an_sc, this) to form the root value passed to
	 * usedIn.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the Class object for this type, so the static block calls Class.forName only while
	 * the field is still null.
	 */
	static Class class$quarafen$SDimensional_inspection_schema$CDmf_sphere;

	static {
		Class tmpClass;
		// The cached field is checked first; on first class initialisation it is null, so the
		// lookup below runs and its result is stored.
		if ((tmpClass = class$quarafen$SDimensional_inspection_schema$CDmf_sphere) == null) {
			try {
				// The lookup goes by fully qualified name, so renaming or moving this class must
				// be mirrored in this string or initialisation fails.
				tmpClass = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_sphere");
			} catch (ClassNotFoundException e) {
				// A checked ClassNotFoundException cannot leave a static initialiser, so it is
				// rethrown as the unchecked NoClassDefFoundError with the same message.
				throw new NoClassDefFoundError(e.getMessage());
			}
			class$quarafen$SDimensional_inspection_schema$CDmf_sphere = tmpClass;
		}
		// Runs only after tmpClass has been set, so initEntityDefinition receives this class
		// together with SDimensional_inspection_schema.ss; definition is final, so this is its
		// only assignment.
		definition = initEntityDefinition(tmpClass, SDimensional_inspection_schema.ss);

	}

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The override adds nothing: it forwards both arguments to the superclass and lets any
	 * SdaiException propagate.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) 
			throws SdaiException {			
		super.changeReferences(from, to);
	}	

	/**
	 * Reads string slot 0 and slot 1 of entityValues[0] into the two inherited fields; getAll
	 * writes the same slots back, so the slot numbers in both methods must stay in step.
	 */
	protected void setAll(ComplexEntityValue theERValues) throws SdaiException {
		// A null argument acts as a reset: both fields become null instead of failing on the array
		// access below.
		if (theERValues == null) {
			a0 = null; a1 = null; 
		} else {
			ComplexEntityValue initialERValues = theERValues;
			// Only entityValues[0] is read; any further entries in the array are ignored here.
			a0 = initialERValues.entityValues[0].getString(0);
			a1 = initialERValues.entityValues[0].getString(1);
		}
	}

	/**
	 * Writes the two fields back into slots 0 and 1 of entityValues[0]. Unlike setAll it has no
	 * null branch, so the caller must pass an initialised ComplexEntityValue with at least one
	 * entity value.
	 */
	protected void getAll(ComplexEntityValue theERValues) throws SdaiException {
		ComplexEntityValue initialERValues = theERValues;
		// Slot 0 here must match getString(0) in setAll, so that getAll followed by setAll returns
		// the same strings.
		initialERValues.entityValues[0].setString(0, a0);
		initialERValues.entityValues[0].setString(1, a1);
	}					

	/**
	 * Keeps a property_definition member only if it has at least one parameter entry that does two
	 * things. Its used_representation must include SHAPE_REPRESENTATION_WITH_PARAMETERS among its
	 * type names. It must also carry two or more qualifying items. The method returns the
	 * getLogical() int of comparing the number of kept members with 0.
	 */
	public int rDmf_sphereWr10(SdaiContext an_sc)
		throws SdaiException {
		// Each collection uses a pair: the plain name holds the current source, the var$ name
		// gathers members that pass a filter, and after the loop the plain name is reassigned to
		// the gathered result.
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		// Root query: usedIn gets this instance, wrapped with definition, and the role string
		// "*.PROPERTY_DEFINITION.DEFINITION"; the bag it returns is the outer collection every
		// later step filters.
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// The accumulator is derived from property_set through create(); passing members are added
		// to it only through addMember, and it replaces property_set after the loop.
		var$property_set = (Value) Value.alloc(property_set).create();
		// If getActualJavaType() returns 11, no member is visited and the else branch unsets the
		// accumulator instead of filling it.
		if ( property_set.getActualJavaType() != 11 ){
			// Indices run from 1 through getMemberCount() inclusive, matching the 1-based
			// addressing used with getByIndex throughout this class.
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				// Second query level: usedIn is applied to the current property_definition member
				// with a role string joined from "*." and
				// "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION". The bag is rebuilt for every
				// outer member, so nothing carries over between iterations.
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						// First filter on property_params: an entry passes only if the joined name
						// "*.SHAPE_REPRESENTATION_WITH_PARAMETERS" is IN the result of typeOfV on
						// its used_representation. Only a getLogical() result of 2 takes the
						// passing branch; any other result goes to the else branch.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							// For a source declared as an array, a failing member is not dropped:
							// it is unset and still added, so the result keeps one slot per source
							// member. For other declared types a failing member is simply left
							// out.
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					// Same handling as the outer else: with a type code of 11 there is nothing to
					// iterate, and the filtered result is the unset accumulator.
					var$property_params.unset();
				}
				// From here property_params holds only the entries that passed the type test, and
				// a fresh accumulator is created from it for a second pass over those entries.
				property_params = var$property_params;
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$items = null, items = null;
						// Third level: items is read from the used_representation of the current
						// parameter entry, so each entry's items are filtered on their own.
						items = value$property_params.getAttribute("used_representation", an_sc).getAttribute("items", an_sc);
						var$items = (Value) Value.alloc(items).create();
						if ( items.getActualJavaType() != 11 ){
							for ( int e$items=1; e$items<=items.getMemberCount(); e$items++ ){
								Value value$items = (Value)items.getByIndex(e$items);
								// An item qualifies only when all three parts hold:
								// "*.DESCRIPTIVE_REPRESENTATION_ITEM" is among its type names, its
								// name equals "inner or outer", and its description equals "inner"
								// or "outer". For example, three such items with descriptions
								// "inner", "outer" and "left" give two qualifying items.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
									an_sc, 
									(Value) Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
										an_sc, 
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), value$items.typeOfV(an_sc)), 
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$items.getAttribute("name", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "inner or outer"))
									),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(an_sc, 
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$items.getAttribute("description", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "inner")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$items.getAttribute("description", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "outer"))
									)
								).getLogical() == 2 ){
									var$items.addMember(an_sc, value$items);
								}
								else{
									// Items follow the same array rule: for an array-declared
									// items value, non-qualifying items stay as unset slots
									// instead of being removed.
									if (items.getDeclaredType() instanceof EArray_type){
										value$items.unset();
										var$items.addMember(an_sc, value$items);
									}
								}
							}
						}
						else{
							var$items.unset();
						}
						items = var$items;
						// The entry passes when NOT(sizeOf(items) <= 1) holds. With the example
						// above, 2 qualifying items make 2 <= 1 false, the NOT turns it into a
						// pass, and the entry is kept. A single qualifying item makes the entry
						// fail.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// The outer member is kept when its filtered parameter count is not 0, so one
				// surviving entry is enough.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0))).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					// Same array rule at the outer level: for an array-declared property_set, a
					// member with no surviving entries is kept as an unset slot.
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		// property_set now refers to the filtered result; the unfiltered bag is no longer used.
		property_set = var$property_set;
		// Compares the count from sizeOfExt0 of the filtered bag with 0, so the check holds when
		// no member kept a qualifying entry. Example: members whose counts are 0, 0 and 3 leave
		// one kept member, 1 is not 0, and the comparison fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(an_sc, property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0))).getLogical();
	}

	/**
	 * Keeps property_definition members that have exactly one parameter entry of two kinds: its
	 * used_representation has SHAPE_REPRESENTATION_WITH_PARAMETERS among its type names, and it
	 * holds exactly two items. Returns getLogical() of the test that exactly one member is kept.
	 */
	public int rDmf_sphereWr1(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		// Same root query as rDmf_sphereWr10, rooted on this instance with the role
		// "*.PROPERTY_DEFINITION.DEFINITION".
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				// Same second-level query as in rDmf_sphereWr10, rebuilt for each outer member.
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						// Unlike rDmf_sphereWr10 there is one filter pass and the items are only
						// counted. An entry passes when the type test holds AND sizeOf of
						// used_representation.items equals 2, whatever those items are. An entry
						// with 3 items fails even when its type matches.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								an_sc, 
								(Value) Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)
							), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, 
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
									value$property_params.getAttribute("used_representation", an_sc).getAttribute("items", an_sc)
								),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 2))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Exact test: a member with 0 or with 2 matching entries is dropped (or unset for
				// an array source); only a count of 1 keeps it.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Compares sizeOfExt of the filtered bag with 1. Example: members with 1, 1 and 0 matching
		// entries leave two survivors, 2 is not 1, and the check fails; exactly one survivor makes
		// it hold.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(an_sc, property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical();
	}

	/**
	 * For each property_definition member, counts parameter entries of two kinds: the
	 * used_representation has DM_DIMENSION_PARAMETER among its type names, and exactly one entry
	 * from the role "*.NAME_ATTRIBUTE.NAMED_ITEM" has attribute_value "latitude start angle". A
	 * member passes with at most one such entry. The method returns getLogical() of the test that
	 * the filtered size is not 0.
	 */
	public int rDmf_sphereWr7(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Third query level: usedIn is applied to the parameter entry itself with
						// the role "*.NAME_ATTRIBUTE.NAMED_ITEM", and the resulting bag is
						// filtered separately for every entry.
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Only attribute_value is compared, by equality with the literal
								// "latitude start angle"; no other attribute of these entries is
								// read.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "latitude start angle")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// Both parts must hold: the type test on used_representation and a
						// filtered name count of exactly 1. Two name entries with the same value
						// give a count of 2 and make the parameter entry fail.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// At-most-one test: a member whose filtered count is 0 also passes, so only
				// members with two or more matching entries are dropped.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Returns getLogical() of NOT(size == 0). Example: members with 0 and 2 matching entries
		// leave one survivor, 1 is not 0, and the check holds; members with 2 and 3 leave none,
		// and it fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Same structure as rDmf_sphereWr7, but the representation must have DM_VECTOR_PARAMETER among
	 * its type names and the attribute_value must be "prime meridian vector". Outer members pass
	 * with at most one such entry.
	 */
	public int rDmf_sphereWr4(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries are gathered per parameter entry through the role
						// "*.NAME_ATTRIBUTE.NAMED_ITEM", as in the angle rules.
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Entries whose attribute_value is not equal to "prime meridian
								// vector" are dropped here, or unset for an array source, before
								// the count below is taken.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "prime meridian vector")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// A representation whose type names lack "*.DM_VECTOR_PARAMETER" fails
						// here even when exactly one matching name entry survived.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// A member passes with 0 or 1 prime meridian entries; a second entry drops it.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Same closing test as rDmf_sphereWr7: one surviving member is enough, while a
		// property_set whose members each have two or more such entries fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Point rule: parameter entries need a used_representation with DM_POINT_PARAMETER among its
	 * type names and exactly one name entry with attribute_value "center point". Here an outer
	 * member needs exactly one such entry, not at most one.
	 */
	public int rDmf_sphereWr2(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries for each parameter entry come from the role
						// "*.NAME_ATTRIBUTE.NAMED_ITEM", the same source the other name-based
						// rules use.
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Keeps only name entries equal to "center point"; the number left
								// feeds the exact-one test below.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "center point")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// The entry passes when "*.DM_POINT_PARAMETER" is IN the type names of
						// used_representation and exactly one "center point" name entry survived.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Exact-one test, stricter than the at-most-one rules: a member with no center
				// point entry is dropped. Example: counts 0, 1 and 2 leave only the middle member.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Holds when at least one member kept exactly one center point entry; with counts 0 and 2
		// only, nothing survives and the check fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Latitude stop rule: the same DM_DIMENSION_PARAMETER type test and at-most-one outer rule as
	 * rDmf_sphereWr7, with attribute_value "latitude stop angle".
	 */
	public int rDmf_sphereWr8(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries again come from the role "*.NAME_ATTRIBUTE.NAMED_ITEM"
						// applied to the current parameter entry.
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Only "latitude stop angle" counts; a "latitude start angle"
								// entry on the same parameter entry is ignored by this rule.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "latitude stop angle")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// Requires "*.DM_DIMENSION_PARAMETER" among the type names and exactly one
						// surviving "latitude stop angle" name entry.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, 
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Members with 0 or 1 latitude stop entries pass; two or more drop the member.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Fails only when the filtered bag reports size 0, for example when each member carried
		// two latitude stop entries.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Diameter rule: dimension-typed parameter entries whose single matching name entry has
	 * attribute_value "diameter". Unlike the angle rules, each outer member needs exactly one such
	 * entry.
	 */
	public int rDmf_sphereWr9(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries come from the role "*.NAME_ATTRIBUTE.NAMED_ITEM" applied to
						// the current parameter entry.
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Keeps only name entries equal to "diameter"; exactly one must
								// remain for the parameter entry to pass.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "diameter")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// Same type test with "*.DM_DIMENSION_PARAMETER" as the angle rules,
						// joined by AND to the exact-one name count.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Exact-one test: with counts 1 and 0 across two members, only the first survives.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// With that example one member survives, 1 is not 0, and the check holds; counts of 0 and
		// 2 leave nothing and it fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Longitude stop rule: DM_DIMENSION_PARAMETER entries with exactly one name entry whose
	 * attribute_value is "longitude stop angle". Outer members pass with at most one such entry.
	 */
	public int rDmf_sphereWr6(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// The name query is repeated for every parameter entry, using the role
						// "*.NAME_ATTRIBUTE.NAMED_ITEM".
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Only "longitude stop angle" matches; start-angle or latitude
								// entries are dropped here, or unset for an array source.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "longitude stop angle")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// Passes when the dimension type test holds and exactly one longitude stop
						// name entry survived.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// At most one longitude stop entry per member; a member with none still passes.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Holds once any member survived; e.g. counts 2 and 0 leave the second member and the
		// check holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * Longitude start rule: the same shape as rDmf_sphereWr6, with attribute_value "longitude
	 * start angle" and at most one matching entry per outer member.
	 */
	public int rDmf_sphereWr5(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries are gathered per parameter entry through the role
						// "*.NAME_ATTRIBUTE.NAMED_ITEM".
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Only "longitude start angle" matches; the exact-one count below
								// is taken over what remains.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "longitude start angle")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// The DM_DIMENSION_PARAMETER type test and the name count must both hold
						// for the parameter entry to stay.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Members with 0 or 1 longitude start entries pass; two or more drop the member.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Fails only when the filtered bag reports size 0, for example when every member carried
		// two longitude start entries.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}

	/**
	 * North pole rule: entries whose used_representation has DM_VECTOR_PARAMETER among its type
	 * names and exactly one name entry with attribute_value "north pole vector". Each outer member
	 * needs exactly one such entry, as in the center point and diameter rules.
	 */
	public int rDmf_sphereWr3(SdaiContext an_sc)
		throws SdaiException {
		Value var$property_set = null, property_set = null;
		Value var$property_params = null, property_params = null;
		property_set = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(an_sc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		var$property_set = (Value) Value.alloc(property_set).create();
		if ( property_set.getActualJavaType() != 11 ){
			for ( int e$property_set=1; e$property_set<=property_set.getMemberCount(); e$property_set++ ){
				Value value$property_set = (Value)property_set.getByIndex(e$property_set);
				property_params = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_set, Value.alloc().addOrUnionOrConcatenate(an_sc, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				var$property_params = (Value) Value.alloc(property_params).create();
				if ( property_params.getActualJavaType() != 11 ){
					for ( int e$property_params=1; e$property_params<=property_params.getMemberCount(); e$property_params++ ){
						Value value$property_params = (Value)property_params.getByIndex(e$property_params);
						Value var$name_attribute = null, name_attribute = null;
						// Name entries are gathered per parameter entry through the role
						// "*.NAME_ATTRIBUTE.NAMED_ITEM".
						name_attribute = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value$property_params, Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
						var$name_attribute = (Value) Value.alloc(name_attribute).create();
						if ( name_attribute.getActualJavaType() != 11 ){
							for ( int e$name_attribute=1; e$name_attribute<=name_attribute.getMemberCount(); e$name_attribute++ ){
								Value value$name_attribute = (Value)name_attribute.getByIndex(e$name_attribute);
								// Keeps only name entries equal to "north pole vector"; a "prime
								// meridian vector" entry does not count here.
								if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, value$name_attribute.getAttribute("attribute_value", an_sc), Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "north pole vector")).getLogical() == 2 ){
									var$name_attribute.addMember(an_sc, value$name_attribute);
								}
								else{
									if (name_attribute.getDeclaredType() instanceof EArray_type){
										value$name_attribute.unset();
										var$name_attribute.addMember(an_sc, value$name_attribute);
									}
								}
							}
						}
						else{
							var$name_attribute.unset();
						}
						name_attribute = var$name_attribute;
						// Requires "*.DM_VECTOR_PARAMETER" among the type names of
						// used_representation and exactly one surviving north pole name entry.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(an_sc, 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(an_sc, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(an_sc, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), 
								value$property_params.getAttribute("used_representation", an_sc).typeOfV(an_sc)), 
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(name_attribute), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1))).getLogical() == 2 ){
							var$property_params.addMember(an_sc, value$property_params);
						}
						else{
							if (property_params.getDeclaredType() instanceof EArray_type){
								value$property_params.unset();
								var$property_params.addMember(an_sc, value$property_params);
							}
						}
					}
				}
				else{
					var$property_params.unset();
				}
				property_params = var$property_params;
				// Exact-one test: a member with no north pole entry, or with two, is dropped.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_params), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 1)).getLogical() == 2 ){
					var$property_set.addMember(an_sc, value$property_set);
				}
				else{
					if (property_set.getDeclaredType() instanceof EArray_type){
						value$property_set.unset();
						var$property_set.addMember(an_sc, value$property_set);
					}
				}
			}
		}
		else{
			var$property_set.unset();
		}
		property_set = var$property_set;
		// Holds when at least one member kept exactly one north pole entry; e.g. counts 1 and 2
		// leave the first member and the check holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(an_sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(an_sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(property_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(an_sc, 0)))).getLogical();
	}


}
