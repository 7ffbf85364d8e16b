/*
 * Keeps an ArrayOwner's items in step with its host's items property while holding the owner only
 * weakly, so this listener does not keep it reachable; it registers itself on construction, and
 * once the owner is collected the next event from a PropertyHost source unregisters it.
 */
package app.ui.picker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

final class ArrayPropertyListener implements PropertyChangeListener {
    private static final String propertyKey = PropertyNames.ITEMS;
    private final WeakReference ownerRef;

    ArrayPropertyListener(ArrayOwner owner) {
        this.ownerRef = new WeakReference(owner);
        owner.host.addListener(propertyKey, this);
    }

    public void propertyChange(PropertyChangeEvent e) {
		ArrayOwner owner = (ArrayOwner) this.ownerRef.get();
		if (owner == null) {
			Object source = e.getSource();
			if (!(source instanceof PropertyHost)) {
				return;
			}
			((PropertyHost) source).removeListener(propertyKey, this);
			if (!Config.flowFlag) {
				return;
			}
		}
        updateValues(owner, e);
    }

    private void updateValues(ArrayOwner owner, PropertyChangeEvent e) {
        if (!owner.isActive()) {
            return;
        }
        // The host's value is read before the items are replaced and set back afterwards, so the
        // owner keeps the same value across the swap.
        Object value = owner.host.getValue();
        // The new value must be an Object[] or null; any other type throws ClassCastException.
        owner.updateItems((Object[]) e.getNewValue());
        owner.setValue(value);
    }
}
