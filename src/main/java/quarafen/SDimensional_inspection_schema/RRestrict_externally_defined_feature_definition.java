/*
 * Checks that externally defined feature definitions are linked to a document file in one of two
 * ways, and that at least one way covers all of them. rWr1 runs two queries over the same class
 * extent. The first flags definitions with no applied document reference whose assigned_document
 * has DOCUMENT_FILE in its type set. The second flags definitions with no usage constraint
 * assignment whose assigned_document_usage.source has that type. The rule holds when either
 * flagged set is empty; classes are cached lazily in static fields, and run adds "wr1" to the
 * message list when rWr1 returns 1.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_externally_defined_feature_definition {
	boolean _already_initialized = false;
	static Class class_CExternally_defined_feature_definition;
	static Class class_CDocument_usage_constraint_assignment;

	public void init(SdaiContext sdai_context)
		throws SdaiException {
		if (this._already_initialized) {
			return;
		}
		this._already_initialized = true;
	}

	public int rWr1(SdaiContext sdai_context)
		throws SdaiException {
		init(sdai_context);
		int result;
		Value x = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = sdai_context.domain;
		Class property_class = class_CExternally_defined_feature_definition;
		
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CExternally_defined_feature_definition");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CExternally_defined_feature_definition = property_class;
		}
		Value v = x.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings = Value.alloc(v).create();

		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value a1 = v.getByIndex(i1);
				// usedIn gathers, as a bag, the instances that reference a1 through the ITEMS
				// attribute of the applied document reference entity; each iteration computes its
				// own bag.
				Value x1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a1, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.APPLIED_DOCUMENT_REFERENCE.ITEMS", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value bindings1 = Value.alloc(x1).create();

				if (x1.getActualJavaType() != 11) {
					for (int i1_1 = 1; i1_1 <= x1.getMemberCount(); i1_1++) {
						Value a1_1 = x1.getByIndex(i1_1);
						// A reference matches when DOCUMENT_FILE appears among the type names of
						// its assigned_document; matches go into bindings1.
						result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DOCUMENT_FILE", "DIMENSIONAL_INSPECTION_SCHEMA"), a1_1.getAttribute("assigned_document", sdai_context).typeOfV(sdai_context))).getLogical();
						if (result == 2) {
							bindings1.addMember(sdai_context, a1_1);
						}
						else {
							if (x1.getDeclaredType() instanceof EArray_type) {
								a1_1.unset();
								bindings1.addMember(sdai_context, a1_1);
							}
						}
					}
				}
				else {
					bindings1.unset();
				}
				// A definition with no matching reference, where SIZEOF 0 fails >= 1, is flagged
				// into bindings.
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1)))).getLogical();
				if (result == 2) {
					bindings.addMember(sdai_context, a1);
				}
				else {
					if (v.getDeclaredType() instanceof EArray_type) {
						a1.unset();
						bindings.addMember(sdai_context, a1);
					}
				}
			}
		}
		else {
			bindings.unset();
		}
		// The second query starts over with the same extent; the class cached at the start of rWr1
		// is already set, so the null branch below does not run.
		Value x1_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		domain = sdai_context.domain;
		property_class = class_CExternally_defined_feature_definition;
		
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CExternally_defined_feature_definition");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CExternally_defined_feature_definition = property_class;
		}
		Value v1 = x1_1.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings1_1 = Value.alloc(v1).create();

		if (v1.getActualJavaType() != 11) {
			for (int i1_2 = 1; i1_2 <= v1.getMemberCount(); i1_2++) {
				Value a1_2 = v1.getByIndex(i1_2);
				// The role name is built by joining two strings, the first carrying the schema
				// name, and is then passed to usedIn as in the first query.
				Value x1_2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a1_2, Value.alloc().addOrUnionOrConcatenate(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "APPLIED_DOCUMENT_USAGE_CONSTRAINT_ASSIGNMENT.ITEMS")));
				Value bindings1_2 = Value.alloc(x1_2).create();

				if (x1_2.getActualJavaType() != 11) {
					for (int i1_3 = 1; i1_3 <= x1_2.getMemberCount(); i1_3++) {
						Value a1_3 = x1_2.getByIndex(i1_3);
						// The assignment class is resolved once into its static field and reused
						// for every later member.
						Class usage_class = class_CDocument_usage_constraint_assignment;
						if (usage_class == null) {
							try {
								usage_class = Class.forName("quarafen.SDimensional_inspection_schema.CDocument_usage_constraint_assignment");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class_CDocument_usage_constraint_assignment = usage_class;
						}
						// groupReference views the referencing instance as a document usage
						// constraint assignment so that its assigned_document_usage can be read;
						// the source's type set must contain DOCUMENT_FILE.
						result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DOCUMENT_FILE", "DIMENSIONAL_INSPECTION_SCHEMA"), a1_3.groupReference(sdai_context, usage_class).getAttribute("assigned_document_usage", sdai_context).getAttribute("source", sdai_context).typeOfV(sdai_context))).getLogical();
						if (result == 2) {
							bindings1_2.addMember(sdai_context, a1_3);
						}
						else {
							if (x1_2.getDeclaredType() instanceof EArray_type) {
								a1_3.unset();
								bindings1_2.addMember(sdai_context, a1_3);
							}
						}
					}
				}
				else {
					bindings1_2.unset();
				}
				// As in the first query, a definition with no matching constraint is flagged, here
				// into bindings1_1.
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings1_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1)))).getLogical();
				if (result == 2) {
					bindings1_1.addMember(sdai_context, a1_2);
				}
				else {
					if (v1.getDeclaredType() instanceof EArray_type) {
						a1_2.unset();
						bindings1_1.addMember(sdai_context, a1_2);
					}
				}
			}
		}
		else {
			bindings1_1.unset();
		}
		// Example: definition A has only a matching reference and B only a matching constraint;
		// bindings holds B and bindings1_1 holds A, so both sizes are 1, the OR is false and run
		// reports wr1. If every definition had a matching reference, bindings would be empty and
		// the rule would hold regardless of the constraints.
		result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings1_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0))))).getLogical();
		return result;
	}

	public int run(SdaiContext sdai_context, A_string msg)
		throws SdaiException {
		int result = 0;

		int wr1P = rWr1(sdai_context);
		// a false result names the violated rule
		if (wr1P == 1) {
			msg.addUnordered("wr1");
		}
		result = wr1P;
		return result;
	}
}
