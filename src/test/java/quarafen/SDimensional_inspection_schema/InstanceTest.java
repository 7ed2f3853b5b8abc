/*
 * Tests the generated attribute accessors and the model operations on instances: unset reads,
 * finding which instances use another, copying and deletion. Each test changes one thing and
 * checks what becomes set, unset or shared.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.SdaiException;

class InstanceTest extends ModelTest {

	@Test
	void attributesAreSetReadTestedAndUnset() throws Exception {
		CApplication_protocol_definition p = create(CApplication_protocol_definition.class);
		// A new instance has its attributes unset, and reading one throws VA_NSET instead of
		// returning a default.
		assertFalse(p.testApplication_protocol_year(null));
		assertEquals(SdaiException.VA_NSET,
				assertThrows(SdaiException.class, () -> p.getApplication_protocol_year(null)).getErrorId());
		// Zero is stored as a real value, so the attribute now tests as set and reads back 0.
		p.setApplication_protocol_year(null, 0);
		assertTrue(p.testApplication_protocol_year(null));
		assertEquals(0, p.getApplication_protocol_year(null));
		CApplication_context c = create(CApplication_context.class);
		p.setApplication(null, c);
		assertSame(c, p.getApplication(null));
		// Unsetting an entity reference makes the getter throw again.
		p.unsetApplication(null);
		assertEquals(SdaiException.VA_NSET, assertThrows(SdaiException.class, () -> p.getApplication(null)).getErrorId());
		p.setStatus(null, "draft");
		p.unsetStatus(null);
		assertFalse(p.testStatus(null));
	}

	@Test
	void usedinFindsTheAssociationsOfARoleInTheDomain() throws Exception {
		CObject_role role = create(CObject_role.class);
		CObject_role other = create(CObject_role.class);
		// a refers to role through its role attribute, while b uses role only as item_with_role,
		// so each usedin call below finds exactly one user.
		CRole_association a = create(CRole_association.class);
		a.setRole(null, role);
		CRole_association b = create(CRole_association.class);
		b.setRole(null, other);
		b.setItem_with_role(null, role);
		AEntity result = new AEntity();
		assertEquals(1, CRole_association.usedinRole(null, role, context.domain, result));
		assertSame(a, result.getByIndex(1));
		// A second call into the same aggregate still reports 1, not a running total.
		assertEquals(1, CRole_association.usedinRole(null, role, context.domain, result), "again into the same aggregate");
		assertEquals(1, CRole_association.usedinRole(null, role, context.domain, null), "without an aggregate");
		AEntity items = new AEntity();
		assertEquals(1, CRole_association.usedinItem_with_role(null, role, context.domain, items));
		assertSame(b, items.getByIndex(1));
	}

	@Test
	void aCopyHasTheSourceValuesAndChangesApart() throws Exception {
		CApplication_context c = create(CApplication_context.class);
		CApplication_protocol_definition p = create(CApplication_protocol_definition.class);
		p.setStatus(null, "is");
		p.setApplication_protocol_year(null, 2005);
		p.setApplication(null, c);
		CApplication_protocol_definition copy = (CApplication_protocol_definition) model.copyApplicationInstance(p);
		assertEquals("is", copy.getStatus(null));
		assertEquals(2005, copy.getApplication_protocol_year(null));
		// The copied reference points to the same application context; only the copy itself is
		// new.
		assertSame(c, copy.getApplication(null));
		assertFalse(copy.testApplication_interpreted_model_schema_name(null));
		// After copying, a change on either side does not show on the other.
		copy.setStatus(null, "dis");
		p.setApplication_protocol_year(null, 2010);
		assertEquals("is", p.getStatus(null));
		assertEquals(2005, copy.getApplication_protocol_year(null));
	}

	@Test
	void deletingAnInstanceUnsetsTheReferencesToIt() throws Exception {
		CObject_role role = create(CObject_role.class);
		CApplication_context c = create(CApplication_context.class);
		CRole_association a = create(CRole_association.class);
		a.setRole(null, role);
		a.setItem_with_role(null, c);
		// Only the attribute that referred to the deleted context is unset; the role reference on
		// the same instance stays.
		c.deleteApplicationInstance();
		assertFalse(a.testItem_with_role(null));
		assertTrue(a.testRole(null));
		assertEquals(0, context.domain.getInstances(CApplication_context.class).getMemberCount());
		role.deleteApplicationInstance();
		assertFalse(a.testRole(null));
	}
}
