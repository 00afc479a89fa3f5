// Stand-in for the remote todo web service, which can't be had here: a small working
// replacement that keeps users and todos in memory and answers the paths the program calls.
// Start: java TodoService PORT (see README); the program reaches it with -Dtodo.api.url=http://localhost:PORT/

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class TodoService {
    private static class StoredTodo {
        int id;
        String user;
        String title;
        String content;
        boolean done;
    }

    private final Gson gson = new Gson();
    private final Map<String, String> passwordHashes = new HashMap<>();
    private final List<StoredTodo> todos = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Todo service stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    // port 0 takes a free port
    public static HttpServer start(int port) throws IOException {
        TodoService service = new TodoService();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        service.answer(server, "createUser/", service::createUser);
        service.answer(server, "login/", service::login);
        service.answer(server, "getTodos/", service::getTodos);
        service.answer(server, "createTodo/", service::createTodo);
        service.answer(server, "updateTodo/", service::updateTodo);
        service.answer(server, "todoIsDone/", service::todoIsDone);
        server.start();
        return server;
    }

    private void answer(HttpServer server, String path, Function<JsonObject, JsonObject> handler) {
        server.createContext("/" + path, exchange -> {
            JsonObject answer;
            synchronized (this) {
                answer = handler.apply(gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class));
            }
            send(exchange, answer);
        });
    }

    private void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private JsonObject createUser(JsonObject body) {
        String username = text(body, "username");
        if (username == null || username.isEmpty() || passwordHashes.containsKey(username)) {
            return message("Username is taken or missing");
        }
        passwordHashes.put(username, text(body, "user_password_hashed"));
        return message("User created");
    }

    private JsonObject login(JsonObject body) {
        String username = text(body, "username");
        String hash = passwordHashes.get(username);
        if (hash == null || !hash.equals(text(body, "user_password_hashed"))) {
            return message("Invalid username or password");
        }
        JsonObject answer = message("Login successful");
        answer.addProperty("username", username);
        return answer;
    }

    private JsonObject getTodos(JsonObject body) {
        JsonArray list = new JsonArray();
        for (StoredTodo todo : todos) {
            if (!todo.done && todo.user.equals(text(body, "user_id"))) {
                JsonArray row = new JsonArray();
                row.add(todo.id);
                row.add(todo.title);
                row.add(todo.content);
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("message", list);
        return answer;
    }

    private JsonObject createTodo(JsonObject body) {
        StoredTodo todo = new StoredTodo();
        todo.id = todos.size() + 1;
        todo.user = text(body, "user_id");
        todo.title = text(body, "todo_title");
        todo.content = text(body, "todo_content");
        if (todo.user == null || todo.title == null || todo.content == null) {
            return message("user_id, todo_title and todo_content are needed");
        }
        todos.add(todo);
        return message("Todo created");
    }

    private StoredTodo find(JsonObject body) {
        for (StoredTodo todo : todos) {
            if (body.has("todo_id") && todo.id == body.get("todo_id").getAsInt() && todo.user.equals(text(body, "user_id"))) {
                return todo;
            }
        }
        return null;
    }

    private JsonObject updateTodo(JsonObject body) {
        StoredTodo todo = find(body);
        if (todo == null || text(body, "todo_title") == null || text(body, "todo_content") == null) {
            return message("Todo not found");
        }
        todo.title = text(body, "todo_title");
        todo.content = text(body, "todo_content");
        return message("Todo updated");
    }

    private JsonObject todoIsDone(JsonObject body) {
        StoredTodo todo = find(body);
        if (todo == null) {
            return message("Todo not found");
        }
        todo.done = true;
        return message("Todo done");
    }
}
