package y.base;

import java.util.LinkedList;

/**
 * A list of items; pop takes the first one out.
 */
public class ItemList extends LinkedList {
}
