// Stand-in for the host IDE's AnActionButtonRunnable: what a toolbar button runs when clicked.
package com.intellij.ui;

public interface AnActionButtonRunnable {
  void run(AnActionButton button);
}
