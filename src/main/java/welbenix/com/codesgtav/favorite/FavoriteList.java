/*
 * Declares, for each of the four tabs, one query for the favorite items and one for all items.
 * FavoriteImplementation answers them from the in-memory Database lists.
 */
package welbenix.com.codesgtav.favorite;

import java.util.ArrayList;

import welbenix.com.codesgtav.item.Item;

public interface FavoriteList {

	public ArrayList<Item> getFavoriteItemsForTab1();

	public ArrayList<Item> getAllItemstForTab1();

	public ArrayList<Item> getFavoriteItemsForTab2();

	public ArrayList<Item> getAllItemstForTab2();

	public ArrayList<Item> getFavoriteItemsForTab3();

	public ArrayList<Item> getAllItemstForTab3();

	public ArrayList<Item> getFavoriteItemsForTab4();

	public ArrayList<Item> getAllItemstForTab4();

}
