/*
 * Drives subscription purchases under Robolectric. Each test signs in, opens the subscriptions
 * list from the main menu, checks its rows, follows the first row through the offer pager to the
 * details screen and presses buy. The confirmation text is compared with the app's own string
 * resource, filled in with the offer's values. After the positive button, the backend's refusal
 * shows as the status-412 message. Each test ends by building a fresh SubscriptionActivity and
 * checking that its first row reads as before, so the refused purchase changed nothing.
 */
package com.huawei.bulgaria.components.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsActivity;
import com.huawei.bulgaria.components.subscription.offers.OffersActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Subscriptions list, offer pager, offer details and a purchase that billing refuses. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /**
     * Opens the list through the main activity's menu item and fails unless the activity that
     * follows is SubscriptionActivity; callers read its rows only after the 1500 ms AppDriver.run.
     */
    private static Activity subscriptions(Activity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.menu_subscription);
        Activity list = AppDriver.next();
        AppDriver.run(1500);
        assertEquals(SubscriptionActivity.class, list.getClass());
        return list;
    }

    /**
     * Reads the message of whichever dialog was shown last, so it must only be called once the
     * dialog in question is up.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void anOfferIsBoughtWithTheVoucherAndBillingRefusesIt() throws Exception {
        // The first row is the offer for sale and the second is the one the account already holds,
        // shown with the subscribed label; this account also has a 5.00 coupon.
        Activity list = subscriptions(AppDriver.signIn("Main", "1234"));
        RecyclerView rows = list.findViewById(R.id.rvItemSubscriptionPurchase);
        assertEquals(2, rows.getChildCount());
        List<String> offer = AppDriver.texts(rows.getChildAt(0));
        List<String> owned = AppDriver.texts(rows.getChildAt(1));
        assertTrue(offer.toString(), offer.contains("HBO ON DEMAND") && offer.contains("7.99 per month"));
        assertTrue(owned.toString(), owned.contains("MAX SPORT") && owned.contains(list.getString(R.string.payment_subscribed_label)));
        assertTrue(AppDriver.texts(list).contains("Coupon available: 5.00"));

        rows.getChildAt(0).performClick();
        AppDriver.run(500);
        Activity pager = AppDriver.next();
        AppDriver.run(500);
        assertEquals(OffersActivity.class, pager.getClass());
        ViewPager pages = pager.findViewById(R.id.vpOffers);
        assertTrue(AppDriver.texts(pages).contains("HBO ON DEMAND"));
        pages.findViewById(R.id.view_details_action_text_view).performClick();
        Activity details = AppDriver.next();
        AppDriver.run(500);
        assertEquals(OffersDetailsActivity.class, details.getClass());
        assertTrue(AppDriver.texts(details).contains("All cinema titles on demand for one month."));

        details.findViewById(R.id.btnBuy).performClick();
        AppDriver.run(300);
        // With the 5.00 coupon on a 7.99 monthly price, the message carries 7.99 - 5.00 = 2.99 as
        // the remaining monthly amount; the price goes in as text, the coupon as a double and the
        // remainder as a float.
        assertEquals(details.getString(R.string.payment_purchase_with_coupon_and_monthly_plan_message, "HBO ON DEMAND", "7.99", 5.0, 2.99f),
                dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppDriver.run(1500);
        // The positive button confirms the purchase, and the backend's refusal then replaces the
        // dialog text with the status-412 message.
        assertEquals(details.getString(R.string.payment_purchase_status412), dialogText());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Dismissing the refusal closes the details screen.
        assertTrue(details.isFinishing());
        // A newly built list screen, not the one opened earlier, so its first row comes from a
        // fresh load.
        Activity again = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AppDriver.run(1500);
        rows = again.findViewById(R.id.rvItemSubscriptionPurchase);
        assertEquals("still unpaid", offer, AppDriver.texts(rows.getChildAt(0)));
    }

    @Test
    public void withoutAVoucherAnOfferIsBoughtAtFullPriceAndBillingRefusesIt() throws Exception {
        // The second subscriber on a replaced device holds no coupon, so the offer is bought at
        // its full 12.99.
        Activity list = subscriptions(AppDriver.replaceDevice(AppDriver.logInToSecondSubscriber()));
        RecyclerView rows = list.findViewById(R.id.rvItemSubscriptionPurchase);
        List<String> offer = AppDriver.texts(rows.getChildAt(0));
        assertTrue(offer.toString(), offer.contains("MAX SPORT") && offer.contains("12.99 per month"));

        rows.getChildAt(0).performClick();
        AppDriver.run(500);
        Activity pager = AppDriver.next();
        AppDriver.run(500);
        pager.findViewById(R.id.view_details_action_text_view).performClick();
        Activity details = AppDriver.next();
        AppDriver.run(500);
        details.findViewById(R.id.btnBuy).performClick();
        AppDriver.run(300);
        // Without a coupon, the confirmation uses the plain purchase message with just the offer's
        // name and price.
        assertEquals(details.getString(R.string.payment_purchase_message, "MAX SPORT", "12.99"), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppDriver.run(1500);
        assertEquals(details.getString(R.string.payment_purchase_status412), dialogText());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        Activity again = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AppDriver.run(1500);
        assertEquals("still unpaid", offer, AppDriver.texts(((RecyclerView) again.findViewById(R.id.rvItemSubscriptionPurchase)).getChildAt(0)));
    }
}
