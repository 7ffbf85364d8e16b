/*
 * Property change event fired by a Graph that carries the value the change concerns alongside the
 * usual old and new values; getSourceGraph casts the event source back to Graph.
 */
package adapter.config;

import java.beans.PropertyChangeEvent;

public class GraphPropertyChangeEvent extends PropertyChangeEvent {
    private Object value;

    public GraphPropertyChangeEvent(Graph source, Object value, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
        this.value = value;
    }

    public Graph getSourceGraph() {
        return (Graph)this.getSource();
    }

    public Object getValue() {
        return this.value;
    }

    public String getPropertyName() {
        return super.getPropertyName();
    }
}
