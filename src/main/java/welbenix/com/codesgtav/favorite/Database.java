/*
 * Holds one process-wide set of four in-memory item lists, one per tab, reached through
 * getInstance. The first call creates the instance and keeps that call's Context. Later calls
 * return the same object and ignore their argument. The getters hand out the live lists, so
 * callers that change them change the shared state.
 */
package welbenix.com.codesgtav.favorite;

import android.content.Context;

import java.util.ArrayList;

import welbenix.com.codesgtav.item.Item;

public class Database {
    /**
     * volatile makes the fully built instance visible to other threads after the unsynchronized
     * first null check.
     */
    private static volatile Database instance = null;
    private static Context context;
    public ArrayList<Item> listforTab1 = new ArrayList<Item>();
    public ArrayList<Item> listforTab2 = new ArrayList<Item>();
    public ArrayList<Item> listforTab3 = new ArrayList<Item>();
    public ArrayList<Item> listforTab4 = new ArrayList<Item>();

    private Database() {

        context.getResources();

    }

    /**
     * Uses double-checked locking: the inner check stops two threads that both saw null from
     * building two instances. context is set before the constructor runs because the constructor
     * reads it.
     */
    public static Database getInstance(Context ctx) {
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    context = ctx;
                    instance = new Database();
                }
            }
        }
        return instance;

    }

    public ArrayList<Item> getListforTab1() {
        return listforTab1;
    }

    public ArrayList<Item> getListforTab2() {
        return listforTab2;
    }

    public ArrayList<Item> getListforTab3() {
        return listforTab3;
    }

    public ArrayList<Item> getListforTab4() {
        return listforTab4;
    }


}
