/*
 * Drives the Login window end to end against the in-process service that TestSupport starts. It
 * covers creating a user and logging in, the error text for each kind of bad input, and the
 * save-credentials question that follows a good login. Each test starts with app data present and
 * no saved user file, and closes every window afterwards.
 */
import App.Todo.API.CreateTodoCall;
import App.Todo.Startup.Startup;
import App.Todo.UI.AskForSaveCreds;
import App.Todo.UI.CreateUser;
import App.Todo.UI.Login;
import App.Todo.UI.MainWindow;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoginTest {
    private Login login;

    @BeforeEach
    void openLogin() throws Exception {
        Startup.createAppData("0.2");
        // Without this, credentials saved by an earlier test would still be on disk, and the "No"
        // test's check that nothing is saved would not hold.
        Files.deleteIfExists(Path.of(Startup.userDataFile));
        login = new Login();
    }

    @AfterEach
    void close() {
        TestSupport.closeWindows();
    }

    /**
     * Fills both fields on the event thread, presses Submit and returns the error label. Empty
     * text means the login succeeded.
     */
    private String logIn(String username, String password) throws Exception {
        TestSupport.onScreen(() -> {
            TestSupport.<JTextField>field(login, "userNameTextfeld").setText(username);
            TestSupport.<JTextField>field(login, "passwordTextfeld").setText(password);
        });
        TestSupport.click(login, "Submit");
        // The label is read after click, which returns only once the button's listeners have run.
        return TestSupport.<JLabel>field(login, "ErrorField").getText();
    }

    @Test
    void createdUserCanLogIn() throws Exception {
        // The fixed name "anna" is created only here; the other tests use TestSupport.newUser,
        // because the service keeps its users for the life of the JVM.
        TestSupport.click(login, "CreateUserButton");
        CreateUser createUser = TestSupport.window(CreateUser.class);
        TestSupport.onScreen(() -> {
            TestSupport.<JTextField>field(createUser, "userNameTextfeld").setText("anna");
            TestSupport.<JTextField>field(createUser, "passwordTextfeld").setText("pa55");
            TestSupport.<JTextField>field(createUser, "emailTextfeld").setText("anna@example.org");
        });
        TestSupport.click(createUser, "createUserButton");
        // A successful create hides the window.
        assertFalse(createUser.isVisible());

        assertEquals("", logIn("anna", "pa55"));
        assertTrue(TestSupport.showing(AskForSaveCreds.class));
    }

    @Test
    void loginNamesWhatIsWrong() throws Exception {
        String user = TestSupport.newUser("right");
        // Each combination of empty inputs gets its own message, and a wrong password gets the
        // generic one.
        assertEquals("Username and Password are missing", logIn("", ""));
        assertEquals("Username is missing", logIn("", "right"));
        assertEquals("Password is missing", logIn(user, ""));
        assertEquals("Invalid username or password", logIn(user, "wrong"));
        // Failed logins must not raise the save question; only the correct one does.
        assertFalse(TestSupport.showing(AskForSaveCreds.class));
        assertEquals("", logIn(user, "right"));
        assertTrue(TestSupport.showing(AskForSaveCreds.class));
    }

    private String answerSaveQuestion(String button) throws Exception {
        String user = TestSupport.newUser("pw");
        CreateTodoCall.createTodoCall(user, "Bread", "two");
        logIn(user, "pw");
        TestSupport.click(TestSupport.window(AskForSaveCreds.class), button);
        // "Bread||" means two list entries: "Bread" and an empty one, each followed by '|'.
        assertEquals("Bread||", TestSupport.listed(TestSupport.window(MainWindow.class)));
        assertFalse(login.isVisible());
        return user;
    }

    @Test
    void yesSavesCredentialsAndOpensTodos() throws Exception {
        String user = answerSaveQuestion("yesButton");
        assertArrayEquals(new String[] {user, "pw"}, Startup.getUserData());
        // The saved file must be readable and writable by its owner only.
        // Files.getPosixFilePermissions needs a file system with POSIX attributes and throws
        // UnsupportedOperationException elsewhere.
        assertEquals(PosixFilePermissions.fromString("rw-------"), Files.getPosixFilePermissions(Path.of(Startup.userDataFile)));
    }

    @Test
    void noSavesNothingAndOpensTodos() throws Exception {
        answerSaveQuestion("noButton");
        // Answering "No" must leave no user data file.
        assertFalse(Startup.existsUserdata());
    }
}
