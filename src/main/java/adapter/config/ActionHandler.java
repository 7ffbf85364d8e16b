package adapter.config;

import java.awt.event.ActionEvent;

/**
 * Runs the actions of an ActionAdapter: prepare turns the action's event into the argument that
 * execute acts on.
 */
public interface ActionHandler {
    Object prepare(ActionEvent e);

    void execute(Object argument);
}
