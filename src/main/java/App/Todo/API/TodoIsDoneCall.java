package App.Todo.API;

import java.util.LinkedHashMap;
import java.util.Map;

public class TodoIsDoneCall {
    public static void todoIsDoneCall(String userId, int todoId) {
        String baseUrl = "https://api.todo-service.example/";
        String method = "POST";
        String path = "todoIsDone/";

        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("user_id", userId);
        body.put("todo_id", todoId);

        API.ApiCall(baseUrl, path, body, method);
    }
}
