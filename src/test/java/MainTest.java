import App.Todo.API.CreateTodoCall;
import App.Todo.Startup.SaveCreds;
import App.Todo.Startup.Startup;
import App.Todo.UI.Login;
import App.Todo.UI.MainWindow;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {
    /**
     * The path is built from the LOCALAPPDATA environment variable with backslash separators.
     */
    private static final Path appFolder = Path.of(System.getenv("LOCALAPPDATA") + "\\TodoApp");
    private static final Path config = Path.of(appFolder + "\\config.txt");

    @AfterEach
    void close() {
        TestSupport.closeWindows();
    }

    @Test
    void firstStartMakesAppFolderAndConfigAndOpensLogin() throws Exception {
        Files.deleteIfExists(config);
        Files.deleteIfExists(Path.of(Startup.userDataFile));
        // The folder is deleted last, because Files.deleteIfExists throws
        // DirectoryNotEmptyException on a directory that still holds files.
        Files.deleteIfExists(appFolder);

        Main.main(new String[0]);

        assertTrue(Files.isDirectory(appFolder));
        assertEquals("0.2", Files.readString(config));
        assertTrue(TestSupport.showing(Login.class));
    }

    @Test
    void savedCredentialsLogInWithoutLoginWindow() throws Exception {
        // newUser is called before any other call, so TestSupport's initializer has already
        // pointed the program at the in-process service.
        String user = TestSupport.newUser("secret");
        CreateTodoCall.createTodoCall(user, "Milk", "buy");
        Startup.createAppData("0.2");
        SaveCreds.saveCreds(user, "secret");

        Main.main(new String[0]);

        assertEquals("Milk||", TestSupport.listed(TestSupport.window(MainWindow.class)));
        assertFalse(TestSupport.showing(Login.class));
    }
}
