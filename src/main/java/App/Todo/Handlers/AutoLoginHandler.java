/*
 * Checks credentials against the service: tryAutoLogin sends them through LoginCall and returns
 * true unless Login.checkForInvalidCredentials flags the response.
 */
package App.Todo.Handlers;

import App.Todo.API.LoginCall;
import App.Todo.UI.Login;

public class AutoLoginHandler {
    private static String username;
    private static String password;

    public AutoLoginHandler(String username, String password) {
        // These fields are static, so each construction overwrites them for the whole class.
        AutoLoginHandler.username = username;
        AutoLoginHandler.password = password;
    }

    public static boolean tryAutoLogin(String user, String pass) {
        String response = LoginCall.loginCall(user, pass);
        return !Login.checkForInvalidCredentials(response);
    }
}
