/*
 * Gives each test object a new session with one repository and model, and creates entities of a
 * requested class in that model.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** A fresh session with one model, as a caller opens it. */
abstract class ModelTest {
	final SdaiSession session = SdaiSession.openSession();
	final SdaiModel model = session.createRepository("inspection").createSdaiModel("part");
	final SdaiContext context = session.getSdaiContext();

	@SuppressWarnings("unchecked")
	<T extends CEntity> T create(Class<T> c) throws SdaiException {
		// The cast is unchecked, so a mismatch would fail only where the result is assigned.
		return (T) model.createEntityInstance(c);
	}
}
