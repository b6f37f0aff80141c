package welbenix.com.codesgtav;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import welbenix.com.codesgtav.favorite.ListImplementation;
import welbenix.com.codesgtav.fragments.Tab1Codes;
import welbenix.com.codesgtav.fragments.Tab2Codes;
import welbenix.com.codesgtav.fragments.Tab3Codes;
import welbenix.com.codesgtav.fragments.Tab4Codes;

/**
 * Shows every code in four tabs, each with its favorite checkbox.
 */
public class CodesActivity extends FragmentActivity {

    private ListImplementation listDAO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before super.onCreate, which re-attaches saved tab fragments, and their onAttach
        // calls getDAO().
        listDAO = new ListImplementation(this);
        listDAO.open();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs);

        final Fragment[] tabs = tabs();
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * The four tab fragments in tab order. FavoriteActivity shows its own.
     */
    protected Fragment[] tabs() {
        return new Fragment[]{new Tab1Codes(), new Tab2Codes(), new Tab3Codes(), new Tab4Codes()};
    }

    public ListImplementation getDAO() {
        return listDAO;
    }

    @Override
    protected void onDestroy() {
        // Closed after super.onDestroy, where the tabs cancel their loads, so a load that the close
        // cuts off ends cancelled and is dropped.
        super.onDestroy();
        listDAO.close();
    }
}
