/*
 * Builds a POST to the getTodos/ path whose body holds only the given user under user_id, and
 * returns the string API.ApiCall gives back.
 */
package App.Todo.API;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetTodosCall {
    public static String getTodosCall(String user) {
        String baseUrl = "https://api.todo-service.example/";
        String method = "POST";
        String path = "getTodos/";

        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("user_id", user);

        return API.ApiCall(baseUrl, path, body, method);
    }
}
