/*
 * Escapes newlines as the marker &Enter& for storage and turns the marker back into newlines,
 * printing each input first.
 */
package App.Todo.Handlers;

public class LineBrakeHandler {

    public static String correctLineBrakes(String input) {
        System.out.println(input);
        input = input.replaceAll("\n", "&Enter&");
        return input;
    }

    public static String correctBrakes(String input) {
        System.out.println(input);
        input = input.replaceAll("&Enter&", "\n");
        return input;
    }
}
