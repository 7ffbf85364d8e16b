package adapter.config;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * @see AbstractStateful
 * @see NodeEditorFactory
 */
public class CompositeMode extends AbstractStateful implements NodeEditorFactory
{
    /**
     * Children are kept in insertion order; hit tests and event dispatch ask them in that order,
     * so the earliest added child wins where children overlap.
     */
    private final Collection children = new ArrayList();
    /**
     * Read-only live view returned by getChildren; it reflects later addChild and removeChild
     * calls, but callers cannot change it.
     */
    private final Collection unmodifiableChildren = Collections.
            unmodifiableCollection(children);
    private final ChildListener childListener = new ChildListener();
    private BasicNodeRealizer context;
    private GraphView view;

    /**
     * Adds a child that is part of this composition.
     * @param child the child to be added
     */
    public void addChild(final CompositeChild child)
    {
        // Null is ignored, so the casts in the iteration loops never see a null child.
        if (child != null)
            {
                children.add(child);
            }
    }

    /**
     * Removes a child that was added with
     * <code>addChild(CompositeChild)</code> before.
     * @param child the child to be removed
     * @see     #addChild(CompositeChild)
     */
    public void removeChild(final CompositeChild child)
    {
        if (child != null)
            {
                children.remove(child);
            }
    }

    /**
     * Returns an unmodifiable collection of all children currently registered
     * for this composed mode.
     * @return a collection of all children of this mode
     */
    public Collection getChildren()
    {
        return unmodifiableChildren;
    }


    /**
     * Returns this mode if it is enabled and one of its children is hit at
     * the given location.
     * @param context the node realizer the children are set up with
     * @param view the view the children are set up with
     * @param x the x coordinate to test
     * @param y the y coordinate to test
     * @param baseMode not used by this implementation
     * @return <code>this</code> if a child is hit at the given location,
     * <code>null</code> otherwise
     */
    public InputMode createNodeEditor(final BasicNodeRealizer context,
            final GraphView view,
            final double x,
            final double y,
            final EventDispatcher baseMode)
    {
        // A disabled mode never claims a handle and keeps no view or context.
        if (isEnabled())
            {
                // View and context are stored before the hit test because findChildAt hands them
                // to each child through setContext.
                this.view = view;
                this.context = context;
                if (findChildAt(x, y) != null)
                    {
                        return this;
                    }
                // On a miss both are cleared again, so no view from a failed test is kept.
                this.view = null;
                this.context = null;
                return null;
            }
        this.view = null;
        this.context = null;
        return null;
    }

    /**
     * Passes the event to the children that are hit at its location and
     * returns <code>true</code> as soon as one of them handles it.
     * @see adapter.config.PointEvent
     * @see adapter.config.InputMode#handleEvent(PointEvent)
     */
    public boolean handleEvent(PointEvent event)
    {
        // Each child gets the current view and context before its own hit test.
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        final double x = event.getViewX();
        final double y = event.getViewY();
        for (Iterator i = children.iterator(); i.hasNext();)
            {
                CompositeChild child = (CompositeChild) i.next();
                child.setContext(view, this, context);
                boolean hit = child.isHit(x, y);
                // The first child that is hit and handles the event ends the scan with true;
                // missed or declining children fall through to the next one.
                while (hit && child.handleEvent(event))
                    {
                        hit = true;
                        if (!earlyExit)
                            {
                                return hit;
                            }
                    }
            }
        return false;
    }

    /**
     * Deactivates the active child, resets the cursor of the view and
     * clears the context of all children.
     * @see adapter.config.InputMode#deactivate()
     */
    public void deactivate()
    {
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        // The active child is deactivated only if it is still active. If it was already inactive,
        // no change event reaches childListener, so the reference is dropped here.
        if (activeChild != null)
            {
                if (activeChild.isActive())
                    {
                        activeChild.deactivate();
                    }
                activeChild = null;
            }
        // The cursor is reset before the view reference is cleared, because afterwards there is no
        // view left to reset.
        if (view != null)
            {
                view.setViewCursor(Cursor.getDefaultCursor());
                view = null;
            }
        context = null;
        // Clearing every child's context drops their references to the view and realizer.
        // super.deactivate() runs last, so notified listeners see a fully reset mode.
        Iterator iter = children.iterator();
        do
            {
                if (!iter.hasNext())
                    {
                        break;
                    }
                final CompositeChild child = (CompositeChild) iter.next();

                child.setContext(null, null, null);
                if (earlyExit)
                    {
                        return;
                    }
            }
        while (!earlyExit);

        super.deactivate();
    }

