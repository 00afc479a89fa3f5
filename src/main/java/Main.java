/*
 * Starts the app: creates the app data folder with version 0.2 when missing, then, if saved
 * credentials exist, checks them with AutoLoginHandler and builds Login with them only when the
 * check passes; otherwise it builds the no-argument Login.
 */
import App.Todo.Handlers.AutoLoginHandler;
import App.Todo.Startup.Startup;
import App.Todo.UI.Login;

import java.io.IOException;

public class Main {
    static String[] userData = new String[2];
    public static void main(String [] args) throws IOException {

        //checks if the AppData.TodoApp Folder exists, it will create it if it does not exist
        if (!Startup.isAppDataExists()) {
            String appVersion = "0.2";
            System.out.println(appVersion);
            Startup.createAppData(appVersion);
        }

        System.out.println(Startup.existsUserdata());
        if(Startup.existsUserdata()) {
            userData = Startup.getUserData();
            if(AutoLoginHandler.tryAutoLogin(userData[0], userData[1])) {
                new Login(userData[0], userData[1]);
            }
        } else {
            new Login();
        }
    }
}
