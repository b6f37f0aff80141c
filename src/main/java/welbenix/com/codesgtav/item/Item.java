package welbenix.com.codesgtav.item;

/**
 * One code of a tab: its table row id, its name and code read from the string resources, and
 * whether it is a favorite.
 */
public class Item {

	private int id;
	private String name;
	private String description;
	private boolean favorite;

	public Item(int id, String name, String description, boolean favorite) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.favorite = favorite;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
}
