/*
 * Drawer row model in which expand is the only mutable state: it starts false and changes only
 * through setExpand.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

/**
 * A drawer row: its title, its sub-items and whether it is open.
 */
public class Obj_Navigation_Drawer_Item {
    private String title;
    /**
     * Stored by reference, not copied, so changes to the caller's list show up here.
     */
    private List<Obj_SubItem_NavigationDrawer> subItems;
    private boolean expand;

    public Obj_Navigation_Drawer_Item(String title, List<Obj_SubItem_NavigationDrawer> subItems) {
        this.title = title;
        this.subItems = subItems;
    }

    public String getTitle() {
        return title;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
