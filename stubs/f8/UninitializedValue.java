// Stand-in for kotlin's UNINITIALIZED_VALUE marker of lazy values.
package f8;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {}
}
