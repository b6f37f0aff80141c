/*
 * Loads every item for tab 4 from the host CodesActivity's data object off the main thread and
 * shows them in a list behind a progress dialog. onAttach fetches the data object and onCreateView
 * inflates the layout and starts the task. The task shows the dialog, stores the query result in
 * the list field, then binds an adapter and closes the dialog. onDestroyView cancels an unfinished
 * load.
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

public class Tab4Codes extends Fragment {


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

    @Override
    public void onDestroyView() {
        // A load still running when the view goes is dropped with its dialog, which would
        // outlive the window. onCreateView starts it again.
        loadingtask.cancel(false);
        // pd is set by now, since execute() runs onPreExecute on the calling thread before
        // returning. After a finished load the dialog is already closed and this call finds it not
        // showing.
        loadingtask.pd.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreateView, so listDAO is ready for the query. The host must be a
        // CodesActivity, or the cast throws.
        listDAO = ((CodesActivity) getActivity()).getDAO();
        super.onAttach(activity);
    }

    private class LoadingtaskFromLocal extends AsyncTask<Void, Void, Void> {

        private ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the query starts, and dismissed in onPostExecute,
            // or in onDestroyView if the view goes first.
            pd = ProgressDialog.show(getActivity(), "please wait.. ", "");

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Worker thread: only stores the result, which onPostExecute reads on the main thread.
            list = listDAO.getAllItemstForTab4();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The 4 matches the tab-4 query above.
            AdapterForAllItemList adapter = new AdapterForAllItemList(list,getActivity(),listDAO,4);
            listview.setAdapter(adapter);
            pd.dismiss();
            super.onPostExecute(result);
        }

    }
}
