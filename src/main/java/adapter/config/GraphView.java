package adapter.config;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.dnd.Autoscroll;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import app.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * The view of a graph: a Swing component that paints the graph, then its drawables and
 * paintables, at its zoom factor with its view point in the top-left corner. It hands the pointer
 * events of its canvas, in world coordinates, to its event handlers; its EventDispatcher feeds
 * them to the installed modes and to the node and edge editors.
 */
public class GraphView extends JComponent implements Autoscroll {
    static final int AUTOSCROLL_INSET = 20;

    private Graph graph;
    private double zoom = 1;
    private double viewX;
    private double viewY;
    private final ArrayList drawables = new ArrayList();
    private final ArrayList paintables = new ArrayList();
    private final HashSet hidden = new HashSet();
    private final ArrayList eventHandlers = new ArrayList();
    private final EventDispatcher dispatcher;
    private JTextArea labelEditor;

    public GraphView() {
        this(new Graph());
    }

    public GraphView(Graph graph) {
        setBackground(Color.white);
        setOpaque(true);
        setPreferredSize(new Dimension(400, 300));
        setGraph(graph);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
        dispatcher = new EventDispatcher(this);
        new GraphObserver(this);
    }

    public Graph getGraph() {
        return graph;
    }

    public void setGraph(Graph graph) {
        Graph old = this.graph;
        if (old != null) {
            old.removeView(this);
        }
        this.graph = graph;
        if (graph != null) {
            graph.registerView(this);
        }
        firePropertyChange("graph", old, graph);
        updateView();
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
        updateView();
    }

    /**
     * The world point shown in the top-left corner.
     */
    public Point2D getViewPoint() {
        return new Point2D.Double(viewX, viewY);
    }

    public void setViewPoint(double x, double y) {
        viewX = x;
        viewY = y;
        updateView();
    }

    /**
     * Moves the view so that the given world point lies in its centre.
     */
    public void setLocation(double x, double y) {
        setViewPoint(x - getWidth() / (2 * zoom), y - getHeight() / (2 * zoom));
    }

    public double toWorldX(int x) {
        return viewX + x / zoom;
    }

    public double toWorldY(int y) {
        return viewY + y / zoom;
    }

    public int toViewCoordX(double x) {
        return (int) Math.round((x - viewX) * zoom);
    }

    public int toViewCoordY(double y) {
        return (int) Math.round((y - viewY) * zoom);
    }

    /**
     * The component that shows the graph and receives the pointer events.
     */
    public Component getCanvasComponent() {
        return this;
    }

    public Dimension getCanvasSize() {
        return getSize();
    }

    /**
     * The view's content, which refresh brings up to date.
     */
    public GraphView getContent() {
        return this;
    }

    public void refresh() {
        revalidate();
        updateView();
    }

    public void setViewCursor(Cursor cursor) {
        getCanvasComponent().setCursor(cursor);
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
        updateView();
    }

    public void removeDrawable(Drawable drawable) {
        drawables.remove(drawable);
        updateView();
    }

    public void addPaintable(Drawable paintable) {
        paintables.add(paintable);
        updateView();
    }

    public void removePaintable(Drawable paintable) {
        paintables.remove(paintable);
        updateView();
    }

    public Collection getPaintables() {
        return paintables;
    }

    /**
     * Leaves the item out of painting until it is restored.
     */
    public void hideItem(Drawable item) {
        hidden.add(item);
    }

    public void restoreItem(Drawable item) {
        hidden.remove(item);
    }

    public void addEventHandler(EventHandler handler) {
        eventHandlers.add(handler);
    }

    /**
     * Installs the mode: it gets the pointer events of the canvas while it is active.
     */
    public void addViewMode(MouseInputMode mode) {
        mode.view = this;
        dispatcher.modes.add(mode);
    }

    protected void processMouseEvent(MouseEvent e) {
        fireViewEvent(e);
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        fireViewEvent(e);
        super.processMouseMotionEvent(e);
    }

    private void fireViewEvent(MouseEvent e) {
        ViewEvent event = new ViewEvent(this, e);
        Object[] list = eventHandlers.toArray();
        for (int i = 0; i < list.length; i++) {
            ((EventHandler) list[i]).handleEvent(event);
        }
    }

