package y.Q.tree;

/**
 * Receives the changes of a graph hierarchy.
 */
public interface ModelListener {

	void handle(ModelEvent event);
}
