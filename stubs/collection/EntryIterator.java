// Stand-in for androidx arch core's SafeIterableMap iterator (R8-merged name).
package collection;

import java.util.Iterator;

public interface EntryIterator extends Iterator {}
