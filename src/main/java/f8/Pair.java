/*
 * Immutable two-slot tuple of arbitrary objects with value equality, a hash built from both slots,
 * and an "(a, b)" string form. It is Serializable, so serializing a Pair succeeds only when both
 * elements can be serialized too.
 */
package f8;

import com.google.android.gms.common.internal.AppGlobals;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first2, Object second2) {
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. The instanceof test below also returns false for null and for any
        // object of another type.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Equal only when first matches first and second matches second, compared with AppGlobals.areEqual.
        if (!AppGlobals.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!AppGlobals.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        // Null elements hash as 0; the result is first * 31 + second. Example: hashes 2 and 5 give
        // 67, so swapped pairs usually differ.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        // Integer overflow wraps silently here, which only changes the hash value.
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        // Formats as "(a, b)", with null elements printed as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
