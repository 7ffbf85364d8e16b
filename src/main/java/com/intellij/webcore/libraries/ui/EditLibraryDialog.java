/*
 * Toolbar buttons (AddUrlButton, AddFileButton, and the remove button through
 * RemoveButtonRunnable) call back into the package-private on...Action methods, and those methods
 * change the list model. DocUrlListListener watches the model and calls onDocUrlsChanged, which
 * enables or disables Remove. OK and Cancel store the outcome in myOk and dispose the dialog.
 * Disposing ends the blocking setVisible call inside showAndGet.
 */
package com.intellij.webcore.libraries.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.ui.AnActionButton;
import com.intellij.ui.AnActionButtonRunnable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * Modal dialog that edits the documentation URLs of a library. showAndGet tells whether OK was
 * pressed; getDocUrls then gives the edited URLs.
 */
public class EditLibraryDialog extends JDialog {
  private final MyDocUrlListModel myDocUrlListModel = new MyDocUrlListModel();
  final JList<String> myDocUrlList = new JList<>(myDocUrlListModel);
  /**
   * The runnable keeps this dialog and calls onRemoveAction on each click; passing this from a
   * field initializer works because the runnable only stores it.
   */
  private final AnActionButton myRemoveButton = new MyRemoveButton(new RemoveButtonRunnable(this));
  private boolean myOk;

  public EditLibraryDialog(Window owner, String[] docUrls) {
    super(owner, "Edit Library", ModalityType.APPLICATION_MODAL);
    for (String url : docUrls) {
      myDocUrlListModel.addElement(url);
    }
    // The listener is added after the initial URLs are loaded, so those additions notify no one;
    // the onDocUrlsChanged call at the end of the constructor sets Remove's first state instead.
    myDocUrlListModel.addListDataListener(new DocUrlListListener(this));

    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    toolBar.add(new AddUrlButton(this, () -> "Add URL...", null));
    toolBar.add(new AddFileButton(this, () -> "Add File...", null));
    toolBar.add(myRemoveButton);

    JButton okButton = new JButton("OK");
    okButton.addActionListener(e -> close(true));
    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(e -> close(false));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);

    add(toolBar, BorderLayout.NORTH);
    add(new JScrollPane(myDocUrlList), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    // Pressing Enter in the dialog triggers OK.
    getRootPane().setDefaultButton(okButton);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    onDocUrlsChanged();
    pack();
    setLocationRelativeTo(owner);
  }

  /**
   * Shows the dialog and waits until it is closed. Returns true when OK was pressed.
   */
  public boolean showAndGet() {
    // Reset first, so closing with the window's own close control, which disposes without going
    // through close, reports false.
    myOk = false;
    // Blocks here because the dialog is application-modal, and returns once close or the window
    // control disposes it.
    setVisible(true);
    return myOk;
  }

  public String[] getDocUrls() {
    return myDocUrlListModel.getDocUrls();
  }

  private void close(boolean ok) {
    myOk = ok;
    dispose();
  }

  /**
   * Remove is offered only while there are URLs to remove.
   */
  void onDocUrlsChanged() {
    myRemoveButton.setEnabled(!myDocUrlListModel.isEmpty());
  }

  void onAddUrlAction() {
    String url = askForUrl();
    // Cancel gives null and whitespace-only input is ignored; the stored value is trimmed, so "
    // docs/a " becomes "docs/a".
    if (url != null && !url.isBlank()) {
      myDocUrlListModel.addElement(url.trim());
    }
  }

  void onAddFileAction() {
    File file = chooseFile();
    if (file != null) {
      // A chosen file is stored as its file URI string rather than a path.
      myDocUrlListModel.addElement(file.toURI().toString());
    }
  }

  void onRemoveAction() {
    int[] indices = myDocUrlList.getSelectedIndices();
    // Removes from the highest index down so earlier removals don't shift the indices still to
    // remove; a selection of {1, 3} removes 3, then 1.
    for (int i = indices.length - 1; i >= 0; i--) {
      myDocUrlListModel.remove(indices[i]);
    }
  }

  /**
   * Asks the user for a documentation URL; null when cancelled.
   */
  String askForUrl() {
    return JOptionPane.showInputDialog(this, "Documentation URL:", "Add URL", JOptionPane.QUESTION_MESSAGE);
  }

  /**
   * Asks the user for a documentation file; null when cancelled.
   */
  File chooseFile() {
    JFileChooser chooser = new JFileChooser();
    return chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
  }

  static class MyDocUrlListModel extends DefaultListModel<String> {
    String[] getDocUrls() {
      // copyInto fills the array in list order; an empty model gives a zero-length array, which
      // DocUrlListListener checks for.
      String[] urls = new String[getSize()];
      copyInto(urls);
      return urls;
    }
  }

  /**
   * Toolbar button that hands its clicks to a runnable.
   */
  private static class MyRemoveButton extends AnActionButton {
    private final AnActionButtonRunnable myRunnable;

    MyRemoveButton(AnActionButtonRunnable runnable) {
      super(() -> "Remove", null);
      myRunnable = runnable;
    }

    public void actionPerformed(AnActionEvent e) {
      // Passes itself as the button; RemoveButtonRunnable ignores it.
      myRunnable.run(this);
    }
  }
}
