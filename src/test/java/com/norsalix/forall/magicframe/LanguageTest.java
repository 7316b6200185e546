/*
 * Checks LanguageActivity's list of 18 languages: how the chosen row is marked, what pressing done
 * stores and applies, and where it leads. Opened at first launch, the screen hides back and goes
 * to IntroActivity. Opened with "from" 2, it shows back and returns to MainActivity. The choice is
 * checked in BOOKER_SpManager, in the "Positon" preferences and in the locale of screens created
 * afterwards.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.activity.IntroActivity;
import com.norsalix.forall.magicframe.activity.LanguageActivity;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // An English default locale makes row 0 the preselected "English (Default)" row.
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * RecyclerView binds only the rows near the visible area, so the row is scrolled to and the
     * looper is run first. Without that, findViewHolderForAdapterPosition can return null.
     */
    private static View row(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_language);
        list.scrollToPosition(position);
        TestSupport.idle(1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingALanguageStoresItAppliesItAndOpensTheIntro() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_language);
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.img_back_language).getVisibility());
        assertTrue(row(activity, 0).isSelected());
        assertEquals("English (Default)", ((TextView) row(activity, 0).findViewById(R.id.text_language)).getText().toString());

        // Row 3 is Spanish in this list, so pressing done later must store the code "es".
        row(activity, 3).performClick();
        TestSupport.idle(1);
        assertTrue(row(activity, 3).isSelected());
        assertTrue(row(activity, 3).findViewById(R.id.img_select_language).isSelected());
        // Selection is single, so marking row 3 clears row 0.
        assertFalse(row(activity, 0).isSelected());

        activity.findViewById(R.id.img_done_language).performClick();
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The row index is also kept under "pos" in the "Positon" preferences, and a new
        // LanguageActivity reopens on that row.
        assertEquals(3, activity.getSharedPreferences("Positon", 0).getInt("pos", -1));
        assertEquals(IntroActivity.class.getName(), TestSupport.started(activity));
        assertTrue(activity.isFinishing());

        // The choice lasts: the next screen is created in Spanish and the list opens on that row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(row(again, 3).isSelected());
    }

    @Test
    public void openedFromMainShowsBackAndReturnsToMain() {
        Intent fromMain = new Intent().putExtra("from", 2);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, fromMain).setup().get();
        // With "from" 2 the back button shows, and done returns to MainActivity instead of the
        // intro.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_back_language).getVisibility());
        activity.findViewById(R.id.img_done_language).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.started(activity));
    }
}
