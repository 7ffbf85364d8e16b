package y.Q;

import java.util.ArrayList;

import com.intellij.openapi.graph.view.BendList;

/**
 * A list of edge bends (the positions an edge realizer keeps).
 */
public class Bends extends ArrayList implements BendList {
}