    /**
     * Forwards the event to the active child. Without an active child the
     * first child that handles the event becomes active; otherwise the cursor
     * of the view is updated, or this mode is deactivated if no child is hit.
     * @see adapter.config.PointEvent
     * @see adapter.config.InputMode#handleMove(PointEvent)
     */
    public void handleMove(final PointEvent event)
    {
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        // With no active child, each child is offered the move in order. The first one that
        // handles it becomes the active child.
        if (activeChild == null)
            {
                final double x = event.getViewX();
                final double y = event.getViewY();
                boolean hit = false;
                Cursor cursor = null;
                Iterator i = children.iterator();
                while (true)
                    {
                        boolean handled;
                    check:
                        {
                        scan:
                            {
                                if (i.hasNext())
                                    {
                                        CompositeChild child = (CompositeChild) i.next();

                                        child.setContext(view, this, context);

                                        handled = child.handleEvent(event);
                                        if (earlyExit)
                                            {
                                                break check;
                                            }
                                        if (handled)
                                            {
                                                activeChild = child;
                                                // The listener is registered before activate(), so
                                                // it also receives the activation event; it ignores
                                                // it because the child is then active.
                                                activeChild.addChangeListener(childListener);
                                                activeChild.activate();
                                                // The new active child also receives the move that
                                                // activated it.
                                                activeChild.handleMove(event);
                                                if (!earlyExit)
                                                    {
                                                        break scan;
                                                    }
                                            }
                                        // Missed children change neither the hit flag nor the
                                        // cursor.
                                        if (!child.isHit(x, y))
                                            {
                                                continue;
                                            }
                                        hit = true;
                                        // Only the first hit child that returns a non-null cursor
                                        // decides the cursor; later hits do not override it.
                                        if (cursor != null)
                                            {
                                                continue;
                                            }
                                        cursor = child.getCursor(event);
                                        if (!earlyExit)
                                            {
                                                continue;
                                            }
                                    }
                            }
                            // A child that became active has taken over the move, so nothing else
                            // is done.
                            if (activeChild != null)
                                {
                                    return;
                                }
                            handled = hit;
                        }

                        // If any child was hit, its cursor is shown, or the default cursor if none
                        // supplied one. Without a hit or a view, the mode deactivates itself.
                        if (handled && view != null)
                            {
                                if (cursor != null)
                                    {
                                        view.setViewCursor(cursor);
                                        if (!earlyExit)
                                            {
                                                return;
                                            }
                                    }
                                view.setViewCursor(Cursor.getDefaultCursor());
                                if (!earlyExit)
                                    {
                                        return;
                                    }
                            }

                        deactivate();
                        if (earlyExit)
                            {
                                break;
                            }
                        return;
                    }
            }

        // While a child is active, every move goes to that child alone, without hit testing.
        activeChild.handleMove(event);
    }

    /**
     * Returns the first child that is hit at the given location, or
     * <code>null</code> if there is none.
     */
    private CompositeChild findChildAt(final double x, final double y)
    {
        // Returns the first child hit at (x, y), or null for no children or no hit. Every tested
        // child gets the current view and context first.
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        CompositeChild result = null;
        if (!children.isEmpty())
            {
                for (Iterator i = children.iterator(); i.hasNext();)
                    {
                        CompositeChild child = (CompositeChild) i.next();
                        child.setContext(view, this, context);

                        result = child;

                        while (result.isHit(x, y))
                            {
                                result = child;
                                if (!earlyExit)
                                    {
                                        return result;
                                    }
                            }
                    }
            }

        result = null;
        return result;
    }

    /**
     * The child currently receiving moves. It is set in handleMove and cleared by deactivate or by
     * ChildListener.
     */
    private CompositeChild activeChild;

    /**
     * Releases the active child once it has been deactivated.
     */
    private class ChildListener
            implements ChangeListener
    {
        public void stateChanged(ChangeEvent event)
        {
            // Only an event from the current active child that reports it inactive counts.
            // Removing the listener keeps it from piling up on a child that is activated again
            // later.
            if (event.getSource() == activeChild && !activeChild.isActive())
                {
                    activeChild.removeChangeListener(this);
                    activeChild = null;
                    if (view != null)
                        {
                            view.setViewCursor(Cursor.getDefaultCursor());
                        }
                }
        }

    }
}
