package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * A drawer sub-item: its title and an optional note shown beside it.
 */
public class Obj_SubItem_NavigationDrawer {
    private String title;
    private String content;

    public Obj_SubItem_NavigationDrawer(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
