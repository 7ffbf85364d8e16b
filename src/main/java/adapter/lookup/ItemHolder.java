package adapter.lookup;

/**
 * Walks a sequence of items of any kind.
 */
public interface ItemHolder {
    boolean ok();

    void next();

    Object current();
}
