/*
 * Reads and updates the four SQLite tables Item_Table1 to Item_Table4, one per tab, through the
 * MySQL helper. open() must be called before any other method because it is what sets database,
 * and close() closes the helper. The query methods turn each row into an Item, resolving the name
 * and description columns as string resource ids through the Context. The favorite methods filter
 * those results in memory. The update methods set one row's isFavorite and are what the adapters'
 * background tasks call.
 */
package welbenix.com.codesgtav.favorite;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import welbenix.com.codesgtav.item.Item;

public class ListImplementation implements List {

    private Context context;
    private SQLiteDatabase database;
    private MySQL dbHelper;
    /**
     * The order matters: cursorToItem reads columns by index 0 to 3 in exactly this order.
     */
    private String[] allColumns = {"_id", "name",
            "description", "isFavorite"};

    public ListImplementation(Context context) {
        dbHelper = new MySQL(context);
        this.context = context;

    }

    /**
     * Must run before any update or query, because database stays null until this assignment.
     */
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Builds the statement by concatenating the two ints. For example, id 5 and isfavorite 1 give
     * UPDATE Item_Table1 SET isFavorite=1 WHERE _id = 5;. An id with no matching row changes
     * nothing.
     */
    public void updateFavoriteTAB1(int id, int isfavorite) {
        String sql = "UPDATE Item_Table1 SET "
                + "isFavorite=" + isfavorite + " WHERE "
                + "_id = " + id + ";";

        database.execSQL(sql);
    }

    public void updateFavoriteTAB2(int id, int isfavorite) {
        String sql = "UPDATE Item_Table2 SET "
                + "isFavorite=" + isfavorite + " WHERE "
                + "_id = " + id + ";";

        database.execSQL(sql);
    }

    public void updateFavoriteTAB3(int id, int isfavorite) {
        String sql = "UPDATE Item_Table3 SET "
                + "isFavorite=" + isfavorite + " WHERE "
                + "_id = " + id + ";";

        database.execSQL(sql);
    }

    public void updateFavoriteTAB4(int id, int isfavorite) {
        String sql = "UPDATE Item_Table4 SET "
                + "isFavorite=" + isfavorite + " WHERE "
                + "_id = " + id + ";";
        database.execSQL(sql);
    }

    /**
     * The name and description columns hold integer resource ids, not text, and getString turns
     * each into its string. Any isFavorite value other than 1, such as 0, reads as not favorite.
     */
    private Item cursorToItem(Cursor cursor) {

        String name = context.getResources().getString(cursor.getInt(1));
        String description = context.getResources().getString(cursor.getInt(2));
        boolean favorite = (cursor.getInt(3) == 1);
        Item item = new Item(cursor.getInt(0), name, description, favorite);
        return item;
    }

    @Override
    public ArrayList<Item> getFavoriteItemsForTab1() {
        ArrayList<Item> alist = new ArrayList<Item>();
        // Loads the whole table and then filters in memory, so the favorites come out in the same
        // order the cursor returned the rows.
        ArrayList<Item> allitem = getAllItemstForTab1();
        for (Item i : allitem) {
            if (i.isFavorite() == true)
                alist.add(i);
        }
        return alist;
    }

    @Override
    public ArrayList<Item> getAllItemstForTab1() {
        ArrayList<Item> itemlist = new ArrayList<Item>();
        Cursor cursor = database.query("Item_Table1", allColumns, null,
                null, null, null, null);

        // On an empty table moveToFirst finds no row and the cursor already counts as after the
        // last row, so the loop is skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = cursorToItem(cursor);
            itemlist.add(item);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return itemlist;
    }

    @Override
    public ArrayList<Item> getFavoriteItemsForTab2() {

        ArrayList<Item> alist = new ArrayList<Item>();
        ArrayList<Item> allitem = getAllItemstForTab2();
        for (Item i : allitem) {
            if (i.isFavorite() == true)
                alist.add(i);
        }
        return alist;
    }

    @Override
    public ArrayList<Item> getAllItemstForTab2() {
        ArrayList<Item> itemlist = new ArrayList<Item>();
        Cursor cursor = database.query("Item_Table2", allColumns, null,
                null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = cursorToItem(cursor);
            itemlist.add(item);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return itemlist;
    }

    @Override
    public ArrayList<Item> getFavoriteItemsForTab3() {

        ArrayList<Item> alist = new ArrayList<Item>();
        ArrayList<Item> allitem = getAllItemstForTab3();
        for (Item i : allitem) {
            if (i.isFavorite() == true)
                alist.add(i);
        }
        return alist;
    }

    @Override
    public ArrayList<Item> getAllItemstForTab3() {
        ArrayList<Item> itemlist = new ArrayList<Item>();
        Cursor cursor = database.query("Item_Table3", allColumns, null,
                null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = cursorToItem(cursor);
            itemlist.add(item);
            cursor.moveToNext();
        }

        cursor.close();
        return itemlist;
    }

    @Override
    public ArrayList<Item> getFavoriteItemsForTab4() {

        ArrayList<Item> alist = new ArrayList<Item>();
        ArrayList<Item> allitem = getAllItemstForTab4();
        for (Item i : allitem) {
            if (i.isFavorite() == true)
                alist.add(i);
        }
        return alist;
    }

    @Override
    public ArrayList<Item> getAllItemstForTab4() {
        ArrayList<Item> itemlist = new ArrayList<Item>();
        // Passing null for selection, grouping, having and ordering returns every row of the table
        // in whatever order SQLite yields.
        Cursor cursor = database.query("Item_Table4", allColumns, null,
                null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = cursorToItem(cursor);
            itemlist.add(item);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return itemlist;
    }

}
