package App.Todo.UI;

import App.Todo.API.CreateTodoCall;
import App.Todo.Handlers.ImageLoader;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CreateTodo extends JFrame {
    private JTextField TodoTitleInput;
    private JTextArea TodoContentInput;
    private JButton createTodoButton;
    private JPanel CreateTodoPanel;
    private JLabel TodoNameLabel;
    private JLabel TodoContentLabel;

    /**
     * The button listener captures the constructor parameter, which refers to this same window.
     */
    private MainWindow mainWindow;

    CreateTodo(String user, MainWindow mainWindow) {
        $$$setupUI$$$();
        setContentPane(CreateTodoPanel);
        setTitle("Create a Todo");
        TodoNameLabel.setText("Todo name: ");
        TodoContentLabel.setText("Content: ");
        this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

        setSize(400, 200);
        setIconImage(ImageLoader.getImage("./icons/icon.jpeg"));
        setLocationRelativeTo(null);
        this.mainWindow = mainWindow;

        setVisible(true);

        createTodoButton.addActionListener(e -> {
            String todoTitle = TodoTitleInput.getText();
            // Escaping happens in CreateTodoCall, so content "Grüße\nbis" goes out as
            // "Gr&ue&&szzs&e&Enter&bis".
            String todoContent = TodoContentInput.getText();
            String response = CreateTodoCall.createTodoCall(user, todoTitle, todoContent);
            System.out.println(response);
            // The list reload happens only after CreateTodoCall has returned.
            mainWindow.updateTodoList();
            this.setVisible(false);
        });
    }

    // builds the components laid out by the GUI designer
    private void $$$setupUI$$$() {
        CreateTodoPanel = new JPanel();
        // Five rows by three columns: rows 0 and 4 hold spacers, row 1 the title, row 2 the
        // content, row 3 the button; column 1 holds the labels and column 2 the inputs, with a
        // spacer in column 0.
        CreateTodoPanel.setLayout(new GridLayoutManager(5, 3, new Insets(0, 0, 0, 0), -1, -1));

        TodoTitleInput = new JTextField();
        CreateTodoPanel.add(TodoTitleInput,
                new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));

        TodoContentInput = new JTextArea();
        CreateTodoPanel.add(TodoContentInput,
                new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 50), null, 0, false));

        createTodoButton = new JButton();
        createTodoButton.setText("Create Todo");
        CreateTodoPanel.add(createTodoButton, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        TodoNameLabel = new JLabel();
        TodoNameLabel.setText("");
        CreateTodoPanel.add(TodoNameLabel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        TodoContentLabel = new JLabel();
        // "Label" is replaced by "Content: " in the constructor.
        TodoContentLabel.setText("Label");
        CreateTodoPanel.add(TodoContentLabel, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        Spacer spacer1 = new Spacer();
        CreateTodoPanel.add(spacer1,
                new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));

        Spacer spacer2 = new Spacer();
        CreateTodoPanel.add(spacer2,
                new GridConstraints(4, 2, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));

        Spacer spacer3 = new Spacer();
        CreateTodoPanel.add(spacer3,
                new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_SOUTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));
    }

    public JComponent $$$getRootComponent$$$() {
        // Returns the panel holding the whole form.
        return CreateTodoPanel;
    }
}
