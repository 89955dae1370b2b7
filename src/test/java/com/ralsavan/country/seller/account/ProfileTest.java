package com.ralsavan.country.seller.account;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.CustomPopDialog2;
import com.ralsavan.country.seller.shop.OnlineShopTest;
import com.ralsavan.country.seller.presentation.view.activity.AddressEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.MobileEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.NicknameEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.UserProfileInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.UsernameEditActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.AccountArea;
import stubs.server.Accounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Home drawer -> My profile: change my user name, my nickname (shown when the profile is opened again) and
 * my avatar (taken with the camera, then cropped); the profile shows them, the backend holds them and serves the
 * avatar at its address; opened again, the profile shows the new avatar. My QR code shows my user name. An
 * address without its country is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public final StandInServers servers = new StandInServers();
    @Rule public final TemporaryFolder dir = new TemporaryFolder();
    private final ScreenDriver driver = new ScreenDriver();

    /**
     * The steps share one flow: the profile reference is replaced after the nickname check, so the
     * avatar steps act on the reopened profile.
     */
    @Test
    public void changeUserNameAndAvatar() throws Exception {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.click(driver, Screens.drawer(driver, home).findViewById(R.id.tv_myprofile));
        UserProfileInfoActivity profile = driver.waitFor(UserProfileInfoActivity.class, 5000);
        TextView userName = profile.findViewById(R.id.tv_username);
        // The profile starts from the seller's existing user name, which the QR code test also
        // expects.
        assertEquals("seller01", userName.getText().toString());

        Screens.click(driver, profile.findViewById(R.id.rt_username));
        UsernameEditActivity edit = driver.waitFor(UsernameEditActivity.class, 5000);
        ((TextView) edit.findViewById(R.id.edit_username)).setText("kenya_tiles");
        Screens.click(driver, edit.findViewById(R.id.tv_save));
        // The 30-second wait covers the save round trip. The profile must be on top again before
        // its text is checked.
        driver.waitFor(UserProfileInfoActivity.class, 30000);
        // userName is a view from the profile instance opened earlier, so this passes only if that
        // same screen was updated in place.
        assertEquals("kenya_tiles", userName.getText().toString());
        assertEquals("kenya_tiles", Accounts.get().byId(Session.SELLER).userName);

        Screens.click(driver, profile.findViewById(R.id.rt_nickname));
        ((TextView) driver.waitFor(NicknameEditActivity.class, 5000).findViewById(R.id.edit_nickname)).setText("Tile King");
        Screens.click(driver, driver.current().findViewById(R.id.tv_save));
        driver.waitFor(UserProfileInfoActivity.class, 30000);
        // The nickname is checked on a freshly opened profile, so the screen has to load it back
        // rather than just keep the typed text.
        Screens.click(driver, profile.findViewById(R.id.toolbar_left));
        Screens.click(driver, Screens.drawer(driver, driver.waitFor(HomeActivity.class, 5000)).findViewById(R.id.tv_myprofile));
        profile = driver.waitFor(UserProfileInfoActivity.class, 5000);
        assertEquals("Tile King", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Tile King", Accounts.get().byId(Session.SELLER).nickName);

        // The device has room for the picture cache (1 GiB free on the data partition), and its camera takes this photo.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144);
        // The photo is 64 by 48, so a width of 64 later ties both the stored and the shown avatar
        // to this picture.
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile("me.png"), 64, 48));
        ImageView avatar = profile.findViewById(R.id.iv_photo);
        // This drawable is kept so the wait below can tell when the view receives a new drawable
        // object.
        Drawable before = avatar.getDrawable();
        Screens.click(driver, profile.findViewById(R.id.rt_photo));
        Screens.click(driver, Screens.withText(Screens.dialog(servers, Dialog.class).getWindow().getDecorView(), "Take Photo"));
        AccountArea accounts = servers.backend.area(AccountArea.class);
        // The wait needs both conditions: the backend must hold avatar bytes, and the on-screen
        // drawable must be a different object from the one before the tap.
        servers.waitUntil(() -> accounts.avatarOf(Session.SELLER) != null && avatar.getDrawable() != before);
        byte[] held = accounts.avatarOf(Session.SELLER);
        assertEquals(64, BitmapFactory.decodeByteArray(held, 0, held.length).getWidth());
        assertEquals(64, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        // The logoUrl saved in the account's extra map is fetched over the network, and it must
        // serve exactly the bytes the backend holds.
        try (InputStream served = new URL(Accounts.get().byId(Session.SELLER).extra.get("logoUrl").toString()).openStream()) {
            assertArrayEquals(held, served.readAllBytes());
        }
        // Opened again, the profile shows the new avatar, not the placeholder.
        Screens.click(driver, profile.findViewById(R.id.toolbar_left));
        Screens.click(driver, Screens.drawer(driver, driver.waitFor(HomeActivity.class, 5000)).findViewById(R.id.tv_myprofile));
        ImageView reopened = driver.waitFor(UserProfileInfoActivity.class, 5000).findViewById(R.id.iv_photo);
        // Only a BitmapDrawable 64 pixels wide counts; anything else keeps the wait going for up
        // to 5 seconds.
        driver.waitUntil("the new avatar", () -> reopened.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) reopened.getDrawable()).getBitmap().getWidth() == 64, 5000);
    }

    /** My mobile changed to a Kenyan number, Kenya picked as its country: the profile and the backend hold it. */
    @Test
    public void changeMobileToKenyanNumber() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.click(driver, Screens.drawer(driver, home).findViewById(R.id.tv_myprofile));
        UserProfileInfoActivity profile = driver.waitFor(UserProfileInfoActivity.class, 5000);
        Screens.click(driver, profile.findViewById(R.id.rt_mobile));
        MobileEditActivity edit = driver.waitFor(MobileEditActivity.class, 5000);
        // On the mobile edit screen this row opens the country picker, not a number field.
        Screens.click(driver, edit.findViewById(R.id.rt_mobile));
        SelectCountryInfoActivity picker = driver.waitFor(SelectCountryInfoActivity.class, 5000);
        ((TextView) picker.findViewById(R.id.filter_edit_country)).setText("Ken");
        // After filtering by "Ken", the row whose country name reads "Kenya" is found, and its
        // item container receives the click.
        Screens.row(servers, picker.findViewById(R.id.rv_country), R.id.tv_country_name, "Kenya")
                .findViewById(R.id.ll_item_container).performClick();
        driver.waitFor(MobileEditActivity.class, 5000);
        // Picking Kenya sets the dialling prefix shown beside the number field.
        assertEquals("+254", ((TextView) edit.findViewById(R.id.tv_mobile)).getText().toString());
        ((TextView) edit.findViewById(R.id.edit_mobile)).setText("712345678");
        Screens.click(driver, edit.findViewById(R.id.tv_save));

        driver.waitFor(UserProfileInfoActivity.class, 30000);
        // The profile shows the prefix without the plus sign, a space, then the number. The
        // backend stores these two parts in separate fields, as the next assertions check.
        assertEquals("254 712345678", ((TextView) profile.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("712345678", Accounts.get().byId(Session.SELLER).mobile);
        assertEquals("254", Accounts.get().byId(Session.SELLER).phonePrefix);
    }

    /** My address saved without its country is refused: the form stays open and tells so, and nothing is saved. */
    @Test
    public void addressWithoutCountryIsRefused() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.click(driver, Screens.drawer(driver, home).findViewById(R.id.tv_myprofile));
        Screens.click(driver, driver.waitFor(UserProfileInfoActivity.class, 5000).findViewById(R.id.rt_address));
        AddressEditActivity edit = driver.waitFor(AddressEditActivity.class, 5000);
        ((TextView) edit.findViewById(R.id.edit_address1)).setText("4 Ring Road");
        Screens.click(driver, edit.findViewById(R.id.tv_save));
        // Only the street line is filled in, so saving must produce this exact toast; the wait
        // polls until it appears.
        servers.waitUntil(() -> "Please select country.".equals(ShadowToast.getTextOfLatestToast()));
        // The form is still open because the activity was not finished.
        assertFalse(edit.isFinishing());
        // A null address in the account's extra map shows nothing reached the backend.
        assertNull(Accounts.get().byId(Session.SELLER).extra.get("address"));
    }

    /** My QR code shows a QR code of my user name. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCode() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.click(driver, Screens.drawer(driver, home).findViewById(R.id.tv_myprofile));
        Screens.click(driver, driver.waitFor(UserProfileInfoActivity.class, 5000).findViewById(R.id.rt_qrcode));
        // The test runs in Robolectric's native graphics mode, so the dialog's image holds real
        // pixels that can be decoded.
        ImageView image = Screens.dialog(servers, CustomPopDialog2.class).findViewById(R.id.iv_qrcode);
        // decode returns null until a readable code is drawn, so the wait allows up to 10 seconds.
        // The content must then equal the starting user name.
        driver.waitUntil("QR code shown", () -> OnlineShopTest.decode(image) != null, 10000);
        assertEquals("seller01", OnlineShopTest.decode(image));
    }
}
