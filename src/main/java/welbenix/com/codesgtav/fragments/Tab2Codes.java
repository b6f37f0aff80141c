/*
 * Loads every item for tab 2 from the host CodesActivity's data object on a background thread and
 * shows them in a list, with no progress dialog. onAttach fetches the data object, onCreateView
 * inflates the list and starts the task, and onPostExecute binds the adapter on the main thread
 * once the query returns.
 */
package welbenix.com.codesgtav.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import welbenix.com.codesgtav.CodesActivity;
import welbenix.com.codesgtav.R;
import welbenix.com.codesgtav.adapter.AdapterForAllItemList;
import welbenix.com.codesgtav.favorite.ListImplementation;
import welbenix.com.codesgtav.item.Item;

public class Tab2Codes extends Fragment {

    private ListView listview;
    private ListImplementation listDAO;
    private LoadingtaskFromLocal loadingtask;
    ArrayList<Item> list;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.list_view, container, false);
        listview = (ListView) v.findViewById(R.id.listView1);

        loadingtask = new LoadingtaskFromLocal();
        loadingtask.execute();

        return v;

    }

    /**
     * cancel(false) lets a running query finish, but AsyncTask then skips onPostExecute, so the
     * adapter is never bound to the removed list view.
     */
    @Override
    public void onDestroyView() {
        // A load still running when the view goes is dropped, as it would fill a list that is
        // gone. onCreateView starts it again.
        loadingtask.cancel(false);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreateView, so listDAO is set before the task reads it. The host
        // must be a CodesActivity, or the cast throws.
        listDAO = ((CodesActivity) getActivity()).getDAO();
        super.onAttach(activity);
    }

    private class LoadingtaskFromLocal extends AsyncTask<Void, Void, Void> {

        private ProgressDialog pd;

        @Override
        protected Void doInBackground(Void... params) {

            // Runs on a worker thread; the result is kept in the field and read by onPostExecute
            // after this returns.
            list = listDAO.getAllItemstForTab2();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The 2 matches the tab-2 query in doInBackground.
            AdapterForAllItemList adapter = new AdapterForAllItemList(list,getActivity(),listDAO,2);
            listview.setAdapter(adapter);
            super.onPostExecute(result);
        }

    }

    @Override
    public void onResume() {



        super.onResume();

        onBackPressed();
    }

    public void onBackPressed() {

    }
}
