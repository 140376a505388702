package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_List;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_ForumTest extends TestSupport {

    /** The holder at the position, once the list has laid it out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page fragment in view, once its view is made. */
    public static Frg_Forum_List shownPage(Act_Forum activity) {
        idleUntil(() -> activity.viewPager.getAdapter() != null);
        Frg_Forum_List page = (Frg_Forum_List) ((ViewPager_Forum) activity.viewPager.getAdapter())
                .getItem(activity.viewPager.getCurrentItem());
        idleUntil(() -> page.rvList != null);
        return page;
    }

    /** A tab per forum category; the first category's messages; a message opens its page. */
    @Test
    public void forumListOpensMessage() {
        Intent start = new Intent(context, Act_Forum.class);
        Act_Forum forum = Robolectric.buildActivity(Act_Forum.class, start).setup().get();
        RecyclerView messages = shownPage(forum).rvList;
        RecyclerView tabs = forum.recyclerTabLayout;
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Right to left: the server's first category is the last page, and it is shown first.
        assertEquals(1, forum.viewPager.getCurrentItem());
        assertEquals("پرسش‌های عمومی", text(row(tabs, 1).itemView, R.id.tv_title));

        assertEquals("چطور دوره را شروع کنم؟", text(row(messages, 0).itemView, R.id.tv_title));
        assertEquals(2, messages.getAdapter().getItemCount());
        row(messages, 0).itemView.performClick();
        Intent intent = nextStarted(forum);
        assertEquals(Act_ForumSingle.class.getName(), intent.getComponent().getClassName());
        assertEquals("m1", intent.getStringExtra("message_uuid"));
    }

    /** Tabs share the screen width less _20mdp; only the shown page's tab is highlighted, and a
     * tapped tab moves the pager and the highlight. */
    @Test
    public void tabWidthAndHighlight() {
        Act_Forum forum = Robolectric.buildActivity(Act_Forum.class).setup().get();
        idleUntil(() -> forum.viewPager.getAdapter() != null);
        RecyclerView tabs = forum.recyclerTabLayout;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        float margin = context.getResources().getDimension(R.dimen._20mdp);
        assertEquals((int) (width / 2 - margin / 2), row(tabs, 0).itemView.getLayoutParams().width);
        int primary = context.getColor(R.color.colorPrimary);
        int secondary = context.getColor(R.color.text_color_secondary);
        assertEquals(primary, colour(tabs, 1));
        assertEquals(secondary, colour(tabs, 0));

        row(tabs, 0).itemView.performClick();
        idleUntil(() -> colour(tabs, 0) == primary);
        assertEquals(0, forum.viewPager.getCurrentItem());
        assertEquals(secondary, colour(tabs, 1));
        // The second category's page loads its own messages when shown.
        RecyclerView messages = shownPage(forum).rvList;
        assertEquals("پیشنهاد دوره اکسل", text(row(messages, 0).itemView, R.id.tv_title));
    }

    private static int colour(RecyclerView tabs, int position) {
        return ((TextView) row(tabs, position).itemView.findViewById(R.id.tv_title)).getCurrentTextColor();
    }
}
