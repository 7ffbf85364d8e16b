package app.ui.picker;

/**
 * Receives add and remove notifications. onItemAdded may receive null, because the palette passes
 * its hovered item.
 */
public interface ItemObserver {
    public void onItemRemoved(PickerItem item);
    public void onItemAdded(PickerItem item);
}
