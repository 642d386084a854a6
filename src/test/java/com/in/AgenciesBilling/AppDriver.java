package com.in.AgenciesBilling;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.in.AgenciesBilling.Database.RoomRepository;
import com.in.AgenciesBilling.Local.RoomDataSource;
import com.in.AgenciesBilling.Local.RoomDb;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import officeserver.OfficeServer;

/**
 * Drives the app as a user would: from the launcher, against the stand-in office server started
 * on 127.0.0.1 and a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.PrinterSocket.class)
public abstract class AppDriver {

    /** The receipt printer's socket: what the app sends to it is kept in printed. */
    @Implements(BluetoothSocket.class)
    public static class PrinterSocket extends ShadowBluetoothSocket {
        static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

        @Implementation
        @Override
        protected OutputStream getOutputStream() {
            return printed;
        }
    }

    /** Pairs the receipt printer ("InnerPrinter") and empties what it printed. */
    protected void pairPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("BT InnerPrinter");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        PrinterSocket.printed.reset();
    }

    protected String printed() {
        return PrinterSocket.printed.toString();
    }

    /** The copy of the last print the app writes to bill.txt on external storage. */
    protected String printedFile() throws IOException {
        return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "bill.txt").toPath()));
    }

    protected OfficeServer server;
    protected Activity activity;
    /** The server answering started in the stand-in's place, until stopAnswering or the test's end. */
    private HttpServer answerer;

    @Before
    public void startServer() throws Exception {
        // Each test is a new install: the app's singletons must not keep the last test's database.
        forgetDatabase();
        homepagefragment.OldCname = 0;
        MainActivity.EditRid = 0;
        MainActivity.receiptEditList = null;
        Customerfragment.selectcustomerList = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0e4a7d1e38");
        server = OfficeServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
        if (answerer != null) stopAnswering();
    }

    /** Drops the app's database singletons, as a new process would, so the next start opens the file again. */
    protected static void forgetDatabase() throws Exception {
        for (Class<?> type : new Class<?>[]{RoomDb.class, RoomDataSource.class, RoomRepository.class}) {
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Stops the stand-in and puts in its place, on 127.0.0.1 at its port, a server that answers every
     *  request with status and body (none when empty); it runs until stopAnswering or the test's end. */
    protected void answering(int status, String body) throws IOException {
        int port = server.port();
        server.stop();
        answerer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        answerer.createContext("/", exchange -> {
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) exchange.getResponseBody().write(answer);
            exchange.close();
        });
        answerer.start();
    }

    /** Stops the server answering started: its port then refuses connections. */
    protected void stopAnswering() {
        answerer.stop(0);
        answerer = null;
    }

    /** Starts the launcher activity and follows the activities it opens. */
    protected Activity start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(intent);
    }

    protected Activity follow(Intent intent) throws Exception {
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        idle();
        return activity;
    }

    /** First start: the Connection screen, pointed at the stand-in. */
    protected MainActivity connect() throws Exception {
        start();
        setText(R.id.txtserver, "127.0.0.1");
        setText(R.id.txtport, String.valueOf(server.port()));
        click(R.id.btnsaveS);
        return (MainActivity) follow(shadowOf(activity).getNextStartedActivity());
    }

    /** Load Master, Yes, then the restart the app asks for. */
    protected void loadMaster() throws Exception {
        click(R.id.btn_refresh);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        activity.finish();
        start();
    }

    protected void login(String cashier, String password) {
        select(R.id.cmbcashier, cashier);
        for (char digit : password.toCharArray()) {
            key(R.id.logingrid, String.valueOf(digit));
        }
        key(R.id.logingrid, "Login");
    }

    /** From a new install to the home screen with company id companyId chosen. */
    protected void home(int companyId) throws Exception {
        connect();
        loadMaster();
        login("ADMIN", "1234");
        pickCompany(companyId);
    }

    /** Restarts the app (it opens on the home screen) and picks the company. */
    protected void restart(int companyId) throws Exception {
        activity.finish();
        start();
        pickCompany(companyId);
    }

    private void pickCompany(int companyId) {
        AdapterView<?> companies = activity.findViewById(R.id.cmbCompany);
        for (int i = 0; i < companies.getCount(); i++) {
            if (((com.in.AgenciesBilling.Model.Companyname) companies.getItemAtPosition(i)).getId() == companyId) {
                companies.setSelection(i);
            }
        }
        idle();
    }

    /** On the customer list: taps the customer's card, choosing its area first. */
    protected void tapCustomer(String name) {
        Spinner areas = activity.findViewById(R.id.cmbAreaName);
        for (int area = 0; area < areas.getCount(); area++) {
            areas.setSelection(area);
            idle();
            for (View card : rows(R.id.gridView1)) {
                if (((TextView) card.findViewById(R.id.custname)).getText().toString().equals(name)) {
                    card.findViewById(R.id.cardview).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no customer " + name);
    }

    /** The rows a RecyclerView shows, laid out on a tall screen so that every row has a view. */
    protected List<View> rows(int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    protected List<String> texts(int list, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) texts.add(((TextView) row.findViewById(textId)).getText().toString());
        return texts;
    }

    /** Clicks the view clickId in the row showing text. */
    protected void tap(int list, String text, int clickId) {
        for (View row : rows(list)) {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.findViewById(clickId).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** On the bill screen: taps the item, fills qty, rate and discount % and presses Add. */
    protected void add(String item, String qty, String rate, String discPer) {
        tap(R.id.recyclerView, item, R.id.cardview);
        fill(qty, rate, discPer);
    }

    protected void fill(String qty, String rate, String discPer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.qty)).setText(qty);
        ((TextView) dialog.findViewById(R.id.rate)).setText(rate);
        ((TextView) dialog.findViewById(R.id.disper)).setText(discPer);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** On the bill screen: Save, then Yes. */
    protected void saveBill() {
        click(R.id.btnbill);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    protected void touch(int id) {
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    /** On the receipt screen: touches the field and types the digits on the keypad. */
    protected void type(int id, String digits) {
        touch(id);
        for (char c : digits.toCharArray()) key(R.id.receiptgrid, String.valueOf(c));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background calls answer; fails after 20 s. */
    protected void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected void setText(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the spinner or list item whose text is label. */
    protected void select(int id, String label) {
        AdapterView<?> list = activity.findViewById(id);
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).equals(label)) {
                list.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Taps the keypad key with this caption, in a grid of buttons. */
    protected void key(int grid, String caption) {
        AdapterView<?> keypad = activity.findViewById(grid);
        for (int i = 0; i < keypad.getAdapter().getCount(); i++) {
            Button key = find(keypad.getAdapter().getView(i, null, keypad), Button.class);
            if (key.getText().toString().equals(caption)) {
                key.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + caption);
    }

    /** Row i of a grid or list, as its adapter makes it. */
    protected View row(int grid, int i) {
        AdapterView<?> list = activity.findViewById(grid);
        return list.getAdapter().getView(i, null, (ViewGroup) list);
    }

    /** Clicks the view id in row i of a grid or list. */
    protected void tapRow(int grid, int i, int id) {
        row(grid, i).findViewById(id).performClick();
        idle();
    }

    /** The text of the view id in row i of a grid or list. */
    protected String cell(int grid, int i, int id) {
        return ((TextView) row(grid, i).findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the date picker behind this button, sets the date (month from 0) and presses OK. */
    protected void pickDate(int button, int year, int month, int day) {
        click(button);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Presses a button of the dialog shown last (framework or androidx). */
    protected void dialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    protected Fragment screen() {
        return ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The paired printer with a new socket for each connect (Robolectric's hands out one socket for all),
     *  for tests run with @Config(shadows = PrinterDevice.class). */
    @Implements(BluetoothDevice.class)
    public static class PrinterDevice extends ShadowBluetoothDevice {
        final java.util.List<BluetoothSocket> sockets = new java.util.ArrayList<>();

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(java.util.UUID uuid) {
            sockets.add(org.robolectric.shadow.api.Shadow.newInstanceOf(BluetoothSocket.class));
            return sockets.get(sockets.size() - 1);
        }
    }

    /** The sockets the app made to the paired printer (with PrinterDevice). */
    protected java.util.List<BluetoothSocket> printerSockets() {
        return ((PrinterDevice) org.robolectric.shadow.api.Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next())).sockets;
    }
}
