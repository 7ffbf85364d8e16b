package adapter.config;

import app.lookup.GraphEvent;
import app.lookup.GraphListener;

/**
 * Keeps a view painted up to date: it listens to the view's graph and repaints the view on each
 * change, and follows the view to a new graph (SelectionChangeListener).
 */
class GraphObserver implements GraphListener {
    private final GraphView view;
    private GraphListener graphListener;

    GraphObserver(GraphView view) {
        this.view = view;
        view.addPropertyChangeListener("graph", new SelectionChangeListener(this));
        update();
    }

    static GraphListener getGraphListener(GraphObserver observer) {
        return observer.graphListener;
    }

    static void setGraphListener(GraphObserver observer, GraphListener listener) {
        observer.graphListener = listener;
    }

    /**
     * Listens to the view's graph, unless it does already.
     */
    void update() {
        Graph graph = view.getGraph();
        if (graphListener == null && graph != null) {
            graphListener = this;
            graph.addGraphListener(this);
        }
    }

    public void onGraphEvent(GraphEvent e) {
        view.updateView();
    }
}
