/*
 * Marker for array data types, implemented by CArray_type; adds no methods.
 */
package quarafen.dictionary;

public interface EArray_type extends EData_type {
}
