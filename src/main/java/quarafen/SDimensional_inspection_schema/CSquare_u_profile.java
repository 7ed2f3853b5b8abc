/*
 * Implements an entity type that extends the shape-aspect class. It holds four stored attribute
 * slots and a set of rule-checking methods. setAll and getAll copy those slots to and from a
 * complex entity value in the same index order. The id accessors compute their value through a
 * function object instead of reading a slot. Each rule method starts from this instance, finds the
 * property definitions that reference it through usedIn, follows them to their representations and
 * items, and filters each level in nested loops. It then returns a logical code from comparing a
 * final count with a fixed number, and builds all intermediate aggregates locally from the
 * supplied context.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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
 * Instances inherit the shape-aspect attribute layout. The four slots handled in setAll and getAll
 * are the only fields this class reads or writes directly.
 */
public class CSquare_u_profile extends quarafen.SDimensional_inspection_schema.CShape_aspect  implements ESquare_u_profile {
    /**
     * Built once when the class loads. It is what getInstanceType reports and what every rule uses
     * to wrap this instance in a Value before querying the model.
     */
    static final public CEntity_definition definition = initEntityDefinition(CSquare_u_profile.class, quarafen.SDimensional_inspection_schema.SDimensional_inspection_schema.ss);

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type whatever its slot values are.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Delegates wholly to the supertype, so references are redirected exactly as for a plain shape
	 * aspect.
	 */
	protected void changeReferences(InverseEntity parEntity, InverseEntity redefEntity) throws SdaiException {
		super.changeReferences(parEntity,redefEntity);
	}

