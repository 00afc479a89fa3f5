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
            String todoContent = TodoContentInput.getText();
            String response = CreateTodoCall.createTodoCall(user, todoTitle, todoContent);
            System.out.println(response);
            mainWindow.updateTodoList();
            this.setVisible(false);
        });
    }

    // builds the components laid out by the GUI designer
    private void $$$setupUI$$$() {
        CreateTodoPanel = new JPanel();
        CreateTodoPanel.setLayout(new GridLayoutManager(5, 3, new Insets(0, 0, 0, 0), -1, -1));

        TodoTitleInput = new JTextField();
        CreateTodoPanel.add(TodoTitleInput,
                new GridConstraints(1, 2, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null, 0, false));

        TodoContentInput = new JTextArea();
        CreateTodoPanel.add(TodoContentInput,
                new GridConstraints(2, 2, 1, 1, 0, 3, 4, 4, null, new Dimension(150, 50), null, 0, false));

        createTodoButton = new JButton();
        createTodoButton.setText("Create Todo");
        CreateTodoPanel.add(createTodoButton, new GridConstraints(3, 2, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));

        TodoNameLabel = new JLabel();
        TodoNameLabel.setText("");
        CreateTodoPanel.add(TodoNameLabel, new GridConstraints(1, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));

        TodoContentLabel = new JLabel();
        TodoContentLabel.setText("Label");
        CreateTodoPanel.add(TodoContentLabel, new GridConstraints(2, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));

        Spacer spacer1 = new Spacer();
        CreateTodoPanel.add(spacer1,
                new GridConstraints(2, 0, 1, 1, 8, 0, 3, 1, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));

        Spacer spacer2 = new Spacer();
        CreateTodoPanel.add(spacer2,
                new GridConstraints(4, 2, 1, 1, 1, 0, 1, 3, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));

        Spacer spacer3 = new Spacer();
        CreateTodoPanel.add(spacer3,
                new GridConstraints(0, 2, 1, 1, 2, 0, 1, 3, new Dimension(-1, 2), new Dimension(-1, 2),
                new Dimension(-1, 2), 1, false));
    }

    public JComponent $$$getRootComponent$$$() {
        return CreateTodoPanel;
    }
}
