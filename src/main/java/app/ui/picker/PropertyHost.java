package app.ui.picker;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * An option: a value and named properties. Listeners of a name are told its changes; the value
 * goes by PropertyNames.VALUE. Events come from the host itself.
 */
public class PropertyHost {
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final Map properties = new HashMap();
    private Object value;

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        this.support.firePropertyChange(PropertyNames.VALUE, old, value);
    }

    public Object getProperty(String name) {
        return this.properties.get(name);
    }

    public void setProperty(String name, Object value) {
        Object old = this.properties.put(name, value);
        this.support.firePropertyChange(name, old, value);
    }

    public void addListener(String name, PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(name, listener);
    }

    public void removeListener(String name, PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(name, listener);
    }
}
