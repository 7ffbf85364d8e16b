/*
 * Each run of the remove toolbar action calls onRemoveAction on the dialog given at construction
 * and ignores the button argument.
 */
package com.intellij.webcore.libraries.ui;

import com.intellij.ui.AnActionButton;
import com.intellij.ui.AnActionButtonRunnable;

class RemoveButtonRunnable implements AnActionButtonRunnable {
  final EditLibraryDialog editLibraryDialog;

  RemoveButtonRunnable(EditLibraryDialog dialog) {
    this.editLibraryDialog = dialog;
  }

  public void run(AnActionButton button) {
    this.editLibraryDialog.onRemoveAction();
  }
}
