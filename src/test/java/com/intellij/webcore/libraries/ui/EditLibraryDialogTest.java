/*
 * Drives EditLibraryDialog through its toolbar and OK buttons, which it finds by their text. It
 * uses a subclass whose URL prompt and file chooser return fixed answers and which counts
 * onDocUrlsChanged calls. The tests check the resulting URL list, when change notices fire and
 * when Remove is enabled.
 */
package com.intellij.webcore.libraries.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;

import org.junit.Test;

public class EditLibraryDialogTest {
  static final File FILE = new File("docs/index.html");

  static class PromptedDialog extends EditLibraryDialog {
    int changes;

    PromptedDialog(String[] docUrls) {
      super(null, docUrls);
      // Reset after super returns, so calls made while the base constructor runs aren't counted.
      changes = 0;
    }

    String askForUrl() {
      // The surrounding spaces check that the dialog trims the entered URL.
      return " http://b.org/doc ";
    }

    File chooseFile() {
      return FILE;
    }

    void onDocUrlsChanged() {
      changes++;
      super.onDocUrlsChanged();
    }
  }

  /**
   * Searches depth-first for the first button whose text matches exactly, and returns null if
   * there is none.
   */
  static AbstractButton button(Container c, String text) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText())) {
        return (AbstractButton)child;
      }
      AbstractButton found = child instanceof Container ? button((Container)child, text) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void editsDocUrlsThroughToolbarAndReturnsThemOnOk() {
    final PromptedDialog dialog = new PromptedDialog(new String[]{"http://a.org/doc"});
    dialog.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        button(dialog, "Add URL...").doClick();
        button(dialog, "Add File...").doClick();
        dialog.myDocUrlList.setSelectedIndex(0);
        // Starting from [a], adding a URL and a file gives [a, b, file]; removing index 0 then
        // leaves b and the file's URI.
        button(dialog, "Remove").doClick();
        button(dialog, "OK").doClick();
      }
    });
    assertTrue(dialog.showAndGet());
    assertArrayEquals(new String[]{"http://b.org/doc", FILE.toURI().toString()}, dialog.getDocUrls());
  }

  @Test
  public void notifiesOnAdditionsAndOnRemovalsOnlyWhenTheListEmpties() {
    PromptedDialog dialog = new PromptedDialog(new String[]{"a", "b", "c"});
    AbstractButton remove = button(dialog, "Remove");
    // With nothing selected, Remove leaves the list as it is.
    remove.doClick();
    assertEquals(3, dialog.getDocUrls().length);

    dialog.myDocUrlList.setSelectedIndices(new int[]{0, 2});
    remove.doClick();
    assertArrayEquals(new String[]{"b"}, dialog.getDocUrls());
    // Removals that leave entries behind fire no change notice; only emptying the list, below,
    // fires one and disables Remove.
    assertEquals(0, dialog.changes);
    assertTrue(remove.isEnabled());

    dialog.myDocUrlList.setSelectedIndex(0);
    remove.doClick();
    assertEquals(1, dialog.changes);
    assertFalse(remove.isEnabled());

    button(dialog, "Add URL...").doClick();
    assertEquals(2, dialog.changes);
    assertTrue(remove.isEnabled());
  }
}
