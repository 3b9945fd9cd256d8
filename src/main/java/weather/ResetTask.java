package weather;

import common.TapCounter;

/** Posted two seconds after a tap on the version row: the taps stopped, so the count starts over. */
public final class ResetTask implements Runnable {
    public final TapCounter counter;

    public ResetTask(TapCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        // Only zeroes the shared counter, so running it twice gives the same result as once.
        counter.count = 0;
    }
}
