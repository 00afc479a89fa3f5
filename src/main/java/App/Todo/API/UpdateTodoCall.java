package App.Todo.API;

import App.Todo.Handlers.LineBrakeHandler;
import App.Todo.Handlers.UmlauteConverter;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateTodoCall {
    public static void updateTodoCall(String userId, int todoId, String todoTitle, String todoContent) {

        // replace the user input
        todoTitle = UmlauteConverter.umlauteConverterForSaving(todoTitle);
        todoContent = UmlauteConverter.umlauteConverterForSaving(todoContent);
        todoContent = LineBrakeHandler.correctLineBrakes(todoContent);

        String baseUrl = "https://api.todo-service.example/";
        String method = "POST";
        String path = "updateTodo/";

        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("user_id", userId);
        // The int id is boxed to an Integer, since the body map holds Objects.
        body.put("todo_id", todoId);
        body.put("todo_title", todoTitle);
        body.put("todo_content", todoContent);

        API.ApiCall(baseUrl, path, body, method);
    }
}
