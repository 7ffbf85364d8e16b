package adapter.layout;

/**
 * The layout a DropContext refers to; no code asks anything of it.
 */
public interface Layout {
}
