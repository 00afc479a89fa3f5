package App.Todo.UI;

import App.Todo.API.TodoIsDoneCall;
import App.Todo.Handlers.ImageLoader;
import App.Todo.Handlers.Todo;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IsTodoDone extends JFrame {
    private JPanel IsTodoDonePanel;
    private JButton isNotDoneButton;
    private JButton isDoneButton;
    private JLabel isTodoDoneLabel;

    public int todoId;
    private Todo todo;

    /**
     * user_id and mainWindow must be assigned by the caller before the Done button is clicked,
     * since its listener reads both.
     */
    public String user_id;
    public MainWindow mainWindow;

    public IsTodoDone() {
        $$$setupUI$$$();
        setTitle("Todo Done?");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(350, 200);
        setLocationRelativeTo(null);
        setIconImage(ImageLoader.getImage("./icons/icon.jpeg"));
        setResizable(false);

        setContentPane(IsTodoDonePanel);
        // Starts hidden; setTodo shows it.
        setVisible(false);

        isDoneButton.setText("Todo is Done!");
        isNotDoneButton.setText("Todo is not Done!");

        isNotDoneButton.addActionListener(e -> setVisible(false));

        isDoneButton.addActionListener(e ->  {
            TodoIsDoneCall.todoIsDoneCall(user_id, todo.ID);
            mainWindow.clearTodo();
            mainWindow.updateTodoList();
            setVisible(false);
        });
    }

    public void setTodo(Todo todo) {
        this.todo = todo;
        todoId = todo.ID;
        isTodoDoneLabel.setText("Is the Todo: " + todo.Title + " done?");
        setVisible(true);
    }

    // builds the components laid out by the GUI designer
    private void $$$setupUI$$$() {
        IsTodoDonePanel = new JPanel();
        // Two rows and four columns: spacers in columns 0 and 3 of row 0 want to grow, keeping the
        // label (columns 1 and 2) and the buttons (one in each) between them.
        IsTodoDonePanel.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), -1, -1));

        isTodoDoneLabel = new JLabel();
        isTodoDoneLabel.setText("");
        IsTodoDonePanel.add(isTodoDoneLabel, new GridConstraints(0, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        isNotDoneButton = new JButton();
        isNotDoneButton.setText("");
        // Not done sits left of done, in column 1; both fill their cell's width at a fixed height.
        IsTodoDonePanel.add(isNotDoneButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        isDoneButton = new JButton();
        isDoneButton.setText("");
        IsTodoDonePanel.add(isDoneButton, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));

        Spacer spacer1 = new Spacer();
        IsTodoDonePanel.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));

        Spacer spacer2 = new Spacer();
        IsTodoDonePanel.add(spacer2, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
    }

    public JComponent $$$getRootComponent$$$() {
        // Returns the panel holding the dialog's layout.
        return IsTodoDonePanel;
    }
}
