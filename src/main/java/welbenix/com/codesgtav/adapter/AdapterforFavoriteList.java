/*
 * Shows the favorite items of one tab as rows with a checkbox, and removes a row as soon as its
 * checkbox is clicked. Only an unchecking click clears the in-memory Item's flag and writes
 * isFavorite = 0 through LoadingtaskFromLocal. That task chooses the table from tabnumber and runs
 * the update in the background behind a progress dialog. The removal and notifyDataSetChanged
 * happen on the UI thread right after the task is started, without waiting for the write.
 */
package welbenix.com.codesgtav.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import welbenix.com.codesgtav.R;
import welbenix.com.codesgtav.favorite.ListImplementation;
import welbenix.com.codesgtav.item.Item;

public class AdapterforFavoriteList extends BaseAdapter {

	private ArrayList<Item> alist;
	private Activity act;
	private LayoutInflater inflator;
	private ListImplementation listDAO;
	private int tabnumber;

	public AdapterforFavoriteList(ArrayList<Item> alist, Activity actr,
			ListImplementation listDAO, int tabnumber) {

		this.alist = alist;
		act = actr;

		this.listDAO = listDAO;
		this.tabnumber = tabnumber;
		inflator = act.getLayoutInflater();
	}

	public int getCount() {
		return alist.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = inflator.inflate(R.layout.row_for_favorite_view, null);
		TextView name = (TextView) view.findViewById(R.id.textView1);
		TextView description = (TextView) view.findViewById(R.id.textView2);
		final CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkBox1);

		Item item = alist.get(position);

		name.setText("" + item.getName());

		description.setText("" + item.getDescription());

		checkbox.setChecked(item.isFavorite());

		checkbox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Rows here start checked, so a click normally unchecks the box. A click that
				// leaves the box checked skips the database write, but the row is still removed
				// below.
				if (checkbox.isChecked() == false) {
					alist.get(position).setFavorite(checkbox.isChecked());
					// Inside this branch the box is unchecked, so value is always 0.
					int value = checkbox.isChecked() ? 1 : 0;
					new LoadingtaskFromLocal(alist.get(position).getId(), value)
							.execute();
				}

				// Removing by the captured position stays consistent because notifyDataSetChanged
				// makes the list call getView again, giving every remaining row a listener bound
				// to its new position.
				alist.remove(position);

				notifyDataSetChanged();

			}
		});

		return view;

	}

	/**
	 * Performs the same background update as in the all-items adapter. The dialog appears in
	 * onPreExecute on the UI thread and goes away in onPostExecute after the write.
	 */
	private class LoadingtaskFromLocal extends AsyncTask<Void, Void, Void> {
		private int itemid, value;
		private ProgressDialog pd;

		public LoadingtaskFromLocal(int itemid, int value) {
			this.itemid = itemid;
			this.value = value;

		}

		@Override
		protected void onPreExecute() {
			pd = ProgressDialog.show(act, "please wait.. ", "");
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// listDAO must be opened beforehand, or its database field is null.
			if (tabnumber == 1) {
				// A tabnumber of 1 to 4 selects Item_Table1 to Item_Table4. Other values skip the
				// write.
				listDAO.updateFavoriteTAB1(itemid, value);
			} else if (tabnumber == 2) {
				listDAO.updateFavoriteTAB2(itemid, value);
			} else if (tabnumber == 3) {
				listDAO.updateFavoriteTAB3(itemid, value);
			} else if (tabnumber == 4) {
				listDAO.updateFavoriteTAB4(itemid, value);
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			pd.dismiss();
			super.onPostExecute(result);
		}

	}
}
