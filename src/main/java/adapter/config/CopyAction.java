/*
 * Swing action labelled Copy that copies the graph's selected nodes through the clipboard handler
 * and records where a later paste should land. It enables itself only while the handler reports a
 * non-empty selection.
 */
package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;

import app.layout.SelectionBounds;
import app.lookup.NodeCursor;

final class CopyAction extends AbstractAction implements PropertyChangeListener
{
	private final ClipboardHandler agentHandler;
	
	CopyAction(ClipboardHandler agentHandler)
	{
		super("Copy");
		this.agentHandler = agentHandler;
		// The initial enabled state mirrors the current selection; later changes arrive through
		// propertyChange.
		setEnabled(!agentHandler.isSelectionEmpty());
		agentHandler.addSelectionListener(this);
	}
	
	public final void actionPerformed(final ActionEvent ae)
	{
		Graph graph = agentHandler.getGraph();
		// The copy and the paste-location update run between beginEdit and endEdit; updateViews
		// follows once the edit is closed.
		graph.beginEdit();
		NodeCursor sc = graph.selectedNodes();
		agentHandler.copySelection(graph, sc);
		// The cursor is rewound so SelectionBounds.compute starts again from the first selected
		// node.
		sc.reset();

		Rectangle2D bounds = SelectionBounds.compute(graph, sc);
		
		Action pasteAction = agentHandler.getAction();
		// The paste action stores the top-left corner of the copied selection's bounds, converted
		// by toPasteLocation, under PASTE_LOCATION.
		pasteAction.putValue("PASTE_LOCATION",
			agentHandler.toPasteLocation(bounds.getX(), bounds.getY()));
		graph.endEdit();
		graph.updateViews();
	}
	

	public void propertyChange(PropertyChangeEvent pce)
	{
		// Only the selectionEmpty property matters; the action is enabled exactly when its new
		// value is FALSE.
		if(pce.getPropertyName().equals("selectionEmpty"))
			setEnabled(pce.getNewValue().equals(Boolean.FALSE));
	}
}
