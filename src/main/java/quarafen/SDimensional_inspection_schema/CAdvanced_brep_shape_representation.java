/*
 * Binds one entity type of the dimensional inspection schema to the runtime: a static initializer
 * registers its definition, and setAll and getAll move three stored values (a0, a1 and a2) between
 * the instance and a ComplexEntityValue. The id and description attributes are never stored; each
 * is computed on demand by running a schema function on the instance wrapped as a Value. Six rule
 * methods check the items aggregate: each picks members by matching type-name strings, sometimes
 * follows nested attributes, and returns an int logical built from a count comparison.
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

public class CAdvanced_brep_shape_representation extends CShape_representation implements EAdvanced_brep_shape_representation {
	static {
		// Runs once, when the class is loaded, so the final definition field is set before any
		// instance method or static usedin helper reads it.
		definition = initEntityDefinition(CAdvanced_brep_shape_representation.class, quarafen.SDimensional_inspection_schema.SDimensional_inspection_schema.ss);
	}

	/**
	 * Every instance returns the same shared definition object set up by the static block.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity entity, InverseEntity entity1)
		throws SdaiException {
		// Adds no references of its own and only forwards to the superclass, so reference changes
		// come from the inherited stored attributes alone.
		super.changeReferences(entity, entity1);
	}

	public static int usedinItems(ERepresentation representation, ERepresentation_item representationItem, ASdaiModel model, AEntity entity)
		throws SdaiException {
		// Looks from the referenced representation item back to instances of this type that hold
		// it in their items attribute; the a1$ descriptor chooses which attribute is searched. The
		// representation argument is not used.
		return ((CEntity) (representationItem)).makeUsedin(definition, a1$, model, entity);
	}

	public static int usedinContext_of_items(ERepresentation representation, ERepresentation_context representationContext, ASdaiModel model, AEntity entity)
		throws SdaiException {
		// Same as usedinItems, but searches the context_of_items attribute through a2$, starting
		// from the given context.
		return ((CEntity) (representationContext)).makeUsedin(definition, a2$, model, entity);
	}

// Id is derived through FGet_id_value
	public boolean testId(ERepresentation representation) throws SdaiException {
		// Id is derived, so it has no stored value to test; this method always throws
		// SdaiException with code 500.
		throw new SdaiException(500);
	}

	public Value getId(ERepresentation representation, SdaiContext context) throws SdaiException {
		FGet_id_value getIdValue = new FGet_id_value();
		// Wraps this instance as a Value typed by this entity's definition and runs FGet_id_value
		// on it; the representation argument is ignored.
		return getIdValue.run(context, Value.alloc(definition).set(context, this));
	}

	public String getId(ERepresentation representation) throws SdaiException {
		// Finds the context through the owning model, its repository and its session, so the
		// instance must belong to a model; the result is converted with getString.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(ERepresentation representation) throws SdaiException  {
		// Static and independent of its argument; it returns the descriptor d0$.
		return d0$;
	}

// Description is derived through FGet_description_value
	public boolean testDescription(ERepresentation representation) throws SdaiException {
		// Like testId, this always throws with code 500 because description is derived.
		throw new SdaiException(500);
	}

	public Value getDescription(ERepresentation representation, SdaiContext context) throws SdaiException {
		FGet_description_value getDescriptionValue = new FGet_description_value();
		// Runs FGet_description_value on the instance wrapped as a Value, the same way getId does.
		return getDescriptionValue.run(context, Value.alloc(definition).set(context, this));
	}

	public String getDescription(ERepresentation representation) throws SdaiException {
		return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeDescription(ERepresentation representation) throws SdaiException  {
		// Returns the descriptor d1$, whatever argument is passed.
		return d1$;
	}

	protected void setAll(ComplexEntityValue value)	throws SdaiException {
		// A null value clears the instance: a0 becomes null, any live items aggregate is unset
		// before its reference is dropped, and a2 goes through unset_instance rather than a plain
		// null assignment.
		if (value == null) {
			a0 = null;
			if ((a1 instanceof CAggregate)) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Reads the fields from entityValues[1] at positions 0, 1 and 2; getAll writes to the same
		// positions, so the two methods must change together.
		a0 = value.entityValues[1].getString(0);
		a1 = (ARepresentation_item) value.entityValues[1].getInstanceAggregate(1, a1$, this);
		a2 = value.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue value)	throws SdaiException {
		// Mirrors setAll: a0 goes to slot 0, the items aggregate to slot 1 and a2 to slot 2 of
		// entityValues[1].
		value.entityValues[1].setString(0, a0);
		value.entityValues[1].setInstanceAggregate(1, a1);
		value.entityValues[1].setInstance(2, a2);
	}

	// Every item must be exactly one of manifold_solid_brep, faceted_brep, mapped_item or axis2_placement_3d
	public int rAdvanced_brep_shape_representationWr1(SdaiContext context) throws SdaiException {
		// Reads items through a Value wrapping this instance, not through get() into a generic set
		// the way rules Wr4 to Wr6 do.
		Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
		Value invalidItems = Value.alloc(items).create();
		// The filter loop runs only when the actual Java type code of items is not 11; otherwise
		// the result aggregate is unset.
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "DIMENSIONAL_INSPECTION_SCHEMA"));
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "DIMENSIONAL_INSPECTION_SCHEMA"));
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// mulOrIntersect intersects the four allowed type names with the names returned by
				// typeOfV for the item. An item matching just faceted_brep gives size 1, so it is
				// not collected; an item matching both mapped_item and manifold_solid_brep gives
				// size 2 and is collected as invalid.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,allowedTypes,item.typeOfV(context))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
					invalidItems.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					// When items is declared as an array, a member that fails the test is unset
					// and still added, so the result keeps one slot per input member.
					item.unset();
					invalidItems.addMember(context,item);
				}
			}
		}
		else {
			invalidItems.unset();
		}
		// The rule passes only when sizeOfExt0 reports zero invalid items; with three items and
		// one of them collected, 1 = 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// No mapped_item may map an advanced_brep_shape_representation
	public int rAdvanced_brep_shape_representationWr6(SdaiContext context) throws SdaiException {
		// Takes the stored items into a generic set Value, then keeps only the members whose type
		// names include mapped_item.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
		Value mappedItems = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2)
					mappedItems.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					mappedItems.addMember(context,item);
				}
			}
		}
		else {
			mappedItems.unset();
		}
		Value candidates = mappedItems;
		Value invalidItems = Value.alloc(candidates).create();
		if (candidates.getActualJavaType() != 11) {
			for (int j = 1; j <= candidates.getMemberCount(); j++) {
				Value mappedItem = candidates.getByIndex(j);
				// For each kept mapped_item, the code follows mapping_source and then
				// mapped_representation. The item is collected when the type names of that
				// representation do not include advanced_brep_shape_representation, so any
				// mapped_item that maps another kind of representation makes the count nonzero and
				// the rule fail.
				Value notAdvancedBrep = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_BREP_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), mappedItem.groupReference(context, CMapped_item.class).getAttribute("mapping_source", context).getAttribute("mapped_representation", context).typeOfV(context)));
				if (notAdvancedBrep.getLogical() == 2)
					invalidItems.addMember(context,mappedItem);
				else if (candidates.getDeclaredType() instanceof EArray_type) {
					mappedItem.unset();
					invalidItems.addMember(context,mappedItem);
				}
			}
		}
		else {
			invalidItems.unset();
		}
		// Passes only when no mapped_item was collected; when items holds no mapped_item at all,
		// the count is 0 and the rule passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// The outer shell of a manifold_solid_brep must not be an oriented_closed_shell
	public int rAdvanced_brep_shape_representationWr4(SdaiContext context) throws SdaiException {
		// First picks the manifold_solid_brep members, using the same filter pattern as Wr6.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
		Value breps = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2)
					breps.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					breps.addMember(context,item);
				}
			}
		}
		else {
			breps.unset();
		}
		Value candidates = breps;
		Value invalidItems = Value.alloc(candidates).create();
		if (candidates.getActualJavaType() != 11) {
			for (int j = 1; j <= candidates.getMemberCount(); j++) {
				Value brep = candidates.getByIndex(j);
				// Reads the outer attribute of each brep and checks whether its type names include
				// oriented_closed_shell; a match makes the brep invalid.
				Value orientedOuter = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL", "DIMENSIONAL_INSPECTION_SCHEMA"), brep.groupReference(context, CManifold_solid_brep.class).getAttribute("outer", context).typeOfV(context));
				if (orientedOuter.getLogical() == 2)
					invalidItems.addMember(context,brep);
				else if (candidates.getDeclaredType() instanceof EArray_type) {
					brep.unset();
					invalidItems.addMember(context,brep);
				}
			}
		}
		else {
			invalidItems.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// No void of a brep_with_voids may have orientation TRUE
	public int rAdvanced_brep_shape_representationWr5(SdaiContext context) throws SdaiException {
		// Selects the items whose type names include brep_with_voids.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
		Value breps = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BREP_WITH_VOIDS", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2)
					breps.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					breps.addMember(context,item);
				}
			}
		}
		else {
			breps.unset();
		}
		Value candidates = breps;
		Value invalidItems = Value.alloc(candidates).create();
		if (candidates.getActualJavaType() != 11) {
			for (int j = 1; j <= candidates.getMemberCount(); j++) {
				Value brep = candidates.getByIndex(j);
				// For each selected brep, the code reads voids and collects the shells whose
				// orientation reads as logical 2. If one brep has three voids and one of them has
				// that orientation, the size is 1, so the brep is invalid.
				Value voids = brep.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context);
				Value positiveVoids = Value.alloc(voids).create();
				if (voids.getActualJavaType() != 11) {
					for (int k = 1; k <= voids.getMemberCount(); k++) {
						Value shell = voids.getByIndex(k);
						if (shell.groupReference(context, COriented_closed_shell.class).getAttribute("orientation", context).getLogical() == 2)
							positiveVoids.addMember(context,shell);
						else if (voids.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							positiveVoids.addMember(context,shell);
						}
					}
				}
				else {
					positiveVoids.unset();
				}
				// Computes NOT(size = 0), so a brep is flagged as soon as one void shell is
				// collected.
				int hasPositiveVoids = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(positiveVoids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
				if (hasPositiveVoids == 2)
					invalidItems.addMember(context,brep);
				else if (candidates.getDeclaredType() instanceof EArray_type) {
					brep.unset();
					invalidItems.addMember(context,brep);
				}
			}
		}
		else {
			invalidItems.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// Every face of every shell of a manifold_solid_brep must be an advanced_face
	public int rAdvanced_brep_shape_representationWr3(SdaiContext context) throws SdaiException {
		// Reads items through a wrapped Value, as Wr1 and Wr2 do, then keeps the
		// manifold_solid_brep members.
		Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
		Value breps = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2)
					breps.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					breps.addMember(context,item);
				}
			}
		}
		else {
			breps.unset();
		}
		Value candidates = breps;
		Value invalidItems = Value.alloc(candidates).create();
		if (candidates.getActualJavaType() != 11) {
			for (int j = 1; j <= candidates.getMemberCount(); j++) {
				Value brep = candidates.getByIndex(j);
				// FMsb_shells gives the shells of each brep, and each shell is then checked face
				// by face, which makes this a loop three levels deep.
				FMsb_shells msbShells = new FMsb_shells();
				Value shells = msbShells.run(context, brep);
				Value invalidShells = Value.alloc(shells).create();
				if (shells.getActualJavaType() != 11) {
					for (int k = 1; k <= shells.getMemberCount(); k++) {
						Value shell = shells.getByIndex(k);
						// Reads cfs_faces from each shell and collects every face whose type names
						// lack advanced_face.
						Value faces = shell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
						Value invalidFaces = Value.alloc(faces).create();
						if (faces.getActualJavaType() != 11) {
							for (int l = 1; l <= faces.getMemberCount(); l++) {
								Value face = faces.getByIndex(l);
								int notAdvancedFace = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "DIMENSIONAL_INSPECTION_SCHEMA"), face.typeOfV(context))).getLogical();
								if (notAdvancedFace == 2)
									invalidFaces.addMember(context,face);
								else if (faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									invalidFaces.addMember(context,face);
								}
							}
						}
						else {
							invalidFaces.unset();
						}
						// A shell counts as invalid when it has one or more collected faces, and a
						// brep counts as invalid when one or more of its shells are invalid; one
						// bad face in any shell fails the whole rule.
						int hasInvalidFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
						if (hasInvalidFaces == 2)
							invalidShells.addMember(context,shell);
						else if (shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							invalidShells.addMember(context,shell);
						}
					}
				}
				else {
					invalidShells.unset();
				}
				int hasInvalidShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
				if (hasInvalidShells == 2)
					invalidItems.addMember(context,brep);
				else if (candidates.getDeclaredType() instanceof EArray_type) {
					brep.unset();
					invalidItems.addMember(context,brep);
				}
			}
		}
		else {
			invalidItems.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// At least one item must be a manifold_solid_brep or a mapped_item
	public int rAdvanced_brep_shape_representationWr2(SdaiContext context) throws SdaiException {
		// Unlike Wr1, this rule keeps the items that match exactly one of its two allowed type
		// names, and these are the valid ones.
		Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
		Value matchingItems = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "DIMENSIONAL_INSPECTION_SCHEMA"));
				allowedTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// An item whose intersection with manifold_solid_brep and mapped_item has size 1
				// is kept; a size of 0 or 2 leaves it out, except in the array case.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,allowedTypes,item.typeOfV(context))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
					matchingItems.addMember(context,item);
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					matchingItems.addMember(context,item);
				}
			}
		}
		else {
			matchingItems.unset();
		}
		// Passes when at least one item is kept; an empty items aggregate gives 0 > 0 and fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * Assigned once by the static initializer through initEntityDefinition and shared by all
	 * instances and static helpers.
	 */
	public static final CEntity_definition definition;
}
