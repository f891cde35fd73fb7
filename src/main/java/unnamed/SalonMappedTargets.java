/*
 * Value object pairing a type name with a list of MappedTarget entries. Each entry holds a type
 * name, an integer code and a text. Both classes compare by field values using null-safe checks.
 * Each class computes its hash code and string form on first use and keeps them in volatile
 * transient fields. The cached values match the fields only as long as the fields, and the list's
 * contents, stay unchanged after that first hashCode or toString call.
 */
package unnamed;

import java.util.List;

public class SalonMappedTargets implements ModelContract.Model {
    public String typename;
    public List<MappedTarget> mappedTargets;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * The list reference is stored as given, without a copy, so later changes to it through the
     * caller's reference also change this object's equality.
     */
    public SalonMappedTargets(String typename, List mappedTargets) {
        this.typename = typename;
        this.mappedTargets = mappedTargets;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof SalonMappedTargets)) {
            return false;
        }
        SalonMappedTargets that = (SalonMappedTargets)other;
        // Each field matches when both sides are null or equal by equals. The lists compare
        // element by element through List.equals, which in turn uses MappedTarget.equals.
        return (this.typename == null? that.typename == null:this.typename.equals(that.typename)) && (this.mappedTargets == null? that.mappedTargets == null:this.mappedTargets.equals(that.mappedTargets));
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order: the running value is multiplied by 1000003 and then XORed
        // with the next field's hash, with multiplication binding before ^ and a null field
        // counting as 0. Int overflow wraps around. With both fields null, the first step gives
        // 1000003, and 1000003*1000003 then wraps to -721379959, which is the value cached.
        if(!this.hashCodeComputed) {
            int h = 1;
            h = 1000003 * h ^ (this.typename == null?0:this.typename.hashCode());
            h = 1000003 * h ^ (this.mappedTargets == null?0:this.mappedTargets.hashCode());
            // The cache is written before the volatile flag, so a thread that sees
            // hashCodeComputed as true also sees the finished value. Concurrent first calls may
            // each compute the hash, and they arrive at the same number.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }

        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // Concurrent first calls may each build the string; each produces equal text, so whichever
        // write remains gives the same result.
        if(this.toStringCache == null) {
            this.toStringCache = "SalonMappedTargets{__typename=" + this.typename + ", mappedTargets=" + this.mappedTargets + "}";
        }

        return this.toStringCache;
    }

    /**
     * Uses the same equality, hashing and caching scheme as the outer class, applied to three
     * fields. code is an Integer, so it may be null and is compared by value, not by reference.
     */
    public static class MappedTarget {
        public String typename;
        public Integer code;
        public String text;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public MappedTarget(String typename, Integer code, String text) {
            this.typename = typename;
            this.code = code;
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            if(other == this) {
                return true;
            }
            if(!(other instanceof MappedTarget)) {
                return false;
            }
            MappedTarget that = (MappedTarget)other;
            return (this.typename == null? that.typename == null:this.typename.equals(that.typename)) && (this.code == null? that.code == null:this.code.equals(that.code)) && (this.text == null? that.text == null:this.text.equals(that.text));
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h = 1;
                // Uses the same 1000003 multiply-and-XOR mix over typename, code and text.
                // Integer.hashCode is the value itself, so a code of 7 contributes 7.
                h = 1000003 * h ^ (this.typename == null?0:this.typename.hashCode());
                h = 1000003 * h ^ (this.code == null?0:this.code.hashCode());
                h = 1000003 * h ^ (this.text == null?0:this.text.hashCode());
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if(this.toStringCache == null) {
                this.toStringCache = "MappedTarget{__typename=" + this.typename + ", code=" + this.code + ", text=" + this.text + "}";
            }

            return this.toStringCache;
        }
    }
}
