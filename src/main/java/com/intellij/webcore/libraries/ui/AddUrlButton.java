package com.intellij.webcore.libraries.ui;

import com.intellij.openapi.actionSystem.ActionUpdateThread;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.ui.DumbAwareActionButton;

import java.util.function.Supplier;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Toolbar button that forwards clicks to onAddUrlAction. Being dumb-aware, it stays usable
 * while indexes are being built.
 */
class AddUrlButton extends DumbAwareActionButton {
  final EditLibraryDialog editLibraryDialog;

  AddUrlButton(final EditLibraryDialog dialog, Supplier<String> supplier, Icon icon) {
    super(supplier, icon);
    this.editLibraryDialog = dialog;
  }

  public void actionPerformed(@NotNull AnActionEvent e) {
    this.editLibraryDialog.onAddUrlAction();
  }

  /**
   * BGT tells the platform to run this button's update checks off the UI thread.
   */
  @NotNull
  public ActionUpdateThread getActionUpdateThread() {
    return ActionUpdateThread.BGT;
  }
}