	/**
	 * Returns the int result of makeUsedin, called on ent with this class's definition and the
	 * handle a2$, and passes r and n through unchanged. The type parameter is not read and only
	 * selects this overload.
	 */
	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape ent, ASdaiModel r, AEntity n) throws SdaiException {
		return ((CEntity)ent).makeUsedin(definition,a2$,r,n);
	}

	/**
	 * Always throws SdaiException with code 500 whatever the instance holds. The id is obtained
	 * through getId below rather than tested as a stored value.
	 */
	public boolean testId(EShape_aspect type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by the static definition and runs FGet_id_value on it
	 * in the given context. The type argument is not read.
	 */
	public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
		return (new FGet_id_value()).run(context,Value.alloc(definition).set(context,this));
	}

	/**
	 * Reaches a context by walking from the instance's owning model to its repository and then its
	 * session. It calls the context overload with null as the type, which that overload ignores,
	 * and unwraps the resulting Value as a String.
	 */
	public String getId(EShape_aspect type) throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the handle kept in d0$ for every argument, including null.
	 */
	public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
	    return d0$;
	}

	/**
	 * Loads the four slots from the first entity value of the complex value. Indexes 0 to 3 must
	 * match the order getAll writes, or values would land in the wrong slots after a round trip.
	 */
	protected void setAll(ComplexEntityValue complexe) throws SdaiException {
		// A null complex value resets the slots instead: both strings go to null, the instance
		// slot goes through unset_instance, and the logical slot goes to 0. The method then
		// returns before any index is read.
		if (complexe == null) {a0=null; a1=null; a2=unset_instance(a2); a3 = 0; return;}
		a0=complexe.entityValues[0].getString(0);
		a1=complexe.entityValues[0].getString(1);
		// The instance read receives this object and the slot's attribute handle along with index
		// 2, unlike the plain string and logical reads.
		a2=complexe.entityValues[0].getInstance(2,this,a2$);
		a3=complexe.entityValues[0].getLogical(3);
	}

	/**
	 * Writes the slots back in the same index order that setAll reads, always into
	 * entityValues[0], so a value written here and read back by setAll restores the same four
	 * slots.
	 */
	protected void getAll(ComplexEntityValue complexe) throws SdaiException {
		complexe.entityValues[0].setString(0,a0);
		complexe.entityValues[0].setString(1,a1);
		complexe.entityValues[0].setInstance(2,a2);
		complexe.entityValues[0].setLogical(3,a3);
	}

	// No parameter representation may hold more than one length measure named "second radius".
	public int rSquare_u_profileWr8(SdaiContext domainN) throws SdaiException {
		// Collects, as a bag, every property definition whose definition attribute refers to this
		// instance. The role string is given together with the schema name.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// selected starts as an empty aggregate created from propertyDefinitions. It gathers the
		// property definitions that break the rule, and its final size decides the result.
		Value selected = Value.alloc(propertyDefinitions).create();
		// The bag is iterated only when its actual Java type is not code 11; otherwise selected is
		// unset. Members are read by index from 1 up to getMemberCount inclusive.
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				// For each property definition, this finds the property-definition representations
				// that point at it. The role string is built by concatenating the schema-qualified
				// prefix with the rest of the role name.
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// First filter: keeps only the representations whose used representation is
				// parameterized.
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Keeps a representation only when shape_representation_with_parameters is
						// in the type set of its used representation and the IN test returns
						// logical code 2. Any other code leaves the representation out.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					// With no iterable representations, the filtered aggregate is unset rather
					// than left empty, and later size checks see that state.
					parameterized.unset();
				}
				// Second filter: among the parameterized representations, keeps those whose items
				// break the count limit.
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						// Items are read through the used representation, not from the
						// property-definition representation itself.
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// The two type names are rebuilt for every item. Intersecting them
								// with the item's type set gives 2 only when the item is both a
								// measure representation item and a length measure with unit. An
								// item typed only as a length measure with unit gives 1 and is not
								// counted.
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// The item counts only when the AND of the type test and the name
								// test gives code 2. A length item with any other name gives FALSE
								// on the name side and is skipped.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "second radius")))
										.getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// A representation matches when NOT(count <= 1) gives code 2, that is with
						// two or more such items. Counts of 0 or 1 leave it out, so a missing
						// "second radius" does not break this rule.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// A property definition is selected as soon as its matching set is non-empty. For
				// example, one representation with two "second radius" lengths gives matching size
				// 1, so NOT(1 = 0) selects it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Returns the logical code of sizeOfExt0(selected) = 0, so the rule holds only when no
		// property definition was selected. A single offending representation anywhere makes it
		// fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// The definition of of_shape must be a feature_component_definition.
	public int rSquare_u_profileWr1(SdaiContext domainN) throws SdaiException {
		// Follows of_shape from this instance, then that object's definition, and tests whether
		// feature_component_definition is among the type names of that definition. The IN result's
		// code is returned directly, with no count involved. The attribute handles come from the
		// static lookups on the shape-aspect and property-definition classes, each called with
		// null.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(domainN,
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.FEATURE_COMPONENT_DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"),
				Value.alloc(definition).set(domainN, this)
				.getAttribute(quarafen.SDimensional_inspection_schema.CShape_aspect.attributeOf_shape(null), domainN)
				.getAttribute(quarafen.SDimensional_inspection_schema.CProperty_definition.attributeDefinition(null), domainN)
				.typeOfV(domainN))).getLogical();
	}

	// Exactly one property definition must have a single parameter representation holding only the known parameters.
	public int rSquare_u_profileWr4(SdaiContext domainN) throws SdaiException {
		// Starts from the same usedIn query as the other rules, but this rule counts passing
		// property definitions instead of failing ones.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Holds, for the current property definition, the representations that are
				// parameterized and contain only recognised item names.
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// The items are filtered before the type test, so the items attribute is
						// read even for a representation that will then fail the
						// shape_representation_with_parameters check.
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						// namedItems is created fresh for each representation, so counts never
						// carry over from one representation to the next.
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Keeps an item whose name equals any of eight parameter names.
								// The OR calls are nested so that each comparison joins the result
								// of the earlier ones, and the item counts only when the whole
								// chain gives code 2.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "orientation")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "width"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "first angle"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "second angle"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "first radius"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "second radius"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "profile limit"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "depth"))).getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// A representation is kept when its used representation has
						// shape_representation_with_parameters in its type set and every item was
						// kept, shown by namedItems having the same size as items. For example,
						// items named width, depth and one other name give 2 against 3, so the
						// representation is rejected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(domainN,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN)))).getLogical() == 2) {
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				// A property definition is selected only when exactly one representation passed.
				// Zero or two passing representations leave it out.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterized),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1)).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Unlike the rules that demand an empty result, this one holds only when exactly one
		// property definition was selected. That count is taken with sizeOfExt rather than
		// sizeOfExt0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical();
	}

	// No parameter representation may hold more than one length measure named "depth".
	public int rSquare_u_profileWr12(SdaiContext domainN) throws SdaiException {
		// Same three-level walk as the "second radius" rule: property definitions, then their
		// parameterized representations, then the items of each.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Only representations whose used representation carries
						// shape_representation_with_parameters go on to the item count.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// The type set is rebuilt for each item. Intersection size 2
								// requires the item to be both a measure representation item and a
								// length measure with unit.
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Counts an item only when both type names are present and its
								// name equals "depth". A plane-angle measure named "depth" gives
								// intersection size 1 and is ignored.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "depth"))).getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// NOT(count <= 1) flags a representation with two or more matching depth
						// items. For example, 2 gives NOT(FALSE) and the representation is
						// flagged, while 1 gives NOT(TRUE) and it is not.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// Any flagged representation marks its property definition as offending.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Holds only when no property definition was collected, measured with sizeOfExt0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Every parameter representation must hold exactly one placement named "orientation".
	public int rSquare_u_profileWr5(SdaiContext domainN) throws SdaiException {
		// Finds the property definitions that refer to this instance, and then checks the
		// placement items of their parameterized representations.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Parameterized representations are collected before their items are
							// checked, so a property definition with none of them cannot break
							// this rule.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Counts an item when placement is among its type names and its
								// name equals "orientation". Unlike the measure rules, only one
								// type name is tested, with IN rather than an intersection size.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.PLACEMENT", "DIMENSIONAL_INSPECTION_SCHEMA"),
										item.typeOfV(domainN)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "orientation"))).getLogical()
										== 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// A representation is flagged when its count is not exactly 1. For
						// example, 0 gives NOT(0 = 1), which flags it, and 2 also flags it. So
						// both a missing and a repeated orientation break the rule.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// The property definition is collected when at least one of its representations
				// was flagged.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Holds only when no property definition was collected. An instance with no property
		// definitions yields an empty or unset selected and is checked through sizeOfExt0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// No parameter representation may hold more than one length measure named "first radius".
	public int rSquare_u_profileWr7(SdaiContext domainN) throws SdaiException {
		// Same walk as the "second radius" and "depth" rules, with the item name changed.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Keeps the parameterized representations, or their unset placeholders
							// when the source is an array.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// The required type pair is measure representation item plus
								// length measure with unit. The intersection must have size 2, so
								// both names must be in the item's type set.
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Counts only length items named "first radius". An item with the
								// right types but another name fails the equality and is skipped.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "first radius")))
										.getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// Flags a representation when the count exceeds 1. A count of 0 is
						// allowed, so the radius may be absent.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// A non-empty matching set puts this property definition into selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// The logical code of sizeOfExt0(selected) = 0 is the rule's result.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Every parameter representation must hold exactly one plane angle measure named "second angle".
	public int rSquare_u_profileWr10(SdaiContext domainN) throws SdaiException {
		// Checks angle items rather than length items, using the same property-definition and
		// representation walk.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Representations whose used representation is not parameterized are
							// dropped here, or kept as unset members when the source is an array.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// The second type name here is plane angle measure with unit, so
								// length measures never satisfy the size-2 intersection in this
								// rule.
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.PLANE_ANGLE_MEASURE_WITH_UNIT",
										"DIMENSIONAL_INSPECTION_SCHEMA"));
								// Counts an item only when the type intersection has size 2 and
								// the name equals "second angle".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "second angle")))
										.getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// Flags a representation whose count is not exactly 1. For example, no
						// "second angle" item gives NOT(0 = 1) and flags it, so a missing angle
						// breaks this rule, unlike the radius rules.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// Any flagged representation marks the enclosing property definition.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// The rule holds only when selected ends up empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Every parameter representation must hold exactly one plane angle measure named "first angle".
	public int rSquare_u_profileWr9(SdaiContext domainN) throws SdaiException {
		// Mirrors the "second angle" rule but looks for the name "first angle".
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Only parameterized representations reach the item check below.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Both type names must be present for an item to count: measure
								// representation item and plane angle measure with unit.
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.PLANE_ANGLE_MEASURE_WITH_UNIT",
										"DIMENSIONAL_INSPECTION_SCHEMA"));
								// The AND gives code 2 only when the intersection size is 2 and
								// the name equals "first angle".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "first angle"))).getLogical()
										== 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// Exactly one such item is required. For example, counts of 0 and 2 both
						// give NOT(FALSE) and flag the representation.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// A property definition is collected when its matching set is non-empty.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// The result is the code of sizeOfExt0(selected) = 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Every parameter representation must hold exactly one length measure named "width".
	public int rSquare_u_profileWr6(SdaiContext domainN) throws SdaiException {
		// Checks for a single width length in each parameterized representation of each property
		// definition that refers to this instance.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Collects the representations whose used representation is
							// parameterized.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						Value items = representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN);
						Value namedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Same length-measure type pair as the radius and depth rules.
								Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								measureTypes.addMember(domainN,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(domainN, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Counts only length items named "width".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(domainN,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(domainN, measureTypes, item.typeOfV(domainN))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(domainN, item.getAttribute("name", domainN),
										Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "width"))).getLogical() == 2) {
									namedItems.addMember(domainN, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									namedItems.addMember(domainN, item);
								}
							}
						} else {
							namedItems.unset();
						}
						// Unlike the radius and depth rules, which allow 0 or 1, this requires
						// exactly 1. For example, 0 gives NOT(0 = 1) and flags the representation.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(namedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// Any flagged representation puts its property definition into selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// The rule holds only when no property definition was selected.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Every property definition must have exactly one shape representation with parameters.
	public int rSquare_u_profileWr2(SdaiContext domainN) throws SdaiException {
		// Walks only two levels, from property definitions to representations, without looking at
		// items.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							// Collects the representations whose used representation has
							// shape_representation_with_parameters in its type set.
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				// Selects a property definition whose parameterized count is not 1. For example, a
				// count of 0 gives NOT(0 = 1) and selects it, a count of 2 selects it as well, and
				// only a count of 1 passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterized),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Holds when no property definition was selected. A property definition with no
		// representations at all still fails, because its count is 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// No property definition may have more than one planar shape representation named "profile limit".
	public int rSquare_u_profileWr11(SdaiContext domainN) throws SdaiException {
		// The role string is assembled by concatenating the schema-qualified
		// "*.PROPERTY_DEFINITION." prefix with "DEFINITION". It names the same role that the other
		// rules pass as a single string.
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc()
				.addOrUnionOrConcatenate(domainN,
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.", "DIMENSIONAL_INSPECTION_SCHEMA"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "DEFINITION")));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Gathers, for the current property definition, the representations whose used
				// representation is a named planar shape representation.
				Value profileLimits = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						// Keeps a representation when planar_shape_representation is in its used
						// representation's type set and that used representation's own name, not
						// an item name, equals "profile limit".
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(domainN,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(domainN,
								representation.getAttribute("used_representation", domainN).getAttribute("name", domainN),
								Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "profile limit"))).getLogical() == 2) {
							profileLimits.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							profileLimits.addMember(domainN, representation);
						}
					}
				} else {
					profileLimits.unset();
				}
				// Selects a property definition with more than one such representation. For
				// example, a count of 2 gives NOT(2 <= 1) and selects it, while 0 or 1 pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.lequal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileLimits),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 1))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// The rule holds only when no property definition was selected.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}

	// Checks the number of items in each shape representation with parameters.
	public int rSquare_u_profileWr3(SdaiContext domainN) throws SdaiException {
		Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(domainN, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(domainN, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selected = Value.alloc(propertyDefinitions).create();
		if (propertyDefinitions.getActualJavaType() != 11) {
			for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
				Value propertyDefinition = propertyDefinitions.getByIndex(i);
				Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(propertyDefinition,
						Value.alloc()
						.addOrUnionOrConcatenate(domainN,
						Value.alloc(ExpressTypes.STRING_TYPE).set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(domainN, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Only parameterized representations are tested for their item count.
				Value parameterized = Value.alloc(representations).create();
				if (representations.getActualJavaType() != 11) {
					for (int j = 1; j <= representations.getMemberCount(); j++) {
						Value representation = representations.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(domainN,
								Value.alloc()
								.addOrUnionOrConcatenate(domainN,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(domainN, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", domainN).typeOfV(domainN)).getLogical()
								== 2) {
							parameterized.addMember(domainN, representation);
						} else if (representations.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							parameterized.addMember(domainN, representation);
						}
					}
				} else {
					parameterized.unset();
				}
				Value matching = Value.alloc(parameterized).create();
				if (parameterized.getActualJavaType() != 11) {
					for (int j = 1; j <= parameterized.getMemberCount(); j++) {
						Value representation = parameterized.getByIndex(j);
						// Flags a representation when NOT(size >= 4) AND size <= 7. For example, 3
						// items gives TRUE AND TRUE and the representation is flagged. Five items
						// gives NOT(TRUE), so it is not flagged. Eight items gives TRUE AND FALSE,
						// so it is not flagged either.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(domainN,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.gequal(domainN,
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 4))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(domainN,
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(representation.getAttribute("used_representation", domainN)
								.getAttribute("items", domainN)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 7))).getLogical() == 2) {
							matching.addMember(domainN, representation);
						} else if (parameterized.getDeclaredType() instanceof EArray_type) {
							representation.unset();
							matching.addMember(domainN, representation);
						}
					}
				} else {
					matching.unset();
				}
				// A property definition with any flagged representation is collected into
				// selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical() == 2) {
					selected.addMember(domainN, propertyDefinition);
				} else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
					propertyDefinition.unset();
					selected.addMember(domainN, propertyDefinition);
				}
			}
		} else {
			selected.unset();
		}
		// Returns the code of sizeOfExt0(selected) = 0, so any flagged representation under any
		// property definition makes the rule fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(domainN,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(domainN, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(domainN, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(domainN, 0))).getLogical();
	}
}
