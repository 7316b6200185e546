/*
 * Walks IntroActivity's three-page guide with its next button and checks where the last page
 * leads. A user without a subscription is marked as having finished the guide and is sent to
 * PremiumeActivity with "start" true, while the intro stays open. A subscriber, recorded through
 * IapConnector and restored by the splash, goes to MainActivity instead, and the intro finishes.
 */
package com.norsalix.forall.magicframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.limurse.iap.IapConnector;
import com.norsalix.forall.magicframe.activity.IntroActivity;
import com.norsalix.forall.magicframe.activity.MainActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.SplashActivity;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void threePagesThenFinishMarksTheGuideDoneAndOffersPremium() throws InterruptedException {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager_guide);
        TextView next = activity.findViewById(R.id.text_next_guide);
        TextView title = activity.findViewById(R.id.text_title_guide);
        TestSupport.idle(1);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.text_title_a), title.getText().toString());
        assertEquals(activity.getString(R.string.text_intro_a), ((TextView) activity.findViewById(R.id.text_message_guide)).getText().toString());
        ImageView step = activity.findViewById(R.id.img_step_guide);
        // The step image can arrive later than the texts, so the test waits until a drawable is
        // set.
        TestSupport.waitFor(() -> step.getDrawable() != null);
        assertNotNull(step.getDrawable());

        next.performClick();
        TestSupport.idle(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.text_title_b), title.getText().toString());
        // On the middle page the button still reads next.
        assertEquals(activity.getString(R.string.next), next.getText().toString());

        next.performClick();
        TestSupport.idle(1);
        assertEquals(activity.getString(R.string.text_title_c), title.getText().toString());
        // On the last page the button reads finish and is marked selected.
        assertEquals(activity.getString(R.string.finish), next.getText().toString());
        assertTrue(next.isSelected());

        next.performClick();
        // Finishing sets the guide-completed flag, and the premium screen that opens carries
        // "start" true.
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumeActivity.class.getName(), premium.getComponent().getClassName());
        assertTrue(premium.getBooleanExtra("start", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void subscriberFinishesIntoMain() {
        IapConnector.recordPurchase("weeklysubscription");
        // The splash's billing restore is what marks a subscriber.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(1);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager_guide);
        // Passing false jumps straight to the last page without a smooth scroll, so a single idle
        // is enough before finish is tapped.
        pager.setCurrentItem(2, false);
        TestSupport.idle(1);
        activity.findViewById(R.id.text_next_guide).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.started(activity));
        assertTrue(activity.isFinishing());
    }
}
