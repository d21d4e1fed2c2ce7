/*
 * Drives the parcel check-in screen end to end. Camera frames are fed as NV21 buffers to read the
 * waybill barcode and then the recipient's phone, shelves are picked from wheel dialogs, and
 * submit saves a parcel in the server store. openScreen logs in as a manager, grants camera and
 * storage permissions, and fires the preview surface callbacks so the camera starts; frame then
 * pushes images through the camera's preview callback. Other tests cover the submit checks in form
 * order, a station without shelves, a pick-up code already taken, denied permissions, and cleanup
 * on leaving. ShadowYuvImage is installed for the whole class through @Config.
 */
package com.ixriza.post.warehousing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntBinaryOperator;

import station.Store;

@Config(shadows = ShadowYuvImage.class)
public class PackWarehousingTest extends AppTest {

    @Test
    public void aScannedParcelIsStoredUnderItsPickUpCode() {
        PackWarehousingActivity a = openScreen();
        int w = a.cameraOperation.previewSize.width;
        int h = a.cameraOperation.previewSize.height;
        // The label fills the frame, its quiet zones included.
        BitMatrix code = new Code128Writer().encode("SF100000000777", BarcodeFormat.CODE_128, w, h);
        // Bars become luminance 0 and gaps 255, a black-on-white label sized to the preview.
        frame(a, (x, y) -> code.get(x, y) ? 0 : 255);
        UiDriver.waitUntil("the company", () -> text(a, R.id.edt_company).length() > 0);
        assertEquals("SF100000000777", text(a, R.id.edt_packCode));
        assertEquals("顺丰速运", text(a, R.id.edt_company));
        // The default pick-up number is the code's last four characters: "SF100000000777" gives
        // "0777".
        assertEquals("0777", text(a, R.id.tv_number));
        assertEquals("请扫描收件人手机号", text(a, R.id.btn_scanType));

        // The phone step turns the frame a quarter clockwise and crops it: the label lies across it.
        Bitmap label = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(label);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        canvas.drawText("13912345678", 40, 240, paint);
        // Frame pixel (x, y) reads label pixel (h-1-y, x), so the frame holds the label turned a
        // quarter counter-clockwise, which the screen's clockwise turn sets upright. The red
        // channel serves as luminance because the label is grey.
        frame(a, (x, y) -> Color.red(label.getPixel(label.getWidth() - 1 - y, x)));
        UiDriver.waitUntil("the phone", () -> text(a, R.id.edt_phone).length() > 0);
        assertEquals("13912345678", text(a, R.id.edt_phone));

        click(a, R.id.tv_shelfNum);
        // Index 1 is the second shelf and index 2 below the third layer; the saved code joins
        // shelf, layer and number as "2-3-0777".
        pick(1);
        assertEquals("2号货架", text(a, R.id.tv_shelfNum));
        click(a, R.id.tv_shelfLayer);
        pick(2);
        assertEquals("第3层", text(a, R.id.tv_shelfLayer));
        click(a, R.id.btn_submit);
        UiDriver.waitUntil("the save", () -> stored("SF100000000777") != null);

        Store.Parcel p = stored("SF100000000777");
        assertEquals("2-3-0777", p.packageCode);
        assertEquals("13912345678", p.mobile);
        assertEquals("顺丰速运", p.expressName);
        assertEquals("SH12", p.shelfCode);
        assertEquals("pickup", p.status);
        // The form clears after a delay once the save succeeds, so the test idles before checking
        // the reset fields.
        UiDriver.idleFor(1200);
        assertEquals("", text(a, R.id.edt_packCode));
        assertEquals("请选择货架", text(a, R.id.tv_shelfNum));
        assertEquals("请扫描快递单号", text(a, R.id.btn_scanType));
    }

    @Test
    public void submitNamesTheFirstMissingFieldInFormOrder() {
        PackWarehousingActivity a = openScreen();
        click(a, R.id.tv_shelfLayer);
        // Choosing a layer before a shelf only toasts and opens no picker.
        assertEquals("请先选择货架编号", lastToast());
        assertNull(picker());

        submitSays(a, "请输入快递单号");
        type(a, R.id.edt_packCode, "123");
        submitSays(a, "请输入快递公司名称");
        type(a, R.id.edt_company, "顺丰速运");
        submitSays(a, "请输入手机号");
        type(a, R.id.edt_phone, "13912345678");
        submitSays(a, "请选择货架号");
        click(a, R.id.tv_shelfNum);
        pick(0);
        submitSays(a, "请选择货架层数");
        click(a, R.id.tv_shelfLayer);
        pick(0);
        // A number shorter than four characters gives no default pick-up number.
        submitSays(a, "请输入编号");
        // Every rejected submit leaves the store without a parcel under "123".
        assertNull(stored("123"));
    }

    @Test
    public void aStationWithoutShelvesSaysSoInsteadOfAPicker() {
        PackWarehousingActivity a = openScreen();
        // Shelves are removed after the screen opens and before the tap, so the toast shows the
        // list is fetched when the field is tapped.
        server.store().shelves.removeIf(s -> s.storageId.equals(a.storageId));
        click(a, R.id.tv_shelfNum);
        UiDriver.waitUntil("the toast", () -> "当前驿站还没有添加货架".equals(lastToast()));
        assertNull(picker());
    }

