package quarafen.lang;

/** An entity instance. */
public interface EEntity {
}
