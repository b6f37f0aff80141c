/*
 * Binds every item of one tab's list to a row with a name, a description and a favorite checkbox,
 * and writes each checkbox toggle back to the database. getView sets the Item's favorite flag in
 * memory at once. It then starts a LoadingtaskFromLocal, which picks the table update by tabnumber
 * and runs it in the background while a progress dialog is shown. The ListImplementation passed in
 * must have been opened before any row is clicked.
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

public class AdapterForAllItemList extends BaseAdapter {

	private ArrayList<Item> alist;
	private Activity act;
	private LayoutInflater inflator;
	private ListImplementation listDAO;
	private int tabnumber;

	public AdapterForAllItemList(ArrayList<Item> alist, Activity actr,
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

		// A fresh row is inflated on every call and convertView is not reused, so each returned
		// view carries its own listener bound to this position.
		View view = inflator.inflate(R.layout.row_for_favorite_view, null);
		TextView name = (TextView) view.findViewById(R.id.textView1);
		TextView description = (TextView) view.findViewById(R.id.textView2);
		final CheckBox checkbox = (CheckBox) view
				.findViewById(R.id.checkBox1);

		Item item = alist.get(position);

		// Concatenating with an empty string turns a null name into the text "null" instead of
		// passing null to setText.
		name.setText("" + item.getName());

		description.setText("" + item.getDescription());

		checkbox.setChecked(item.isFavorite());

		checkbox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alist.get(position).setFavorite(checkbox.isChecked());
				// Checked stores 1 and unchecked stores 0, which matches cursorToItem, where only
				// 1 reads as favorite.
				int value = checkbox.isChecked() ? 1 : 0;
				new LoadingtaskFromLocal(alist.get(position).getId(), value)
						.execute();
			}
		});

		return view;

	}

	/**
	 * Runs one favorite update. onPreExecute and onPostExecute run on the UI thread around
	 * doInBackground, so the dialog is shown before the write and dismissed after it.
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

		/**
		 * A tabnumber of 1 to 4 selects Item_Table1 to Item_Table4. Any other value writes
		 * nothing, but the dialog is still shown and dismissed.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			// listDAO must already be opened, because its database field is set only in
			// open().
			if (tabnumber == 1) {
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
