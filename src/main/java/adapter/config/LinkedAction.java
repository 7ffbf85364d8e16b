/*
 * Edit-label action that asks its ActionHost for the view instead of using ActionHost.findView.
 */
package adapter.config;

import java.awt.event.ActionEvent;

class LinkedAction extends AbstractEditAction
{
    private final ActionHost owner;

    LinkedAction(ActionHost owner)
    {
        super();
        this.owner = owner;
    }

    protected GraphView getView(ActionEvent event)
    {
        return owner.getView(event);
    }
}
