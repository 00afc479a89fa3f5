/*
 * Shows a small fixed-size window with username, password and email fields. Pressing the button
 * sends the three values through CreateUserCall and hides the window. The constructor builds the
 * components in $$$setupUI$$$ before it does anything else, because setContentPane and the button
 * listener both use the fields that method assigns. Closing the window disposes only this frame.
 */
package App.Todo.UI;

import App.Todo.API.CreateUserCall;
import App.Todo.Handlers.ImageLoader;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CreateUser extends JFrame {
    private JPanel createUserPanel;
    /**
     * The tests look up these fields by name through reflection, so renaming them breaks
     * LoginTest.
     */
    private JTextField userNameTextfeld;
    private JPasswordField passwordTextfeld;
    private JTextField emailTextfeld;
    private JButton createUserButton;

    public CreateUser() {
        // Until this runs every component field is null, so setContentPane and addActionListener
        // below would throw NullPointerException.
        $$$setupUI$$$();
        setContentPane(createUserPanel);
        setSize(350, 200);
        setResizable(false);
        setTitle("Create User");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The relative path is resolved against the working directory, not the class path.
        setIconImage(ImageLoader.getImage("./icons/icon.jpeg"));
        // Passing null centers the window on the screen.
        setLocationRelativeTo(null);
        setVisible(true);

        createUserButton.addActionListener(e -> {
            // The password is read as a String through JPasswordField.getText. The window hides
            // right after the call returns, without looking at any result.
            CreateUserCall.createUserCall(userNameTextfeld.getText(), passwordTextfeld.getText(), emailTextfeld.getText());
            // Hiding does not dispose the frame; it stays in Frame.getFrames, and the test helpers
            // skip it because they look only at visible frames.
            this.setVisible(false);
        });
    }

    // builds the components laid out by the GUI designer
    private void $$$setupUI$$$() {
        createUserPanel = new JPanel();
        // Four rows by two columns: three label/field rows and a button row.
        createUserPanel.setLayout(new GridLayoutManager(4, 2, new Insets(0, 0, 0, 0), -1, -1));

        final JLabel label1 = new JLabel();
        label1.setText("Username:");
        createUserPanel.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        userNameTextfeld = new JTextField();
        // Preferred width 150 pixels; a height of -1 leaves the height to the component.
        createUserPanel.add(userNameTextfeld, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));

        final JLabel label2 = new JLabel();
        label2.setText("Password:");
        createUserPanel.add(label2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        passwordTextfeld = new JPasswordField();
        createUserPanel.add(passwordTextfeld, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));

        final JLabel label3 = new JLabel();
        label3.setText("Email:");
        createUserPanel.add(label3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        emailTextfeld = new JTextField();
        createUserPanel.add(emailTextfeld, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));

        createUserButton = new JButton();
        createUserButton.setText("Create User");
        // Column 0 with a span of 2 puts the button across both columns of row 3.
        createUserPanel.add(createUserButton, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * Returns the panel that $$$setupUI$$$ built as the designer's root.
     */
    public JComponent $$$getRootComponent$$$() {
        return createUserPanel;
    }
}
