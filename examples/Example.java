/*
 * Runs one pass over an inspection population. It opens a session, creates a repository and a
 * model, fills instances through typed setters and reads them back. It then runs a usedin query,
 * copies an instance, reads a derived id, and runs a global rule before and after its product gets
 * a version. It ends with a deletion. Later steps reuse instances made earlier, so the steps must
 * keep this order.
 */
import quarafen.SDimensional_inspection_schema.CApplication_context;
import quarafen.SDimensional_inspection_schema.CApplication_protocol_definition;
import quarafen.SDimensional_inspection_schema.CId_attribute;
import quarafen.SDimensional_inspection_schema.CObject_role;
import quarafen.SDimensional_inspection_schema.CProduct;
import quarafen.SDimensional_inspection_schema.CProduct_definition_formation;
import quarafen.SDimensional_inspection_schema.RProduct_requires_version;
import quarafen.SDimensional_inspection_schema.CRole_association;
import quarafen.SDimensional_inspection_schema.CShape_aspect;
import quarafen.lang.AEntity;
import quarafen.lang.A_string;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiRepository;
import quarafen.lang.SdaiSession;

/** Builds a small population, queries, copies and deletes instances, and prints what came back. */
public class Example {
	public static void main(String[] args) throws Exception {
		SdaiSession session = SdaiSession.openSession();
		SdaiRepository repository = session.createRepository("inspection");
		// Every instance below is created in this model; the session's context later supplies the
		// query domain and the rule context.
		SdaiModel model = repository.createSdaiModel("part");

		CApplication_context context = (CApplication_context) model.createEntityInstance(CApplication_context.class);
		context.setApplication(null, "dimensional inspection");
		CApplication_protocol_definition protocol = (CApplication_protocol_definition) model
				.createEntityInstance(CApplication_protocol_definition.class);
		protocol.setStatus(null, "international standard");
		protocol.setApplication_interpreted_model_schema_name(null, "dimensional_inspection_schema");
		protocol.setApplication_protocol_year(null, 2005);
		// This reference to the context is what the final step tests after the context is deleted.
		protocol.setApplication(null, context);
		System.out.println("protocol: " + protocol.getStatus(null) + ", "
				+ protocol.getApplication_interpreted_model_schema_name(null) + ", "
				+ protocol.getApplication_protocol_year(null) + ", application "
				+ ((CApplication_context) protocol.getApplication(null)).getApplication(null));

		CObject_role role = (CObject_role) model.createEntityInstance(CObject_role.class);
		role.setName(null, "owner");
		CRole_association first = (CRole_association) model.createEntityInstance(CRole_association.class);
		first.setRole(null, role);
		first.setItem_with_role(null, protocol);
		CRole_association second = (CRole_association) model.createEntityInstance(CRole_association.class);
		second.setRole(null, role);
		second.setItem_with_role(null, context);
		System.out.println("first association: role " + ((CObject_role) first.getRole(null)).getName(null)
				+ ", item " + first.getItem_with_role(null).getClass().getSimpleName());

		AEntity users = new AEntity();
		// Both associations point at the same role, so there are two candidates; the session
		// domain bounds the search, and users receives the instances found.
		int count = CRole_association.usedinRole(null, role, session.getSdaiContext().domain, users);
		System.out.println("role associations using role 'owner': " + count);

		CApplication_protocol_definition copy = (CApplication_protocol_definition) model.copyApplicationInstance(protocol);
		System.out.println("copy: " + copy.getStatus(null) + ", " + copy.getApplication_protocol_year(null));

		CShape_aspect aspect = (CShape_aspect) model.createEntityInstance(CShape_aspect.class);
		aspect.setName(null, "top face");
		CId_attribute id = (CId_attribute) model.createEntityInstance(CId_attribute.class);
		id.setAttribute_value(null, "TF-1");
		id.setIdentified_item(null, aspect);
		// The id is never set on the aspect; it is derived after an id_attribute names the aspect
		// as its identified item.
		System.out.println("shape aspect '" + aspect.getName(null) + "' has the derived id " + aspect.getId(null));

		CProduct product = (CProduct) model.createEntityInstance(CProduct.class);
		product.setId(null, "P-100");
		A_string violated = new A_string();
		// Runs while the product has no version; violated gathers what the rule reports, and the
		// printed legend reads 1 as FALSE and 2 as TRUE.
		int result = new RProduct_requires_version().run(session.getSdaiContext(), violated);
		System.out.println("rule product_requires_version: " + result + " (1 FALSE, 2 TRUE), violated " + violated);
		CProduct_definition_formation version = (CProduct_definition_formation) model
				.createEntityInstance(CProduct_definition_formation.class);
		version.setOf_product(null, product);
		System.out.println("with a version: " + new RProduct_requires_version().run(session.getSdaiContext(), new A_string()));

		// The context is deleted while the protocol and the second association still reference it;
		// the two tests show whether those references stay set.
		context.deleteApplicationInstance();
		System.out.println("after deleting the context: protocol application set " + protocol.testApplication(null)
				+ ", second association item set " + second.testItem_with_role(null));
	}
}
