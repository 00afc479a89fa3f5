import App.Todo.API.CreateTodoCall;
import App.Todo.UI.CreateTodo;
import App.Todo.UI.IsTodoDone;
import App.Todo.UI.MainWindow;
import App.Todo.UI.UpdateTodo;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class TodoWindowsTest {
    private String user;
    private MainWindow mainWindow;

    @BeforeEach
    void logIn() {
        user = TestSupport.newUser("pw");
        CreateTodoCall.createTodoCall(user, "First", "one");
        mainWindow = TestSupport.openMainWindow(user, "pw");
    }

    @AfterEach
    void close() {
        TestSupport.closeWindows();
    }

    private void select(int index) throws Exception {
        TestSupport.onScreen(() -> TestSupport.<JList<?>>field(mainWindow, "todolist").setSelectedIndex(index));
    }

    private String shown() {
        return TestSupport.<JLabel>field(mainWindow, "todoTitle").getText() + ": "
                + TestSupport.<JTextArea>field(mainWindow, "todoContent").getText();
    }

    private void addTodo(String title, String content) throws Exception {
        TestSupport.click(mainWindow, "addTodoButton");
        CreateTodo createTodo = TestSupport.window(CreateTodo.class);
        TestSupport.onScreen(() -> {
            TestSupport.<JTextField>field(createTodo, "TodoTitleInput").setText(title);
            TestSupport.<JTextArea>field(createTodo, "TodoContentInput").setText(content);
        });
        TestSupport.click(createTodo, "createTodoButton");
    }

    @Test
    void addUpdateAndMarkDone() throws Exception {
        // Umlauts and ß exercise the conversion to saved text and back.
        addTodo("Käse für Manuel", "Grüße und Öl");
        assertEquals("First|Käse für Manuel||", TestSupport.listed(mainWindow));

        select(1);
        assertEquals("Käse für Manuel: Grüße und Öl", shown());
        TestSupport.click(mainWindow, "updateTodoButton");
        UpdateTodo updateTodo = TestSupport.window(UpdateTodo.class);
        TestSupport.onScreen(() -> {
            TestSupport.<JTextField>field(updateTodo, "UpdateTodoTitleInput").setText("Second changed");
            TestSupport.<JTextArea>field(updateTodo, "UpdateTodoContentInput").setText("line one\nline two");
        });
        TestSupport.click(updateTodo, "UpdateTodoButton");
        assertEquals("First|Second changed||", TestSupport.listed(mainWindow));
        assertEquals("Second changed: line one\nline two", shown());

        // Index 2 is the trailing empty entry.
        select(2);
        TestSupport.click(mainWindow, "TodoDoneButton");
        TestSupport.click(mainWindow, "updateTodoButton");
        assertEquals("Second changed: line one\nline two", shown());
        assertFalse(TestSupport.showing(IsTodoDone.class) || TestSupport.showing(UpdateTodo.class));

        // Marks "First" done through the confirmation dialog.
        select(0);
        TestSupport.click(mainWindow, "TodoDoneButton");
        TestSupport.click(TestSupport.window(IsTodoDone.class), "isDoneButton");
        assertEquals("Second changed||", TestSupport.listed(mainWindow));
        assertEquals(": ", shown());
    }

    @Test
    void listRefreshesWhileATodoIsSelected() throws Exception {
        CreateTodoCall.createTodoCall(user, "From elsewhere", "x");
        TestSupport.waitFor(() -> TestSupport.listed(mainWindow).contains("From elsewhere"), "the first refresh");
        select(0);
        CreateTodoCall.createTodoCall(user, "Later", "y");
        JList<?> list = TestSupport.field(mainWindow, "todolist");
        // The second wait needs both the new entry and the selection still on index 0, which shows
        // that a refresh keeps the selected row.
        TestSupport.waitFor(() -> TestSupport.listed(mainWindow).contains("Later") && list.getSelectedIndex() == 0, "a later refresh");
        assertEquals("First: one", shown());
        TestSupport.click(mainWindow, "TodoDoneButton");
        assertEquals("Is the Todo: First done?", TestSupport.<JLabel>field(TestSupport.window(IsTodoDone.class), "isTodoDoneLabel").getText());
    }
}
