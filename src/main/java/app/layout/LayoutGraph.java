package app.layout;

import app.lookup.GraphElement;

/**
 * A graph as layout code sees it.
 */
public class LayoutGraph extends GraphElement {
}
