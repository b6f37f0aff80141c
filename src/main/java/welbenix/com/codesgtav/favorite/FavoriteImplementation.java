/*
 * Answers the FavoriteList queries from the four in-memory lists held by the Database singleton
 * rather than from SQLite. The all-items methods return the shared list itself. The favorite
 * methods build a new list holding only the Items whose isFavorite is true, in their original
 * order. The Items in it are the same objects, so toggling one is seen through both lists.
 */
package welbenix.com.codesgtav.favorite;

import android.content.Context;

import java.util.ArrayList;

import welbenix.com.codesgtav.item.Item;

public class FavoriteImplementation implements FavoriteList {

	/**
	 * Passed to Database.getInstance on every call, but it only takes effect if no instance exists
	 * yet.
	 */
	private Context context;

	public FavoriteImplementation(Context ctx) {
		context = ctx;
	}

	@Override
	public ArrayList<Item> getFavoriteItemsForTab1() {
		// An empty tab list, or one with no favorites, gives an empty new list rather than null.
		ArrayList<Item> alist = new ArrayList<Item>();
		for (Item i : Database.getInstance(context).getListforTab1()) {
			if (i.isFavorite() == true)
				alist.add(i);
		}
		return alist;
	}

	@Override
	public ArrayList<Item> getAllItemstForTab1() {

		return Database.getInstance(context).getListforTab1();
	}

	@Override
	public ArrayList<Item> getFavoriteItemsForTab2() {
		ArrayList<Item> alist = new ArrayList<Item>();
		for (Item i : Database.getInstance(context).getListforTab2()) {
			if (i.isFavorite() == true)
				alist.add(i);
		}
		return alist;
	}

	@Override
	public ArrayList<Item> getAllItemstForTab2() {

		return Database.getInstance(context).getListforTab2();
	}

	@Override
	public ArrayList<Item> getFavoriteItemsForTab3() {
		ArrayList<Item> alist = new ArrayList<Item>();
		for (Item i : Database.getInstance(context).getListforTab3()) {
			if (i.isFavorite() == true)
				alist.add(i);
		}
		return alist;
	}

	@Override
	public ArrayList<Item> getAllItemstForTab3() {
		return Database.getInstance(context).getListforTab3();
	}

	@Override
	public ArrayList<Item> getFavoriteItemsForTab4() {
		ArrayList<Item> alist = new ArrayList<Item>();
		for (Item i : Database.getInstance(context).getListforTab4()) {
			if (i.isFavorite() == true)
				alist.add(i);
		}
		return alist;
	}

	@Override
	public ArrayList<Item> getAllItemstForTab4() {

		return Database.getInstance(context).getListforTab4();
	}

}
