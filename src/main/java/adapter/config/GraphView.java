package adapter.config;

/**
 * A view, under the name viewport events use.
 */
public interface GraphView {
}
