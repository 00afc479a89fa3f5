package App.Todo.Startup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

public class Startup {
    /**
     * Paths use Windows backslashes; if LOCALAPPDATA is unset, getenv returns null and the path
     * begins with the text "null".
     */
    private static final String basePath = System.getenv("LOCALAPPDATA")+"\\TodoApp";
    private static final String configFile = basePath+"\\config.txt";

    public static final String userDataFile = basePath+"\\userData.json";

    public static String[] getUserData() {
        File userCreds = Path.of(userDataFile).toFile();

        // Stays two nulls when the file cannot be read; null is returned only when the Scanner
        // cannot open it.
        String[] result = new String[2];

        if(userCreds.canRead()) {
            try {
                String content = "";
                Scanner myReader = new Scanner(userCreds);

                while(myReader.hasNextLine()){
                    // Lines are joined without separators, which suits the single-line JSON
                    // SaveCreds writes.
                    content += myReader.nextLine();
                }
                myReader.close();
                JsonObject json = JsonParser.parseString(content).getAsJsonObject();

                result[0] = json.get("username").getAsString();
                result[1] = json.get("password").getAsString();
            } catch (FileNotFoundException e) {
                return null;
            }
        }
        return result;
    }

    //checks if the AppData Folder exists
    public static Boolean isAppDataExists() {
        return Files.exists(Path.of(basePath));
    }

    public static void createAppData(String appVersion) throws IOException {
        // create all the files
        new File(basePath).mkdir();

        File config = new File(configFile);
        File userData = new File(userDataFile);

        // check if user data exists if not create file
        if(!userData.exists()) {
            // Created empty, which existsUserdata treats as no saved credentials.
            userData.createNewFile();
        }

        // check if config exists if not create file
        if(!config.exists()) {
            config.createNewFile();
            FileWriter writer  = new FileWriter(config);
            writer.write(appVersion);
            writer.close();
        }
    }

    public static boolean existsUserdata() {
        File userCreds = Path.of(userDataFile).toFile();
        return (Files.exists(Path.of(userDataFile))) && (userCreds.length() != 0);
    }
}
