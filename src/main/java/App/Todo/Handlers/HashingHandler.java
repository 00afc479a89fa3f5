/*
 * Turns strings into lowercase hex SHA-256 digests. All three public methods delegate to one
 * helper, so the same input gives the same 64-character string whichever method is used.
 */
package App.Todo.Handlers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashingHandler {

    public static String hashUsername(String username) {
        return sha256(username);
    }

    public static String prepHashForCreateUser(String password) {
        return sha256(password);
    }

    // must give the same hash as prepHashForCreateUser, so the service can compare them
    public static String prepHashForLogin(String password) {
        return sha256(password);
    }

    private static String sha256(String input) {
        try {
            // UTF-8 is fixed so that umlauts hash alike whatever the platform's default charset.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // "%02x" keeps the leading zero, so byte 0x0a gives "0a" and the 32 digest bytes
                // give exactly 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java SE platform must provide SHA-256, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
