package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CEntity_definition;

/** A model: the entity instances created in it. */
public class SdaiModel {
	private final SdaiRepository repository;
	final List<CEntity> instances = new ArrayList<>();

	SdaiModel(SdaiRepository repository) {
		this.repository = repository;
	}

	public SdaiRepository getRepository() {
		return repository;
	}

	/** A new instance of the entity class c, with every attribute unset. */
	public CEntity createEntityInstance(Class<?> c) throws SdaiException {
		CEntity e;
		try {
			e = (CEntity) c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException x) {
			throw new IllegalArgumentException(c.getName(), x);
		}
		e.setAll(null);
		e.owner = this;
		instances.add(e);
		return e;
	}

	/** A new instance in this model with the attribute values of source. */
	public CEntity copyApplicationInstance(EEntity source) throws SdaiException {
		CEntity from = (CEntity) source;
		ComplexEntityValue values = valuesOf(from);
		CEntity copy = createEntityInstance(from.getClass());
		copy.setAll(values);
		return copy;
	}

	static ComplexEntityValue valuesOf(CEntity e) throws SdaiException {
		CEntity_definition d = (CEntity_definition) e.getInstanceType();
		ComplexEntityValue values = new ComplexEntityValue(d.getTypeClosure().size());
		e.getAll(values);
		return values;
	}
}
