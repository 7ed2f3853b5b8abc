/*
 * An attribute's lower-case name, which CAttribute finds through attribute<Name>.
 */
package quarafen.dictionary;

public interface EAttribute {
	String getName();
}
