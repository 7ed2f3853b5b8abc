/*
 * Evaluates three rules over every CEdge_round instance in the context's domain and combines their
 * logical codes in run. rWr1, rWr2 and rWr3 each run the same three-level query. The query walks
 * from an edge round to the property definitions that refer to it through DEFINITION, then to the
 * property definition representations that refer to those. It keeps representations whose
 * used_representation has type FACE_SHAPE_REPRESENTATION and carries one exact name: "edge round
 * face", "first face shape" or "second face shape". The rules share only the static Class cache
 * edgeRoundClass, and each calls init first. run evaluates wr3, wr2 and wr1 in that order, records
 * the names of rules returning 1 in outvars and folds the three codes into one.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class REdge_round_requires_faces {
    /**
     * Reflective handle to CEdge_round, shared by all instances and all three rules; it is null
     * until the first rule resolves it with Class.forName, and later calls skip the lookup.
     */
    static Class edgeRoundClass = null;

    /**
     * Set by the first init call, so init's body does its work once per instance and later calls
     * return at once.
     */
    boolean _already_initialized = false;
    public REdge_round_requires_faces() {}
    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) {return;}
        _already_initialized = true;
    }
    /**
     * Returns the logical code of comparing with 0 the number of edge rounds collected into _v1.
     * An edge round is collected when exactly one of its referring property definitions has two or
     * more FACE_SHAPE_REPRESENTATION representations named "edge round face".
     */
    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        
        Value _v0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _inst0 = _context.domain;
        Class _class0 = edgeRoundClass; 
        // A missing class becomes NoClassDefFoundError carrying the ClassNotFoundException
        // message, so the rule fails instead of treating the population as empty.
        if (_class0 == null){
            try {
                _class0 = Class.forName("quarafen.SDimensional_inspection_schema.CEdge_round");
            } catch(ClassNotFoundException _e){
                throw new NoClassDefFoundError(_e.getMessage());
           }
            edgeRoundClass = _class0;
        }
        // Loads every instance of the class from the domain models into a SET value; the loops
        // below read aggregates 1-based, from 1 up to getMemberCount inclusive.
        _v0 = _v0.setInstancesAggregate(_context, _inst0.getInstances(_class0));
        
        // _v1 takes _v0's aggregate shape and collects the edge rounds that pass the outer filter.
        Value _v1 = Value.alloc(_v0).create();
        if (_v0.getActualJavaType() != 11) {
            
            
            for (int _l0 = 1; _l0 <= _v0.getMemberCount(); _l0++) {
                Value _v2 = _v0.getByIndex(_l0);
                
                
                // Bag of entities that reference this edge round through the DEFINITION attribute
                // of PROPERTY_DEFINITION, with the role name qualified by schema
                // DIMENSIONAL_INSPECTION_SCHEMA.
                Value _v3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v2, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                // _v4 collects the property definitions of this one edge round that pass the
                // middle filter, so it starts empty for each edge round.
                Value _v4 = Value.alloc(_v3).create();
                if (_v3.getActualJavaType() != 11) {
                    
                    
                    for (int _l2 = 1; _l2 <= _v3.getMemberCount(); _l2++) {
                        Value _v5 = _v3.getByIndex(_l2);
                        
                        
                        // The role string is built at runtime by concatenating the
                        // schema-qualified "*." with
                        // "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", giving the
                        // representations that point at this property definition.
                        Value _v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v5, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                        
                        // _v7 gathers the matching representations of the current property
                        // definition only and is rebuilt for each one.
                        Value _v7 = Value.alloc(_v6).create();
                        if (_v6.getActualJavaType() != 11) {
                            
                            
                            for (int _l4 = 1; _l4 <= _v6.getMemberCount(); _l4++) {
                                Value _v8 = _v6.getByIndex(_l4);
                                
                                
                                // A representation is kept only when the AND of two tests gives
                                // logical code 2: the type set of its used_representation contains
                                // FACE_SHAPE_REPRESENTATION, and that representation's name equals
                                // "edge round face". used_representation is fetched separately for
                                // each test.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), _v8.getAttribute("used_representation", _context).typeOfV(_context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _v8.getAttribute("used_representation", _context).getAttribute("name", _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "edge round face"))).getLogical() == 2) {
                                    _v7.addMember(_context, _v8);
                                } else {
                                    // For an array source, a rejected element is unset but still
                                    // appended, so the collector keeps one slot per source
                                    // position; for sets and bags it is simply dropped.
                                    if (_v6.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                        _v8.unset();
                                        _v7.addMember(_context, _v8);
                                    } 
                                } 
                                
                            } 
                        } else {
                            // When the source reports actual Java type 11 it is not iterated and
                            // the collector is unset instead; the size test below then reads this
                            // unset value.
                            _v7.unset();
                        } 
                        
                        // Keeps the property definition when NOT(SIZEOF(_v7) <= 1) gives code 2.
                        // With 2 matches, 2 <= 1 fails and NOT lets it pass; with 0 or 1 match it
                        // is left out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v7), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2) {
                            _v4.addMember(_context, _v5);
                        } else {
                            if (_v3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                _v5.unset();
                                _v4.addMember(_context, _v5);
                            } 
                        } 
                        
                    } 
                } else {
                    _v4.unset();
                } 
                
                // The edge round is collected only when exactly one property definition passed; 0
                // or 2 qualifying definitions both leave it out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                    _v1.addMember(_context, _v2);
                } else {
                    if (_v0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                        _v2.unset();
                        _v1.addMember(_context, _v2);
                    } 
                } 
                
            } 
        } else {
            _v1.unset();
        } 
        
        // Counts _v1 with sizeOfExt0 and returns the logical code of that count equalling 0; run
        // reads this code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
        
    }
    /**
     * Same query as rWr1; the three rules differ only in the representation name they compare
     * against.
     */
    public int rWr2(SdaiContext _context) throws SdaiException {
        init(_context);
        
        Value _v0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _inst0 = _context.domain;
        Class _class0 = edgeRoundClass; 
        if (_class0 == null){
            try {
                _class0 = Class.forName("quarafen.SDimensional_inspection_schema.CEdge_round");
            } catch(ClassNotFoundException _e){
                throw new NoClassDefFoundError(_e.getMessage());
           }
            edgeRoundClass = _class0;
        }
        _v0 = _v0.setInstancesAggregate(_context, _inst0.getInstances(_class0));
        
        Value _v1 = Value.alloc(_v0).create();
        if (_v0.getActualJavaType() != 11) {
            
            
            for (int _l0 = 1; _l0 <= _v0.getMemberCount(); _l0++) {
                Value _v2 = _v0.getByIndex(_l0);
                
                
                Value _v3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v2, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                Value _v4 = Value.alloc(_v3).create();
                if (_v3.getActualJavaType() != 11) {
                    
                    
                    for (int _l2 = 1; _l2 <= _v3.getMemberCount(); _l2++) {
                        Value _v5 = _v3.getByIndex(_l2);
                        
                        
                        Value _v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v5, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                        
                        Value _v7 = Value.alloc(_v6).create();
                        if (_v6.getActualJavaType() != 11) {
                            
                            
                            for (int _l4 = 1; _l4 <= _v6.getMemberCount(); _l4++) {
                                Value _v8 = _v6.getByIndex(_l4);
                                
                                
                                // The name required here is "first face shape"; the
                                // FACE_SHAPE_REPRESENTATION type test is unchanged.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), _v8.getAttribute("used_representation", _context).typeOfV(_context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _v8.getAttribute("used_representation", _context).getAttribute("name", _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "first face shape"))).getLogical() == 2) {
                                    _v7.addMember(_context, _v8);
                                } else {
                                    if (_v6.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                        _v8.unset();
                                        _v7.addMember(_context, _v8);
                                    } 
                                } 
                                
                            } 
                        } else {
                            _v7.unset();
                        } 
                        
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v7), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2) {
                            _v4.addMember(_context, _v5);
                        } else {
                            if (_v3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                _v5.unset();
                                _v4.addMember(_context, _v5);
                            } 
                        } 
                        
                    } 
                } else {
                    _v4.unset();
                } 
                
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                    _v1.addMember(_context, _v2);
                } else {
                    if (_v0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                        _v2.unset();
                        _v1.addMember(_context, _v2);
                    } 
                } 
                
            } 
        } else {
            _v1.unset();
        } 
        
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
        
    }
    /**
     * Same query again, with the name "second face shape".
     */
    public int rWr3(SdaiContext _context) throws SdaiException {
        init(_context);
        
        Value _v0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _inst0 = _context.domain;
        Class _class0 = edgeRoundClass; 
        if (_class0 == null){
            try {
                _class0 = Class.forName("quarafen.SDimensional_inspection_schema.CEdge_round");
            } catch(ClassNotFoundException _e){
                throw new NoClassDefFoundError(_e.getMessage());
           }
            edgeRoundClass = _class0;
        }
        _v0 = _v0.setInstancesAggregate(_context, _inst0.getInstances(_class0));
        
        Value _v1 = Value.alloc(_v0).create();
        if (_v0.getActualJavaType() != 11) {
            
            
            for (int _l0 = 1; _l0 <= _v0.getMemberCount(); _l0++) {
                Value _v2 = _v0.getByIndex(_l0);
                
                
                Value _v3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v2, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
                
                Value _v4 = Value.alloc(_v3).create();
                if (_v3.getActualJavaType() != 11) {
                    
                    
                    for (int _l2 = 1; _l2 <= _v3.getMemberCount(); _l2++) {
                        Value _v5 = _v3.getByIndex(_l2);
                        
                        
                        Value _v6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_v5, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                        
                        Value _v7 = Value.alloc(_v6).create();
                        if (_v6.getActualJavaType() != 11) {
                            
                            
                            for (int _l4 = 1; _l4 <= _v6.getMemberCount(); _l4++) {
                                Value _v8 = _v6.getByIndex(_l4);
                                
                                
                                // Only this name literal separates rWr3 from the other two rules.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), _v8.getAttribute("used_representation", _context).typeOfV(_context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, _v8.getAttribute("used_representation", _context).getAttribute("name", _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "second face shape"))).getLogical() == 2) {
                                    _v7.addMember(_context, _v8);
                                } else {
                                    if (_v6.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                        _v8.unset();
                                        _v7.addMember(_context, _v8);
                                    } 
                                } 
                                
                            } 
                        } else {
                            _v7.unset();
                        } 
                        
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v7), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1))).getLogical() == 2) {
                            _v4.addMember(_context, _v5);
                        } else {
                            if (_v3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                                _v5.unset();
                                _v4.addMember(_context, _v5);
                            } 
                        } 
                        
                    } 
                } else {
                    _v4.unset();
                } 
                
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_v4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                    _v1.addMember(_context, _v2);
                } else {
                    if (_v0.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                        _v2.unset();
                        _v1.addMember(_context, _v2);
                    } 
                } 
                
            } 
        } else {
            _v1.unset();
        } 
        
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
        
    }
    /**
     * Returns 1 if any rule returned 1, 2 only if all three returned 2, and 3 in every other case.
     * For example, wr3 = 2, wr2 = 3 and wr1 = 2 give 3 after wr2; it stays 3, and outvars stays
     * empty.
     */
    public int run(SdaiContext _context, A_string outvars) throws SdaiException {
        int result, temp;
        // names of rules evaluating to 1 are collected in outvars
        temp = rWr3(_context);
        if(temp == 1){
            outvars.addUnordered("wr3");
        }
        // Seeds result with wr3's own code, so a single rule's code carries over unchanged.
        result = temp;
        temp = rWr2(_context);
        if(temp == 1){
            outvars.addUnordered("wr2");
            result = 1;
        } else {
            // Once result is 1 it stays 1, and result 2 survives only when this rule also returned
            // 2. Any other combination, including a code other than 1, 2 or 3, becomes 3.
            if((result != 2 || temp != 2) && result != 1) {
                result = 3;
            }
        }
        
        
        // wr1 is evaluated last with the same folding; there is no early exit, so all three rules
        // always run.
        temp = rWr1(_context);
        if(temp == 1){
            outvars.addUnordered("wr1");
            result = 1;
        } else {
            if((result != 2 || temp != 2) && result != 1) {
                result = 3;
            }
        }
        
        
        return result;
    }
}
