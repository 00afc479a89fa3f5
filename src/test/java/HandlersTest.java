/*
 * Checks the hashing and text-conversion helpers. The create-user and login hashes of a password
 * must match, must differ from the plain text and must be case-sensitive. Text with umlauts, ß and
 * line breaks must convert back unchanged after saving.
 */
import App.Todo.Handlers.HashingHandler;
import App.Todo.Handlers.LineBrakeHandler;
import App.Todo.Handlers.UmlauteConverter;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class HandlersTest {

    @Test
    void passwordHashesAlikeForCreateAndLoginOnly() {
        assertEquals(HashingHandler.prepHashForCreateUser("secret"), HashingHandler.prepHashForLogin("secret"));
        assertNotEquals(HashingHandler.prepHashForCreateUser("secret"), HashingHandler.prepHashForLogin("Secret"));
        // The hash must never be the password itself.
        assertNotEquals("secret", HashingHandler.prepHashForLogin("secret"));
    }

    @Test
    void savedTextTurnsBackIntoWhatWasTyped() {
        String typed = "Äpfel, Öl, Übel\nKäse, Größe, Grüße, blue";
        String saved = LineBrakeHandler.correctLineBrakes(UmlauteConverter.umlauteConverterForSaving(typed));
        // Worked example: "Ä" becomes "&Ae&", "ä" "&ae&", "ß" "&szzs&", and the newline "&Enter&".
        // Umlauts are converted before line breaks, and the reverse order is used on the way back.
        assertEquals("&Ae&pfel, &Oe&l, &Ue&bel&Enter&K&ae&se, Gr&oe&&szzs&e, Gr&ue&&szzs&e, blue", saved);
        assertEquals(typed, UmlauteConverter.umlauteConverterForShowing(LineBrakeHandler.correctBrakes(saved)));
    }
}