    public Insets getAutoscrollInsets() {
        return new Insets(AUTOSCROLL_INSET, AUTOSCROLL_INSET, AUTOSCROLL_INSET, AUTOSCROLL_INSET);
    }

    /**
     * Scrolls one inset's width towards the side whose inset holds the point.
     */
    public void autoscroll(Point p) {
        int dx = p.x < AUTOSCROLL_INSET ? -1 : p.x > getWidth() - AUTOSCROLL_INSET ? 1 : 0;
        int dy = p.y < AUTOSCROLL_INSET ? -1 : p.y > getHeight() - AUTOSCROLL_INSET ? 1 : 0;
        setViewPoint(viewX + dx * AUTOSCROLL_INSET / zoom, viewY + dy * AUTOSCROLL_INSET / zoom);
    }

    public void updateView() {
        repaint();
    }

    /**
     * The part of the world that the view shows, in world coordinates.
     */
    public Rectangle getVisibleRect() {
        Rectangle r = super.getVisibleRect();
        return new Rectangle((int) Math.floor(toWorldX(r.x)), (int) Math.floor(toWorldY(r.y)),
                (int) Math.ceil(r.width / zoom), (int) Math.ceil(r.height / zoom));
    }

    /**
     * Opens a text editor on the label's text with its top-left corner at the given world point.
     * Enter (control-Enter unless single-line) confirms: the listener hears the label's "text"
     * change; Escape closes the editor and leaves the label as it is.
     */
    public void openLabelEditor(Label label, double x, double y, PropertyChangeListener listener,
            boolean singleLineMode, boolean selectText) {
        closeLabelEditor();
        labelEditor = new JTextArea(label.getText(), singleLineMode ? 1 : 3, Math.max(10, label.getText().length() + 2));
        labelEditor.getInputMap().put(KeyStroke.getKeyStroke(singleLineMode ? "ENTER" : "ctrl ENTER"), "confirm");
        labelEditor.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
        labelEditor.getActionMap().put("confirm", new LabelEditorAction(label, listener));
        labelEditor.getActionMap().put("cancel", new LabelEditorAction(null, null));
        labelEditor.setLocation(toViewCoordX(x), toViewCoordY(y));
        labelEditor.setSize(labelEditor.getPreferredSize());
        if (selectText) {
            labelEditor.selectAll();
        }
        add(labelEditor);
        labelEditor.requestFocusInWindow();
        updateView();
    }

    /**
     * Closes the label editor; the view takes the focus back, so its keys work again.
     */
    private void closeLabelEditor() {
        if (labelEditor != null) {
            remove(labelEditor);
            labelEditor = null;
            requestFocusInWindow();
            updateView();
        }
    }

    /**
     * Closes the label editor; with a label it hands the edited text to the listener.
     */
    private class LabelEditorAction extends AbstractAction {
        private final Label label;
        private final PropertyChangeListener listener;

        LabelEditorAction(Label label, PropertyChangeListener listener) {
            this.label = label;
            this.listener = listener;
        }

        public void actionPerformed(ActionEvent e) {
            String text = labelEditor.getText();
            closeLabelEditor();
            if (label != null) {
                listener.propertyChange(new PropertyChangeEvent(label, "text", label.getText(), text));
            }
        }
    }

    protected void paintComponent(Graphics g) {
        paint((Graphics2D) g);
    }

    /**
     * Paints what the view shows, on its background, into a graphics whose origin is the view's
     * top-left corner.
     */
    public void paint(Graphics2D gfx) {
        Graphics2D g = (Graphics2D) gfx.create();
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.scale(zoom, zoom);
        g.translate(-viewX, -viewY);
        if (graph != null) {
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                graph.getNodeRealizer(nc.node()).paint(g);
            }
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                graph.getEdgeRealizer(ec.edge()).paint(g);
            }
        }
        paintAll(g, drawables);
        paintAll(g, paintables);
        g.dispose();
    }

    private void paintAll(Graphics2D g, ArrayList items) {
        Object[] list = items.toArray();
        for (int i = 0; i < list.length; i++) {
            if (!hidden.contains(list[i])) {
                ((Drawable) list[i]).paint(g);
            }
        }
    }
}
