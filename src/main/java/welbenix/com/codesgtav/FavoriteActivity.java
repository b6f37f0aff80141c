package welbenix.com.codesgtav;

import android.support.v4.app.Fragment;

import welbenix.com.codesgtav.fragments.Tab1Favorite;
import welbenix.com.codesgtav.fragments.Tab2Favorite;
import welbenix.com.codesgtav.fragments.Tab3Favorite;
import welbenix.com.codesgtav.fragments.Tab4Favorite;

/**
 * Shows the favorite codes in four tabs, with the DAO and tab pager of CodesActivity. Unticking a
 * code takes it off its list.
 */
public class FavoriteActivity extends CodesActivity {

    @Override
    protected Fragment[] tabs() {
        return new Fragment[]{new Tab1Favorite(), new Tab2Favorite(), new Tab3Favorite(), new Tab4Favorite()};
    }
}
