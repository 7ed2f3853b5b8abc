/*
 * Checks every CGeometric_tolerance instance in the domain for how many of 14 named tolerance
 * subtypes appear in its type set. run reports the logical code for whether no instance has more
 * than two of them. The Class handle is resolved once by reflection and cached in a static field,
 * and init only sets a once-per-instance flag.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGeometric_tolerance_subtype_exclusiveness {
    /**
     * Static cache for the CGeometric_tolerance Class; it stays null until rWr1 first resolves it
     * and is shared by all instances.
     */
    static Class toleranceClass = null;

    boolean _already_initialized = false;
    public RGeometric_tolerance_subtype_exclusiveness() {}
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) {return;}
        _already_initialized = true;
    }
    /**
     * Collects into _v1 each tolerance whose type names share three or more entries with the
     * subtype list, then returns the logical code of that collection's size equalling 0.
     */
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        
        Value _v0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _inst0 = _context.domain;
        Class _class0 = toleranceClass; 
        if (_class0 == null){
            try {
                _class0 = Class.forName("quarafen.SDimensional_inspection_schema.CGeometric_tolerance");
            } catch(ClassNotFoundException _e){
                throw new NoClassDefFoundError(_e.getMessage());
           }
            toleranceClass = _class0;
        }
        _v0 = _v0.setInstancesAggregate(_context, _inst0.getInstances(_class0));
        
        Value _v1 = Value.alloc(_v0).create();
        if (_v0.getActualJavaType() != 11) {
            
            
            for (int _l0 = 1; _l0 <= _v0.getMemberCount(); _l0++) {
                Value _v2 = _v0.getByIndex(_l0);
                
                
                // A new aggregate is built for each instance inside the loop, with every name
                // qualified by schema DIMENSIONAL_INSPECTION_SCHEMA.
                Value _v3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                // aggregate of the 14 geometric tolerance subtype names
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ANGULARITY_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CIRCULAR_RUNOUT_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CONCENTRICITY_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CYLINDRICITY_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.FLATNESS_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.LINE_PROFILE_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PARALLELISM_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PERPENDICULARITY_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.POSITION_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ROUNDNESS_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.STRAIGHTNESS_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SURFACE_PROFILE_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SYMMETRY_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                _v3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.TOTAL_RUNOUT_TOLERANCE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                
                // Intersects the instance's type names with the list and collects the instance
                // when NOT(size <= 2) gives code 2. With FLATNESS_TOLERANCE and POSITION_TOLERANCE
                // the size is 2, 2 <= 2 holds, and NOT rejects it; a third listed subtype makes
                // the size 3 and the instance is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context, _v2.typeOfV(_context), _v3)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2))).getLogical() == 2) {
                    _v1.addMember(_context, _v2);
                } else {
                    // For an array source, rejected entries are unset but still appended so
                    // positions stay aligned; other aggregates drop them.
                    if (_v0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                        _v2.unset();
                        _v1.addMember(_context, _v2);
                    } 
                } 
                
            } 
        } else {
            // When _v0 reports actual Java type 11 it is not iterated and _v1 is unset, which the
            // final size count then reads.
            _v1.unset();
        } 
        
        // Counts collected instances with sizeOfExt0 and returns the code for that count equalling
        // 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
        
    }
    public int run(SdaiContext _context, A_string outvars) throws SdaiException {
        int result, temp;
        temp = rWr1(_context);
        // With only one rule the result is rWr1's own code, and "wr1" is added to outvars only
        // when that code is 1.
        if(temp == 1){
            outvars.addUnordered("wr1");
        }
        result = temp;
        
        return result;
    }
}
