/*
 * Exercises the schema's assignment entities through the model and context inherited from
 * ModelTest, creating every instance with create. The tests check four things: each assignment
 * keeps its assigned object, role, source and items after copyApplicationInstance; role is derived
 * from role associations; the static usedinItems lookups find assignments from an item, and
 * deleting instances removes them from aggregates and attributes; and two global rules evaluate to
 * the logical codes declared below.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.A_string;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Action, date, document, effectivity, group, organization, person and security assignments. */
class AssignmentTest extends ModelTest {
	/**
	 * Codes returned by the rule run and rWr1 calls in the last test; the assertions compare their
	 * results against these values.
	 */
	static final int FALSE = 1, TRUE = 2;

	/**
	 * Builds one of each assignment kind with every asserted attribute set, then copies each one
	 * and compares the copy attribute by attribute.
	 */
	@Test
	void assignmentsKeepTheirAssignedObjectRoleAndItemsThroughACopy() throws Exception {
		CProduct_definition_formation formation = create(CProduct_definition_formation.class);
		// Maps each assignment to the attributes that must survive the copy; LinkedHashMap keeps
		// the build order, so the copies are checked in the order the assignments were made.
		Map<CEntity, List<EAttribute>> all = new LinkedHashMap<>();
		CApplied_action_assignment action = create(CApplied_action_assignment.class);
		action.setAssigned_action(null, create(CAction.class));
		// createItems makes the items aggregate before members are added. Only the action
		// assignment holds a product definition; every other assignment lists the one shared
		// formation.
		action.createItems(null).addUnordered(create(CProduct_definition.class));
		all.put(action, List.of(CApplied_action_assignment.attributeAssigned_action(null), CApplied_action_assignment.attributeItems(null)));
		CApplied_date_assignment date = create(CApplied_date_assignment.class);
		date.setAssigned_date(null, create(CDate.class));
		date.setRole(null, create(CDate_role.class));
		date.createItems(null).addUnordered(formation);
		all.put(date, List.of(CApplied_date_assignment.attributeAssigned_date(null), CApplied_date_assignment.attributeRole(null),
				CApplied_date_assignment.attributeItems(null)));
		CApplied_document_reference reference = create(CApplied_document_reference.class);
		reference.setAssigned_document(null, create(CDocument.class));
		// source is a plain string, so the comparison loop checks it with equals rather than by
		// identity.
		reference.setSource(null, "drawing register");
		reference.createItems(null).addUnordered(formation);
		all.put(reference, List.of(CApplied_document_reference.attributeAssigned_document(null),
				CApplied_document_reference.attributeSource(null), CApplied_document_reference.attributeItems(null)));
		CApplied_document_usage_constraint_assignment usage = create(CApplied_document_usage_constraint_assignment.class);
		usage.setAssigned_document_usage(null, create(CDocument_usage_constraint.class));
		usage.setRole(null, create(CDocument_usage_role.class));
		usage.createItems(null).addUnordered(formation);
		all.put(usage, List.of(CApplied_document_usage_constraint_assignment.attributeAssigned_document_usage(null),
				CApplied_document_usage_constraint_assignment.attributeRole(null), CApplied_document_usage_constraint_assignment.attributeItems(null)));
		CApplied_effectivity_assignment effectivity = create(CApplied_effectivity_assignment.class);
		effectivity.setAssigned_effectivity(null, create(CEffectivity.class));
		effectivity.createItems(null).addUnordered(formation);
		all.put(effectivity, List.of(CApplied_effectivity_assignment.attributeAssigned_effectivity(null),
				CApplied_effectivity_assignment.attributeItems(null)));
		CApplied_group_assignment group = create(CApplied_group_assignment.class);
		group.setAssigned_group(null, create(CGroup.class));
		group.createItems(null).addUnordered(formation);
		all.put(group, List.of(CApplied_group_assignment.attributeAssigned_group(null), CApplied_group_assignment.attributeItems(null)));
		CApplied_organization_assignment organization = create(CApplied_organization_assignment.class);
		organization.setAssigned_organization(null, create(COrganization.class));
		organization.setRole(null, create(COrganization_role.class));
		organization.createItems(null).addUnordered(formation);
		all.put(organization, List.of(CApplied_organization_assignment.attributeAssigned_organization(null),
				CApplied_organization_assignment.attributeRole(null), CApplied_organization_assignment.attributeItems(null)));
		CApplied_person_and_organization_assignment person = create(CApplied_person_and_organization_assignment.class);
		person.setAssigned_person_and_organization(null, create(CPerson_and_organization.class));
		person.setRole(null, create(CPerson_and_organization_role.class));
		person.createItems(null).addUnordered(formation);
		all.put(person, List.of(CApplied_person_and_organization_assignment.attributeAssigned_person_and_organization(null),
				CApplied_person_and_organization_assignment.attributeRole(null), CApplied_person_and_organization_assignment.attributeItems(null)));
		CApplied_security_classification_assignment security = create(CApplied_security_classification_assignment.class);
		security.setAssigned_security_classification(null, create(CSecurity_classification.class));
		security.createItems(null).addUnordered(formation);
		all.put(security, List.of(CApplied_security_classification_assignment.attributeAssigned_security_classification(null),
				CApplied_security_classification_assignment.attributeItems(null)));

		// Aggregate positions start at 1, so index 1 is the first and only member of the date
		// assignment's items.
		assertSame(formation, date.getItems(null).getByIndex(1));
		for (Map.Entry<CEntity, List<EAttribute>> e : all.entrySet()) {
			CEntity copy = model.copyApplicationInstance(e.getKey());
			for (EAttribute a : e.getValue()) {
				// Both values are read through the generic attribute get, so one loop handles
				// every assignment type.
				Object value = e.getKey().get(a), copied = copy.get(a);
				assertNotNull(value, a.toString());
				// For aggregates the copy must hold exactly one member, and that member must be
				// the same instance as the original's. The item itself is shared, not duplicated.
				if (value instanceof CAggregate) {
					assertEquals(1, ((CAggregate) copied).getMemberCount(), a.toString());
					assertSame(((CAggregate) value).getByIndex(1), ((CAggregate) copied).getByIndex(1), a.toString());
				} else {
					// Single references such as the assigned action or role are compared with
					// equals, as is the source string.
					assertEquals(value, copied, a.toString());
				}
			}
		}
	}

