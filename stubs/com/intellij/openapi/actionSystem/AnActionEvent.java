// Stand-in for the host IDE's AnActionEvent: the event an action button hands to its action.
package com.intellij.openapi.actionSystem;

public class AnActionEvent {
}
