// Stand-in for the host IDE's AnActionButton: here a Swing action whose clicks reach actionPerformed(AnActionEvent).
package com.intellij.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.event.ActionEvent;
import java.util.function.Supplier;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class AnActionButton extends AbstractAction {
  public AnActionButton(Supplier<String> text, Icon icon) {
    super(text.get(), icon);
  }

  public abstract void actionPerformed(AnActionEvent e);

  public void actionPerformed(ActionEvent e) {
    actionPerformed(new AnActionEvent());
  }
}