	/**
	 * Role is derived: with exactly one role association pointing at an assignment, the
	 * assignment's role is that association's role.
	 */
	@Test
	void theDerivedRoleIsTheRoleOfTheOneRoleAssociationOfTheAssignment() throws Exception {
		CApplied_action_assignment action = create(CApplied_action_assignment.class);
		// Before any association exists, testRole fails with FN_NAVL and getRole fails with
		// VA_NSET, rather than either returning a value.
		assertEquals(SdaiException.FN_NAVL, assertThrows(SdaiException.class, () -> action.testRole(null)).getErrorId());
		assertEquals(SdaiException.VA_NSET, assertThrows(SdaiException.class, () -> action.getRole(null)).getErrorId());
		for (Class<? extends CEntity> c : List.of(CApplied_action_assignment.class, CApplied_document_reference.class,
				CApplied_effectivity_assignment.class, CApplied_group_assignment.class, CApplied_security_classification_assignment.class)) {
			// The action class reuses the instance checked above, so the later getRole calls on
			// action see the association made in this loop.
			CEntity assignment = c == CApplied_action_assignment.class ? action : create(c);
			CObject_role role = create(CObject_role.class);
			CRole_association association = create(CRole_association.class);
			association.setRole(null, role);
			association.setItem_with_role(null, assignment);
			// Reads role by name through a Value bound to the context instead of through a typed
			// getter, so one line works for all five classes.
			assertSame(role, Value.alloc().set(context, assignment).getAttribute("role", context).getInstance(), c.getSimpleName());
		}
		// The typed getter now returns the role set on action's single association in the loop.
		CObject_role role = (CObject_role) action.getRole(null);
		// The generic get returns a Value wrapping the same role instance rather than the instance
		// itself.
		assertSame(role, ((Value) action.get(CApplied_action_assignment.attributeRole(null))).getInstance());
		CRole_association second = create(CRole_association.class);
		second.setRole(null, create(CObject_role.class));
		second.setItem_with_role(null, action);
		// A second association on action means the derivation no longer yields one role; the test
		// expects the returned Value's actual Java type to be 11 in that case.
		assertEquals(11, action.getRole(null, context).getActualJavaType(), "two role associations give no role");
	}

