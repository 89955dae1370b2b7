/*
 * Signs in, opens the shop info screen from the Home drawer and drives it against the backend's
 * shop area. One test renames the shop through the rename dialog, then changes the logo twice with
 * the picture picker's camera, checking that each change reaches the stored shop. The other opens
 * the QR code screen, decodes the shown bitmap with ZXing and compares the text with the preview
 * address built from the shop's domain name. `decode` turns an ImageView into text or null, and
 * `editText` finds the first EditText in a view tree.
 */
package com.ralsavan.country.seller.shop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.MyQRCodeActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.ShopArea;

import static com.ralsavan.country.seller.testing.Screens.tap;
import static org.junit.Assert.assertEquals;

/**
 * From the Home drawer's "my shop" the seller renames the online shop on its info page, then
 * changes its logo twice; each new logo reaches the backend. My QR code shows a QR code of the shop's address.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineShopTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    /**
     * Gives each test fresh files for the camera pictures, removed when the test ends.
     */
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void renameShopAndChangeLogo() throws Exception {
        HomeActivity home = Session.startSignedIn(driver, servers);
        tap(Screens.drawer(driver, home).findViewById(R.id.tv_my_shop));
        EShopEditActivity shop = driver.waitFor(EShopEditActivity.class, 5000);
        TextView name = shop.findViewById(R.id.et_shop_name);
        // Waits until the screen shows the stored name before tapping it.
        servers.waitUntil(() -> "Seller One Online Store".contentEquals(name.getText()));

        tap(name);
        AlertDialog dialog = Screens.dialog(servers, AlertDialog.class);
        // The input is found by walking the dialog's view tree, not by id.
        EditText input = editText(dialog.getWindow().getDecorView());
        input.setText("Seller One Kitchen");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        ShopArea shops = servers.backend.area(ShopArea.class);
        // The stored name must change first, and after that the field must show it too.
        servers.waitUntil(() -> "Seller One Kitchen".equals(shops.shopOf(Session.SELLER).eshop.get("eshopName").getAsString()));
        assertEquals("Seller One Kitchen", name.getText().toString());

        // Each logo change is checked only as a difference from the previous stored value, since
        // the new address isn't known beforehand.
        String before = logo(shops);
        pickLogo(shop, "logo1.png", 8);
        servers.waitUntil(() -> !logo(shops).equals(before));
        String first = logo(shops);
        // A second file at a different size (16 instead of 8) must again produce a new stored
        // address.
        pickLogo(shop, "logo2.png", 16);
        servers.waitUntil(() -> !logo(shops).equals(first));
    }

    /** The shop's logo address as the backend holds it. */
    private static String logo(ShopArea shops) {
        // String.valueOf turns the JSON element into its text, or into "null" when the key is
        // absent, so the comparisons never throw.
        return String.valueOf(shops.shopOf(Session.SELLER).eshop.get("eshopLogo"));
    }

    /** Taps the logo row and takes a photo (size x size) with the camera the picker offers. */
    private void pickLogo(EShopEditActivity shop, String file, int size) throws Exception {
        // Set before the tap, so the picker's camera path returns this picture.
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile(file), size, size));
        tap(shop.findViewById(R.id.rl_shop_logo));
        tap(Screens.popup(servers, null).getContentView().findViewById(R.id.bt_take_photo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCode() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        tap(Screens.drawer(driver, home).findViewById(R.id.tv_my_shop));
        EShopEditActivity shop = driver.waitFor(EShopEditActivity.class, 5000);
        servers.waitUntil(() -> "Seller One Online Store".contentEquals(((TextView) shop.findViewById(R.id.et_shop_name)).getText()));

        tap(shop.findViewById(R.id.rl_eshop_qrcode));
        MyQRCodeActivity qr = driver.waitFor(MyQRCodeActivity.class, 5000);
        ImageView image = qr.findViewById(R.id.iv_qr_code);
        // Polls for up to 10000 ms; `decode` returns null until a readable code is shown.
        driver.waitUntil("QR code shown", () -> decode(image) != null, 10000);
        String domain = servers.backend.area(ShopArea.class).shopOf(Session.SELLER).eshop.get("domainName").getAsString();
        // The expected text is the previewEshop format filled in with the stored domain name.
        assertEquals(String.format(WebConstants.previewEshop(), domain), decode(image));
    }

    /** The text of the QR code the view shows, or null while it shows none. */
    public static String decode(ImageView view) {
        // Anything but a BitmapDrawable, including no drawable at all, counts as no code yet.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // The pixels are copied row by row with a stride equal to the width, as RGBLuminanceSource
        // expects for a width × height array.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * Depth-first search in child order; returns the first EditText found, or null when there is
     * none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
