package app.ui.picker;

/**
 * Receives the hovering of a palette: onItemHovered gets the hovered item, null when none, and
 * onHoverEnded the item last hovered when the palette closes.
 */
public interface ItemObserver {
    public void onHoverEnded(PickerItem item);
    public void onItemHovered(PickerItem item);
}
