/*
 * Represents a placed datum target feature entity instance, built on CDatum_target. It supplies
 * its entity definition, answers a static inverse-usage query and a computed id, and copies its
 * attribute values to and from a ComplexEntityValue buffer. It also evaluates ten domain rules.
 * Nine of those rules follow one path: from this instance to the property definitions that
 * reference it, then to the property definition representations that reference each definition.
 * Only representations whose used representation is a shape representation with parameters are
 * kept, and the rule then counts those or inspects their items. Every rule and getId reads the
 * static definition, which the class initializer sets before any instance method can run.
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

public class CPlaced_datum_target_feature extends CDatum_target implements EPlaced_datum_target_feature
{
    /**
     * Forwards the swap of oldEntity for newEntity to the CDatum_target version unchanged; this
     * class adds no step before or after that call.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException
    {
        super.changeReferences(oldEntity, newEntity);
    }

    public EEntity_definition getInstanceType()
    {
        // Returns the shared static definition, so every instance of this class reports the same
        // entity type whatever its attribute values are.
        return definition;
    }

	/**
	 * Calls makeUsedin on pdsrq with this class's definition and the a2$ attribute, appending
	 * matches to result and returning the int that makeUsedin gives. The astype argument takes no
	 * part in the lookup, and domain is passed straight through.
	 */
	public static int usedinOf_shape(EShape_aspect astype, EProduct_definition_shape pdsrq, ASdaiModel domain, AEntity result) throws SdaiException
	{
		// The cast needs pdrsq to be a CEntity at run time; any other EProduct_definition_shape
		// implementation makes this line throw ClassCastException before makeUsedin runs.
		return ((CEntity)pdsrq).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testId(EShape_aspect type) throws SdaiException
	{
		// Always throws SdaiException with code 500, whatever the argument, so the id cannot be
		// tested through this method; getId computes it instead.
		throw new SdaiException(500);
	}

	public Value getId(EShape_aspect type, SdaiContext c) throws SdaiException
	{
		// Computes the id by running FGet_id_value on a Value that wraps this instance typed by
		// definition. The type argument is never read, which is why the String overload can pass
		// null.
		return new FGet_id_value().run(c, Value.alloc(definition).set(c, this));
	}


	public String getId(EShape_aspect type) throws SdaiException
	{
		// Gets the context from the session that owns this instance's repository, so the instance
		// must already belong to a model that findEntityInstanceSdaiModel can find before this
		// overload is called.
		SdaiContext c = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();

		// Reuses the context-taking overload with a null type and converts its Value result to a
		// String with getString.
		return getId(null, c).getString();
	}


	public static EAttribute attributeId(EShape_aspect type) throws SdaiException
	{
		// Returns d0$ for any type argument, null included.
		return d0$;
	}

    // A 'point' target: every shape representation with parameters must hold exactly one item.
    public int rPlaced_datum_target_featureWr4(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr4
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that fail the one-item check. It is allocated after
        // defs and created empty before the loop adds anything.
        Value badDefs = Value.alloc(defs).create();
        // The scan runs only when the actual Java type code of defs is not 11; otherwise the else
        // branch leaves badDefs unset rather than empty.
        if (defs.getActualJavaType() != 11)
        {
            // Aggregate positions are 1-based, so the loop runs from 1 up to and including
            // getMemberCount.
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // For this one property definition, gathers the representations whose definition
                // attribute refers to it. The role text is built by concatenating the '*.' prefix
                // with the entity and attribute name.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Keeps a representation only when the test that the parameterised shape
                        // representation name is among the type names of its used_representation
                        // gives 2. Any other result goes on to the array branch below.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            // When pdrs is declared as an array, a rejected member is unset and
                            // still added, so paramPdrs keeps one slot for every source position.
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Second filter: among the parameterised representations, collects those whose
                // items aggregate does not have exactly one member.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        // Example: items {p1} gives SIZEOF 1, the equality holds, NOT reverses it,
                        // and the representation is not flagged. Items {p1, p2} gives 2, so the
                        // representation goes into badPdrs.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr.getAttribute("used_representation", c).getAttribute("items", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // A property definition is flagged as soon as badPdrs is not empty, so one
                // offending representation is enough to mark the whole definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // The OR holds when the description is not 'point' or when no definition was flagged.
        // Example: 'line' makes the first operand hold whatever badDefs contains. 'point' with one
        // flagged definition makes both operands fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "point"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr4
    }

    // Every property definition must have exactly one shape representation with parameters.
    public int rPlaced_datum_target_featureWr2(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr2
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions whose count of parameterised representations is
        // anything but one.
        Value badDefs = Value.alloc(defs).create();
        // A type code of 11 skips the scan entirely, and the else branch then unsets badDefs.
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // Looks up, for def alone, the representations that use it as their definition.
                // The lookup runs again for every def.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // This is the same type test the other rules use: the representation
                        // survives only if the parameterised shape representation name is among
                        // the types of its used_representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            // For array-declared pdrs, a non-matching member is unset but still
                            // appended, so positions line up with the source.
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Unlike the item-count rules, this flags def directly from the size of paramPdrs.
                // Example: no matching representation gives SIZEOF 0, one gives 1 and passes, two
                // give 2. Both 0 and 2 put def into badDefs.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(paramPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    // An array-declared defs gets an unset placeholder here, so badDefs follows
                    // the positions of defs.
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // There is no description guard, so this check applies to every target shape. It calls
        // sizeOfExt0 on badDefs, where the shape-guarded rules call sizeOf.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr2
    }

    // A 'line' target needs exactly one 'target length' measure in each shape representation with parameters.
    public int rPlaced_datum_target_featureWr8(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr8
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that fail the length-item check for a 'line' target.
        Value badDefs = Value.alloc(defs).create();
        // A defs type code of 11 skips straight to the else branch, which unsets badDefs.
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // Finds the representations that point at this def through their definition
                // attribute.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Keeps only representations whose used_representation carries the
                        // parameterised shape representation type name.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Collects parameterised representations that do not carry exactly one qualifying
                // length item.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        // Fetches the items of the used representation once per representation;
                        // the nested loop below filters them.
                        Value items = pdr.getAttribute("used_representation", c).getAttribute("items", c);
                        // Candidate items for this representation. It is recreated empty for each
                        // representation, so counts never carry over between representations.
                        Value length_measures = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11)
                        {
                            for (int ind3 = 1; ind3 <= items.getMemberCount(); ind3++)
                            {
                                Value item = items.getByIndex(ind3);
                                // The two type names an item must carry together. The list is
                                // rebuilt for every item inside the loop.
                                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Intersecting these two names with the item's type names must
                                // give size 2, so the item has to be an instance of both. Example:
                                // an item whose type names include both, and whose name is 'target
                                // length', counts. An item that is only a measure representation
                                // item gives 1 and is skipped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, itemTypes, item.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "target length"))).getLogical() == 2)
                                {
                                    length_measures.addMember(c, item);
                                }
                                else if (items.getDeclaredType() instanceof EArray_type)
                                {
                                    item.unset();
                                    length_measures.addMember(c, item);
                                }
                            }
                        }
                        else
                        {
                            // When items has type code 11, no item is examined and length_measures
                            // is left unset.
                            length_measures.unset();
                        }
                        // A representation with zero, two or more qualifying items is flagged;
                        // only exactly one passes.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(length_measures), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // One flagged representation is enough to flag its property definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // Only a 'line' description makes the length check count. Any other description satisfies
        // the first OR operand on its own.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "line"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr8
    }

    // 'line' and 'circle' targets: every shape representation with parameters must hold exactly two items.
    public int rPlaced_datum_target_featureWr5(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr5
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that have a parameterised representation with the
        // wrong item count.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // Representations that refer to def through their definition attribute, found
                // again for each def.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // A representation passes this filter only when its used_representation is
                        // typed as a shape representation with parameters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Flags representations whose items count is anything but 2.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        // Example: items {i1, i2} gives SIZEOF 2, so the representation is not
                        // flagged. Adding a third item makes it 3 and flags the representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr.getAttribute("used_representation", c).getAttribute("items", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // def is flagged when at least one of its representations was flagged above.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // The shape names for which the two-item count applies. The list is built fresh on each
        // call.
        Value shapes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "line"));
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "circle"));
        // The OR holds if the description is outside {'line', 'circle'} or if nothing was flagged.
        // Example: 'rectangle' is not in shapes, so the NOT IN operand holds even when badDefs has
        // members.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), shapes)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr5
    }

    // Each shape representation with parameters needs exactly one placement item named 'orientation'.
    public int rPlaced_datum_target_featureWr3(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr3
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that have a representation without exactly one
        // orientation item.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // For this def, gathers the representations that reference it as their definition.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Filters down to representations whose used_representation is a shape
                        // representation with parameters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Collects parameterised representations that fail the orientation count.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        Value items = pdr.getAttribute("used_representation", c).getAttribute("items", c);
                        // Items that are placements named 'orientation'. It is recreated for each
                        // representation.
                        Value orientations = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11)
                        {
                            for (int ind3 = 1; ind3 <= items.getMemberCount(); ind3++)
                            {
                                Value item = items.getByIndex(ind3);
                                // Unlike the measure rules, a single type name is tested with IN,
                                // so any item whose type names include the placement name
                                // qualifies when its name is 'orientation'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PLACEMENT", "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "orientation"))).getLogical() == 2)
                                {
                                    orientations.addMember(c, item);
                                }
                                else if (items.getDeclaredType() instanceof EArray_type)
                                {
                                    item.unset();
                                    orientations.addMember(c, item);
                                }
                            }
                        }
                        else
                        {
                            orientations.unset();
                        }
                        // Example: items {o, m}, where only o is an 'orientation' placement, give
                        // one match and pass. Two such placements, or none, flag the
                        // representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(orientations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // Any flagged representation marks its def.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // This applies to every description, like the rule that counts parameterised
        // representations, and also uses sizeOfExt0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr3
    }

    // A 'rectangle' target needs exactly one 'target length' measure in each shape representation with parameters.
    public int rPlaced_datum_target_featureWr9(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr9
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that fail the rectangle length check.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // The representations that reference def through their definition attribute.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Only representations whose used_representation has the parameterised
                        // shape representation type go forward.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Collects parameterised representations that lack exactly one 'target length'
                // item.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        Value items = pdr.getAttribute("used_representation", c).getAttribute("items", c);
                        // Matching length items for this representation, created empty for each
                        // one.
                        Value length_measures = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11)
                        {
                            for (int ind3 = 1; ind3 <= items.getMemberCount(); ind3++)
                            {
                                Value item = items.getByIndex(ind3);
                                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // This uses the same two-type intersection and name test as the
                                // line length rule. Example: two qualifying items give SIZEOF 2 at
                                // the count below, and the representation is flagged.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, itemTypes, item.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "target length"))).getLogical() == 2)
                                {
                                    length_measures.addMember(c, item);
                                }
                                else if (items.getDeclaredType() instanceof EArray_type)
                                {
                                    item.unset();
                                    length_measures.addMember(c, item);
                                }
                            }
                        }
                        else
                        {
                            length_measures.unset();
                        }
                        // Exactly one matching item is required; zero or more than one flags the
                        // representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(length_measures), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // A non-empty badPdrs flags the definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // The OR holds when the description is not 'rectangle' or no definition was flagged, so
        // 'circle' or 'point' targets always satisfy it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "rectangle"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr9
    }

    // A 'rectangle' target: every shape representation with parameters must hold exactly three items.
    public int rPlaced_datum_target_featureWr6(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr6
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions whose parameterised representations do not have three
        // items.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // The representations whose definition attribute points at def.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Keeps representations typed as a shape representation with parameters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Flags representations whose item count differs from 3.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        // Example: items {i1, i2, i3} gives SIZEOF 3 and passes. A rectangle
                        // representation with only two items gives 2 and is flagged.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdr.getAttribute("used_representation", c).getAttribute("items", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 3))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // One flagged representation is enough to add def to badDefs.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // Only a 'rectangle' description puts the three-item count into force; other descriptions
        // satisfy the first operand.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "rectangle"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr6
    }

    // A 'circle' target needs exactly one 'target diameter' measure in each shape representation with parameters.
    public int rPlaced_datum_target_featureWr7(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr7
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that fail the circle diameter check.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // The representations referencing def as their definition.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Keeps representations whose used_representation has the parameterised
                        // shape representation type name.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Collects parameterised representations without exactly one diameter item.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        Value items = pdr.getAttribute("used_representation", c).getAttribute("items", c);
                        // Matching diameter items, recreated for each representation.
                        Value diameter_measures = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11)
                        {
                            for (int ind3 = 1; ind3 <= items.getMemberCount(); ind3++)
                            {
                                Value item = items.getByIndex(ind3);
                                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // The item must be both a measure representation item and a length
                                // measure with unit (an intersection of size 2) and must be named
                                // 'target diameter'. An item named 'target length' does not count
                                // here.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, itemTypes, item.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "target diameter"))).getLogical() == 2)
                                {
                                    diameter_measures.addMember(c, item);
                                }
                                else if (items.getDeclaredType() instanceof EArray_type)
                                {
                                    item.unset();
                                    diameter_measures.addMember(c, item);
                                }
                            }
                        }
                        else
                        {
                            diameter_measures.unset();
                        }
                        // A representation with zero or several diameter items is flagged.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(diameter_measures), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // Any flagged representation flags its def.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // The OR holds when the description is not 'circle' or no definition was flagged.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "circle"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr7
    }

    // The description must name one of the supported target shapes.
    public int rPlaced_datum_target_featureWr1(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr1
        Value shapes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "point"));
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "line"));
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "rectangle"));
        shapes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "circle"));
        // Example: the description 'point' is in the list, so IN holds. Any other text, or a
        // different case such as 'Point', fails. The shape-specific rules above each guard on one
        // of these four strings.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), shapes)).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr1
    }

    // A 'rectangle' target needs exactly one 'target width' measure in each shape representation with parameters.
    public int rPlaced_datum_target_featureWr10(SdaiContext c) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr10
        Value defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Will hold the property definitions that fail the rectangle width check.
        Value badDefs = Value.alloc(defs).create();
        if (defs.getActualJavaType() != 11)
        {
            for (int ind1 = 1; ind1 <= defs.getMemberCount(); ind1++)
            {
                Value def = defs.getByIndex(ind1);
                // The representations whose definition attribute refers to def.
                Value pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(def, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value paramPdrs = Value.alloc(pdrs).create();
                if (pdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= pdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = pdrs.getByIndex(ind2);
                        // Filters to representations whose used_representation carries the
                        // parameterised shape representation type.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), pdr.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2)
                        {
                            paramPdrs.addMember(c, pdr);
                        }
                        else if (pdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            paramPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    paramPdrs.unset();
                }
                // Collects parameterised representations without exactly one 'target width' item.
                Value badPdrs = Value.alloc(paramPdrs).create();
                if (paramPdrs.getActualJavaType() != 11)
                {
                    for (int ind2 = 1; ind2 <= paramPdrs.getMemberCount(); ind2++)
                    {
                        Value pdr = paramPdrs.getByIndex(ind2);
                        Value items = pdr.getAttribute("used_representation", c).getAttribute("items", c);
                        // Matching width items, recreated for each representation.
                        Value width_measures = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11)
                        {
                            for (int ind3 = 1; ind3 <= items.getMemberCount(); ind3++)
                            {
                                Value item = items.getByIndex(ind3);
                                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                itemTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // This is the same two-type intersection as the length and
                                // diameter rules, with the name 'target width'. A rectangle
                                // representation therefore needs separate length and width items
                                // to pass both rules.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, itemTypes, item.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "target width"))).getLogical() == 2)
                                {
                                    width_measures.addMember(c, item);
                                }
                                else if (items.getDeclaredType() instanceof EArray_type)
                                {
                                    item.unset();
                                    width_measures.addMember(c, item);
                                }
                            }
                        }
                        else
                        {
                            width_measures.unset();
                        }
                        // Zero or several width items flag the representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(width_measures), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                        {
                            badPdrs.addMember(c, pdr);
                        }
                        else if (paramPdrs.getDeclaredType() instanceof EArray_type)
                        {
                            pdr.unset();
                            badPdrs.addMember(c, pdr);
                        }
                    }
                }
                else
                {
                    badPdrs.unset();
                }
                // A non-empty badPdrs flags def.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badPdrs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
                {
                    badDefs.addMember(c, def);
                }
                else if (defs.getDeclaredType() instanceof EArray_type)
                {
                    def.unset();
                    badDefs.addMember(c, def);
                }
            }
        }
        else
        {
            badDefs.unset();
        }
        // The OR holds when the description is not 'rectangle' or no definition was flagged.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeDescription(null), c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "rectangle"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badDefs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical();
        //## END Placed_datum_target_feature.formatWrFunction.rPlaced_datum_target_featureWr10
    }


    /**
     * Entity definition shared by all instances. It is final, so the static initializer below
     * assigns it once, and getInstanceType, getId, usedinOf_shape and every rule read it.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object used to build the definition. It is not final and is visible to the
     * package.
     */
    static Class definitionClass;

    static
    {
        Class d0 = definitionClass;
        // On first initialization definitionClass is null, so the class loads itself by its fully
        // qualified name and caches the result.
        if (d0 == null)
        {
            try
            {
                definitionClass = d0 = Class.forName("quarafen.SDimensional_inspection_schema.CPlaced_datum_target_feature");
            }
            catch (ClassNotFoundException e)
            {
                // A static initializer cannot throw the checked ClassNotFoundException, so the
                // failure is rethrown as NoClassDefFoundError with the same message.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Builds the definition from the class and the schema's ss value. If this throws, the
        // class fails to initialize and no instance can be used.
        definition = initEntityDefinition(d0, SDimensional_inspection_schema.ss);
    }


    /**
     * Loads the attribute fields from buffer, or clears them all when buffer is null.
     */
    protected void setAll(ComplexEntityValue buffer) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.setDerivedHere
        if (buffer == null)
        {
            // For a null buffer, the string fields become null, a2 is passed through
            // unset_instance, and a3 is reset to 0.
            a4 = null;
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = 0;
        }
        else
        {
            // Reads slot 0 of entity value 0 and slots 0 to 3 of entity value 2. Entity value 1 is
            // neither read nor written, and these positions must stay in step with getAll.
            a4 = buffer.entityValues[0].getString(0);
            a0 = buffer.entityValues[2].getString(0);
            a1 = buffer.entityValues[2].getString(1);
            // getInstance receives this instance and the a2$ attribute along with the slot index.
            a2 = buffer.entityValues[2].getInstance(2, this, a2$);
            a3 = buffer.entityValues[2].getLogical(3);
        }
        //## END Placed_datum_target_feature.setDerivedHere
    }


    /**
     * Writes the fields to the same buffer positions that setAll reads, position for position, so
     * any slot change must be made in both methods.
     */
    protected void getAll(ComplexEntityValue buffer) throws SdaiException
    {
        //## BEGIN Placed_datum_target_feature.getDerivedHere
        buffer.entityValues[0].setString(0, a4);
        buffer.entityValues[2].setString(0, a0);
        buffer.entityValues[2].setString(1, a1);
        buffer.entityValues[2].setInstance(2, a2);
        buffer.entityValues[2].setLogical(3, a3);
        //## END Placed_datum_target_feature.getDerivedHere
    }
}
