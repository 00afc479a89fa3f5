/*
 * Writes a username and password as a one-line JSON object to the user data file whose path
 * Startup defines, under the keys username and password that Startup.getUserData reads back.
 */
package App.Todo.Startup;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SaveCreds {

    public static void saveCreds(String username, String password) {
        Gson gson = new Gson();
        Map<String, String> Creds = new LinkedHashMap<String, String>();
        Creds.put("username", username);
        Creds.put("password", password);
        String json = gson.toJson(Creds);

        try {
            // only the owner may read or write the saved credentials
            File userData = new File(Startup.userDataFile);
            userData.createNewFile();
            // Clearing access for everyone before granting it to the owner matters; the reverse
            // order would strip the owner's access too.
            userData.setReadable(false, false);
            userData.setReadable(true, true);
            userData.setWritable(false, false);
            userData.setWritable(true, true);
            FileWriter myWriter = new FileWriter(userData);
            myWriter.write(json);
            myWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