    @Test
    public void aTakenPickUpCodeReopensTheNumberDialogAndTheNewNumberIsSaved() {
        PackWarehousingActivity a = openScreen();
        assertEquals("101", a.storageId);
        // The number defaults to the last four characters: 1-1-0001 already holds a parcel.
        type(a, R.id.edt_packCode, "SF100000010001");
        type(a, R.id.edt_company, "顺丰速运");
        type(a, R.id.edt_phone, "13912345678");
        click(a, R.id.tv_shelfNum);
        pick(0);
        click(a, R.id.tv_shelfLayer);
        pick(0);
        click(a, R.id.btn_submit);
        // The default number "0001" on shelf 1, layer 1 collides, so the screen asks for a new
        // number and saves nothing yet.
        UiDriver.waitUntil("the number dialog", () -> lastDialog().findViewById(R.id.edt_number) != null);
        Dialog ask = lastDialog();
        assertEquals("由于出现重复的数字编号, 为避免数据出错, 请重新输入编号", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        assertNull(stored("SF100000010001"));

        ((TextView) ask.findViewById(R.id.edt_number)).setText("0815");
        ask.findViewById(R.id.tv_ok).performClick();
        UiDriver.waitUntil("the save", () -> stored("SF100000010001") != null);
        // The typed "0815" is shown and saved without its leading zero, while a default number
        // keeps its zeros.
        assertEquals("815", text(a, R.id.tv_number));
        assertEquals("1-1-815", stored("SF100000010001").packageCode);
    }

    @Test
    public void deniedPermissionsCloseTheScreen() {
        logIn("manager");
        PackWarehousingActivity a = open(PackWarehousingActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // All three requested permissions are denied: the toast shows at once, and the screen
        // finishes only after a delay, still open at 100 ms and finishing by 1600 ms. The camera
        // is never set up.
        assertEquals(3, asked.requestedPermissions.length);
        int[] denied = new int[3];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        UiDriver.idleFor(100);
        assertEquals("请授予青禾APP权限进行扫码登记", lastToast());
        assertFalse(a.isFinishing());
        UiDriver.idleFor(1500);
        assertTrue(a.isFinishing());
        assertNull(a.cameraOperation);
    }

    @Test
    public void leavingRemovesTheScanImagesAndAsksForFreshStatuses() throws Exception {
        logIn("manager");
        grantAll();
        // Built through an ActivityController so the test can drive pause, stop and destroy
        // itself.
        ActivityController<PackWarehousingActivity> screen = Robolectric.buildActivity(PackWarehousingActivity.class).setup();
        File scans = new File(screen.get().getExternalFilesDir(null), "scan");
        assertTrue(scans.mkdirs() && new File(scans, "1.png").createNewFile());
        List<UpdateEvent> events = new ArrayList<>();
        Object listener = new Object() {
            @Subscriber(tag = "TAG_UPDATE_ALL_PACK_STATUS")
            void on(UpdateEvent e) {
                events.add(e);
            }
        };
        EventBus.getDefault().register(listener);
        // Unregistering in finally keeps the listener off the shared default bus even if the
        // teardown throws.
        try {
            screen.pause().stop().destroy();
            UiDriver.idleFor(100);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // Destroying the screen must delete the scan folder with its file and post exactly one
        // status-refresh event.
        assertFalse(scans.exists());
        assertEquals(1, events.size());
    }

    private static void submitSays(PackWarehousingActivity a, String message) {
        click(a, R.id.btn_submit);
        assertEquals(message, lastToast());
    }

    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private PackWarehousingActivity openScreen() {
        logIn("manager");
        grantAll();
        PackWarehousingActivity a = open(PackWarehousingActivity.class);
        SurfaceView preview = a.findViewById(R.id.surface_view);
        // The fake holder never creates a surface on its own, so each registered callback gets
        // surfaceCreated to start the preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        UiDriver.idleFor(100);
        return a;
    }

    /** One NV21 preview frame with the given luminance and no colour. */
    private static void frame(PackWarehousingActivity a, IntBinaryOperator luminance) {
        int w = a.cameraOperation.previewSize.width;
        int h = a.cameraOperation.previewSize.height;
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes; 640x480, for
        // example, needs 307200 + 153600 = 460800. Chroma is filled with 128, meaning no colour.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Casting 255 to byte gives -1, the same bit pattern as unsigned 255.
                nv21[y * w + x] = (byte) luminance.applyAsInt(x, y);
            }
        }
        // The shadow hands the buffer to whatever preview callback the screen set on its camera.
        shadowOf(a.cameraOperation.camera).invokePreviewCallback(nv21);
    }

    /** Turns the open picker's wheel to {@code index} and confirms. */
    private static void pick(int index) {
        // The picker can appear only after an asynchronous fetch, so it is polled for before use.
        UiDriver.waitUntil("the picker", () -> picker() != null);
        Dialog picker = picker();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(index);
        picker.findViewById(R.id.tv_finish).performClick();
        UiDriver.idleFor(100);
        assertFalse(picker.isShowing());
    }

    private static Dialog picker() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The first shown dialog that is still showing and has a finish button counts as the
            // picker; null means none is open.
            if (d.isShowing() && d.findViewById(R.id.tv_finish) != null) return d;
        }
        return null;
    }

    /**
     * Returns null until the save reaches the store, which is what the waitUntil calls poll for.
     */
    private static Store.Parcel stored(String sn) {
        synchronized (server) { // the stand-in answers under this lock
            return server.store().parcelBySn(sn);
        }
    }
}
