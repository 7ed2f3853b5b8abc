package quarafen.lang;

/** An instance that other instances refer to. */
public interface InverseEntity {
}
