/*
 * Declares the same eight per-tab queries as FavoriteList. ListImplementation answers them from
 * the SQLite tables Item_Table1 to Item_Table4.
 */
package welbenix.com.codesgtav.favorite;

import java.util.ArrayList;

import welbenix.com.codesgtav.item.Item;

public interface List {

	public ArrayList<Item> getFavoriteItemsForTab1();

	public ArrayList<Item> getAllItemstForTab1();

	public ArrayList<Item> getFavoriteItemsForTab2();

	public ArrayList<Item> getAllItemstForTab2();

	public ArrayList<Item> getFavoriteItemsForTab3();

	public ArrayList<Item> getAllItemstForTab3();

	public ArrayList<Item> getFavoriteItemsForTab4();

	public ArrayList<Item> getAllItemstForTab4();

}
