/*
 * Registers a user by posting the username, password and email to createUser, the first two each
 * alongside the value HashingHandler derives from it; the response is discarded.
 */
package App.Todo.API;

import App.Todo.Handlers.HashingHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreateUserCall {

    public static void createUserCall(String username, String password, String email) {
        String baseUrl = "https://api.todo-service.example/";
        String method = "POST";
        String path = "createUser/";

        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("username", username);
        body.put("username_hashed", HashingHandler.hashUsername(username));
        body.put("user_password", password);
        body.put("user_password_hashed", HashingHandler.prepHashForCreateUser(password));
        body.put("user_email", email);

        API.ApiCall(baseUrl, path, body, method);
    }
}
