package adapter.config;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Hands each event to its listeners in the order they were added.
 */
class ListenerChain implements PropertyChangeListener {
    private final ArrayList listeners = new ArrayList();

    void add(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    public void propertyChange(PropertyChangeEvent e) {
        for (int i = 0; i < listeners.size(); i++) {
            ((PropertyChangeListener) listeners.get(i)).propertyChange(e);
        }
    }
}
