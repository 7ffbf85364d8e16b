// Stand-in for the host IDE's DumbAwareActionButton: an action button that stays usable while indexes are built.
package com.intellij.ui;

import java.util.function.Supplier;

import javax.swing.Icon;

public abstract class DumbAwareActionButton extends AnActionButton {
  public DumbAwareActionButton(Supplier<String> text, Icon icon) {
    super(text, icon);
  }
}
