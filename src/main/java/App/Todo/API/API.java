package App.Todo.API;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

public class API {
    /**
     * One client is shared by every call.
     */
    private static final HttpClient client = HttpClient.newHttpClient();

    public static String ApiCall(String baseUrl, String path, Map<String, Object> body, String method) {
        // the setting todo.api.url points the program at another todo service
        baseUrl = System.getProperty("todo.api.url", baseUrl);

        Gson gson = new Gson();
        HttpRequest request = HttpRequest.newBuilder(URI.create(baseUrl + path))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
                .build();

        try {
            // The status code is not read; the body is returned for any status.
            return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
