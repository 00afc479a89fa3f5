import App.Todo.API.CreateUserCall;
import App.Todo.UI.Login;
import App.Todo.UI.MainWindow;

import java.awt.Frame;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Drives the program's real windows against the todo-service stand-in, started once in-process.
class TestSupport {
    static {
        try {
            // Port 0 lets the system pick a free port, and the port actually bound is read back.
            int port = TodoService.start(0).getAddress().getPort();
            // This runs only when TestSupport is first used, so an API call made before that goes
            // to the URL given by its caller.
            System.setProperty("todo.api.url", "http://localhost:" + port + "/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Counts users created in this JVM.
     */
    private static int users;

    static String newUser(String password) {
        // The counter plus nanoTime gives names like "user3_123456789". They stay distinct because
        // the service refuses a username it already holds.
        String user = "user" + (++users) + "_" + System.nanoTime();
        CreateUserCall.createUserCall(user, password, user + "@example.org");
        return user;
    }

    static MainWindow openMainWindow(String user, String password) {
        // Login's two-argument constructor is expected to lead to a visible MainWindow; window
        // fails the test otherwise.
        new Login(user, password);
        return window(MainWindow.class);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Frame> T find(Class<T> type) {
        for (Frame frame : Frame.getFrames()) {
            // Hidden frames are skipped, so a window that hid itself counts as gone. If several
            // visible frames match, the first in Frame.getFrames order is returned.
            if (type.isInstance(frame) && frame.isVisible()) {
                return type.cast(frame);
            }
        }
        return null;
    }

    static <T extends Frame> T window(Class<T> type) {
        T window = find(type);
        assertNotNull(window, "no visible " + type.getSimpleName());
        return window;
    }

    static boolean showing(Class<? extends Frame> type) {
        return find(type) != null;
    }

    static void onScreen(Runnable action) throws Exception {
        // Blocks until the action has run on the event thread. SwingUtilities.invokeAndWait throws
        // an Error if it is called from that thread itself.
        SwingUtilities.invokeAndWait(action);
    }

    static void click(Object window, String button) throws Exception {
        AbstractButton b = field(window, button);
        // doClick fires the button's listeners synchronously on the event thread, so their work is
        // done when this returns.
        onScreen(b::doClick);
    }

    static String listed(MainWindow window) {
        JList<?> list = field(window, "todolist");
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            // Every entry is followed by '|', so the entries "a" and "" give "a||".
            all.append(list.getModel().getElementAt(i)).append('|');
        }
        return all.toString();
    }

    static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        // Polls every 100 ms and fails the test after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
            Thread.sleep(100);
        }
    }

    static void closeWindows() {
        for (Frame frame : Frame.getFrames()) {
            // Disposes hidden frames too, so none carry over into the next test.
            frame.dispose();
        }
    }
}
