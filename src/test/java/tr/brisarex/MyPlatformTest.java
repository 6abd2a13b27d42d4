/*
 * Checks MyPlatform's pay, redemption, contact and settings calls by what they leave behind: log
 * lines of the com.zeus classes, messages sent to the game through UnityPlayer, toasts, dialogs
 * and started intents. Test hooks on AresPlatform and SdkTools preset the pay and redemption
 * outcomes, so each branch can be forced.
 */
package tr.brisarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class MyPlatformTest extends GameTest {
    /**
     * A shop item in the JSON form the game passes to PurchaseItem; iapPrice, iapID, iapProductId,
     * iapName and iapInfor show up in the pay log below as price, extraMessage, productId,
     * productName and productDesc.
     */
    private static final String ITEM =
            "{\"iapID\":\"gold1\",\"iapPrice\":600,\"iapProductId\":\"p1\",\"iapName\":\"Gold\",\"iapInfor\":\"100 gold\"}";

    @Test
    public void aPaidPurchaseCompletesTheItemAndCheckPayReportsIt() {
        // Sets the pay result to 10, which this test expects to complete the purchase.
        AresPlatform.getInstance().setPayResultForTest(10);
        MyPlatform.PurchaseItem(ITEM);
        assertTrue(logged("AresPlatform", "pay PayParams{buyNum=1, coinNum=100, price=600, extraMessage=gold1,"
                + " productId=p1, productName=Gold, productDesc=100 gold}"));
        // The game receives 0 and the product id (p1), not the iapID.
        assertTrue(sent("Sdk onPurchaseItemComplete 0,p1"));
        assertTrue(ShadowToast.showedToast("支付成功 "));
        // Clears the log, so the next check proves that checkPay reports the paid item again by
        // itself.
        ShadowLog.clear();
        MyPlatform.checkPay();
        assertTrue(sent("Sdk onPurchaseItemComplete 0,p1"));
    }

    @Test
    public void aFailedCancelledOrUnknownPurchaseOnlyToastsAndNullBuysNothing() {
        // A null item must never reach AresPlatform.pay.
        MyPlatform.PurchaseItem(null);
        assertTrue(ShadowLog.getLogsForTag("AresPlatform").stream().noneMatch(log -> log.msg.startsWith("pay")));
        // Pairs each pay result with the toast it must show; none of them may send a message to
        // the game, as the last check confirms.
        String[][] results = {{"11", "支付失败"}, {"33", "支付取消"}, {"34", "未知错误"}};
        for (String[] result : results) {
            AresPlatform.getInstance().setPayResultForTest(Integer.parseInt(result[0]));
            MyPlatform.PurchaseItem(ITEM);
            assertEquals(result[1], ShadowToast.getTextOfLatestToast());
        }
        MyPlatform.checkPay();
        MyPlatform.ShowCannotPay();
        assertEquals("计费暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(nothingSentToSdk());
    }

    @Test
    public void aRedeemedCodeOpensALevelOrCompletesAnItemAndAFailureOnlyToasts() {
        // Presets what each code redeems: the LEVEL reward must open a level and the GOLD reward
        // must complete an item, as the checks below expect.
        SdkTools.setRedemptionRewardForTest("LEVEL", "open_7");
        SdkTools.setRedemptionRewardForTest("GOLD", "gold_100");
        MyPlatform.useRedemoTionCode("LEVEL");
        assertTrue(sent("Sdk onOpenLevel open_7"));
        assertTrue(ShadowToast.showedToast("兑换成功-解锁关卡"));
        MyPlatform.useRedemoTionCode("GOLD");
        assertTrue(sent("Sdk onPurchaseItemComplete 0,gold_100"));
        assertTrue(ShadowToast.showedToast("兑换成功"));
        // Clears the log so the failing code is checked by itself; its toast must carry the SDK's
        // error text after the prefix.
        ShadowLog.clear();
        MyPlatform.useRedemoTionCode("UNKNOWN");
        assertTrue(ShadowToast.showedToast("兑换失败:no redemption server"));
        assertTrue(nothingSentToSdk());
    }

    @Test
    public void adStateAndAmountsComeFromTheAdSdk() {
        TRActivity.GetAdState();
        assertTrue(sent("FrameworkInit onAdMod 1"));
        assertFalse(MyPlatform.showAdTip());
        assertEquals(0f, MyPlatform.getPayAmount(), 0f);
        assertEquals(0f, MyPlatform.getNoADPayAmount(), 0f);
    }

    @Test
    public void shareOpensAChooserForTheShareText() {
        MyPlatform.ShowShare();
        // The share intent comes wrapped in a chooser, under EXTRA_INTENT.
        Intent chooser = lastStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("我想和你们分享这个游戏"));
    }

    @Test
    public void contactDialsThePhoneAndMailsSupport() {
        // Both contact calls only start intents; the phone number and the mail address are in the
        // intents' data.
        MyPlatform.callTel();
        Intent dial = lastStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
        MyPlatform.sendEmailTo();
        Intent mail = lastStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
    }

    @Test
    public void rateOpensTheMarketAndAwards() {
        MyPlatform.GotoMarket();
        Intent market = lastStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link carries the app's own package name, and the game is also told to give
        // the rating award, with an empty argument.
        assertEquals("market://details?id=tr.brisarex", market.getDataString());
        assertTrue(sent("TipsCanvas getRateAwarde "));
    }

    @Test
    public void analyticsEventsReachTheAgent() {
        Map<String, String> map = Collections.singletonMap("k", "v");
        MyPlatform.StatisticsCustomEvent("e1");
        MyPlatform.StatisticsCustomEvent("e2", map);
        MyPlatform.StatisticsCustomEvent("e3", map, 5);
        MyPlatform.StatisticsStartLevel("3");
        MyPlatform.StatisticsFinishLevel("3");
        MyPlatform.StatisticsFailLevel("4");
        MyPlatform.onPay(6.0, "CNY", 7, 6.0);
        MyPlatform.onPlayerlevel(8);
        // Levels log as level_<number>, maps log as {k=v}, and pay keeps its four arguments in
        // their order.
        for (String event : new String[] {"onEvent e1", "onEvent e2 {k=v}", "onEventValue e3 {k=v} 5",
                "startLevel level_3", "finishLevel level_3", "failLevel level_4", "pay 6.0 CNY 7 6.0", "onPlayerLevel 8"}) {
            assertTrue(event, logged("AresAnalyticsAgent", event));
        }
    }

    @Test
    public void switchesAlwaysEstimatePayAndReadIncentiveAdUnderItsSecondName() {
        // pay_estimate must be on even though no zeus.pay_estimate property is set.
        assertTrue(MyPlatform.getSwichState("pay_estimate"));
        // incentive_ad is read from zeus.incentive_ad_2: on when only that one is set, off when
        // only zeus.incentive_ad is set.
        System.setProperty("zeus.incentive_ad_2", "true");
        assertTrue(MyPlatform.getSwichState("incentive_ad"));
        System.setProperty("zeus.incentive_ad", "true");
        System.clearProperty("zeus.incentive_ad_2");
        assertFalse(MyPlatform.getSwichState("incentive_ad"));
        System.setProperty("zeus.music", "true");
        assertTrue(MyPlatform.getSwichState("music"));
        // switchState must give true for the music key that was set and false for a key that was
        // never set.
        assertTrue(MyPlatform.switchState("music"));
        assertFalse(MyPlatform.switchState("other"));
    }

    @Test
    public void versionAndTimeComeFromThePackageAndTheSdk() {
        assertEquals("1.3", MyPlatform.GetVersionName());
        long before = System.currentTimeMillis();
        // GetStandardTime must fall between two readings of the system clock, in milliseconds.
        long time = TRActivity.GetStandardTime();
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void confirmingTheExitDialogQuitsTheGame() {
        MyPlatform.ShowExitDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A click on a dialog button only posts its handler, so the main looper has to be idled
        // before the activity shows as finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
