/*
 * Notifies the edit-library dialog when its documentation URL list changes: each addition calls
 * onDocUrlsChanged, while a removal calls it only when the event comes from MyDocUrlListModel and
 * that model has no URLs left.
 */
package com.intellij.webcore.libraries.ui;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class DocUrlListListener implements ListDataListener {
  final EditLibraryDialog editLibraryDialog;

  DocUrlListListener(EditLibraryDialog dialog) {
    this.editLibraryDialog = dialog;
  }

  public void intervalAdded( ListDataEvent e) {
    this.editLibraryDialog.onDocUrlsChanged();
  }

  public void intervalRemoved(ListDataEvent e) {
    Object source = e.getSource();
    // Only react once the documentation URL list has become empty
    if (source instanceof EditLibraryDialog.MyDocUrlListModel) {
      EditLibraryDialog.MyDocUrlListModel model = (EditLibraryDialog.MyDocUrlListModel)source;
      if (model.getDocUrls().length == 0) {
        this.editLibraryDialog.onDocUrlsChanged();
      }
    }

  }

  /**
   * Items changed in place never notify the dialog.
   */
  public void contentsChanged( ListDataEvent e) {
  }
}
