/*
 * Sends a login request with the username as typed and the password as HashingHandler's SHA-256
 * hex digest, POSTed as JSON to login/, and returns the reply as raw text.
 */
package App.Todo.API;

import App.Todo.Handlers.HashingHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginCall {
    public static String loginCall(String username, String password) {
        String baseUrl = "https://api.todo-service.example/";
        String method = "POST";
        String path = "login/";

        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("username", username);
        body.put("user_password_hashed", HashingHandler.prepHashForLogin(password));

        return API.ApiCall(baseUrl, path, body, method);
    }
}
