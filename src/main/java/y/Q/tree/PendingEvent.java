/*
 * Keeps a tree event back with a kind code and later hands it to each tree model listener through
 * the callback for that kind.
 */
package y.Q.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree event held back during a batch; kind 0 removes, 1 inserts, 2 changes.
 */
class PendingEvent {

	final TreeModelEvent event;

	private final byte kind;

	PendingEvent(TreeModelEvent event, byte kind) {
		this.event = event;
		this.kind = kind;
	}

	void fire(List listeners) {
		// Looping over an array copy keeps listeners that are added or removed during delivery
		// from disturbing this pass.
		TreeModelListener[] list = (TreeModelListener[]) listeners.toArray(new TreeModelListener[listeners.size()]);
		for (int i = 0; i < list.length; i++) {
			if (kind == 0) {
				list[i].treeNodesRemoved(event);
			} else if (kind == 1) {
				list[i].treeNodesInserted(event);
			} else {
				list[i].treeNodesChanged(event);
			}
		}
	}
}