	/**
	 * usedinItems finds, from an item, the assignments of one type whose items contain it, and
	 * stops finding them once the item is deleted.
	 */
	@Test
	void usedinItemsFindsTheAssignmentsOfAnItemUntilItIsDeleted() throws Exception {
		CProduct_definition definition = create(CProduct_definition.class);
		CProduct_definition_formation formation = create(CProduct_definition_formation.class);
		CApplied_action_assignment action = create(CApplied_action_assignment.class);
		action.createItems(null).addUnordered(definition);
		CApplied_effectivity_assignment effectivity = create(CApplied_effectivity_assignment.class);
		CApplied_security_classification_assignment security = create(CApplied_security_classification_assignment.class);
		CApplied_document_reference reference = create(CApplied_document_reference.class);
		CApplied_document_usage_constraint_assignment usage = create(CApplied_document_usage_constraint_assignment.class);
		CApplied_group_assignment group = create(CApplied_group_assignment.class);
		CApplied_organization_assignment organization = create(CApplied_organization_assignment.class);
		CApplied_person_and_organization_assignment person = create(CApplied_person_and_organization_assignment.class);
		effectivity.createItems(null).addUnordered(formation);
		security.createItems(null).addUnordered(formation);
		reference.createItems(null).addUnordered(formation);
		usage.createItems(null).addUnordered(formation);
		group.createItems(null).addUnordered(formation);
		organization.createItems(null).addUnordered(formation);
		person.createItems(null).addUnordered(formation);
		// One AEntity collects the results of all eight calls, so its members appear in call
		// order.
		AEntity found = new AEntity();
		// Each call returns 1: although seven assignments list the formation, each static method
		// counts only assignments of its own type.
		assertEquals(1, CApplied_action_assignment.usedinItems(null, definition, context.domain, found));
		assertEquals(1, CApplied_effectivity_assignment.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_security_classification_assignment.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_document_reference.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_document_usage_constraint_assignment.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_group_assignment.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_organization_assignment.usedinItems(null, formation, context.domain, found));
		assertEquals(1, CApplied_person_and_organization_assignment.usedinItems(null, formation, context.domain, found));
		List<CEntity> expected = List.of(action, effectivity, security, reference, usage, group, organization, person);
		for (int i = 0; i < expected.size(); i++) {
			// found is 1-based, so list position i matches member i + 1.
			assertSame(expected.get(i), found.getByIndex(i + 1));
		}
		// A formation that no assignment lists gives a count of 0.
		assertEquals(0, CApplied_group_assignment.usedinItems(null, create(CProduct_definition_formation.class), context.domain, new AEntity()));

		// Sets a role and an organization on the organization assignment, so deleting the role
		// below can be seen to clear only the role.
		COrganization_role role = create(COrganization_role.class);
		organization.setAssigned_organization(null, create(COrganization.class));
		organization.setRole(null, role);
		// Deleting the formation removes it from every items aggregate that held it, which empties
		// the group assignment's items.
		formation.deleteApplicationInstance();
		role.deleteApplicationInstance();
		assertEquals(0, group.getItems(null).getMemberCount());
		// The deleted formation no longer leads to the organization assignment.
		assertEquals(0, CApplied_organization_assignment.usedinItems(null, formation, context.domain, new AEntity()));
		// Deleting the role leaves the assignment's role unset, while the assigned organization
		// stays set.
		assertFalse(organization.testRole(null));
		assertTrue(organization.testAssigned_organization(null));
	}

	/**
	 * Runs the dependent-date rule and the formation classification rule directly against the
	 * context's instances.
	 */
	@Test
	void globalRulesRequireAssignedDatesAndOneClassificationPerFormation() throws Exception {
		// Receives the names of the where-rules that fail during run.
		A_string violated = new A_string();
		CApplied_date_assignment dated = create(CApplied_date_assignment.class);
		dated.setAssigned_date(null, create(CDate.class));
		// The only date is referenced by an assignment, so the rule holds.
		assertEquals(TRUE, new RDependent_instantiable_date().run(context, violated));
		// A date that no assignment references makes the whole rule FALSE, and wr1 is listed first
		// among the failures.
		CDate unassigned = create(CDate.class);
		assertEquals(FALSE, new RDependent_instantiable_date().run(context, violated));
		assertEquals("wr1", violated.getByIndex(1));
		// Moving the assignment to the new date leaves the first date unreferenced, so the
		// where-rule still fails, now for the other date.
		dated.setAssigned_date(null, unassigned);
		// rWr1 evaluates the single where-rule alone, without collecting names.
		assertEquals(FALSE, new RDependent_instantiable_date().rWr1(context), "the first date is now unassigned");

		CProduct_definition_formation formation = create(CProduct_definition_formation.class);
		RProduct_definition_formation_requires_security_classification rule = new RProduct_definition_formation_requires_security_classification();
		CApplied_security_classification_assignment first = create(CApplied_security_classification_assignment.class);
		first.setAssigned_security_classification(null, create(CSecurity_classification.class));
		first.createItems(null).addUnordered(formation);
		// One classification assignment listing the formation satisfies the rule.
		assertEquals(TRUE, rule.rWr1(context));
		CApplied_security_classification_assignment second = create(CApplied_security_classification_assignment.class);
		// A second classification assignment listing the same formation, here with no
		// classification set, makes the rule FALSE.
		second.createItems(null).addUnordered(formation);
		assertEquals(FALSE, rule.rWr1(context));
	}
}
