/*
 * Gathers the property_definition_representations of a definition in two usedIn steps: first the
 * property_definitions that refer to it, then, for each of them, the representations that refer to
 * that property_definition, unioned into one set.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The set of property_definition_representations of a characterized definition: those whose
 * definition is one of the property_definitions whose definition is the given instance.
 */
public class FGet_property_definition_representations {

	public FGet_property_definition_representations() {
	}

	public Value run(SdaiContext context, Value definition) throws SdaiException {
		Value result = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		// bagToSet keeps a property_definition once, even if it refers to the definition more than
		// once.
		Value properties = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(definition,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")));
		for (int i = 1; i <= properties.getMemberCount(); i++) {
			// The union keeps each representation once when several property_definitions lead to
			// it; when nothing refers to the definition, the result stays the empty set.
			result.set(context, Value.alloc().addOrUnionOrConcatenate(context, result,
					Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(properties.getByIndex(i),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA")))));
		}
		return result;
	}
}
