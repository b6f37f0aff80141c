/*
 * Robolectric tests that start CodesActivity and FavoriteActivity, swipe their ViewPager tabs and
 * read the list adapters the tabs fill. They also check the favorite rows that clicks write to
 * SQLite, reading them back through a newly opened ListImplementation. The @Before hook runs each
 * AsyncTask's background work on the calling thread, so a tab's load completes once the main
 * looper is idled. Tests that need stored favorites write them through the DAO before building a
 * screen, because the tabs read the tables when they load.
 */
package welbenix.com.codesgtav;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

import welbenix.com.codesgtav.favorite.ListImplementation;
import welbenix.com.codesgtav.item.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The two screens as the launcher starts them, with their tabs, adapters and SQLite tables.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs before every test; the rotation test then swaps in its own executor to hold the loads
     * back.
     */
    @Before
    public void runTasksInPlace() {
        // Each AsyncTask's background work runs at once; its onPostExecute waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Swipes the screen to tab index and returns that tab's list. */
    private static ListAdapter tab(FragmentActivity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(index, false);
        // Idling lets the pager commit the fragment transaction and lets the load's onPostExecute
        // fill the adapter before it is read.
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so index 2
        // is found under "android:switcher:" + R.id.pager + ":2".
        Fragment fragment = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        // The adapter returned is the live one, so a later click that drops a row shows up in this
        // same reference's getCount.
        return ((ListView) fragment.getView().findViewById(R.id.listView1)).getAdapter();
    }

    /**
     * With no convertView and no parent, getView builds a fresh row for the item now at position;
     * id selects textView1 for the name or textView2 for the code.
     */
    private static String text(ListAdapter list, int position, int id) {
        return ((TextView) list.getView(position, null, null).findViewById(id)).getText().toString();
    }

    /**
     * The click goes to a checkbox in a freshly built row and fires that row's listener; idling
     * then lets posted work finish before the tables are read.
     */
    private static void click(ListAdapter list, int position) {
        ((CheckBox) list.getView(position, null, null).findViewById(R.id.checkBox1)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A new DAO, as the app opens it when it starts again. */
    private static ListImplementation tables() {
        // Opened on the application context, this DAO reads the same tables the screens wrote, so
        // it sees the stored favorites.
        ListImplementation dao = new ListImplementation(RuntimeEnvironment.getApplication());
        dao.open();
        return dao;
    }

    /**
     * Ids are joined by single spaces and the trailing one is trimmed, so an empty list gives ""
     * and ids 2 and 5 give "2 5".
     */
    private static String ids(ArrayList<Item> items) {
        StringBuilder ids = new StringBuilder();
        for (Item item : items) {
            ids.append(item.getId()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void codesScreenListsEveryCodeOfEachTab() {
        // setup() runs create, start and resume, so the first tab loads and the pager is in place.
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class).setup().get();
        // Expected rows per tab: 31, 31 and 32 codes, and an empty fourth tab.
        int[] counts = {31, 31, 32, 0};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], tab(codes, i).getCount());
        }
        assertEquals(codes.getString(R.string.Superjump), text(tab(codes, 0), 4, R.id.textView1));
        assertEquals(codes.getString(R.string.SuperjumpC), text(tab(codes, 0), 4, R.id.textView2));
        assertEquals(codes.getString(R.string.info), text(tab(codes, 2), 0, R.id.textView1));
    }

    @Test
    public void tickingOnTheCodesScreenStoresTheFavorite() {
        ListAdapter tab1 = tab(Robolectric.buildActivity(CodesActivity.class).setup().get(), 0);
        // Ticking row 0, ticking row 4, then unticking row 0 leaves only id 5, so row position p
        // holds table id p + 1.
        click(tab1, 0);
        click(tab1, 4);
        click(tab1, 0);
        assertEquals("5", ids(tables().getFavoriteItemsForTab1()));
    }

    @Test
    public void eachCodesTabWritesOnlyItsOwnTable() {
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class).setup().get();
        // Tab index 1, row 1 stores id 2 in the Tab2 table, and tab index 2, row 2 stores id 3 in
        // Tab3; Tab1 stays empty.
        click(tab(codes, 1), 1);
        click(tab(codes, 2), 2);
        ListImplementation tables = tables();
        assertEquals("", ids(tables.getFavoriteItemsForTab1()));
        assertEquals("2", ids(tables.getFavoriteItemsForTab2()));
        assertEquals("3", ids(tables.getFavoriteItemsForTab3()));
    }

    @Test
    public void favoritesScreenListsTheStoredFavoritesOfEachTab() {
        ListImplementation tables = tables();
        // A value of 1 marks a favorite; DatabaseTest shows that any other value does not read as
        // one.
        tables.updateFavoriteTAB1(5, 1);
        tables.updateFavoriteTAB3(2, 1);
        ActivityController<FavoriteActivity> screen = Robolectric.buildActivity(FavoriteActivity.class).setup();
        int[] counts = {1, 0, 1, 0};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], tab(screen.get(), i).getCount());
        }
        // The single favorite of tab 1 is id 5, the same code as row 4 on the codes screen.
        assertEquals(screen.get().getString(R.string.Superjump), text(tab(screen.get(), 0), 0, R.id.textView1));
        // A rotation re-attaches the tabs, which need the DAO again.
        screen.recreate();
        assertEquals(screen.get().getString(R.string.healthpc), text(tab(screen.get(), 2), 0, R.id.textView1));
    }

    @Test
    public void rotationWhileTheTabsLoadClosesTheirDialogsAndLoadsThemAgain() {
        ArrayList<Runnable> loads = new ArrayList<>();
        // Background work is queued here instead of run, so the loading dialogs stay up while both
        // screens rotate.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        tables().updateFavoriteTAB2(3, 1);
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class).setup();
        ActivityController<CodesActivity> codes = Robolectric.buildActivity(CodesActivity.class).setup();
        ((ViewPager) codes.get().findViewById(R.id.pager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The shown dialogs are copied before the rotation so the old screens' dialogs can still
        // be checked afterwards.
        ArrayList<Dialog> loading = new ArrayList<>(ShadowDialog.getShownDialogs());
        favorites.recreate();
        codes.recreate();
        for (Dialog dialog : loading) {
            assertFalse(dialog.isShowing());
        }
        // Every queued load runs, those of the destroyed tabs and of the recreated ones alike, and
        // idling then posts their results.
        for (Runnable load : loads) {
            load.run();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab(favorites.get(), 1).getCount());
        // The recreated tabs still show the stored Tab2 favorite and all 32 codes of the third
        // tab.
        assertEquals(32, tab(codes.get(), 2).getCount());
    }

    @Test
    public void clickOnTheFavoritesScreenRemovesTheFavorite() {
        // Id 2 is stored in both Tab1 and Tab3, so a click on tab 3 must leave the Tab1 row
        // untouched.
        tables().updateFavoriteTAB1(2, 1);
        tables().updateFavoriteTAB3(2, 1);
        ListAdapter tab3 = tab(Robolectric.buildActivity(FavoriteActivity.class).setup().get(), 2);
        click(tab3, 0);
        assertEquals(0, tab3.getCount());
        assertEquals("", ids(tables().getFavoriteItemsForTab3()));
        assertEquals("2", ids(tables().getFavoriteItemsForTab1()));
    }

    @Test
    public void clickThatLeavesTheBoxCheckedRemovesTheRowButWritesNothing() {
        tables().updateFavoriteTAB1(2, 1);
        ListAdapter tab1 = tab(Robolectric.buildActivity(FavoriteActivity.class).setup().get(), 0);
        // The table changes after the list was read, so a write of the checked box would show.
        tables().updateFavoriteTAB1(2, 0);
        CheckBox box = (CheckBox) tab1.getView(0, null, null).findViewById(R.id.checkBox1);
        // performClick toggles the box, so unchecking it first means the click leaves it checked;
        // the row still goes, and the table keeps the 0 written above.
        box.setChecked(false);
        box.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, tab1.getCount());
        assertEquals("", ids(tables().getFavoriteItemsForTab1()));
    }
}
