/*
 * Returns an AWT image for a file path from the default toolkit, which loads it lazily.
 */
package App.Todo.Handlers;

import java.awt.Image;
import java.awt.Toolkit;

public class ImageLoader {
    public static Image getImage(String path) {
        return Toolkit.getDefaultToolkit().getImage(path);
    }
}
