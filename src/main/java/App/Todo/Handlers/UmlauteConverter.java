/*
 * Rewrites ä, ö, ü, their capitals and ß as ampersand-delimited markers before text is sent, and
 * turns the markers back for display; "Müße" is saved as "M&ue&&szzs&e".
 */
package App.Todo.Handlers;

public class UmlauteConverter {
    public static String umlauteConverterForSaving(String input) {

        //replace the umlaute
        input = input.replaceAll("ä", "&ae&");
        // These patterns hold no regex metacharacters, so each matches its character literally.
        input = input.replaceAll("Ä", "&Ae&");
        input = input.replaceAll("ö", "&oe&");
        input = input.replaceAll("Ö", "&Oe&");
        input = input.replaceAll("ü", "&ue&");
        input = input.replaceAll("Ü", "&Ue&");
        input = input.replaceAll("ß", "&szzs&");

        return input;
    }

    public static String umlauteConverterForShowing(String input) {

        // replace the umlaute
        input = input.replaceAll("&ae&", "ä");
        // Runs the same seven replacements in the opposite direction.
        input = input.replaceAll("&Ae&", "Ä");
        input = input.replaceAll("&oe&", "ö");
        input = input.replaceAll("&Oe&", "Ö");
        input = input.replaceAll("&ue&", "ü");
        input = input.replaceAll("&Ue&", "Ü");
        input = input.replaceAll("&szzs&", "ß");

        return input;
    }
}
