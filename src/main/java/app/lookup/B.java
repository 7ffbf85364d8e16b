package app.lookup;

/**
 * A node, under the name the table support code uses.
 */
public interface B {
}
