/*
 * Holds one to-do item's title, numeric ID and content.
 */
package App.Todo.Handlers;

public class Todo {
    public String Title;
    public int ID;
    public String content;

    public Todo(String Title, String ID, String content) {
        // A non-numeric or null ID throws NumberFormatException.
        this.ID = Integer.parseInt(ID);
        this.Title = Title;
        this.content = content;
    }
}
