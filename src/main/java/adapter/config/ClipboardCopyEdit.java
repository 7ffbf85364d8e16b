package adapter.config;

import java.util.Collection;

import app.lookup.Node;

/**
 * The copy edit of the clipboard: a copy made a group keeps its own realizer.
 */
class ClipboardCopyEdit extends CopyEdit {
    ClipboardCopyEdit(GraphCopyContext copier, Collection edges) {
        super((byte) 3, copier, edges);
    }

    BasicNodeRealizer copyRealizer(Node source, Node target) {
        return GraphCopyDelegate.prepareRealizer(source, target);
    }
}
