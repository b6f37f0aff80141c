/*
 * Robolectric tests of the seeding that MySQL does when the tables are first opened and again on
 * upgrade, and of how ListImplementation reads favorite flags. They also cover the Database
 * singleton's in-memory lists as FavoriteImplementation serves them. Each test opens a new DAO on
 * the application context before it queries.
 */
package welbenix.com.codesgtav.favorite;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import welbenix.com.codesgtav.R;
import welbenix.com.codesgtav.item.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The SQLite tables as MySQL makes them, and the in-memory favorites.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ListImplementation open() {
        ListImplementation dao = new ListImplementation(context);
        dao.open();
        return dao;
    }

    @Test
    public void firstRunSeedsInOrderAndUpgradeReseeds() {
        ListImplementation dao = open();
        // Seeded rows come back in insert order with ids from 1, so index 1 of the third tab is id
        // 2.
        Item health = dao.getAllItemstForTab3().get(1);
        assertEquals(2, health.getId());
        assertEquals(context.getString(R.string.healthpc), health.getName());
        assertEquals(context.getString(R.string.healthcpc), health.getDescription());

        // A favorite is stored first and onUpgrade is then called directly from version 1 to 2.
        // The counts afterwards match a fresh seed and the favorite is gone, so the upgrade
        // rebuilds the tables.
        dao.updateFavoriteTAB3(2, 1);
        MySQL helper = new MySQL(context);
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertEquals(31, dao.getAllItemstForTab1().size());
        assertEquals(32, dao.getAllItemstForTab3().size());
        assertEquals(0, dao.getAllItemstForTab4().size());
        assertTrue(dao.getFavoriteItemsForTab3().isEmpty());
    }

    @Test
    public void onlyAStoredOneReadsAsFavorite() {
        ListImplementation dao = open();
        // A stored value of 2 is neither 0 nor 1; the row still reads as not favorite and is left
        // out of the favorites list.
        dao.updateFavoriteTAB1(1, 2);
        assertFalse(dao.getAllItemstForTab1().get(0).isFavorite());
        assertTrue(dao.getFavoriteItemsForTab1().isEmpty());
    }

    @Test
    public void inMemoryFavoritesServeOnlyTheFavoritesOfEachTab() {
        // Items are added straight to the singleton's tab lists, which FavoriteImplementation
        // reads.
        Database database = Database.getInstance(context);
        Item favorite = new Item(1, "Skyfall", "SKYFALL", true);
        database.listforTab1.add(favorite);
        database.listforTab1.add(new Item(2, "Slidey cars", "SNOWDAY", false));
        database.listforTab2.add(new Item(1, "Skyfall", "SKYFALL", false));

        FavoriteImplementation favorites = new FavoriteImplementation(context);
        // Only items flagged favorite are returned: one from tab 1 and none from tab 2.
        // getAllItemstForTab1 still returns both tab 1 items.
        assertEquals(Arrays.asList(favorite), favorites.getFavoriteItemsForTab1());
        assertTrue(favorites.getFavoriteItemsForTab2().isEmpty());
        assertEquals(2, favorites.getAllItemstForTab1().size());
    }
}
