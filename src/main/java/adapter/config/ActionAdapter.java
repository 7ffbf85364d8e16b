package adapter.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Simple proxy action implementation that delegates to its owner.
 */
class ActionAdapter extends AbstractAction
{
    private final ActionHandler owner;

    /**
     * The id becomes the action's name, which Swing uses as the default button or menu text.
     */
    ActionAdapter(ActionHandler owner, String id)
    {
        super(id);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        // The owner converts the event into its own argument before running it.
        owner.execute(owner.prepare(e));
    }
}
