// Stand-in for the host IDE's ActionUpdateThread: the thread an action asks its update checks to run on.
package com.intellij.openapi.actionSystem;

public enum ActionUpdateThread {
  BGT
}
