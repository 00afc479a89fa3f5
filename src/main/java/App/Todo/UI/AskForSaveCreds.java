/*
 * Asks after a login whether to keep the credentials: Yes writes them with SaveCreds and No skips
 * that, then both open the main view through the owning Login window and hide this frame. Closing
 * the frame by its title bar disposes it without saving or opening the main view.
 */
package App.Todo.UI;

import App.Todo.Handlers.ImageLoader;
import App.Todo.Startup.SaveCreds;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AskForSaveCreds extends JFrame {
    private JPanel AskForCredsPanel;
    private JButton yesButton;
    private JButton noButton;
    private JLabel Label;

    private final Login loginWindow;
    private final String username;
    private final String password;

    AskForSaveCreds(Login loginWindow, String username, String password) {
        // Must run first, because it creates the panel, label and buttons that the following lines
        // configure.
        $$$setupUI$$$();
        setContentPane(AskForCredsPanel);
        setSize(350, 200);
        setResizable(false);
        setTitle("Save Credentials");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setIconImage(ImageLoader.getImage("./icons/icon.jpeg"));
        // A null argument centres the frame on the screen.
        setLocationRelativeTo(null);

        this.loginWindow = loginWindow;
        this.username = username;
        this.password = password;

        Label.setText("Do you want save your credentials for auto Login next time?");

        yesButton.setText("Yes");
        noButton.setText("No");

        setVisible(true);

        yesButton.addActionListener(e -> saveCredentials());
        noButton.addActionListener(e -> dontSaveCredentials());
    }

    private void dontSaveCredentials() {
        loginWindow.createMainView();
        this.setVisible(false);
    }

    private void saveCredentials() {
        SaveCreds.saveCreds(username, password);
        loginWindow.createMainView();
        this.setVisible(false);
    }

    // builds the components laid out by the GUI designer
    private void $$$setupUI$$$() {
        AskForCredsPanel = new JPanel();
        // Two rows and two columns: the label spans both columns of row 0, and the Yes and No
        // buttons take row 1's two cells.
        AskForCredsPanel.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1));

        Label = new JLabel();
        Label.setText("");
        // GridConstraints order: row, column, row span, column span, anchor, fill, horizontal and
        // vertical size policy, minimum, preferred and maximum size, indent, use-parent-layout
        // flag.
        AskForCredsPanel.add(Label, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        yesButton = new JButton();
        yesButton.setText("");
        // Both buttons fill their cell horizontally and may shrink or grow in width but keep a
        // fixed height.
        AskForCredsPanel.add(yesButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        noButton = new JButton();
        noButton.setText("");
        AskForCredsPanel.add(noButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    public JComponent $$$getRootComponent$$$() {
        // Returns the panel that holds the whole layout.
        return AskForCredsPanel;
    }
}
