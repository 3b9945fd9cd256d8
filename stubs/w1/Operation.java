// Stand-in for WorkManager's Operation (R8 package w1): the SUCCESS state.
package w1;

public final class Operation {
    public static final Operation SUCCESS = new Operation();

    private Operation() {}
}
