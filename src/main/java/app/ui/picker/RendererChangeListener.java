/*
 * Pushes a new table cell renderer from the config's renderer property to a RendererHolder's
 * target. The holder is kept through a weak reference so this listener does not keep it reachable,
 * and after it is collected the next event from a PropertyHost source unregisters the listener.
 */
package app.ui.picker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import javax.swing.table.TableCellRenderer;

final class RendererChangeListener implements PropertyChangeListener {
    private final WeakReference holderRef;

    public RendererChangeListener(Config config, RendererHolder holder) {
        this.holderRef = new WeakReference(holder);
        config.addListener(PropertyNames.RENDERER, this);
    }

    public void propertyChange(PropertyChangeEvent e) {
		RendererHolder holder = (RendererHolder) this.holderRef.get();
		if (holder == null) {
			Object source = e.getSource();
			if (!(source instanceof PropertyHost)) {
				return;
			}
			((PropertyHost) source).removeListener(PropertyNames.RENDERER, this);
			if (!Config.flowFlag) {
				return;
			}
		}
        applyRenderer(holder, e);
    }

    private void applyRenderer(RendererHolder holder, PropertyChangeEvent e) {
        CellModel model = holder.getModel();
        // Nothing happens without a model, when the model has renderers disabled, or when the new
        // value is not a TableCellRenderer, null included.
        if (model == null) {
            return;
        }
        if (model.isRendererEnabled()) {
            Object value = e.getNewValue();
            if (value instanceof TableCellRenderer) {
                RendererHolder.getTarget(holder).setRenderer((TableCellRenderer) value);
            }
        }
    }
}
