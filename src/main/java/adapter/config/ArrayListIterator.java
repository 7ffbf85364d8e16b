/*
 * Wraps an ArrayList's iterator for read-only traversal: hasNext and next delegate to it, while
 * remove always throws UnsupportedOperationException.
 */
package adapter.config;

import java.util.ArrayList;
import java.util.Iterator;

final class ArrayListIterator implements Iterator {
    private final Iterator iterator;

    ArrayListIterator(ArrayList arrayList) {
        this.iterator = arrayList.iterator();
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Object next() {
        return this.iterator.next();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
