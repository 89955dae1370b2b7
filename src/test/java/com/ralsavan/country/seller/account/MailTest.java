package com.ralsavan.country.seller.account;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.MailBoxActivity;
import com.ralsavan.country.seller.presentation.view.activity.MailItemDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.MailReplyActivity;
import com.ralsavan.country.seller.presentation.view.activity.SwitchAccountListActivity;
import com.ralsavan.country.seller.presentation.view.fragment.BaseMailListFragment;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.MailArea;
import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching from the Home drawer to the bound account seller03, which has an unread mail, opens its
 * mailbox; read the mail (the backend marks it read) and reply to it (the backend holds the reply).
 * A reply with no text is refused by the backend and the reply screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
    @Rule public final StandInServers servers = new StandInServers();
    /**
     * Holds the picture the camera hook returns; the folder is removed after each test.
     */
    @Rule public final TemporaryFolder dir = new TemporaryFolder();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void readAndReply() {
        MailReplyActivity reply = openReply();
        ((TextView) reply.findViewById(R.id.et_mail_contact_reply_content)).setText("500 KSh a bag.");
        reply.findViewById(R.id.bt_replay_post_submit).performClick();
        // The reply screen finishes once the backend answers, and the driver brings the detail
        // screen back on top; 30 s allows for the servers' answer.
        driver.waitFor(MailItemDetailActivity.class, 30000);
        assertEquals("Reply success.", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mails = servers.backend.area(MailArea.class).messages();
        JsonObject sent = mails.get(mails.size() - 1);
        assertEquals(Session.SELLER, sent.get("toUserId").getAsLong());
        assertEquals("500 KSh a bag.", sent.get("content").getAsString());
    }

    @Test
    public void emptyReplyIsRefused() {
        MailReplyActivity reply = openReply();
        reply.findViewById(R.id.bt_replay_post_submit).performClick();
        // The refusal arrives as a toast only after the backend's answer, so the test waits for
        // any toast before checking its text.
        driver.waitUntil("refusal", () -> ShadowToast.getTextOfLatestToast() != null, 30000);
        assertEquals("Reply failed.", ShadowToast.getTextOfLatestToast());
        assertSame(reply, driver.current());
        // Only the seed's mails: nothing was sent.
        assertEquals(Accounts.get().seed().getAsJsonArray("mails").size(), servers.backend.area(MailArea.class).messages().size());
    }

    /** A reply sent with a photo, opened from the outbox, shows the photo from the address the backend gives for it. */
    @Test
    public void replyPhotoComesFromTheBackend() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Reports the data directory with all of its blocks free and available, so storage queries
        // there see room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144);
        // The picture selector's camera yields this 8×8 file instead of shooting one.
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile("count.png"), 8, 8));
        MailReplyActivity reply = openReply();
        Screens.tap(driver, reply, R.id.iv_image_add);
        ((ListView) Screens.search(Screens.dialog(servers, Dialog.class).getWindow().getDecorView(), v -> v instanceof ListView))
                .performItemClick(null, 0, 0); // "Camera"
        // The photo reaches the reply's adapter asynchronously, so the test waits on the selected
        // list before writing the text.
        servers.waitUntil(() -> !reply.getPhotosAdapter().getAllSelectedPhotoList().isEmpty());
        ((TextView) reply.findViewById(R.id.et_mail_contact_reply_content)).setText("The count, photographed.");
        reply.findViewById(R.id.bt_replay_post_submit).performClick();
        // The detail screen's toolbar_left leads back to the mailbox.
        Screens.click(driver, driver.waitFor(MailItemDetailActivity.class, 30000).findViewById(R.id.toolbar_left));

        MailBoxActivity box = driver.waitFor(MailBoxActivity.class, 5000);
        ((TabLayout) box.findViewById(R.id.tl_tabs)).getTabAt(1).select();
        driver.step();
        // The pager's second page; a pull on it lists the outbox again.
        BaseMailListFragment outbox = (BaseMailListFragment) box.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_mail + ":1");
        outbox.onRefresh();
        Screens.row(servers, outbox.getView().findViewById(R.id.rv_mail_list), R.id.tv_mail_subject, "Stock count")
                .findViewById(R.id.ll_container).performClick();
        GridView photos = driver.waitFor(MailItemDetailActivity.class, 5000).findViewById(R.id.gv_mail_contact_detail_pics);
        // Waits for both the adapter to be set and its one photo, since the detail is filled after
        // the backend answers.
        servers.waitUntil(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        List<JsonObject> mails = servers.backend.area(MailArea.class).messages();
        // attachmentJson is a JSON string holding an array; the first entry's filePath is the path
        // the backend keeps for the photo.
        String held = JsonParser.parseString(mails.get(mails.size() - 1).get("attachmentJson").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().get("filePath").getAsString();
        // The screen shows that path appended to the backend's base URL, not the local file the
        // camera gave.
        assertEquals(servers.backend.baseUrl() + held, photos.getAdapter().getItem(0));
    }

    private MailReplyActivity openReply() {
        // Precondition from the seed: account 10003 has exactly one unread mail; opening it below
        // must bring the count to 0.
        assertEquals(1, servers.backend.area(MailArea.class).unreadCount(10003L));
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.tap(driver, Screens.drawer(driver, home), R.id.btn_switch_account);
        RecyclerView rows = driver.waitFor(SwitchAccountListActivity.class, 5000).findViewById(R.id.rv_stock_items);
        // The row is found by its account name; the switch and the mailbox load need the backend,
        // hence the 30 s wait.
        Screens.row(servers, rows, R.id.tv_account_name, "seller03").performClick();
        RecyclerView inbox = driver.waitFor(MailBoxActivity.class, 30000).findViewById(R.id.rv_mail_list);
        Screens.row(servers, inbox, R.id.tv_mail_subject, "Stock count").findViewById(R.id.ll_container).performClick();

        MailItemDetailActivity detail = driver.waitFor(MailItemDetailActivity.class, 5000);
        // Opening the detail is what marks the mail read on the backend, and the subject is filled
        // in only after its answer.
        driver.waitUntil("mail read", () -> servers.backend.area(MailArea.class).unreadCount(10003L) == 0, 30000);
        driver.waitUntil("subject", () -> ((TextView) detail.findViewById(R.id.tv_mail_contact_subject)).length() > 0, 30000);
        assertEquals("Stock count", ((TextView) detail.findViewById(R.id.tv_mail_contact_subject)).getText().toString());
        detail.findViewById(R.id.tv_mail_contact_reply).performClick();
        return driver.waitFor(MailReplyActivity.class, 5000);
    }
}
